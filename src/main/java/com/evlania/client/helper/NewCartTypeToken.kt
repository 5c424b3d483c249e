/*
 * Gson type token that carries the NewCart type for deserialization.
 */
package com.evlania.client.helper

import com.google.gson.reflect.TypeToken
import com.evlania.client.model.appointmentsandcarts.carts.NewCart

internal class NewCartTypeToken: TypeToken<NewCart>()
