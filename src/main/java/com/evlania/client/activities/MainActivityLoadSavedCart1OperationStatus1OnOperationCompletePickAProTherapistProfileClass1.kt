/*
 * Gson type token for PickAProTherapistProfile, used to parse the saved-cart response's therapist
 * object.
 */
package com.evlania.client.activities

import com.google.gson.reflect.TypeToken
import com.evlania.client.model.profile.PickAProTherapistProfile

class MainActivityLoadSavedCart1OperationStatus1OnOperationCompletePickAProTherapistProfileClass1 :
    TypeToken<PickAProTherapistProfile>()
