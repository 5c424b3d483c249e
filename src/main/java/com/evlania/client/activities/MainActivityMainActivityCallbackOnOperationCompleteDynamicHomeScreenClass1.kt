/*
 * Gson type token carrying DynamicHomeScreenData as the target type for Gson parsing.
 */
package com.evlania.client.activities

import com.google.gson.reflect.TypeToken
import com.evlania.client.model.homescreen.DynamicHomeScreenData

class MainActivityMainActivityCallbackOnOperationCompleteDynamicHomeScreenClass1 :
    TypeToken<DynamicHomeScreenData>()
