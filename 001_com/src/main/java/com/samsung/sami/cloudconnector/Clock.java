/*
 * Supplies the current time as a long; SystemClock returns epoch milliseconds.
 */
package com.samsung.sami.cloudconnector;

public interface Clock {
  long now();
}
