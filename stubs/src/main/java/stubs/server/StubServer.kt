package stubs.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.zendetor.stubs.auth.AuthServices
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Replacement for the SDK's remote services (rpc.sdk.example, api.sdk.example,
 * static.tokenlist.example), run on this machine for the demo and the tests. It answers the
 * JSON-RPC methods the api part calls (POST /evm-chain, POST /solana) and serves token lists
 * (GET /token-list/<chain>.json), the DApp browser's list (GET /dapps, with test DApp pages
 * under /dapp/) and the signed-in user's security flags (GET /apps/<app>/user-simple-info, from
 * the sign-in replacement [AuthServices]) from the state it keeps in [EvmState] and [SolanaState]:
 * accounts, balances, tokens, NFTs, prices and transactions; a sent transaction is decoded,
 * changes balances and shows up in the history. Failures are answered as a JSON-RPC "error"
 * member, unknown paths with a non-2xx status.
 *
 * start() listens on 127.0.0.1 and sets the system property "particle.hosts" that
 * com.zendetor.base.interceptor.LocalHostsInterceptor reads, so the SDK's *.example hosts reach it.
 * With the system property "evm.block.seconds" set to N > 0, EVM transactions wait in a pending
 * pool and a block every N seconds applies them; unset or 0, each one is mined at once.
 */
class StubServer private constructor(private val server: HttpServer, blockSeconds: Long) {
    val evm = EvmState(blockSeconds > 0)
    private val blocks = if (blockSeconds <= 0) null else
        Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "stub-server-blocks").apply { isDaemon = true } }.apply {
            scheduleAtFixedRate({ synchronized(this@StubServer) { evm.mineBlocks() } }, blockSeconds, blockSeconds, TimeUnit.SECONDS)
        }
    val solana = SolanaState(evm.market)
    private val extraRpc = mutableMapOf<String, (JsonObject) -> JsonElement?>()
    private val dapps = JsonArray()

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    /**
     * Lets another replacement (e.g. the AA service) answer more JSON-RPC methods on /evm-chain.
     */
    fun addRpcMethod(method: String, handler: (JsonObject) -> JsonElement?) {
        synchronized(this) { extraRpc[method] = handler }
    }

    /**
     * Lists a DApp on the DApp browser's home page (GET /dapps); no chain ids: every chain.
     */
    fun addDApp(title: String, link: String, logo: String, chainIds: List<Long>) {
        synchronized(this) {
            dapps.add(JsonObject().apply {
                addProperty("title", title); addProperty("logo", logo); addProperty("link", link)
                add("chainIds", JsonArray().apply { chainIds.forEach { add(it) } })
            })
        }
    }

    fun stop() {
        server.stop(0)
        blocks?.shutdownNow()
        if (System.getProperty(PROPERTY) == baseUrl) System.clearProperty(PROPERTY)
        if (current === this) current = null
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path.trimEnd('/')
            when {
                exchange.requestMethod == "POST" && (path == "/evm-chain" || path == "/solana") -> {
                    val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                    val request = JsonParser.parseString(body).asJsonObject
                    if (request.get("chainId") == null) {
                        // some clients put the chain id in the query (?chainId=...) instead of the body
                        exchange.requestURI.query?.split("&")?.map { it.split("=", limit = 2) }
                            ?.firstOrNull { it[0] == "chainId" && it.size == 2 }?.let { request.addProperty("chainId", it[1].toLong()) }
                    }
                    send(exchange, 200, rpc(path, request))
                }
                exchange.requestMethod == "GET" && path.startsWith("/token-list/") && path.endsWith(".json") -> {
                    val chainName = path.removePrefix("/token-list/").removeSuffix(".json")
                    send(exchange, 200, synchronized(this) { evm.tokenList(chainName, solana) })
                }
                exchange.requestMethod == "GET" && path.startsWith("/apps/") && path.endsWith("/user-simple-info") -> {
                    val token = exchange.requestURI.query?.split("&")?.map { it.split("=", limit = 2) }
                        ?.firstOrNull { it[0] == "token" && it.size == 2 }?.get(1)
                    val account = token?.let { AuthServices.securityAccountOf(it) }
                    if (account == null) send(exchange, 401, JsonObject().apply { addProperty("message", "invalid token") })
                    else send(exchange, 200, JsonObject().apply { add("security_account", account) })
                }
                exchange.requestMethod == "GET" && path == "/dapps" -> send(exchange, 200, synchronized(this) { dapps.deepCopy() })
                exchange.requestMethod == "GET" && path.startsWith("/dapp/") -> sendPage(exchange, dappPage(path.removePrefix("/dapp/")))
                else -> send(exchange, 404, JsonObject().apply { addProperty("message", "no route $path") })
            }
        } catch (e: Exception) {
            send(exchange, 500, JsonObject().apply { addProperty("message", e.toString()) })
        } finally {
            exchange.close()
        }
    }

    private fun rpc(path: String, request: JsonObject): JsonObject {
        val response = JsonObject()
        val chainId = request.get("chainId")?.takeUnless { it.isJsonNull }?.asLong ?: 1L
        response.addProperty("chainId", chainId)
        response.addProperty("jsonrpc", "2.0")
        response.add("id", request.get("id") ?: JsonNull.INSTANCE)
        val method = request.get("method").asString
        val params = request.get("params")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
        try {
            val result = synchronized(this) {
                val extra = extraRpc[method]
                when {
                    extra != null -> extra(request)
                    path == "/solana" -> solana.call(chainId, method, params)
                    else -> evm.call(chainId, method, params)
                }
            }
            response.add("result", result ?: JsonNull.INSTANCE)
        } catch (e: RpcError) {
            response.add("error", JsonObject().apply {
                addProperty("code", e.code)
                addProperty("message", e.message)
            })
        }
        return response
    }

    private fun send(exchange: HttpExchange, status: Int, body: JsonElement) {
        val bytes = gson.toJson(body).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun sendPage(exchange: HttpExchange, html: String) {
        val bytes = html.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /**
     * The page of a DApp hosted here ("evm" or "solana"): it connects through the provider the
     * wallet's DApp browser injects and shows the account it gets.
     */
    private fun dappPage(network: String): String {
        val connect = if (network == "solana") "window.solana.connect().then(function (r) { return r.publicKey.toString(); })"
        else "window.ethereum.request({ method: 'eth_requestAccounts' }).then(function (a) { return a[0]; })"
        return """<!DOCTYPE html><html><head><meta name="viewport" content="width=device-width"><title>Test DApp ($network)</title></head>
            <body><h3>Test DApp ($network)</h3><button onclick="connect()">Connect</button><p id="account"></p><script>
            function connect() { $connect.then(function (a) { document.getElementById('account').textContent = a; },
                function (e) { document.getElementById('account').textContent = e.message; }); }
            </script></body></html>"""
    }

    companion object {
        const val PROPERTY = "particle.hosts"
        const val BLOCK_SECONDS = "evm.block.seconds"
        val gson: Gson = GsonBuilder().serializeNulls().create()

        @Volatile
        var current: StubServer? = null
            private set

        /**
         * Starts a server on a free port (or the given one) and points the SDK's hosts at it.
         */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): StubServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val stub = StubServer(http, System.getProperty(BLOCK_SECONDS)?.toLongOrNull() ?: 0L)
            AaState(stub.evm).register(stub)
            http.createContext("/") { stub.handle(it) }
            http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
            http.start()
            stub.addDApp("Test DApp (EVM)", "${stub.baseUrl}/dapp/evm", "https://static.tokenlist.example/icons/dapp-evm.png", listOf(1L, 11155111L, 56L, 137L))
            stub.addDApp("Test DApp (Solana)", "${stub.baseUrl}/dapp/solana", "https://static.tokenlist.example/icons/dapp-solana.png", listOf(101L, 102L, 103L))
            System.setProperty(PROPERTY, stub.baseUrl)
            current = stub
            return stub
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val stub = start(args.firstOrNull()?.toInt() ?: 18545)
            println("stub server on ${stub.baseUrl}")
            Thread.currentThread().join()
        }
    }
}

/**
 * A JSON-RPC error answered in the "error" member.
 */
class RpcError(val code: Int, message: String) : Exception(message)
