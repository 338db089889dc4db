/*
 * Holds a reply as a value shaped like a Scala case class: a status code, a content type and a
 * body. The static methods forward to the ApiResponseCompanion singleton, which builds instances
 * and splits them back into a Tuple3. The copy$default methods return the current fields, so a
 * caller of copy can replace one field and keep the rest. productPrefix, productArity and
 * productElement feed ScalaRunTime's toString, which prints the prefix "Response" rather than the
 * class name.
 */
package com.samsung.sami.cloudconnector.model;

import scala.Function1;
import scala.Option;
import scala.Product;
import scala.Product$class;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;
import scala.runtime.Statics;

/**
 * Immutable status, content type and body. Equality, hashing and printing cover all three, in that
 * order.
 */
public class ApiResponse implements Product, Serializable {
   private final int statusCode;
   private final String contentType;
   private final String body;

    /**
     * Gives None for a null response; otherwise Some of (boxed status code, content type, body).
     */
    public static Option toTuple(ApiResponse apiResponse) {
      return ApiResponseCompanion.instance.toTuple(apiResponse);
   }

    public static ApiResponse create(int statusCode, String contentType, String body) {
      return ApiResponseCompanion.instance.create(statusCode, contentType, body);
   }

    /**
     * tupled and curried come from the companion's AbstractFunction3 base. tupled takes a Tuple3,
     * and curried takes the three arguments one at a time.
     */
    public static Function1 tupled() {
      return ApiResponseCompanion.instance.tupled();
   }

    public static Function1 curried() {
      return ApiResponseCompanion.instance.curried();
   }

    public int getStatusCode() {
      return this.statusCode;
   }

    public String getContentType() {
      return this.contentType;
   }

    public String getBody() {
      return this.body;
   }

    public ApiResponse copy(int statusCode, String contentType, String body) {
      return new ApiResponse(statusCode, contentType, body);
   }

    /**
     * Each copy$default method returns one field, in declaration order, so passing all three
     * unchanged to copy gives an equal instance.
     */
    public int copy$default$1() {
      return this.getStatusCode();
   }

    public String copy$default$2() {
      return this.getContentType();
   }

    public String copy$default$3() {
      return this.getBody();
   }

    /**
     * toString uses this prefix, so a 200 reply prints as Response(200,text/plain,ok).
     */
    public String productPrefix() {
      return "Response";
   }

    public int productArity() {
      return 3;
   }

    /**
     * Indexes follow field order: 0 is the status boxed to Integer, 1 the content type and 2 the
     * body. Any other index throws IndexOutOfBoundsException with the index as its message, for
     * example "3".
     */
    public Object productElement(int index) {
      Object element;
      switch(index) {
      case 0:
         element = BoxesRunTime.boxToInteger(this.getStatusCode());
         break;
      case 1:
         element = this.getContentType();
         break;
      case 2:
         element = this.getBody();
         break;
      default:
         throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
      }

      return element;
   }

    public Iterator productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

    public boolean canEqual(Object other) {
      return other instanceof ApiResponse;
   }

    /**
     * Mixes in the raw status int, then content type and body hashes, and finalizes with arity 3.
     * Changing the fields or their order changes every hash.
     */
    public int hashCode() {
      int hash = -889275714;
      hash = Statics.mix(hash, this.getStatusCode());
      hash = Statics.mix(hash, Statics.anyHash(this.getContentType()));
      hash = Statics.mix(hash, Statics.anyHash(this.getBody()));
      return Statics.finalizeHash(hash, 3);
   }

    public String toString() {
      return ScalaRunTime$.MODULE$._toString(this);
   }

    /**
     * Compares the status as an int first, then content type and body, treating two nulls as equal.
     * canEqual is checked last.
     */
    public boolean equals(Object other) {
      // The identity check returns true at once and skips the field comparisons.
      if(this != other) {
         if(other instanceof ApiResponse) {
            ApiResponse that = (ApiResponse)other;
            boolean same = false;
            if(this.getStatusCode() == that.getStatusCode()) {
               String thisContentType = this.getContentType();
               String otherContentType = that.getContentType();
               if(thisContentType == null ? otherContentType == null : thisContentType.equals(otherContentType)) {
                  String thisBody = this.getBody();
                  String otherBody = that.getBody();
                  if((thisBody == null ? otherBody == null : thisBody.equals(otherBody)) && that.canEqual(this)) {
                     same = true;
                  }
               }
            }

            if(same) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   /**
    * No field is checked, so a null content type or body is kept as it is. Product$class.$init$
    * runs the Product trait's initialization after the fields are set.
    */
   public ApiResponse(int statusCode, String contentType, String body) {
      this.statusCode = statusCode;
      this.contentType = contentType;
      this.body = body;
      Product$class.$init$(this);
   }
}
