// The noauth example written against the older API (api_v1): the stand-in cloud
// (stubs/StubCloud on http://127.0.0.1:9100) without auth, through its /open/ endpoints.
import com.samsung.sami.cloudconnector.api_v1.*
import groovy.json.JsonOutput
import groovy.json.JsonSlurper
import org.scalactic.Bad
import org.scalactic.Good
import org.scalactic.Or

class StubV1Connector extends CloudConnector {
    static final String API = "http://127.0.0.1:9100/open"

    static Or fail(String txt) { new Bad(new Failure(txt, scala.Option.empty())) }

    /** The v1 RequestDef has no with-methods: all eight fields are given. */
    static RequestDef request(String url, HttpMethod method, Map body) {
        new RequestDef(url, method, [:], [:], [:], "application/json", body == null ? "" : JsonOutput.toJson(body), scala.Option.empty())
    }

    @Override
    Or<List<RequestDef>, Failure> subscribe(Context ctx, DeviceInfo info) {
        new Good([request(API + "/subscriptions", HttpMethod.Post, [callback: ctx.parameters().get("notificationUrl"), userId: info.did()])])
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
        new Good([request(API + "/subscriptions/" + info.userData().get(), HttpMethod.Delete, null)])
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
        def req = request(API + "/users/" + info.did() + "/actions", HttpMethod.Post, body)
        new Good(new ActionResponse([new ActionRequest(new BySamiDeviceId(info.did(), ctx.cloudId()), [req], [])]))
    }

    @Override
    Or<List<Event>, Failure> onFetchResponse(Context ctx, RequestDef req, DeviceInfo info, Response res) {
        if (res.status() != 200) return fail(req.url() + ": " + res.status() + " " + res.content())
        def json = new JsonSlurper().parseText(res.content())
        new Good([new Event(json.ts as long, JsonOutput.toJson([action: json.done, state: json.state]), EventType.data)])
    }
}
