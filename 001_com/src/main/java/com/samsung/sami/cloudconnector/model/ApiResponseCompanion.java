/*
 * Singleton factory for ApiResponse that also serves as a three-argument Scala function. The
 * static initializer creates the one instance, and the constructor publishes it in instance.
 * readResolve returns that instance, so deserializing gives back the same object.
 */
package com.samsung.sami.cloudconnector.model;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple3;
import scala.runtime.AbstractFunction3;
import scala.runtime.BoxesRunTime;

public final class ApiResponseCompanion extends AbstractFunction3 implements Serializable {
    public static ApiResponseCompanion instance;

    static {
        new ApiResponseCompanion();
    }

    public final String toString() {
        return "Response";
    }

    public ApiResponse create(int statusCode, String contentType, String body) {
        return new ApiResponse(statusCode, contentType, body);
    }

    public Option toTuple(ApiResponse apiResponse) {
        return apiResponse == null ? None$.MODULE$ : new Some(new Tuple3(BoxesRunTime.boxToInteger(apiResponse.getStatusCode()), apiResponse.getContentType(), apiResponse.getBody()));
    }

    private Object readResolve() {
        return instance;
    }

    public Object apply(Object statusCode, Object contentType, Object body) {
        // A status code that is not an Integer, or a content type or body that is not a String,
        // throws ClassCastException. BoxesRunTime unboxes a null status to 0.
        return create(BoxesRunTime.unboxToInt(statusCode), (String) contentType, (String) body);
    }

    private ApiResponseCompanion() {
        instance = this;
    }
}
