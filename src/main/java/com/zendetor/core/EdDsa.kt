/*
 * Holds one EdDSA key share as an id plus keyAgg and keyPair JSON strings. Key generation and
 * signing run through MPCNative on the IO dispatcher, and each JSON result is checked by
 * ServerErrorHandler.checkAndThrow before Gson parses it. The public key is read locally from
 * keyAgg, with no native call. to writes a backup with keyAgg and keyPair nested as JSON objects,
 * and from reads that form back, including a Base64-encoded copy.
 */
package com.zendetor.core

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zendetor.base.utils.HexUtils
import com.zendetor.mpc.data.AuthParam
import com.zendetor.mpc.data.EdDsaData
import com.zendetor.mpc.data.EdDsaDataBackup
import com.zendetor.mpc.data.EdDsaSign
import com.zendetor.mpc.data.KeyAgg
import com.zendetor.mpc.utils.JSON
import com.zendetor.mpc.utils.ServerErrorHandler
import com.zendetor.mpc.utils.stringify
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.commons.codec.binary.Base64
import org.p2p.solanaj.utils.crypto.Base64Utils

class EdDsa(private val id: String, private val keyAgg: String, private val keyPair: String) {
    fun pub(): ByteArray {
        val res: KeyAgg = JSON.fromJson(keyAgg, object : TypeToken<KeyAgg>() {}.type)
        // apk.bytesStr holds hex text, which is decoded to the raw public key bytes.
        return HexUtils.decode(res.apk.bytesStr)
    }

    suspend fun sign(
        endpoint: String,
        authParams: AuthParam,
        message: String
    ): EdDsaSign = withContext(Dispatchers.IO) {
        // The share JSON is built on each call, in the same EdDsaData shape that gen parses.
        val key = JSON.stringify(EdDsaData(id, keyAgg, keyPair))
        val jsResult = MPCNative.eddsaSign(
            endpoint,
            JSON.stringify(authParams),
            message,
            key
        )
        ServerErrorHandler.checkAndThrow(jsResult!!)
        JSON.fromJson(jsResult, object : TypeToken<EdDsaSign>() {}.type)
    }

    fun to(): String {
        val data = EdDsaDataBackup(
            id,
            JSON.fromJson(keyAgg, object : TypeToken<JsonObject>() {}.type),
            JSON.fromJson(keyPair, object : TypeToken<JsonObject>() {}.type)
        )
        return JSON.stringify(data)
    }

    companion object {
        suspend fun gen(
            endpoint: String,
            authParam: AuthParam,
        ): EdDsa = withContext(Dispatchers.IO) {
            // A null native result makes !! throw before any parsing.
            val jsResult = MPCNative.eddsaKeygen(endpoint, JSON.stringify(authParam))
            ServerErrorHandler.checkAndThrow(jsResult!!)
            val res: EdDsaData = JSON.fromJson(jsResult, object : TypeToken<EdDsaData>() {}.type)
            EdDsa(res.id, res.keyAgg, res.keyPair)
        }

        fun from(key: String): EdDsa {
            // The backup may be given either as plain JSON or Base64-encoded
            var key = key;
            // Plain JSON starts with "{", which is not in the Base64 alphabet, so it fails this
            // check and passes on unchanged.
            if (Base64.isBase64(key)) {
                key = Base64Utils.decodeToString(key)
            }
            val data: EdDsaDataBackup =
                JSON.fromJson(key, object : TypeToken<EdDsaDataBackup>() {}.type)
            // The nested objects are turned back into strings because the constructor takes the
            // share parts as JSON text.
            return EdDsa(
                data.id,
                JSON.stringify(data.keyAgg),
                JSON.stringify(data.keyPair)
            )
        }
    }
}
