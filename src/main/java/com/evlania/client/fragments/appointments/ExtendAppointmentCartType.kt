/*
 * Gson type token that captures V0 for generic deserialization.
 */
package com.evlania.client.fragments.appointments

import com.google.gson.reflect.TypeToken
import com.evlania.client.model.appointmentsandcarts.newCarts.V0

class ExtendAppointmentCartType : TypeToken<V0>()
