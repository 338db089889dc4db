// Connector of the stand-in cloud (stubs/StubCloud on http://127.0.0.1:9100) through OAuth 2, and,
// with oauth1/cfg.json, through OAuth 1.0a: the default signAndPrepare adds the Bearer token to each
// request, or signs it with the OAuth 1 access token.
import com.samsung.sami.cloudconnector.api.*
import groovy.json.JsonOutput
import groovy.json.JsonSlurper
import org.scalactic.Bad
import org.scalactic.Good
import org.scalactic.Or

class StubOAuthConnector extends CloudConnector {
    static final String API = "http://127.0.0.1:9100/api"

    static Or fail(String txt) { new Bad(new Failure(txt, scala.Option.empty())) }

    static RequestDef postJson(String url, Map body) {
        new RequestDef(url).withMethod(HttpMethod.Post).withContent(JsonOutput.toJson(body), "application/json")
    }

    @Override
    Or<List<RequestDef>, Failure> subscribe(Context ctx, DeviceInfo info) {
        new Good([postJson(API + "/subscriptions", [callback: ctx.parameters().get("notificationUrl")])])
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

    /** {"userId": "...", "type": "data"}: the data of the devices of that user is fetched. */
    @Override
    Or<NotificationResponse, Failure> onNotification(Context ctx, RequestDef req) {
        def userId = new JsonSlurper().parseText(req.content()).userId
        if (userId == null) return fail("no userId in notification: " + req.content())
        def fetch = new RequestDef(API + "/users/" + userId + "/data")
        new Good(new NotificationResponse([new ThirdPartyNotification(new ByExternalDeviceId(userId, ctx.cloudId()), [fetch], [])],
                scala.Option.empty()))
    }

    /** The answer of a data fetch or of an action becomes one event. */
    @Override
    Or<List<Event>, Failure> onFetchResponse(Context ctx, RequestDef req, DeviceInfo info, Response res) {
        if (res.status() != 200) return fail(req.url() + ": " + res.status() + " " + res.content())
        def json = new JsonSlurper().parseText(res.content())
        def payload = json.done != null ? [action: json.done, state: json.state] : [steps: json.steps]
        new Good([new Event(json.ts as long, JsonOutput.toJson(payload), EventType.data)])
    }

    /** The action goes to the cloud; its answer comes back to onFetchResponse. */
    @Override
    Or<ActionResponse, Failure> onAction(Context ctx, ActionDef action, DeviceInfo info) {
        if (info.extId().isEmpty()) return fail("no external id for device " + info.did())
        def body = [name: action.name(), parameters: new JsonSlurper().parseText(action.params())]
        def req = postJson(API + "/users/" + info.extId().get() + "/actions", body)
        new Good(new ActionResponse([new ActionRequest(new BySamiDeviceId(info.did(), ctx.cloudId()), [req], [])]))
    }
}
