/*
 * Function that flattens a CloudConnectorCfg into a 14-element tuple, almost all of whose elements
 * are Options.
 */
package com.samsung.sami.cloudconnector.auth;

import com.samsung.sami.cloudconnector.model.AuthType2;
import com.samsung.sami.cloudconnector.model.CloudConnectorCfg;

import scala.Option$;
import scala.Serializable;
import scala.Some;
import scala.Tuple14;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class ToTuple extends AbstractFunction1 implements Serializable {
  public static final long SERIAL_VERSION = 0L;

  public final Tuple14 toTuple (CloudConnectorCfg model) {
    // Option.apply turns null fields into None and the others into Some. The auth type is always
    // Some(AuthType2.None), whatever the model holds, and scope is passed through as is. enabled
    // and limit are boxed first, so they are always Some. The HTTP method is stored by its
    // constant name, so Get gives "Get"; a null httpMethod throws NullPointerException.
    return new Tuple14(Option$.MODULE$.apply(model.clientId()), Option$.MODULE$.apply(model.clientSecret()),
            Option$.MODULE$.apply(model.authorizationUrl()), Option$.MODULE$.apply(model.accessTokenUrl()),
            new Some(AuthType2.None), model.scope(),
            Option$.MODULE$.apply(BoxesRunTime.boxToBoolean(model.enabled())), Option$.MODULE$.apply(model.notificationEndpoint()),
            Option$.MODULE$.apply(model.authParams()), Option$.MODULE$.apply(model.tokenParams()),
            Option$.MODULE$.apply(BoxesRunTime.boxToInteger(model.limit())), Option$.MODULE$.apply(model.httpMethod().name()),
            Option$.MODULE$.apply(model.requestHeaders()), Option$.MODULE$.apply(model.requestBody()));
  }

  @Override
  public final Object apply (Object o) {
    return toTuple((CloudConnectorCfg) o);
  }
}
