/*
 * Gson type token carrying BlogPost as Gson's target parse type.
 */
package com.evlania.client.activities

import com.google.gson.reflect.TypeToken
import com.evlania.client.model.blog.BlogPost

class MainActivityRetrieveArticleCallBackOnOperationCompleteType1 : TypeToken<BlogPost>()
