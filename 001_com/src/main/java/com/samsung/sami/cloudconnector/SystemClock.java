/*
 * Clock backed by System.currentTimeMillis, giving wall-clock milliseconds since the Unix epoch.
 */
package com.samsung.sami.cloudconnector;

public class SystemClock implements Clock {
  @Override
  public long now() {
    return System.currentTimeMillis();
  }
}
