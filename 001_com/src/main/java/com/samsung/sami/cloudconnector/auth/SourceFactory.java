/*
 * Assembles a CloudConnectorCfg from fourteen optional settings and acts as a Scala Function14, so
 * callers can apply it generically to Option values. Each setting is unwrapped on its own. Four
 * strings fall back to null, requestTokenUrl is passed through as an Option, and the rest take
 * defaults from small function objects that getOrElse runs only when the Option is None. Both URL
 * mapper maps are then filtered entry by entry, and method is mapped through HttpMethodMapper
 * before its default applies.
 */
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
 * Holds no state of its own; each default and filter object built during build is given this
 * instance in its constructor.
 */
public final class SourceFactory extends AbstractFunction14 implements Serializable {
  public static final long serialVersionUID = 0L;

  public SourceFactory() {
  }

  /**
   * Absent authorizationUrl, accessTokenUrl, clientId and clientSecret become null, not a default.
   * requestTokenUrl stays an Option. The two mappers keep only entries accepted by
   * ConfigFormats.instance.isNonBlank, whether supplied or defaulted.
   */
  public final CloudConnectorCfg build(final Option authorizationUrl, final Option accessTokenUrl, final Option clientId, final Option clientSecret, final Option authType, final Option requestTokenUrl, final Option use10a, final Option scopes, final Option authorizationUrlMapper, final Option accessTokenUrlMapper, final Option successStatus, final Option method, final Option parameters, final Option polling) {
    // authType is not read; the configuration always starts with AuthType2.None
    return new CloudConnectorCfg(
      (String) authorizationUrl.orNull(Predef$.MODULE$.$conforms()),
      (String) accessTokenUrl.orNull(Predef$.MODULE$.$conforms()),
      (String) clientId.orNull(Predef$.MODULE$.$conforms()),
      (String) clientSecret.orNull(Predef$.MODULE$.$conforms()),
      AuthType2.None,
      requestTokenUrl,
      BoxesRunTime.unboxToBoolean(use10a.getOrElse(new SecureDefault(this))),
      (Seq) scopes.getOrElse(new EmptySeqDefault2(this)),
      (Map) ((TraversableLike) authorizationUrlMapper.getOrElse(new EmptyMapDefault(this))).filter(new TuplePredicate(this)),
      (Map) ((TraversableLike) accessTokenUrlMapper.getOrElse(new EmptyMapDefaultSecond(this))).filter(new TuplePredicateSecond(this)),
      BoxesRunTime.unboxToInt(successStatus.getOrElse(new SuccessStatusDefault(this))),
      (HttpMethod2) method.map(new HttpMethodMapper(this)).getOrElse(new HttpMethodDefault(this)),
      (Map) parameters.getOrElse(new CookiesDefault(this)),
      (Seq) polling.getOrElse(new FiltersDefault(this))
    );
  }

  /**
   * The generic Function14 entry point. Every argument must be a scala.Option or the cast throws
   * ClassCastException, and the call goes to build with the arguments in the same order.
   */
  public final Object apply(final Object authorizationUrl, final Object accessTokenUrl, final Object clientId, final Object clientSecret, final Object authType, final Object requestTokenUrl, final Object use10a, final Object scopes, final Object authorizationUrlMapper, final Object accessTokenUrlMapper, final Object successStatus, final Object method, final Object parameters, final Object polling) {
    return this.build((Option) authorizationUrl, (Option) accessTokenUrl, (Option) clientId,
      (Option) clientSecret, (Option) authType, (Option) requestTokenUrl,
      (Option) use10a, (Option) scopes, (Option) authorizationUrlMapper,
      (Option) accessTokenUrlMapper, (Option) successStatus, (Option) method,
      (Option) parameters, (Option) polling);
  }
}
