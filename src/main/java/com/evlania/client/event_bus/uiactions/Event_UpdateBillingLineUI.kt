/*
 * Wraps one mutable LineItemsPosition value from DynamicBookingFlowHelper.
 */
package com.evlania.client.event_bus.uiactions

import com.evlania.client.helper.DynamicBookingFlowHelper

class Event_UpdateBillingLineUI (var action:DynamicBookingFlowHelper.LineItemsPosition)
{

}
