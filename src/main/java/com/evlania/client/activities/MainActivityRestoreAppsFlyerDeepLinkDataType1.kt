/*
 * Gson type token for a map of nullable string keys and values.
 */
package com.evlania.client.activities

import com.google.gson.reflect.TypeToken

class MainActivityRestoreAppsFlyerDeepLinkDataType1 : TypeToken<Map<String?, String?>?>()
