/*
 * Gson type token for a single DynamicBookingData.Product, the same type as
 * BookingProductTypeToken.
 */
package com.evlania.client.helper

import com.google.gson.reflect.TypeToken
import com.evlania.client.model.booking.DynamicBookingData

internal class RetrieveProductTypeToken : TypeToken<DynamicBookingData.Product>()
