/*
 * Akka actor that runs cloud connectors against the ItemStore held in cloudConfig. A connector
 * definition is run through a client from handleRequest, and each request it yields goes to
 * ChainHandler; failures go back to the store as FailureExt messages. processDevice resolves a
 * selector to devices and passes them to result handlers, while refreshExpiredTokens decides from
 * the first subscription whether an OAuth2 token refresh is needed. The store is the only shared
 * state: it supplies the clock, device and connector lookups, error reporting and message
 * processing. The methods from akka$actor down to unhandled only forward Akka's Actor and
 * ActorLogging behaviour to Actor$class and ActorLogging$class.
 */
package com.samsung.sami.cloudconnector;

import akka.actor.Actor;
import akka.actor.Actor$class;
import akka.actor.ActorContext;
import akka.actor.ActorLogging;
import akka.actor.ActorLogging$class;
import akka.actor.ActorRef;
import akka.actor.Props;
import akka.actor.SupervisorStrategy;
import akka.event.LoggingAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.samsung.sami.cloudconnector.model.AuthType2;
import com.samsung.sami.cloudconnector.model.BySamiDeviceIdSelector;
import com.samsung.sami.cloudconnector.model.ByExternalDeviceIdSelector;
import com.samsung.sami.cloudconnector.model.CloudConfig;
import com.samsung.sami.cloudconnector.model.CloudConnectorDef;
import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.model.DeviceInfo2;
import com.samsung.sami.cloudconnector.model.DeviceInfoCompanion;
import com.samsung.sami.cloudconnector.model.DeviceSelector2;
import com.samsung.sami.cloudconnector.model.Failure2;
import com.samsung.sami.cloudconnector.model.NoDeviceSelector;
import com.samsung.sami.cloudconnector.model.RequestDefinition;

import org.scalactic.Bad;
import org.scalactic.Good;
import org.scalactic.Or;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import scala.MatchError;
import scala.None$;
import scala.Option;
import scala.PartialFunction;
import scala.Predef$;
import scala.collection.IterableLike;
import scala.collection.JavaConverters$;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.collection.immutable.List$;
import scala.collection.immutable.Nil$;
import scala.concurrent.Future;
import scala.concurrent.Future$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

/**
 * Actor that drives one cloud connector. It refreshes expiring OAuth2 tokens, finds the devices
 * for a selector and runs the requests a CloudConnectorDef yields. Future callbacks here run on
 * context().dispatcher().
 */
public class CloudConnectorActor implements Actor, ActorLogging {
    /**
     * Store used for the current time, device and connector lookups, error reports and processed
     * messages; every asynchronous path in this actor reads or writes through it.
     */
    public final ItemStore cloudConfig;
    private final Logger logger;
    private LoggingAdapter logAdapter;
    private ActorContext actorContext;
    private ActorRef selfRef;

    /**
     * cloudConfig is set before Actor$class.$init$, which fills actorContext and selfRef through
     * the setters below. Akka refuses actor construction outside its own creation path, so
     * instances must come from props, not new.
     */
    public CloudConnectorActor(ItemStore store) {
        cloudConfig = store;
        Actor$class.$init$(this);
        ActorLogging$class.$init$(this);
        logger = LoggerFactory.getLogger(getClass());
    }

    /**
     * Props creation is left to ActorPropsFactory, which receives the store for the new actor.
     */
    public static Props props(ItemStore store) {
        return ActorPropsFactory.INSTANCE.createProps(store);
    }

    /**
     * Backing field for ActorLogging; it stays null until log() is first called.
     */
    public LoggingAdapter akka$actor$ActorLogging$$_log() {
        return logAdapter;
    }

    public void akka$actor$ActorLogging$$_log_$eq(LoggingAdapter adapter) {
        this.logAdapter = adapter;
    }

    /**
     * ActorLogging$class.log creates the adapter on first use and stores it through the setter
     * below.
     */
    public LoggingAdapter log() {
        return ActorLogging$class.log(this);
    }

    public ActorContext context() {
        return actorContext;
    }

    public final ActorRef self() {
        return selfRef;
    }

    public void akka$actor$Actor$_setter_$context_$eq(ActorContext context) {
        actorContext = context;
    }

    public final void akka$actor$Actor$_setter_$self_$eq(ActorRef self) {
        selfRef = self;
    }

    /**
     * Sender of the message currently being handled; it means nothing inside the future callbacks
     * here, which run later on the dispatcher.
     */
    public final ActorRef sender() {
        return Actor$class.sender(this);
    }

    public void aroundReceive(PartialFunction receive, Object msg) {
        Actor$class.aroundReceive(this, receive, msg);
    }

    public void aroundPreStart() {
        Actor$class.aroundPreStart(this);
    }

    public void aroundPostStop() {
        Actor$class.aroundPostStop(this);
    }

    public void aroundPreRestart(Throwable reason, Option message) {
        Actor$class.aroundPreRestart(this, reason, message);
    }

    public void aroundPostRestart(Throwable reason) {
        Actor$class.aroundPostRestart(this, reason);
    }

    /**
     * The default Akka supervision strategy is used for child actors.
     */
    public SupervisorStrategy supervisorStrategy() {
        return Actor$class.supervisorStrategy(this);
    }

    public void preStart() {
        Actor$class.preStart(this);
    }

    public void postStop() {
        Actor$class.postStop(this);
    }

    public void preRestart(Throwable reason, Option message) {
        Actor$class.preRestart(this, reason, message);
    }

    public void postRestart(Throwable reason) {
        Actor$class.postRestart(this, reason);
    }

    public void unhandled(Object msg) {
        Actor$class.unhandled(this, msg);
    }

    public Logger logger() {
        return logger;
    }

    // returns a copy of the selector bound to the given cloud id
    private DeviceSelector2 withCloudId(DeviceSelector2 ds, String cloudId) {
        // NoDeviceSelector is returned unchanged; any selector type not handled here throws
        // MatchError.
        if (NoDeviceSelector.INSTANCE.equals(ds)) return (ds);
        else if (ds instanceof BySamiDeviceIdSelector) {
            BySamiDeviceIdSelector s = (BySamiDeviceIdSelector) ds;
            // The copy keeps the device id and replaces only the cloud id; processDevice passes
            // the connector name as that cloud id.
            return (s.copy(s.getId(), cloudId));
        } else if (ds instanceof ByExternalDeviceIdSelector) {
            ByExternalDeviceIdSelector s = (ByExternalDeviceIdSelector) ds;
            return (s.copy(s.getId(), cloudId));
        } else throw new MatchError(ds);
    }


    /**
     * VerifyDeviceThunk runs inside attempt, so a thrown error comes back as a Bad instead of
     * escaping. Good and Bad results are both logged at debug level before they are returned.
     */
    public Or verifyDevice(final ConnectorHandler handler, final CloudConnectorDef def, final RequestDefinition rqst) {
        Or r = ConnectorUtilsImpl.INSTANCE.attempt(new VerifyDeviceThunk(this, handler, def, rqst), logger());
        logger().debug(r.toString());

        return (r);
    }


    /**
     * A new ReceiveHandler is built on each call.
     */
    @Override
    public PartialFunction<Object, BoxedUnit> receive() {
        return new ReceiveHandler(this);
    }

    /**
     * The handler it returns is bound to the given device sequence.
     */
    public PartialFunction receiveWith(Seq devices) {
        return new ReceiveWithWorkers(this, devices);
    }

    /**
     * Only the head of subs is checked. For example, if now() is 1,000,000,000 ms, min is
     * 1,000,600 s and max is 64,072,000 s, and an OAuth2 expiry of 1,000,300 s triggers a refresh.
     * In every other case subs comes back unchanged.
     */
    public Future refreshExpiredTokens(final ConnectorHandler h, final CloudConnectorDef def, Seq subs, final boolean refreshExpired) {

        // An empty sequence yields a completed future of Nil and never reaches head.
        if (subs.isEmpty()) {
            return Future$.MODULE$.successful(Nil$.MODULE$);
        }

        Future res;

        try {
            final DeviceInfo2 sub = (DeviceInfo2) subs.head();
            final long min = cloudConfig.now() / 1000L + 600L;
            final long max = cloudConfig.now() / 1000L + 63072000L; // two years
            Future fp;
            // now() is divided by 1000, so expiry is compared in seconds. The log below reports
            // the refresh case as expiry < min or expiry > max. With no expiry, the FalseThunk
            // default decides.
            if (true == BoxesRunTime.unboxToBoolean(sub.getCloudConfig().getExpiry().map(new OutsideRangePredicate(this, min, max)).getOrElse(new FalseThunk(this)))) {
                // Out-of-range subscriptions that are not OAuth2 are passed through with no
                // refresh.
                if (Objects.equals(sub.getCloudConfig().getAuthType(), AuthType2.OAuth2)) {
                    logger().info("refresh Token because should be expired {} < {} || {} > {}", sub.getCloudConfig().getExpiry(), Long.toString(min), sub.getCloudConfig().getExpiry(), Long.toString(max));
                    final OAuthClient oAuth = new OAuthClient(cloudConfig, def);
                    // The refreshed result goes to ResultToFuture with the whole subs sequence,
                    // the flag and the checked head, and both steps run on the actor's dispatcher.
                    fp = oAuth.refreshToken(h, sub, context().dispatcher()).flatMap(new ResultToFuture(this, def, subs, refreshExpired, sub), context().dispatcher());
                } else
                    fp = Future$.MODULE$.successful(subs);
            } else {
                fp = Future$.MODULE$.successful(subs);
            }
            res = fp;
        } catch (Exception error) {
            res = scala.concurrent.Future$.MODULE$.failed(error);
        }
        return (res);
    }

    /**
     * The selector is first bound to the connector name. Devices then come either from a
     * placeholder or from the store lookup passed through DisconnectPartitioner.
     */
    public void processDevice(final ConnectorHandler h, final CloudConnectorDef def, DeviceSelector2 deviceSelector, List<ActorRef> requests, List<ActorRef> dataItems, CloudMessage msg) {

        final DeviceSelector2 ds = withCloudId(deviceSelector, def.getName());
        // without a selector a single placeholder device is used
        Future devices = NoDeviceSelector.INSTANCE.equals(ds) ?
                Future$.MODULE$.successful(List$.MODULE$.apply(Predef$.MODULE$.wrapRefArray((Object[]) new DeviceInfo2[]{new DeviceInfo2("did0", None$.MODULE$,
                        new CloudConfig(AuthType2.OAuth2, "secret0", "token0", None$.MODULE$, None$.MODULE$, (List) JavaConverters$.MODULE$.seqAsJavaListConverter((Seq) Seq$.MODULE$.empty()).asJava(), None$.MODULE$),
                        def.getName(), DeviceInfoCompanion.INSTANCE.noneCloudId())}))) :
                cloudConfig.findDevice(ds).flatMap(new DisconnectPartitioner(this, h, def, ds, ds), context().dispatcher());
        // onSuccess and onFailure are registered on the same future, so exactly one of
        // DeviceNotFoundHandler and ServiceErrorHandler runs for each call.
        devices.onSuccess(new DeviceNotFoundHandler(this, h, def, requests, dataItems, msg, ds), context().dispatcher());

        devices.onFailure(new ServiceErrorHandler(this, def), context().dispatcher());
    }

    /**
     * The connector found under the notification's name is mapped through RequestResolver; a
     * failed lookup stays a failure in the returned future.
     */
    public Future queryByKey(OnNotification msg) {
        return this.cloudConfig.findCloudConnector(msg.getName()).map(new RequestResolver(this, msg), context().dispatcher());
    }

    public void pairAndMap(final OnAction msg) {
            // zip needs both the cloud connector lookup and the first device found for the action's device. If
            // either fails, ActionProcessor never runs, and the failure is reported under the
            // action's connector name.
            Future lookups = cloudConfig.findCloudConnector(msg.getName()).zip(
                cloudConfig.findDevice(new BySamiDeviceIdSelector(msg.getAction().getActionValue(), msg.getName())).map(new FirstElement(this), context().dispatcher()) );
            // The future returned by this map is discarded, so errors inside ActionProcessor do
            // not reach the handler below, which watches only lookups.
            lookups.map(new ActionProcessor(this, msg), context().dispatcher() );
            // failed() completes only when lookups fails, so this report runs once and only on
            // failure.
            lookups.failed().foreach(new AbstractFunction1() {
                public Object apply(Object error) {
                    cloudConfig.reportError((Throwable) error, msg.getName());
                    return BoxedUnit.UNIT;
                }
            }, context().dispatcher());
    }

    /**
     * The client is created once and shared by the command run and every ChainHandler call.
     */
    public void handleRequest(CloudConnectorDef cloudConnectorDef) {

        ConnectorHandler handler = ConnectorUtilsImpl.INSTANCE.newClient(cloudConnectorDef, cloudConfig, logger());

        Or result = ConnectorUtilsImpl.INSTANCE.attempt(new ExecuteCommandThunk(this, cloudConnectorDef, handler), logger());

        if (result instanceof Good) {
            // The Good value is a java.util.List; it is wrapped as a Scala buffer only so that
            // foreach can hand each request to ChainHandler in order.
            List reqs = (List) ((Good) result).g();
            ((IterableLike) JavaConverters$.MODULE$.asScalaBufferConverter(reqs).asScala()).foreach(new ChainHandler(this, cloudConnectorDef, handler));
        } else if (result instanceof Bad) {
            // A Bad carries a Failure2, which is sent to the store under the connector name with
            // no device id.
            Failure2 e = (Failure2) ((Bad) result).b();
            cloudConfig.processMessage(new FailureExt(e, cloudConnectorDef.getName(), FailureExtCompanion.INSTANCE.noneDid()));
        } else {
            // Or has only Good and Bad, so this branch is reached only by a null or unexpected
            // result.
            throw new MatchError(result);
        }
    }

    /**
     * A new list sized to hold both inputs is built, with l1's items before l2's, and neither
     * input is changed. For example, [a, b] and [c] give [a, b, c]; a null input throws
     * NullPointerException.
     */
    public List<RequestDefinition> concatLists(List<RequestDefinition> l1, List<RequestDefinition> l2) {
        List<RequestDefinition> combinedList = new ArrayList<>(l1.size() + l2.size());
        combinedList.addAll(l1);
        combinedList.addAll(l2);
        return combinedList;
    }


}
