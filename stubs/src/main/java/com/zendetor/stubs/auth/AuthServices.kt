// STAND-IN: the sign-in service (UserApi) and AWS KMS, which can't be reached from here.
// A plain local HTTP server on this machine (JDK HttpServer). start() sets the settings that point the
// SDK at it: "auth.api.url" (sign-in service) and "aws.kms.endpoint" (KMS, AWS JSON protocol).
// Sign-in: one-time codes for email/phone (written to the log and readable at GET /stub/codes, as a
// mailbox would show them), OAuth and JWT logins, users with their wallets, master/payment-password
// state, logout. KMS: GenerateDataKey (AES_256) and Decrypt with master keys kept per key id.
// State lives in memory for the life of the process.
package com.zendetor.stubs.auth

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

object AuthServices {
    private val gson = Gson()
    private val random = SecureRandom()
    private var server: HttpServer? = null
    private var baseUrl = ""

    /** account (email, phone or provider:id) -> user */
    private val users = HashMap<String, JsonObject>()
    private val codes = HashMap<String, String>()
    private val paymentPasswords = HashMap<String, String>()
    private val paymentFailures = HashMap<String, Int>()
    private val oauthStates = HashMap<String, JsonObject>()
    private val oauthCodes = HashMap<String, String>()
    private val kmsKeys = HashMap<String, ByteArray>()

    class Reply(val status: Int, val body: Any)

    private fun ok(body: Any) = Reply(200, body)
    private fun error(status: Int, code: Int, message: String, extra: Any? = null) =
        Reply(status, mapOf("error_code" to code, "message" to message, "extra" to extra))

    /** Starts the server (once) and points the SDK's settings at it; returns its base URL. */
    @Synchronized
    @JvmStatic
    fun start(): String {
        if (server == null) {
            val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            s.createContext("/") { handle(it) }
            s.start()
            server = s
            baseUrl = "http://127.0.0.1:${s.address.port}/"
        }
        System.setProperty("auth.api.url", baseUrl)
        System.setProperty("aws.kms.endpoint", baseUrl.trimEnd('/'))
        return baseUrl
    }

    /** The last code sent to [account], as the user would read it from the mail or text. */
    @Synchronized
    @JvmStatic
    fun lastCode(account: String): String? = codes[account]

    /** Sets a user's payment password hash (what the account-and-security page does). */
    @Synchronized
    @JvmStatic
    fun setPaymentPassword(uuid: String, hash: String) {
        paymentPasswords[uuid] = hash
        paymentFailures.remove(uuid)
        userByUuid(uuid)?.getAsJsonObject("security_account")?.apply {
            addProperty("has_set_payment_password", true)
            addProperty("payment_password_updated_at", System.currentTimeMillis().toString())
        }
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            synchronized(this) { route(exchange) }
        } catch (e: Exception) {
            error(500, 10001, e.message ?: "system error")
        }
        val headers = exchange.responseHeaders
        if (reply.status == 302) {
            headers.add("Location", reply.body as String)
            exchange.sendResponseHeaders(302, -1)
            exchange.close()
            return
        }
        val bytes = (if (reply.body is String) reply.body else gson.toJson(reply.body)).toByteArray()
        headers.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun body(exchange: HttpExchange): String = exchange.requestBody.readBytes().toString(Charsets.UTF_8)

    private fun form(text: String): Map<String, String> = text.split("&").filter { it.contains("=") }.associate {
        val (k, v) = it.split("=", limit = 2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }

    private fun route(exchange: HttpExchange): Reply {
        // Any request carrying an X-Amz-Target header is handled as KMS. Unlike AWS KMS, no SigV4
        // signature or credentials are checked, and the reply goes out as application/json rather
        // than application/x-amz-json-1.1.
        val target = exchange.requestHeaders.getFirst("X-Amz-Target")
        if (target != null) return kms(target, JsonParser.parseString(body(exchange)).asJsonObject)
        val path = exchange.requestURI.path.trimEnd('/')
        val query = form(exchange.requestURI.rawQuery ?: "")
        val method = exchange.requestMethod
        val parts = path.split("/").filter { it.isNotEmpty() }
        return when {
            method == "POST" && path == "/code" -> sendCode(JsonParser.parseString(body(exchange)).asJsonObject)
            method == "GET" && path == "/stub/codes" -> ok(codes)
            method == "POST" && path == "/login" -> login(JsonParser.parseString(body(exchange)).asJsonObject)
            method == "POST" && path == "/login/thirdparty" -> thirdpartyLogin(form(body(exchange)))
            method == "POST" && path == "/thirdparty/auth-url" -> authUrl(JsonParser.parseString(body(exchange)).asJsonObject)
            method == "GET" && path == "/oauth/authorize" -> authorize(query)
            else -> {
                val user = userByToken(exchange.requestHeaders.getFirst("Authorization"))
                    ?: return error(401, 10005, "invalid token")
                val uuid = user.get("uuid").asString
                when {
                    method == "GET" && path == "/cognito" -> ok(user.get("cognito_result"))
                    parts.size >= 2 && parts[0] == "users" && parts[1] != uuid -> error(403, 10004, "authorization error")
                    method == "GET" && parts.size == 2 && parts[0] == "users" -> ok(user)
                    method == "PUT" && path == "/users/$uuid/wallets" ->
                        updateWallets(user, JsonParser.parseString(body(exchange)).asJsonObject)
                    method == "POST" && path == "/users/$uuid/payment-password/verify" ->
                        verifyPayment(uuid, JsonParser.parseString(body(exchange)).asJsonObject)
                    method == "POST" && path == "/users/$uuid/payment-password" -> {
                        setPaymentPassword(uuid, JsonParser.parseString(body(exchange)).asJsonObject.get("payment_password").asString)
                        ok(mapOf("success" to true))
                    }
                    method == "POST" && path == "/users/$uuid/logout" -> {
                        user.addProperty("token", "")
                        ok(mapOf("success" to true))
                    }
                    else -> error(404, 10003, "not found")
                }
            }
        }
    }

    // ------------------------------------------------------------------ sign-in

    private val emailRegex = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
    private val phoneRegex = Regex("^\\+[1-9]\\d{6,14}$")

    private fun accountOf(req: JsonObject): String? {
        val email = req.get("email")?.takeIf { !it.isJsonNull }?.asString
        val phone = req.get("phone")?.takeIf { !it.isJsonNull }?.asString
        return when {
            email != null && emailRegex.matches(email) -> email.lowercase()
            phone != null && phoneRegex.matches(phone) -> phone
            else -> null
        }
    }

    private fun sendCode(req: JsonObject): Reply {
        val account = accountOf(req) ?: return error(400, 10002, "invalid email or phone")
        val code = (100000 + random.nextInt(900000)).toString()
        codes[account] = code
        println("sign-in stand-in: verification code for $account is $code")
        return ok(mapOf("success" to true))
    }

    private fun login(req: JsonObject): Reply {
        val account = accountOf(req) ?: return error(400, 10002, "invalid email or phone")
        val code = req.get("code")?.asString
        if (codes[account] == null || codes[account] != code) return error(400, 20101, "invalid verify code")
        codes.remove(account)
        val email = if (account.contains("@")) account else null
        return ok(loginUser(account, email, if (email == null) account else null, null))
    }

    private fun loginUser(account: String, email: String?, phone: String?, extra: Map<String, String>?): JsonObject {
        val user = users.getOrPut(account) { newUser(email, phone, extra) }
        user.addProperty("token", UUID.randomUUID().toString().replace("-", ""))
        return user
    }

    private fun newUser(email: String?, phone: String?, extra: Map<String, String>?): JsonObject {
        val uuid = UUID.randomUUID().toString()
        val user = JsonObject()
        user.addProperty("uuid", uuid)
        user.addProperty("email", email)
        user.addProperty("phone", phone)
        extra?.forEach { (k, v) -> user.addProperty(k, v) }
        user.addProperty("mac_key", UUID.randomUUID().toString().replace("-", ""))
        user.addProperty("created_at", System.currentTimeMillis().toString())
        user.addProperty("updated_at", System.currentTimeMillis().toString())
        val wallets = JsonArray()
        for (chain in listOf("evm_chain", "solana")) {
            wallets.add(JsonObject().apply {
                addProperty("uuid", UUID.randomUUID().toString())
                addProperty("chain_name", chain)
                addProperty("public_address", "")
                addProperty("encrypted_type", 1)
            })
        }
        user.add("wallets", wallets)
        val keyId = UUID.randomUUID().toString()
        kmsKeys[keyId] = ByteArray(32).also { random.nextBytes(it) }
        user.add("cognito_result", JsonObject().apply {
            addProperty("region", "local")
            addProperty("identity_id", "local:$uuid")
            addProperty("id_token", UUID.randomUUID().toString())
            addProperty("kms_key_id", keyId)
        })
        user.add("security_account", JsonObject().apply {
            addProperty("email", email)
            addProperty("phone", phone)
            addProperty("has_set_payment_password", false)
            addProperty("has_set_master_password", false)
        })
        return user
    }

    private fun authUrl(req: JsonObject): Reply {
        val state = UUID.randomUUID().toString()
        val nonce = UUID.randomUUID().toString()
        oauthStates[state] = JsonObject().apply {
            addProperty("provider", req.get("provider").asString)
            addProperty("redirect_url", req.get("redirect_url").asString)
            addProperty("app_state", req.get("app_state").asString)
            addProperty("nonce", nonce)
        }
        return ok(
            mapOf(
                "app_state" to req.get("app_state").asString, "provider" to req.get("provider").asString,
                "auth_url" to "${baseUrl}oauth/authorize?state=$state", "nonce" to nonce, "signature" to "", "state" to state
            )
        )
    }

    /** The provider's consent page, answered at once: back to the app with a one-time code. */
    private fun authorize(query: Map<String, String>): Reply {
        val state = oauthStates[query["state"]] ?: return error(400, 10002, "unknown state")
        val code = UUID.randomUUID().toString()
        oauthCodes[code] = state.get("provider").asString + ":" + state.get("nonce").asString
        val params = mapOf("code" to code, "nonce" to state.get("nonce").asString, "appState" to state.get("app_state").asString)
        val encoded = Base64.getEncoder().encodeToString(gson.toJson(params).toByteArray())
        return Reply(302, state.get("redirect_url").asString + "?particleThirdpartyParams=" + encoded)
    }

    private fun thirdpartyLogin(form: Map<String, String>): Reply {
        val provider = form["provider"] ?: return error(400, 10002, "provider missing")
        val code = form["thirdparty_code"] ?: return error(400, 10002, "code missing")
        if (provider == "jwt") {
            val parts = code.split(".")
            if (parts.size != 3) return error(400, 10002, "invalid jwt")
            val payload = JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
            val sub = payload.get("sub")?.asString ?: return error(400, 10002, "jwt without sub")
            return ok(loginUser("jwt:$sub", payload.get("email")?.asString, null, mapOf("jwt_id" to sub)))
        }
        val issued = oauthCodes.remove(code) ?: return error(400, 20101, "invalid thirdparty code")
        if (issued != provider + ":" + form["nonce"]) return error(400, 20101, "invalid thirdparty code")
        val id = UUID.nameUUIDFromBytes(code.toByteArray()).toString()
        val key = provider.removeSuffix("v1")
        return ok(loginUser("$key:$id", null, null, mapOf("${key}_id" to id)))
    }

    /**
     * The security_account of the user signed in with [token]; the replacement API server answers
     * the wallet UI's GET /apps/<app>/user-simple-info with it.
     */
    @Synchronized
    @JvmStatic
    fun securityAccountOf(token: String): JsonObject? = userByToken(token)?.getAsJsonObject("security_account")

    private fun userByToken(header: String?): JsonObject? {
        val token = header?.removePrefix("Bearer ")?.trim()
        if (token.isNullOrEmpty()) return null
        return users.values.firstOrNull { it.get("token")?.asString == token }
    }

    private fun userByUuid(uuid: String): JsonObject? = users.values.firstOrNull { it.get("uuid").asString == uuid }

    private fun updateWallets(user: JsonObject, req: JsonObject): Reply {
        val type = req.get("encrypted_type").asInt
        val dataKey = req.get("encrypted_kms_data_key").asString
        for (w in req.getAsJsonArray("wallets")) {
            val update = w.asJsonObject
            val wallet = user.getAsJsonArray("wallets").map { it.asJsonObject }
                .firstOrNull { it.get("uuid").asString == update.get("wallet_uuid").asString }
                ?: return error(400, 10002, "unknown wallet")
            wallet.addProperty("encrypted_data", update.get("encrypted_data").asString)
            wallet.addProperty("encrypted_type", type)
            wallet.addProperty("encrypted_kms_data_key", dataKey)
            update.get("public_address")?.takeIf { !it.isJsonNull && it.asString.isNotEmpty() }?.let {
                wallet.addProperty("public_address", it.asString)
            }
        }
        if (type == 2) user.getAsJsonObject("security_account").addProperty("has_set_master_password", true)
        return ok(mapOf("success" to true))
    }

    private fun verifyPayment(uuid: String, req: JsonObject): Reply {
        val expected = paymentPasswords[uuid] ?: return error(400, 50001, "payment password not set")
        val failures = paymentFailures[uuid] ?: 0
        if (failures >= 5) return error(400, 50010, "too many wrong payment passwords", mapOf("seconds" to 60))
        if (req.get("payment_password")?.asString != expected) {
            paymentFailures[uuid] = failures + 1
            return error(400, 50009, "wrong payment password")
        }
        paymentFailures.remove(uuid)
        return ok(mapOf("payment_token" to UUID.randomUUID().toString()))
    }

    // ------------------------------------------------------------------ KMS

    private fun kms(target: String, req: JsonObject): Reply {
        val keyId = req.get("KeyId")?.asString
        // KeyId is required for Decrypt as well, and an unknown or missing id gives
        // NotFoundException. AWS KMS can instead read the key from a symmetric ciphertext when
        // KeyId is left out. Keys here exist only as newUser creates them, one per new user.
        val master = keyId?.let { kmsKeys[it] } ?: return Reply(400, mapOf("__type" to "NotFoundException", "message" to "key not found"))
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // Only the action name after the dot is matched, and any EncryptionContext is ignored. So
        // Decrypt succeeds here where AWS KMS would refuse a context that differs from the one
        // used at encryption.
        return when (target.substringAfter('.')) {
            "GenerateDataKey" -> {
                // KeySpec and NumberOfBytes are ignored, so the data key is always 32 bytes, as
                // with AES_256. AWS KMS would return 16 bytes for AES_128.
                val plain = ByteArray(32).also { random.nextBytes(it) }
                val iv = ByteArray(12).also { random.nextBytes(it) }
                cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(master, "AES"), GCMParameterSpec(128, iv))
                // The blob is the 12-byte IV followed by the AES-GCM ciphertext and 16-byte tag of
                // the data key under the user's master key, so a 32-byte key gives a 60-byte blob.
                // Blobs made by AWS KMS have their own format and cannot be decrypted here.
                val blob = iv + cipher.doFinal(plain)
                val b64 = Base64.getEncoder()
                ok(mapOf("KeyId" to keyId, "Plaintext" to b64.encodeToString(plain), "CiphertextBlob" to b64.encodeToString(blob)))
            }
            "Decrypt" -> try {
                val blob = Base64.getDecoder().decode(req.get("CiphertextBlob").asString)
                cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(master, "AES"), GCMParameterSpec(128, blob, 0, 12))
                val plain = cipher.doFinal(blob, 12, blob.size - 12)
                // KeyId is returned as it was sent, here and in GenerateDataKey, where AWS KMS
                // returns the key's full ARN.
                ok(mapOf("KeyId" to keyId, "Plaintext" to Base64.getEncoder().encodeToString(plain)))
            } catch (e: Exception) {
                // Decrypting with another user's key fails the GCM tag check and ends here. AWS
                // KMS answers that case with IncorrectKeyException instead.
                Reply(400, mapOf("__type" to "InvalidCiphertextException", "message" to "invalid ciphertext"))
            }
            else -> Reply(400, mapOf("__type" to "UnsupportedOperationException", "message" to target))
        }
    }
}
