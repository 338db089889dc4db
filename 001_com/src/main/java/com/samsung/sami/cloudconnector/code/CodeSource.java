package com.samsung.sami.cloudconnector.code;

/**
 * Represents the source code of a
 * [[com.samsung.sami.cloudconnector.model.CloudConnectorDef CloudConnectorDef]]'s functions.
 *
 */
public interface CodeSource {
   /**
    * Get the source for this code source.
    *
    * @return String code for this CodeSource
    */
  public abstract String getSource () ;
}
