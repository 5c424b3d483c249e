package com.evlania.client.fragments.dynamicbookingflow.v2

import com.google.gson.reflect.TypeToken
import com.evlania.client.model.booking.DynamicBookingData

// Gson TypeToken capturing the DynamicBookingData type for deserialization
class DynamicBookingDataTypeToken internal constructor() : TypeToken<DynamicBookingData>()
