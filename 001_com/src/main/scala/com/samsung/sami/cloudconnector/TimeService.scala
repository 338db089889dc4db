package com.samsung.sami.cloudconnector

/**
 * Time service for getting current timestamp
 */
trait TimeService {
  def getCurrentTimestamp(): Long
}

class TimeServiceImpl extends TimeService {
  /**
   * Wall-clock epoch milliseconds; can jump backwards when the system clock changes.
   */
  override def getCurrentTimestamp(): Long = System.currentTimeMillis()
}
