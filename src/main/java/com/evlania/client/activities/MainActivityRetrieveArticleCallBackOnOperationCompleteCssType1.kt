/*
 * Gson type token for an ArrayList of strings, for Gson parsing.
 */
package com.evlania.client.activities

import com.google.gson.reflect.TypeToken

class MainActivityRetrieveArticleCallBackOnOperationCompleteCssType1 :
    TypeToken<ArrayList<String>>()
