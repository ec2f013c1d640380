/*
 * Extension helpers that turn strings into hex, bytes, numbers and Tron addresses for chain
 * requests. The two Tron functions undo each other. toTronBase58 puts a prefix byte before a hex
 * address, appends a four-byte double SHA-256 checksum and Base58-encodes the result. toTronHex
 * Base58-decodes, recomputes that checksum and strips the prefix byte again. Both read the global
 * ParticleNetwork.chainInfo and return the input unchanged when the chain is not Tron.
 */
@file:JvmName("StringExtKt")

package com.zendetor.base.utils

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isTron
import com.zendetor.core.ByteArrayUtils
import network.particle.chains.ChainInfo
import org.bitcoinj.core.Base58
import org.json.JSONObject
import java.math.BigDecimal
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.math.pow

/**
 * Reads the string as pairs of hex digits, so "0aff" gives bytes 10 and -1. An odd length fails
 * the check with IllegalStateException, and a non-hex pair throws NumberFormatException.
 */
fun String.decodeHex(): ByteArray {
    check(length % 2 == 0) { "Must have an even length" }

    return chunked(2)
        .map { it.toInt(16).toByte() }
        .toByteArray()
}

fun String.toTronHex(): String? {
    if (!ParticleNetwork.chainInfo.isTron()) {
        return this
    }
    // Inputs of four characters or fewer throw before any Base58 decoding.
    if (this.length <= 4) {
        throw RuntimeException("Invalid address provided")
    }
    val base58Decode = ByteArrayUtils.toHexString(Base58.decode(this))
    // The last 8 hex characters (4 bytes) of the decoded payload are the stored checksum, and the
    // rest is the prefixed address.
    val checksum = base58Decode.substring(base58Decode.length - 8)
    val address = base58Decode.substring(0, base58Decode.length - 8)
    val decoded0 = address.decodeHex()
    var hash0: ByteArray? = if (decoded0.isNotEmpty()) {
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(decoded0)
            digest.digest()
        } catch (ex: NoSuchAlgorithmException) {
            ex.printStackTrace()
            null
        }
    } else {
        null
    }
    // The first hash goes to hex and back to bytes and is then hashed again, so the checksum comes
    // from SHA-256 applied twice.
    val decoded1 = ByteArrayUtils.toHexString(hash0).decodeHex()
    var hash1: ByteArray? = if (decoded1.isNotEmpty()) {
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(decoded1)
            digest.digest()
        } catch (ex: NoSuchAlgorithmException) {
            ex.printStackTrace()
            null
        }
    } else {
        null
    }
    val hashStr = ByteArrayUtils.toHexString(hash1)
    // The checksum is the first 4 bytes of the double SHA-256 hash
    val mchecksum = hashStr.subSequence(0, 8)
    // A checksum mismatch returns null. Otherwise substring(2) drops the leading prefix byte, the
    // 41 that toTronBase58 puts in front, and the rest is returned with 0x.
    return if (mchecksum != checksum) null else "0x" + address.substring(2)
}

fun String.toTronBase58(chainInfo: ChainInfo? = null): String {
    // Converts only when the global chain is Tron and the caller's chainInfo, if given, is Tron as
    // well. Otherwise the string comes back untouched.
    if (ParticleNetwork.chainInfo.isTron() && (chainInfo == null || chainInfo.isTron())) {
        // Uppercasing lets both 0x and 0X prefixes be stripped, and hex digits decode the same in
        // either case.
        val tocheckout = this.uppercase()
        val addressHex =
            if (tocheckout.startsWith("0X")) tocheckout.substring(2) else tocheckout
        val tronHex = "41" + addressHex
        val decoded0 = tronHex.decodeHex()
        var hash0: ByteArray? =
            if (decoded0.isNotEmpty()) {
                try {
                    val digest: MessageDigest =
                        MessageDigest.getInstance("SHA-256")
                    digest.update(decoded0)
                    digest.digest()
                } catch (ex: NoSuchAlgorithmException) {
                    ex.printStackTrace()
                    null
                }
            } else {
                null
            }
        val decoded1 = ByteArrayUtils.toHexString(hash0).decodeHex()
        var hash1: ByteArray? =
            if (decoded1.isNotEmpty()) {
                try {
                    val digest: MessageDigest =
                        MessageDigest.getInstance("SHA-256")
                    digest.update(decoded1)
                    digest.digest()
                } catch (ex: NoSuchAlgorithmException) {
                    ex.printStackTrace()
                    null
                }
            } else {
                null
            }
        val hashStr = ByteArrayUtils.toHexString(hash1)
        // The checksum is the first 4 bytes of the double SHA-256 hash
        val hashStrSub = hashStr.substring(0, 8)
        // Prefix byte, address and 4-byte checksum are joined as hex and Base58-encoded, which is
        // the layout toTronHex takes apart.
        return Base58.encode((tronHex + hashStrSub).decodeHex())
    }
    return this
}


/**
 * Keeps only the to, value and data keys of a JSON object, each read as a string. Other keys are
 * dropped, and malformed JSON throws JSONException.
 */
fun json2Map(jsonStr: String): Map<String, String> {
    val data = JSONObject(jsonStr)
    val iterator = data.keys()
    val keyMap = HashMap<String, String>()
    iterator.forEach {
        if (it == "to" || it == "value" || it == "data") {
            keyMap[it] = data.getString(it)
        }
    }
    return keyMap
}

/**
 * Each UTF-8 byte becomes two lowercase hex digits, so "ab" gives "0x6162" and an empty string
 * gives "0x".
 */
fun String.str2HexStr(): String {
    val bs = this.toByteArray(Charsets.UTF_8)
    val sb = java.lang.StringBuilder()
    for (i in bs.indices) {
        sb.append(String.format("%02x", bs[i]))
    }
    return "0x$sb"
}

/**
 * Scales gwei by 10^9 and truncates to a whole number: "1.5" becomes 1500000000, returned as
 * "0x59682f00".
 */
fun String.gweiToHexStr(): String {
    return "0x" + BigDecimal.valueOf(this.toDouble())
        .multiply(BigDecimal.valueOf(10.0.pow(9.0))).toBigInteger()
        .toString(16)
}

/**
 * Uppercasing makes the prefix removal case-insensitive. Since X is not a hex digit, only the
 * prefix can match, so "0x100" parses as 256.
 */
fun String.prefixedHexToBigInteger(): BigInteger {
    val prefixRemoved = this.uppercase().replace("0X", "")
    return BigInteger(prefixRemoved, 16)
}

/**
 * Parses a base-10 integer of any size, so "255" becomes "0xff". Non-numeric text throws
 * NumberFormatException.
 */
fun String.toHexStr(): String {
    val bigInt = BigInteger(this)
    return "0x" + bigInt.toString(16)
}

/**
 * Same prefix handling as prefixedHexToBigInteger, but into Int: "0xff" gives 255, and values
 * above 0x7fffffff throw NumberFormatException.
 */
fun String.toDecimalInt(): Int {
    val prefixRemoved = this.uppercase().replace("0X", "")
    return prefixRemoved.toInt(16)
}
/**
 * Checks only for a lowercase 0x prefix, not the digits after it, so empty strings and "0X" forms
 * return false.
 */
fun String.isHexStr():Boolean{
    if(this.isNotEmpty()){
        return startsWith("0x")
    }
    return false
}
