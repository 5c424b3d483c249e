/*
 * Gson type token that captures NewCart for Gson deserialization.
 */
package com.evlania.client.fragments.appointments

import com.google.gson.reflect.TypeToken
import com.evlania.client.model.appointmentsandcarts.carts.NewCart

class NewCartType : TypeToken<NewCart>()
