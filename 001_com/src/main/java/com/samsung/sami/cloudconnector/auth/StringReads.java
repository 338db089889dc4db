/*
 * Play JSON Reads for strings that accepts JSON null as well as JSON strings. An instance is
 * created in the static initializer and published through INSTANCE. The combinator methods, such
 * as map, flatMap, filter and orElse, each forward to Reads$class, which holds the trait's default
 * implementations, so only reads carries logic of its own.
 */
package com.samsung.sami.cloudconnector.auth;

import play.api.data.validation.ValidationError;
import play.api.data.validation.ValidationError$;
import play.api.libs.json.JsError;
import play.api.libs.json.JsNull$;
import play.api.libs.json.JsPath;
import play.api.libs.json.JsPath$;
import play.api.libs.json.JsResult;
import play.api.libs.json.JsString;
import play.api.libs.json.JsSuccess;
import play.api.libs.json.JsSuccess$;
import play.api.libs.json.JsValue;
import play.api.libs.json.Reads;
import play.api.libs.json.Reads$class;

import scala.Function1;
import scala.PartialFunction;
import scala.Predef$;
import scala.Predef$$less$colon$less;
import scala.Predef$ArrowAssoc$;
import scala.Tuple2;
import scala.collection.Seq;
import scala.collection.Seq$;

/** Reads a JSON string, mapping JSON null to a null string. */
public class StringReads implements Reads {
  /**
   * Set by the constructor, so it points to the most recently built instance; the static block
   * builds the first one when the class loads.
   */
  public static StringReads INSTANCE;

  static {
    new StringReads();
  }

  public StringReads () {
    INSTANCE = this;
    // Calls the trait initializer that Reads$class provides for implementing classes.
    Reads$class.$init$(this);
  }

  @Override
  public JsResult reads (JsValue json) {
    Object result;
    if (json instanceof JsString) {
      String value = ((JsString) json).value();
      // The default second argument of JsSuccess supplies the path, as in the null case below.
      result = new JsSuccess(value, JsSuccess$.MODULE$.apply$default$2());
    } else if (JsNull$.MODULE$.equals(json)) {
      // JSON null succeeds with a Java null, so callers of this reader must accept a null string.
      result = new JsSuccess(null, JsSuccess$.MODULE$.apply$default$2());
    } else {
      // Any other JSON type fails with a single error at the root path keyed
      // error.expected.jsstring. For example, the number 42 gives a JsError holding just that one
      // entry.
      result = new JsError((Seq) Seq$.MODULE$.apply(Predef$.MODULE$.wrapRefArray((Object[]) new Tuple2[]{Predef$ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(new JsPath(JsPath$.MODULE$.apply$default$1())),
              Seq$.MODULE$.apply(Predef$.MODULE$.wrapRefArray((Object[]) new ValidationError[]{ValidationError$.MODULE$.apply("error.expected.jsstring",
              Predef$.MODULE$.genericWrapArray(new Object[0]))})))})));
    }
    return (JsResult) result;
  }

  public Reads map (Function1 f) {
    return Reads$class.map(this, f);
  }

  public Reads flatMap (Function1 f) {
    return Reads$class.flatMap(this, f);
  }

  public Reads filter (Function1 predicate) {
    return Reads$class.filter(this, predicate);
  }

  public Reads filter (ValidationError error, Function1 predicate) {
    return Reads$class.filter(this, error, predicate);
  }

  public Reads filterNot (Function1 predicate) {
    return Reads$class.filterNot(this, predicate);
  }

  public Reads filterNot (ValidationError error, Function1 predicate) {
    return Reads$class.filterNot(this, error, predicate);
  }

  public Reads collect (ValidationError error, PartialFunction partial) {
    return Reads$class.collect(this, error, partial);
  }

  public Reads orElse (Reads v) {
    return Reads$class.orElse(this, v);
  }

  public Reads compose (Reads rb) {
    return Reads$class.compose(this, rb);
  }

  public Reads andThen (Reads rb, Predef$$less$colon$less witness) {
    return Reads$class.andThen(this, rb, witness);
  }
}
