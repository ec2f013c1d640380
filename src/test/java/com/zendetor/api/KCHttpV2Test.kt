/*
 * Checks KCHttpV2.download against the replacement server. A fetched file is named by the MD5 of
 * its URL inside the given directory, and a second call for the same URL reuses that file without
 * the network. A not-found answer leaves no file behind. Results come back only through the
 * onSuccess and onError callbacks.
 */
package com.zendetor.api

import com.zendetor.api.infrastructure.net.download.KCHttpV2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.math.BigInteger
import java.nio.file.Files
import java.security.MessageDigest

/**
 * KCHttpV2.download: the file is named by the URL's MD5, written once and found again.
 */
@RunWith(RobolectricTestRunner::class)
class KCHttpV2Test {
    @Test
    fun downloadWritesTheFileOnceUnderTheUrlHash() = runBlocking {
        val stub = ApiTestSupport.start()
        val url = "https://static.tokenlist.example/token-list/ethereum.json"
        val dir = Files.createTempDirectory("kchttp").toFile()
        var file: File? = null
        KCHttpV2.download(url, dir.path, onSuccess = { file = it })

        // %032x pads to 32 hex digits, because BigInteger drops leading zeros; the file name is
        // lower-cased before comparing.
        val md5 = String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest(url.toByteArray())))
        assertEquals(md5, file!!.name.lowercase())
        assertTrue(file!!.readText().contains("\"USDT\""))

        // a second download finds the file and does not ask the server
        System.setProperty(stubs.server.StubServer.PROPERTY, "http://127.0.0.1:1")
        // The server URL is now unreachable, so onError rethrowing makes any network attempt fail
        // the test.
        try {
            var again: File? = null
            KCHttpV2.download(url, dir.path, onError = { throw it }, onSuccess = { again = it })
            assertEquals(file, again)
        } finally {
            System.setProperty(stubs.server.StubServer.PROPERTY, stub.baseUrl)
        }
    }

    @Test
    fun aNotFoundAnswerIsReportedAndNotKeptAsTheFile() = runBlocking {
        ApiTestSupport.start()
        val dir = Files.createTempDirectory("kchttp").toFile()
        var error: Throwable? = null
        var file: File? = null
        KCHttpV2.download("https://static.tokenlist.example/nft/missing.glb", dir.path,
            onError = { error = it }, onSuccess = { file = it })
        assertNotNull(error)
        assertNull(file)
        // The directory stays empty, so no partial download is kept.
        assertEquals(0, dir.listFiles()!!.size)
    }
}
