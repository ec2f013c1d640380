/*
 * Pins down when ServerErrorHandler treats a signing-service reply as an error: only JSON with a
 * nonzero error_code and a non-empty message counts. A signature payload, code 0, an empty message
 * and text that is not JSON all parse to null. checkAndThrow raises a ServerException carrying the
 * code, the message and the extra object as JSON.
 */
package com.zendetor.mpc

import com.zendetor.mpc.data.ServerException
import com.zendetor.mpc.utils.ServerErrorHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** Which signing-service replies count as errors, and the exception they become. */
class ServerErrorHandlerTest {
    @Test
    fun onlyANonzeroCodeWithAMessageIsAnError() {
        assertNull(ServerErrorHandler.parse("""{"r":"ab","s":"cd","recid":1}"""))
        assertNull(ServerErrorHandler.parse("""{"error_code":0,"message":"ok"}"""))
        assertNull(ServerErrorHandler.parse("""{"error_code":40004,"message":""}"""))
        assertNull(ServerErrorHandler.parse("not json"))
        val error = assertThrows(ServerException::class.java) {
            ServerErrorHandler.checkAndThrow("""{"error_code":50010,"message":"locked","extra":{"seconds":60}}""")
        }
        assertEquals(50010, error.code)
        assertEquals("locked", error.message)
        assertEquals(60, error.extra!!.asJsonObject.get("seconds").asInt)
    }
}
