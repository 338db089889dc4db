// Connector of the stand-in cloud (stubs/StubCloud on http://127.0.0.1:9100) without auth: it uses
// the /open/ endpoints, and its notifications carry the data.
import com.samsung.sami.cloudconnector.api.*
import groovy.json.JsonOutput
import groovy.json.JsonSlurper
import org.scalactic.Bad
import org.scalactic.Good
import org.scalactic.Or

class StubNoAuthConnector extends CloudConnector {
    static final String API = "http://127.0.0.1:9100/open"

    static Or fail(String txt) { new Bad(new Failure(txt, scala.Option.empty())) }

    static RequestDef postJson(String url, Map body) {
        new RequestDef(url).withMethod(HttpMethod.Post).withContent(JsonOutput.toJson(body), "application/json")
    }

    @Override
    Or<List<RequestDef>, Failure> subscribe(Context ctx, DeviceInfo info) {
        new Good([postJson(API + "/subscriptions", [callback: ctx.parameters().get("notificationUrl"), userId: info.did()])])
    }

    /** Keeps the subscription id as the device's userData, for unsubscribe. */
    @Override
    Or<scala.Option<DeviceInfo>, Failure> onSubscribeResponse(Context ctx, RequestDef req, DeviceInfo info, Response res) {
        if (res.status() != 200) return fail("subscribe: " + res.status() + " " + res.content())
        def id = new JsonSlurper().parseText(res.content()).subscriptionId
        new Good(scala.Option.apply(new DeviceInfo(info.did(), info.extId(), info.credentials(), info.cloudId(), scala.Option.apply(id))))
    }

    @Override
    Or<List<RequestDef>, Failure> unsubscribe(Context ctx, DeviceInfo info) {
        if (info.userData().isEmpty()) return new Good([])
        new Good([new RequestDef(API + "/subscriptions/" + info.userData().get()).withMethod(HttpMethod.Delete)])
    }

    /** {"did": "...", "steps": 12}: the data of device did, given to onNotificationData. */
    @Override
    Or<NotificationResponse, Failure> onNotification(Context ctx, RequestDef req) {
        def did = new JsonSlurper().parseText(req.content()).did
        if (did == null) return fail("no did in notification: " + req.content())
        new Good(new NotificationResponse([new ThirdPartyNotification(new BySamiDeviceId(did, ctx.cloudId()), [], [req.content()])],
                scala.Option.empty()))
    }

    @Override
    Or<List<Event>, Failure> onNotificationData(Context ctx, DeviceInfo info, String data) {
        new Good([new Event(ctx.now(), JsonOutput.toJson([steps: new JsonSlurper().parseText(data).steps]), EventType.data)])
    }

    /** The action goes to the cloud; its answer comes back to onFetchResponse. */
    @Override
    Or<ActionResponse, Failure> onAction(Context ctx, ActionDef action, DeviceInfo info) {
        def body = [name: action.name(), parameters: new JsonSlurper().parseText(action.params())]
        def req = postJson(API + "/users/" + info.did() + "/actions", body)
        new Good(new ActionResponse([new ActionRequest(new BySamiDeviceId(info.did(), ctx.cloudId()), [req], [])]))
    }

    @Override
    Or<List<Event>, Failure> onFetchResponse(Context ctx, RequestDef req, DeviceInfo info, Response res) {
        if (res.status() != 200) return fail(req.url() + ": " + res.status() + " " + res.content())
        def json = new JsonSlurper().parseText(res.content())
        new Good([new Event(json.ts as long, JsonOutput.toJson([action: json.done, state: json.state]), EventType.data)])
    }
}
