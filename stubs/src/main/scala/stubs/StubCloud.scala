/*
 * A stand-in for a third-party cloud, NOT the real service of any cloud: a small server on loopback
 * that the example connectors (examples/connectors) talk to, so that their OAuth flows,
 * subscriptions, data fetches and actions can be tried locally. All its state is in memory; every
 * token, secret, code, verifier, user id and subscription id is random.
 *
 * Registered clients:
 *   OAuth 2:            client id "oauth2-client", secret "oauth2-secret"
 *   OAuth 1.0a (HMAC-SHA1): consumer key "oauth1-key", secret "oauth1-secret"
 *
 * Endpoints (parameters in the query string, a form body or, where noted, a JSON body):
 *   GET  /oauth2/authorize      response_type=code, client_id, redirect_uri, state, scope: approves a new
 *                               random user at once, 302 to redirect_uri?code=..&state=..
 *   GET|POST /oauth2/token      grant_type=authorization_code (code, client_id, client_secret, redirect_uri)
 *                               or refresh_token (refresh_token): JSON {access_token, refresh_token,
 *                               token_type: "Bearer", expires_in: 3600, scope, user_id}; 400/401 JSON error
 *   GET|POST /oauth1/request_token   signed with the consumer secret, oauth_callback: form
 *                               oauth_token, oauth_token_secret, oauth_callback_confirmed=true
 *   GET  /oauth1/authorize      oauth_token: approves a new random user, 302 to the callback with
 *                               oauth_token, oauth_verifier and user_id
 *   GET|POST /oauth1/access_token    signed with the request token's secret, oauth_verifier: form
 *                               oauth_token, oauth_token_secret, user_id
 *   POST   /api/subscriptions        callback (JSON or form): {"subscriptionId", "userId"}
 *   DELETE /api/subscriptions/:id    {"deleted": id}; 404 for an id the caller did not create
 *   GET    /api/users/:userId/data   {"userId", "ts", "steps": random}
 *   POST   /api/users/:userId/actions  JSON {"name", "parameters": {..}}: {"done": name, "ts", "state"},
 *                               state being the user's parameters set so far, merged
 * OAuth 1 signatures are checked for real (RFC 5849 base string: method, URL, query, form and
 * oauth_ parameters), and a timestamp off by 5 minutes or a nonce seen before is refused.
 * /api/ requires a Bearer token (OAuth 2) or an OAuth 1 signature with an access token: else 401,
 * and 403 for another user's path. /open/... are the same without auth (userId from the path, or
 * the "userId" parameter for subscriptions).
 */
package stubs

import java.net.{URLDecoder, URLEncoder}
import java.util.{Base64, UUID}
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import play.api.Mode
import play.api.libs.json._
import play.api.mvc._
import play.api.mvc.Results._
import play.api.routing.sird._
import play.core.server.{NettyServer, ServerConfig}

import scala.collection.concurrent.TrieMap
import scala.util.{Random, Try}

object StubCloud {
  val OAuth2ClientId = "oauth2-client"
  val OAuth2ClientSecret = "oauth2-secret"
  val OAuth1ConsumerKey = "oauth1-key"
  val OAuth1ConsumerSecret = "oauth1-secret"
  val TokenLifetime = 3600

  def main(args: Array[String]): Unit = {
    val port = args.headOption.fold(9100)(_.toInt)
    val server = start(port)
    sys.addShutdownHook(server.stop())
    println(s"Stand-in cloud listening on http://127.0.0.1:$port")
  }

  /** Test mode, as Play's other modes require an application.conf. */
  def start(port: Int): NettyServer =
    NettyServer.fromRouter(ServerConfig(port = Some(port), address = "127.0.0.1", mode = Mode.Test))(new Cloud().routes)

  /** Percent-encoding of RFC 5849 3.6. */
  def enc(s: String): String = URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~")

  /** HMAC-SHA1 signature (RFC 5849 3.4) of a request with those parameters, oauth_signature excluded. */
  def signature(method: String, baseUrl: String, params: Seq[(String, String)], consumerSecret: String, tokenSecret: String): String = {
    val norm = params.map { case (k, v) => (enc(k), enc(v)) }.sorted.map { case (k, v) => k + "=" + v }.mkString("&")
    val mac = Mac.getInstance("HmacSHA1")
    mac.init(new SecretKeySpec((enc(consumerSecret) + "&" + enc(tokenSecret)).getBytes("UTF-8"), "HmacSHA1"))
    Base64.getEncoder.encodeToString(mac.doFinal(Seq(method.toUpperCase, baseUrl, norm).map(enc).mkString("&").getBytes("UTF-8")))
  }

  private def rnd() = UUID.randomUUID.toString.replace("-", "")
  private def now = System.currentTimeMillis
  private def err(status: Status, error: String) = status(Json.obj("error" -> error))
  private def form(kv: (String, String)*) =
    Ok(kv.map { case (k, v) => enc(k) + "=" + enc(v) }.mkString("&")).as("application/x-www-form-urlencoded")
  private def pairs(m: Map[String, Seq[String]]) = m.toSeq.flatMap { case (k, vs) => vs.map(k -> _) }

  /** Query parameters, then those of a form body or the string fields of a JSON object body. */
  private def params(r: Request[AnyContent]): Map[String, String] =
    r.queryString.mapValues(_.head) ++ r.body.asFormUrlEncoded.map(_.mapValues(_.head)).getOrElse(Map()) ++
      r.body.asJson.collect { case o: JsObject => o.fields.collect { case (k, JsString(v)) => k -> v }.toMap }.getOrElse(Map())

  private val HeaderParam = """(\w+)="([^"]*)"""".r

  private class Cloud {
    case class Grant(clientId: String, redirectUri: String, userId: String, scope: String)
    case class Pending(secret: String, callback: String, verifier: Option[String], userId: String)
    private val clients = Map(OAuth2ClientId -> OAuth2ClientSecret)
    private val codes, refreshTokens = TrieMap[String, Grant]()
    private val accessTokens = TrieMap[String, (String, Long)]() // OAuth 2 token -> (user, expiry ms)
    private val requestTokens = TrieMap[String, Pending]()
    private val oauth1Tokens = TrieMap[String, (String, String)]() // OAuth 1 access token -> (secret, user)
    private val nonces = TrieMap[String, Unit]()
    private val subscriptions = TrieMap[String, String]() // area/id -> user
    private val states = TrieMap[String, JsObject]() // area/user -> state set by actions

    val routes: PartialFunction[RequestHeader, Handler] = {
      case GET(p"/oauth2/authorize") => Action(authorize2 _)
      case p"/oauth2/token" => Action(token2 _)
      case p"/oauth1/request_token" => Action(requestToken _)
      case GET(p"/oauth1/authorize") => Action(authorize1 _)
      case p"/oauth1/access_token" => Action(accessToken _)
      case POST(p"/$a<api|open>/subscriptions") => authed(a, None) { (r, user) =>
        params(r).get("callback").fold(err(BadRequest, "callback missing")) { _ =>
          val id = rnd()
          subscriptions(a + "/" + id) = user
          Ok(Json.obj("subscriptionId" -> id, "userId" -> user))
        }
      }
      case DELETE(p"/$a<api|open>/subscriptions/$id") => authed(a, None) { (_, user) =>
        subscriptions.get(a + "/" + id) match {
          case Some(owner) if a == "open" || owner == user =>
            subscriptions.remove(a + "/" + id)
            Ok(Json.obj("deleted" -> id))
          case _ => err(NotFound, "unknown subscription")
        }
      }
      case GET(p"/$a<api|open>/users/$u/data") => authed(a, Some(u)) { (_, user) =>
        Ok(Json.obj("userId" -> user, "ts" -> now, "steps" -> Random.nextInt(20000)))
      }
      case POST(p"/$a<api|open>/users/$u/actions") => authed(a, Some(u)) { (r, user) =>
        r.body.asJson.flatMap(j => (j \ "name").asOpt[String].map(_ -> (j \ "parameters").asOpt[JsObject])) match {
          case Some((name, Some(ps))) =>
            val state = states.getOrElse(a + "/" + user, Json.obj()) ++ ps
            states(a + "/" + user) = state
            Ok(Json.obj("done" -> name, "ts" -> now, "state" -> state))
          case _ => err(BadRequest, "expected JSON {name, parameters: {..}}")
        }
      }
    }

    /** Runs f with the calling user (see the top comment), or answers 401/403. */
    private def authed(area: String, pathUser: Option[String])(f: (Request[AnyContent], String) => Result) = Action { r =>
      if (area == "open") f(r, pathUser.orElse(params(r).get("userId")).getOrElse("anonymous"))
      else caller(r) match {
        case None => err(Unauthorized, "invalid or missing token")
        case Some(u) if pathUser.exists(_ != u) => err(Forbidden, "not your user")
        case Some(u) => f(r, u)
      }
    }

    private def caller(r: Request[AnyContent]): Option[String] = r.headers.get("Authorization") match {
      case Some(h) if h.startsWith("Bearer ") => accessTokens.get(h.drop(7).trim).collect { case (u, exp) if exp > now => u }
      case _ => verified(r, t => oauth1Tokens.get(t).map(_._1)).flatMap(_.get("oauth_token")).flatMap(oauth1Tokens.get).map(_._2)
    }

    /**
     * The oauth_ parameters of a request signed for the consumer and, when it names an oauth_token,
     * with the secret tokenSecret gives for it; None if the signature, timestamp or nonce is wrong.
     */
    private def verified(r: Request[AnyContent], tokenSecret: String => Option[String]): Option[Map[String, String]] = {
      val header = r.headers.get("Authorization").filter(_.startsWith("OAuth ")).toSeq.flatMap { h =>
        HeaderParam.findAllMatchIn(h).map(m => URLDecoder.decode(m.group(1), "UTF-8") -> URLDecoder.decode(m.group(2), "UTF-8"))
      }.filter(_._1 != "realm")
      val all = pairs(r.queryString) ++ r.body.asFormUrlEncoded.toSeq.flatMap(pairs) ++ header
      val o = all.filter(_._1.startsWith("oauth_")).toMap
      for {
        sig <- o.get("oauth_signature")
        if o.get("oauth_consumer_key").contains(OAuth1ConsumerKey) && o.get("oauth_signature_method").contains("HMAC-SHA1")
        ts <- o.get("oauth_timestamp") if Try(math.abs(now / 1000 - ts.toLong) < 300).getOrElse(false)
        nonce <- o.get("oauth_nonce") if nonces.putIfAbsent(ts + ":" + nonce, ()).isEmpty
        secret <- o.get("oauth_token").filter(_.nonEmpty).fold(Option(""))(tokenSecret)
        if signature(r.method, "http://" + r.host.toLowerCase + r.path, all.filter(_._1 != "oauth_signature"),
          OAuth1ConsumerSecret, secret) == sig
      } yield o
    }

    private def authorize2(r: Request[AnyContent]) = {
      val q = params(r)
      (q.get("response_type"), q.get("client_id"), q.get("redirect_uri")) match {
        case (Some("code"), Some(client), Some(uri)) if clients.contains(client) =>
          val code = rnd()
          codes(code) = Grant(client, uri, "user-" + rnd().take(8), q.getOrElse("scope", ""))
          Redirect(uri, Map("code" -> Seq(code)) ++ q.get("state").map(s => "state" -> Seq(s)), 302)
        case _ => err(BadRequest, "invalid_request")
      }
    }

    /** A code is used once, and so is a refresh token: each exchange issues a new pair. */
    private def token2(r: Request[AnyContent]) = {
      val q = params(r)
      def clientOk(g: Grant) = q.get("client_id").contains(g.clientId) && q.get("client_secret") == clients.get(g.clientId)
      val grant = q.get("grant_type") match {
        case Some("authorization_code") => q.get("code").flatMap(codes.remove).map { g =>
          if (clientOk(g) && q.get("redirect_uri").forall(_ == g.redirectUri)) Right(g) else Left(err(Unauthorized, "invalid_client"))
        }
        // The client's credentials are checked when the request carries them.
        case Some("refresh_token") => q.get("refresh_token").flatMap(refreshTokens.remove).map { g =>
          if (q.get("client_id").forall(_ => clientOk(g))) Right(g) else Left(err(Unauthorized, "invalid_client"))
        }
        case _ => Some(Left(err(BadRequest, "unsupported_grant_type")))
      }
      grant.getOrElse(Left(err(BadRequest, "invalid_grant"))).fold(identity, { g =>
        val (access, refresh) = (rnd(), rnd())
        accessTokens(access) = (g.userId, now + TokenLifetime * 1000L)
        refreshTokens(refresh) = g
        Ok(Json.obj("access_token" -> access, "refresh_token" -> refresh, "token_type" -> "Bearer",
          "expires_in" -> TokenLifetime, "scope" -> g.scope, "user_id" -> g.userId))
      })
    }

    private def requestToken(r: Request[AnyContent]) = verified(r, _ => None).flatMap(_.get("oauth_callback")) match {
      case Some(callback) =>
        val (token, secret) = (rnd(), rnd())
        requestTokens(token) = Pending(secret, callback, None, "")
        form("oauth_token" -> token, "oauth_token_secret" -> secret, "oauth_callback_confirmed" -> "true")
      case None => err(Unauthorized, "invalid signature or no oauth_callback")
    }

    private def authorize1(r: Request[AnyContent]) =
      r.getQueryString("oauth_token").flatMap(t => requestTokens.get(t).map(t -> _)) match {
        case Some((token, p)) =>
          val (verifier, user) = (rnd(), "user-" + rnd().take(8))
          requestTokens(token) = p.copy(verifier = Some(verifier), userId = user)
          Redirect(p.callback, Map("oauth_token" -> Seq(token), "oauth_verifier" -> Seq(verifier), "user_id" -> Seq(user)), 302)
        case None => err(BadRequest, "unknown oauth_token")
      }

    private def accessToken(r: Request[AnyContent]) =
      verified(r, t => requestTokens.get(t).map(_.secret)).map(o => o -> o.get("oauth_token").flatMap(requestTokens.remove)) match {
        case Some((o, Some(p))) if p.verifier.isDefined && o.get("oauth_verifier") == p.verifier =>
          val (token, secret) = (rnd(), rnd())
          oauth1Tokens(token) = (secret, p.userId)
          form("oauth_token" -> token, "oauth_token_secret" -> secret, "user_id" -> p.userId)
        case _ => err(Unauthorized, "invalid signature, token or verifier")
      }
  }
}
