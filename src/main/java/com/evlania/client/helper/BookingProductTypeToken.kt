/*
 * Gson type token for deserializing a single DynamicBookingData.Product.
 */
package com.evlania.client.helper

import com.google.gson.reflect.TypeToken
import com.evlania.client.model.booking.DynamicBookingData

internal class BookingProductTypeToken: TypeToken<DynamicBookingData.Product>()
