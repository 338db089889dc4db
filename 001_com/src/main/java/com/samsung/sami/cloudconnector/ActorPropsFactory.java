/*
 * Builds Akka Props that create CloudConnectorActor instances through a ServiceFactory wrapping
 * the given CloudClient, reached through the single instance the static block creates.
 */
package com.samsung.sami.cloudconnector;

import akka.actor.Props;
import akka.actor.Props$;

import scala.reflect.ClassTag$;

public final class ActorPropsFactory {

  public static ActorPropsFactory instance;

  static {
    new ActorPropsFactory();
  }

  public Props createProps(CloudClient store) {
    return Props$.MODULE$.apply(
        new ServiceFactory(store),
        ClassTag$.MODULE$.<CloudConnectorActor>apply(
            CloudConnectorActor.class));
  }

  private ActorPropsFactory() {
    instance = this;
  }
}
