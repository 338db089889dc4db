/*
 * Serializable Scala Function1 around ApiMapper.toInternalNotification, which
 * toInternalNotificationResponse maps over the third-party notification list to build DeviceEntry
 * values.
 */
package com.samsung.sami.cloudconnector.adapter;

import com.samsung.sami.cloudconnector.model.DeviceEntry;
import com.samsung.sami.cloudconnector.api_v1.ThirdPartyNotification;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

/**
  * Converter from external ThirdPartyNotification to internal DeviceEntry
*/
final public class NotificationConverter extends AbstractFunction1<ThirdPartyNotification, DeviceEntry> implements Serializable {
    final public static long serialVersionUID = 0L;

    /**
     * Stateless; the selector conversion inside toInternalNotification can throw MatchError for an
     * unknown selector.
     */
    public final DeviceEntry convert(ThirdPartyNotification notification) {
        return ApiMapper.INSTANCE.toInternalNotification(notification);
    }

    @Override
    public final DeviceEntry apply(ThirdPartyNotification notification) {
        return this.convert(notification);
    }
}
