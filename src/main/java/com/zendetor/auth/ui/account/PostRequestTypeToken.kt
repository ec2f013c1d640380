/*
 * Gives Gson the generic type of a request payload holding a JsonArray.
 */
package com.zendetor.auth.ui.account

import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.zendetor.auth.data.PostRequestPayload

class PostRequestTypeToken : TypeToken<PostRequestPayload<JsonArray>?>() {
}
