/*
 * Immutable description of an outgoing request: the URL, method, query parameters, headers, form
 * fields, content type, body and an optional OAuthSignatureData. Each with and merge method
 * returns a new instance built by copy, filling every other argument from the matching
 * copy$default method, so no method changes the receiver's fields. The one-argument constructor
 * fills the other seven fields from the companion's fallback values: HttpMethod.Get, EmptyValues'
 * map for the three maps, "text/plain", an empty body and None. Equality, hashing and printing
 * cover all eight fields in declaration order.
 */
package com.samsung.sami.cloudconnector.model;

import java.util.HashMap;
import java.util.Map;

import scala.Function1;
import scala.Option;
import scala.Option$;
import scala.Product;
import scala.Product$class;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class RequestDefinition implements Product, Serializable {

   /**
    * OAuthSigner parses this string with Uri.create, so it must be a complete URL there.
    */
   private final String url;
   private final HttpMethod method;
   /**
    * The with methods store the caller's map itself, while mergeQueryParams and mergeHeaders build
    * a new HashMap from the old and new entries.
    */
   private final Map queryParams;
   private final Map headers;
   private final Map formFields;
   private final String contentType;
   private final String body;
   /**
    * Either None or Some of an OAuthSignatureData; withSignature turns a null argument into None.
    */
   private final Option signature;

    /**
     * Static forwarders to the companion's fallback values, which the one-argument constructor
     * uses. In the companion, each fallback makes the same call or returns the same constant as
     * its default counterpart.
     */
    public static Option fallbackSignature() {
     return RequestDefinitionCompanion.instance.fallbackSignature();
   }

    public static String fallbackBody() {
      return RequestDefinitionCompanion.instance.fallbackBody();
   }

    public static String fallbackContentType() {
      return RequestDefinitionCompanion.instance.fallbackContentType();
   }

    public static Map fallbackFormFields() {
      return RequestDefinitionCompanion.instance.fallbackFormFields();
   }

    public static Map fallbackHeaders() {
      return RequestDefinitionCompanion.instance.fallbackHeaders();
   }

    public static Map fallbackQueryParams() {
      return RequestDefinitionCompanion.instance.fallbackQueryParams();
   }

    public static HttpMethod fallbackMethod() {
      return RequestDefinitionCompanion.instance.fallbackMethod();
   }

    /**
     * Static forwarders to the companion's default values, one for each field except the URL.
     */
    public static Option defaultSignature() {
      return RequestDefinitionCompanion.instance.defaultSignature();
   }

    public static String defaultBody() {
      return RequestDefinitionCompanion.instance.defaultBody();
   }

    public static String defaultContentType() {
      return RequestDefinitionCompanion.instance.defaultContentType();
   }

    public static Map defaultQueryParams() {
      return RequestDefinitionCompanion.instance.defaultQueryParams();
   }

    public static Map defaultHeaders() {
      return RequestDefinitionCompanion.instance.defaultHeaders();
   }

    public static Map defaultFormFields() {
      return RequestDefinitionCompanion.instance.defaultFormFields();
   }

    public static HttpMethod defaultMethod() {
      return RequestDefinitionCompanion.instance.defaultMethod();
   }

    /**
     * Gives None for null; otherwise Some of a Tuple8 of all the fields in declaration order.
     */
    public static Option toTuple(RequestDefinition requestDefinition) {
      return RequestDefinitionCompanion.instance.toTuple(requestDefinition);
   }

    public static RequestDefinition create(String url, HttpMethod method, Map queryParams, Map headers, Map formFields, String contentType, String body, Option signature) {
      return RequestDefinitionCompanion.instance.create(url, method, queryParams, headers, formFields, contentType, body, signature);
   }

    /**
     * tupled takes a Tuple8, and curried takes the eight arguments one at a time, both in
     * declaration order.
     */
    public static Function1 tupled() {
      return RequestDefinitionCompanion.instance.tupled();
   }

    public static Function1 curried() {
      return RequestDefinitionCompanion.instance.curried();
   }

    public String getUrl() {
      return this.url;
   }

    public HttpMethod getMethod() {
      return this.method;
   }

    public Map getQueryParams() {
      return this.queryParams;
   }

    public Map getHeaders() {
      return this.headers;
   }

    public Map getFormFields() {
      return this.formFields;
   }

    public String getContentType() {
      return this.contentType;
   }

    public String getBody() {
      return this.body;
   }

    public Option getSignature() {
      return this.signature;
   }

   /**
    * Only the method changes. For example, new RequestDefinition(url).withMethod(m) keeps the
    * fallback maps, content type, body and signature.
    */
   public RequestDefinition withMethod(HttpMethod method){
      return copy(copy$default$1(), method, copy$default$3(), copy$default$4(), copy$default$5(), copy$default$6(), copy$default$7(), copy$default$8());
   }
   
   /**
    * Replaces the whole map, so earlier query parameters are dropped; mergeQueryParams keeps them.
    */
   public RequestDefinition withQueryParams(Map queryParams){
      return copy(copy$default$1(), copy$default$2(), queryParams, copy$default$4(), copy$default$5(), copy$default$6(), copy$default$7(), copy$default$8());   
   }
   
   /**
    * Copies the current parameters, then overlays the new ones, so on a duplicate key the new
    * value wins. For example, {a=1,b=2} merged with {b=3} gives {a=1,b=3}. A null argument makes
    * HashMap.putAll throw NullPointerException. Because the result is a HashMap, the original
    * iteration order is not kept.
    */
   public RequestDefinition mergeQueryParams(Map params){
      Map<String, String> newParams = new HashMap<String, String>();
      newParams.putAll(getQueryParams());
      newParams.putAll(params);   
      return copy(copy$default$1(), copy$default$2(), newParams, copy$default$4(), copy$default$5(), copy$default$6(), copy$default$7(), copy$default$8());   
   }
   
   
   /**
    * Replaces all the headers with the given map, stored as it is.
    */
   public RequestDefinition withHeaders(Map headers){
      return copy(copy$default$1(), copy$default$2(), copy$default$3(), headers, copy$default$5(), copy$default$6(), copy$default$7(), copy$default$8());
   }
   
   /**
    * Follows the same overlay rule as mergeQueryParams, with the given entries replacing headers
    * of the same name; OAuthSigner.addOAuthHeaders relies on this.
    */
   public RequestDefinition mergeHeaders(Map params){
      Map<String, String> newParams = new HashMap<String, String>();
      newParams.putAll(getHeaders());
      newParams.putAll(params);   
      return copy(copy$default$1(), copy$default$2(), copy$default$3(), newParams, copy$default$5(), copy$default$6(), copy$default$7(), copy$default$8());   
   }
   
   /**
    * Replaces all the form fields; OAuthSigner signs whatever map is set here.
    */
   public RequestDefinition withFormFields(Map formFields){
      return copy(copy$default$1(), copy$default$2(), copy$default$3(), copy$default$4(), formFields, copy$default$6(), copy$default$7(), copy$default$8());
   }

   /**
    * The body comes first here, but copy takes the content type before the body, so the two are
    * passed in swapped order into slots 6 and 7.
    */
   public RequestDefinition withBodyAndContentType(String body, String contentType){
      return copy(copy$default$1(), copy$default$2(), copy$default$3(), copy$default$4(), copy$default$5(), contentType, body, copy$default$8());
   }

   /**
    * Option.apply gives None for a null signature and Some for any other value, so passing null
    * clears a signature that was set before.
    */
   public RequestDefinition withSignature(OAuthSignatureData signature){
      Option signatureOption = Option$.MODULE$.apply(signature);
      return copy(copy$default$1(), copy$default$2(), copy$default$3(), copy$default$4(), copy$default$5(), copy$default$6(), copy$default$7(), signatureOption);
   }

    /**
     * Builds a new instance from the eight arguments exactly as they are given, with no defaults
     * applied.
     */
    public RequestDefinition copy(String url, HttpMethod method, Map queryParams, Map headers, Map formFields, String contentType, String body, Option signature) {
      return new RequestDefinition(url, method, queryParams, headers, formFields, contentType, body, signature);
   }

    /**
     * copy$default$n returns the nth field in declaration order, and the with methods pass these
     * for every field they leave unchanged.
     */
    public String copy$default$1() {
      return this.getUrl();
   }

    public HttpMethod copy$default$2() {
      return this.getMethod();
   }

    public Map copy$default$3() {
      return this.getQueryParams();
   }

    public Map copy$default$4() {
      return this.getHeaders();
   }

    public Map copy$default$5() {
      return this.getFormFields();
   }

    public String copy$default$6() {
      return this.getContentType();
   }

    public String copy$default$7() {
      return this.getBody();
   }

    public Option copy$default$8() {
      return this.getSignature();
   }

    /**
     * toString uses this prefix, so the output starts with RequestDef( and not the class name.
     */
    public String productPrefix() {
      return "RequestDef";
   }

    public int productArity() {
      return 8;
   }

    /**
     * Indexes 0 to 7 follow declaration order. Any other index throws IndexOutOfBoundsException
     * whose message is the index, for example "8".
     */
    public Object productElement(int index) {
      Object element;
      switch(index) {
      case 0:
         element = this.getUrl();
         break;
      case 1:
         element = this.getMethod();
         break;
      case 2:
         element = this.getQueryParams();
         break;
      case 3:
         element = this.getHeaders();
         break;
      case 4:
         element = this.getFormFields();
         break;
      case 5:
         element = this.getContentType();
         break;
      case 6:
         element = this.getBody();
         break;
      case 7:
         element = this.getSignature();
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
      return other instanceof RequestDefinition;
   }

    /**
     * ScalaRunTime hashes the eight product elements that equals compares, so hashing stays
     * consistent with equality.
     */
    public int hashCode() {
      return ScalaRunTime$.MODULE$._hashCode(this);
   }

    public String toString() {
      return ScalaRunTime$.MODULE$._toString(this);
   }

    /**
     * The fields are compared in declaration order, and the first mismatch gives false. Map.equals
     * compares entries whatever the map class, so the HashMap made by a merge can equal another
     * map with the same entries. canEqual is checked last.
     */
    public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof RequestDefinition) {
            RequestDefinition that = (RequestDefinition)other;
            boolean same = false;
            String thisUrl = this.getUrl();
            String otherUrl = that.getUrl();
            if(thisUrl == null ? otherUrl == null : thisUrl.equals(otherUrl)) {
               HttpMethod thisMethod = this.getMethod();
               HttpMethod otherMethod = that.getMethod();
               if(thisMethod == null ? otherMethod == null : thisMethod.equals(otherMethod)) {
                  Map thisQueryParams = this.getQueryParams();
                  Map otherQueryParams = that.getQueryParams();
                  if(thisQueryParams == null ? otherQueryParams == null : thisQueryParams.equals(otherQueryParams)) {
                     Map thisHeaders = this.getHeaders();
                     Map otherHeaders = that.getHeaders();
                     if(thisHeaders == null ? otherHeaders == null : thisHeaders.equals(otherHeaders)) {
                        Map thisFormFields = this.getFormFields();
                        Map otherFormFields = that.getFormFields();
                        if(thisFormFields == null ? otherFormFields == null : thisFormFields.equals(otherFormFields)) {
                           String thisContentType = this.getContentType();
                           String otherContentType = that.getContentType();
                           if(thisContentType == null ? otherContentType == null : thisContentType.equals(otherContentType)) {
                              String thisBody = this.getBody();
                              String otherBody = that.getBody();
                              if(thisBody == null ? otherBody == null : thisBody.equals(otherBody)) {
                                 Option thisSignature = this.getSignature();
                                 Option otherSignature = that.getSignature();
                                 if((thisSignature == null ? otherSignature == null : thisSignature.equals(otherSignature)) && that.canEqual(this)) {
                                    same = true;
                                 }
                              }
                           }
                        }
                     }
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
    * No argument is checked, so any field may be null, although the merge methods and OAuthSigner
    * read the maps. Product$class.$init$ runs after all the fields are set.
    */
   public RequestDefinition(String url, HttpMethod method, Map queryParams, Map headers, Map formFields, String contentType, String body, Option signature) {
      this.url = url;
      this.method = method;
      this.queryParams = queryParams;
      this.headers = headers;
      this.formFields = formFields;
      this.contentType = contentType;
      this.body = body;
      this.signature = signature;
      Product$class.$init$(this);
   }

   /**
    * Passes HttpMethod.Get directly, which is the same value fallbackMethod returns; the other six
    * values come from the companion's fallbacks.
    */
   public RequestDefinition(String url) {
      this(url, HttpMethod.Get, RequestDefinitionCompanion.instance.fallbackQueryParams(), RequestDefinitionCompanion.instance.fallbackHeaders(), RequestDefinitionCompanion.instance.fallbackFormFields(), RequestDefinitionCompanion.instance.fallbackContentType(), RequestDefinitionCompanion.instance.fallbackBody(), RequestDefinitionCompanion.instance.fallbackSignature());
   }
}
