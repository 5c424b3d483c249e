/*
 * Gson type token used by LoadCartTemplateCallback to parse a full DynamicBookingData response.
 */
package com.evlania.client.helper

import com.google.gson.reflect.TypeToken
import com.evlania.client.model.booking.DynamicBookingData

internal class DynamicBookingDataTypeToken : TypeToken<DynamicBookingData>()
