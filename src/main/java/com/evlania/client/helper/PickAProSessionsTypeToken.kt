/*
 * Gson type token for parsing a JSON array into ArrayList<PaPTherapist>.
 */
package com.evlania.client.helper

import com.google.gson.reflect.TypeToken
import com.evlania.client.model.booking.PaPTherapist
import java.util.ArrayList

internal class PickAProSessionsTypeToken: TypeToken<ArrayList<PaPTherapist>>()
