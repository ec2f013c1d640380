/*
 * Gson type token that captures JsonObject for reflective JSON parsing.
 */
package com.zendetor.auth.ui.sign.utils

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class ProcessUtilsSendEvmTxParse : TypeToken<JsonObject>()
