package com.samsung.sami.cloudconnector.auth;

import com.samsung.sami.cloudconnector.model.AuthType2;
import com.samsung.sami.cloudconnector.model.CloudConnectorCfg;
import com.samsung.sami.cloudconnector.model.HttpMethod2;

import scala.Option;
import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq;
import scala.collection.TraversableLike;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction14;
import scala.runtime.BoxesRunTime;

/**
 * Fourteen-argument function that turns optional connector settings into a CloudConnectorCfg,
 * filling each absent setting with a default built only when needed.
 */
public final class SourceFactory extends AbstractFunction14 implements Serializable {
  public static final long serialVersionUID = 0L;

  public SourceFactory() {
  }

  /**
   * Absent host, clientId, clientSecret and redirectUri become null, not a default. Token stays an
   * Option. Headers and params keep only entries accepted by ConfigFormats.instance.isNonBlank,
   * whether supplied or defaulted.
   */
  public final CloudConnectorCfg build(final Option host, final Option clientId, final Option clientSecret, final Option redirectUri, final Option authType, final Option token, final Option secure, final Option scopes, final Option headers, final Option params, final Option successStatus, final Option method, final Option cookies, final Option filters) {
    // authType is not read; the configuration always starts with AuthType2.None
    return new CloudConnectorCfg(
      (String) host.orNull(Predef$.MODULE$.$conforms()),
      (String) clientId.orNull(Predef$.MODULE$.$conforms()),
      (String) clientSecret.orNull(Predef$.MODULE$.$conforms()),
      (String) redirectUri.orNull(Predef$.MODULE$.$conforms()),
      AuthType2.None,
      token,
      BoxesRunTime.unboxToBoolean(secure.getOrElse(new SecureDefault(this))),
      (Seq) scopes.getOrElse(new EmptySeqDefault2(this)),
      (Map) ((TraversableLike) headers.getOrElse(new EmptyMapDefault(this))).filter(new TuplePredicate(this)),
      (Map) ((TraversableLike) params.getOrElse(new EmptyMapDefaultSecond(this))).filter(new TuplePredicateSecond(this)),
      BoxesRunTime.unboxToInt(successStatus.getOrElse(new SuccessStatusDefault(this))),
      (HttpMethod2) method.map(new HttpMethodMapper(this)).getOrElse(new HttpMethodDefault(this)),
      (Map) cookies.getOrElse(new CookiesDefault(this)),
      (Seq) filters.getOrElse(new FiltersDefault(this))
    );
  }

  /**
   * Untyped entry point for AbstractFunction14. Every argument must be an Option, or the cast
   * throws ClassCastException.
   */
  public final Object apply(final Object host, final Object clientId, final Object clientSecret, final Object redirectUri, final Object authType, final Object token, final Object secure, final Object scopes, final Object headers, final Object params, final Object successStatus, final Object method, final Object cookies, final Object filters) {
    return this.build((Option) host, (Option) clientId, (Option) clientSecret,
      (Option) redirectUri, (Option) authType, (Option) token,
      (Option) secure, (Option) scopes, (Option) headers,
      (Option) params, (Option) successStatus, (Option) method,
      (Option) cookies, (Option) filters);
  }
}
