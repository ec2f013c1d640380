/*
 * Holds one ECDSA key share, made of an id and master and child key strings, and runs key
 * generation, rotation, public key lookup, message signing and transaction signing through
 * MPCNative on the IO dispatcher. Each native call gets the share as a JSON string built from the
 * three fields. JSON results go to ServerErrorHandler.checkAndThrow before Gson parses them.
 * Instances never change: refresh returns a new Ecdsa. to and from convert between an instance and
 * a backup JSON in which the master and child keys are nested objects rather than strings.
 */
package com.zendetor.core

import com.google.gson.reflect.TypeToken
import com.zendetor.base.utils.HexUtils
import com.zendetor.mpc.data.AuthParam
import com.zendetor.mpc.data.EcdsaData
import com.zendetor.mpc.data.EcdsaDataBackup
import com.zendetor.mpc.data.Signature
import com.zendetor.mpc.utils.JSON
import com.zendetor.mpc.utils.ServerErrorHandler
import com.zendetor.mpc.utils.stringify
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Ecdsa(private val id: String, private val masterKey: String, private val childKey: String) {
    /**
     * Rebuilt on every access, so it always matches the constructor fields and nothing is cached.
     */
    private val key: String
        get() = JSON.stringify(EcdsaData(id, masterKey, childKey))

    suspend fun pub(): ByteArray = withContext(Dispatchers.IO) {
        val jsResult = MPCNative.ecdsaPub(key)
        // The native result is hex text decoded to raw bytes; if the native call returns null, !!
        // throws NullPointerException.
        HexUtils.decode(jsResult!!)
    }

    /**
     * The rotated share is only in the returned instance, so callers must keep it; this object
     * still holds the old values.
     */
    suspend fun refresh(endpoint: String, authParam: AuthParam): Ecdsa =
        withContext(Dispatchers.IO) {
            val jsResult = MPCNative.ecdsaRotate(endpoint, JSON.stringify(authParam), key)
            ServerErrorHandler.checkAndThrow(jsResult!!)
            val res: EcdsaData = JSON.fromJson(jsResult, object : TypeToken<EcdsaData>() {}.type)
            Ecdsa(res.id, res.masterKey, res.childKey)
        }

    suspend fun sign(
        endpoint: String,
        authParam: AuthParam,
        message: String,
        uniq: Boolean = false
    ): Signature = withContext(Dispatchers.IO) {
        // The native interface takes strings, so uniq is passed as the text "true" or "false".
        val jsResult = MPCNative.ecdsaSign(
            endpoint,
            JSON.stringify(authParam),
            message,
            key,
            uniq.toString()
        )
        ServerErrorHandler.checkAndThrow(jsResult!!)
        JSON.fromJson(jsResult, object : TypeToken<Signature>() {}.type)
    }

    suspend fun signTx(
        endpoint: String,
        authParam: AuthParam,
        txData: String
    ): String = withContext(Dispatchers.IO) {
        val jsResult = MPCNative.ecdsaSignTx(endpoint, JSON.stringify(authParam), txData, key)
        ServerErrorHandler.checkAndThrow(jsResult!!)
        // After the check the raw native string is returned as it is, without parsing.
        jsResult
    }

    /**
     * masterKey and childKey are parsed as JsonObject so the backup nests them as JSON; a key
     * string that is not a JSON object fails here.
     */
    fun to(): String {
        val data = EcdsaDataBackup(
            id,
            JSON.fromJson(masterKey, object : TypeToken<JsonObject>() {}.type),
            JSON.fromJson(childKey, object : TypeToken<JsonObject>() {}.type)
        )
        return JSON.stringify(data)
    }

    companion object {
        suspend fun gen(endpoint: String, authParam: AuthParam): Ecdsa =
            withContext(Dispatchers.IO) {
                val jsResult = MPCNative.ecdsaKeygen(endpoint, JSON.stringify(authParam))
                ServerErrorHandler.checkAndThrow(jsResult!!)
                val res: EcdsaData = JSON.fromJson(jsResult, object : TypeToken<EcdsaData>() {}.type)
                Ecdsa(res.id, res.masterKey, res.childKey)
            }

        /**
         * Reverses to by turning the nested objects back into strings, so the key strings need not
         * match the originals character for character.
         */
        fun from(key: String): Ecdsa {
            val data: EcdsaDataBackup =
                JSON.fromJson(key, object : TypeToken<EcdsaDataBackup>() {}.type)
            return Ecdsa(
                data.id,
                JSON.stringify(data.masterKey),
                JSON.stringify(data.childKey)
            )
        }
    }
}
