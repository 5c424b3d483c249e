/*
 * Gson type token that carries the generic Cart type for deserialization.
 */
package com.evlania.client.helper

import com.google.gson.reflect.TypeToken
import com.evlania.client.model.appointmentsandcarts.carts.Cart

internal class CartTypeToken: TypeToken<Cart>()
