package com.samsung.sami.cloudconnector.json.formats;

import com.samsung.sami.cloudconnector.code.GroovyCode;
import com.samsung.sami.cloudconnector.code.GroovyCodeCompiler;

import org.scalactic.Bad;
import org.scalactic.Every;
import org.scalactic.Every$;
import org.scalactic.Good;
import org.scalactic.Or;
import org.slf4j.Logger;

import play.api.data.validation.ValidationError$;
import play.api.libs.json.Format;
import play.api.libs.json.JsError$;
import play.api.libs.json.JsSuccess;
import play.api.libs.json.JsSuccess$;

import scala.MatchError;
import scala.Product;

public final class CloudSourceParser {
    public static CloudSourceParser instance;

    static {
        // The private constructor assigns instance, so the singleton is set once the class has
        // been initialised.
        new CloudSourceParser();
    }

    private CloudSourceParser() {
        instance = this;
    }

    public Product parse(String source, Logger logger) {
        Or compileResult = GroovyCodeCompiler.INSTANCE.tryCompile(source, logger);
        Product result;

        if(compileResult instanceof Good)
        {
            GroovyCode code = (GroovyCode) ((Good) compileResult).g();

            result = new JsSuccess(
                    code,
                    JsSuccess$.MODULE$.apply$default$2());
        }
        else if(compileResult instanceof Bad)
        {
            Every errors = (Every) ((Bad) compileResult).b();

            // ErrorMessageFunction turns each Failure2 in the Every into its message, and the
            // messages become the arguments of the notCompiling error key.
            result = JsError$.MODULE$.apply(ValidationError$.MODULE$.apply(
                    "api.error.notCompiling.cloudconnectorSource",
                    Every$.MODULE$.everyToGenTraversableOnce(errors.map(new ErrorMessageFunction()))));
        }
        else
        {
            // An Or is either Good or Bad, so this branch only covers an unexpected subtype,
            // raised as MatchError.
            throw new MatchError(compileResult);
        }

        return result;
    }

    public Format format(Logger logger) {
        return new CloudSourceJsonFormat(logger);
    }
}
