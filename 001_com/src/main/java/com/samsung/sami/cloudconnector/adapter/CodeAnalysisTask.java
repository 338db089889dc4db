/*
 * Serves as a Scala Function0 whose apply runs the analysis, so it can be handed over as a
 * deferred task. Violations only produce log lines through ViolationLogger and never a Bad result,
 * so running it cannot reject the source.
 */
package com.samsung.sami.cloudconnector.adapter;

import org.codenarc.analyzer.StringSourceAnalyzer;
import org.codenarc.results.Results;
import org.scalactic.Good;
import org.slf4j.Logger;

import scala.Serializable;
import scala.collection.JavaConversions$;
import scala.runtime.AbstractFunction0;

/**
  * Analyze the Groovy source with CodeNarc, log every violation and return the source as Good
  */

final public class CodeAnalysisTask extends AbstractFunction0 implements Serializable {
    final public static long serialVersionUID = 0L;

    final private String source;

    /**
     * Public because ViolationLogger logs through owner.logger.
     */
    final public Logger logger;

    final public Good analyze() {

        Results results =
            new StringSourceAnalyzer(this.source)
                  .analyze(ConnectorLoader.instance.getRuleSet());

        scala.collection.JavaConversions$.MODULE$.asScalaBuffer(results.getViolations())
              .foreach(
                new ViolationLogger(this)
              );

        // Returned whatever the number of violations, including when the analyzer reported
        // problems.
        return new Good<String>(source);
    }

    @Override
    final public Object apply() {
        return analyze();
    }

    public CodeAnalysisTask(String source, Logger logger) {
        this.source = source;
        this.logger = logger;
    }
}
