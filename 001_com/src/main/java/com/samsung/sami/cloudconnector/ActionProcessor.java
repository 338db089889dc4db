/*
 * Handles one lookup result for an action command, a pair of an optional connector definition and
 * an optional device info. With both present it creates a connector client and runs the action
 * through ConnectorUtils.attempt. On success it groups the response's request records by selector,
 * merges each group and sends each merged record to the owning actor; a failed action is logged
 * and reported. A missing definition or device is only logged. The nested function objects reach
 * the actor and the command through this instance.
 */
package com.samsung.sami.cloudconnector;

import com.samsung.sami.cloudconnector.model.ActionResponseRecord;
import com.samsung.sami.cloudconnector.model.CloudConnectorDef;
import com.samsung.sami.cloudconnector.model.ConnectorHandler;
import com.samsung.sami.cloudconnector.model.DeviceInfo;
import com.samsung.sami.cloudconnector.model.Failure2;

import org.scalactic.Bad;
import org.scalactic.Good;
import org.scalactic.Or;

import scala.MatchError;
import scala.Option;
import scala.Predef$;
import scala.Serializable;
import scala.Some;
import scala.StringContext;
import scala.Tuple2;
import scala.collection.Iterable$;
import scala.collection.JavaConverters$;
import scala.collection.TraversableLike;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class ActionProcessor extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final CloudConnectorActor outer;
    /**
     * Read by ExecuteActionFunction for the action and by ForwardResultFunction for each callback
     * message.
     */
    public final OnAction cmd;

    public CloudConnectorActor getContext() {
        return this.outer;
    }

    public final void apply(Tuple2 pair) {
        if (pair != null) {
            Option ccdOption = (Option)pair._1();
            Option deviceOption = (Option)pair._2();
            if (ccdOption instanceof Some) {
                CloudConnectorDef ccd = (CloudConnectorDef)((Some)ccdOption).x();
                if (deviceOption instanceof Some) {
                    DeviceInfo info = (DeviceInfo)((Some)deviceOption).x();
                    // One client per command, shared by the action call and every forwarded
                    // result.
                    ConnectorHandler client = ConnectorUtils.instance.newClient(ccd, this.getContext().ctx, this.getContext().logger());
                    // Wrapped as a function so attempt performs the call; its Or is Good with the
                    // response or Bad with a Failure2.
                    Or result = ConnectorUtils.instance.attempt(new ExecuteActionFunction(this, ccd, info, client), this.getContext().logger());
                    if (result instanceof Good) {
                        ActionResponseRecord response = (ActionResponseRecord)((Good)result).g();
                        // Example: records A and C with selector s1 and B with s2 make two groups;
                        // A and C merge keeping A's outcome, so two messages are sent.
                        this.getContext().logger().debug(new StringContext(Predef$.MODULE$.wrapRefArray(new String[]{"Action processing ", ""})).s(Predef$.MODULE$.genericWrapArray(new Object[]{response})));
                        ((scala.collection.Iterable)((TraversableLike)JavaConverters$.MODULE$.asScalaBufferConverter(response.results()).asScala()).groupBy(new SelectorKeyFunction(this)).values().map(new MergeGroupFunction(this), Iterable$.MODULE$.canBuildFrom())).foreach(new ForwardResultFunction(this, ccd, client));
                        BoxedUnit boxedUnit = BoxedUnit.UNIT;
                    } else {
                        if (!(result instanceof Bad)) throw new MatchError(result);
                        Failure2 failure = (Failure2)((Bad)result).b();
                        this.getContext().logger().debug(new StringContext(Predef$.MODULE$.wrapRefArray(new String[]{"Ccd ", " onAction returned failure: ", ""})).s(Predef$.MODULE$.genericWrapArray(new Object[]{ccd, failure})));
                        // Reported under the definition's name with no device id.
                        this.getContext().ctx.report(new FailureExt(failure, ccd.getName(), FailureExtCompanion.instance.noneDid()));
                        BoxedUnit boxedUnit = BoxedUnit.UNIT;
                    }
                    BoxedUnit boxedUnit = BoxedUnit.UNIT;
                    return;
                }
            }
        }
        // Reached when either option is None; a null pair throws MatchError.
        if (pair == null) throw new MatchError(pair);
        Option ccdOption = (Option)pair._1();
        // The checks are independent, so two empty lookups log two errors, device first.
        if (((Option)pair._2()).isEmpty()) this.getContext().logger().error(new StringContext(Predef$.MODULE$.wrapRefArray(new String[]{"Device info not found for cloud id ", " and ddid ", ""})).s(Predef$.MODULE$.genericWrapArray(new Object[]{this.cmd.getName(), this.cmd.getAction().getActionValue()})));
        if (ccdOption.isEmpty()) this.getContext().logger().error(new StringContext(Predef$.MODULE$.wrapRefArray(new String[]{"Cdd not found for cloud id ", ""})).s(Predef$.MODULE$.genericWrapArray(new Object[]{this.cmd.getName()})));
    }

    @Override
    public final Object apply(Object tuple) {
        apply((Tuple2)tuple);
        return BoxedUnit.UNIT;
    }

    public ActionProcessor(CloudConnectorActor outer, OnAction cmd) {
        if (outer == null) {
            throw null;
        }
        this.outer = outer;
        this.cmd = cmd;
    }
}
