package com.qualetro.util.core.coroutines.flow

import android.app.Application
import com.qualetro.util.core.network.Ce
import com.qualetro.util.core.network.ErrorType
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

/**
 * How the repositories' response flow reads a failed answer's body: the message shown, its code and the "ce" data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResponseFlowExtensionsTest {

    private fun failWith(code: Int, body: String, connected: Boolean = true): List<Resource<String>> = runBlocking {
        purpleResponseFlowWithRetry(connected, "Something went wrong") {
            Response.error<String>(code, body.toResponseBody("application/json".toMediaType()))
        }.toList()
    }

    private fun List<Resource<String>>.error() = last() as Resource.Error

    @Test
    fun errorBodyGivesTheMessageCodeAndContentData() {
        val locked = failWith(403, """{"mc":"E0210007","m":"Verify to watch","ce":{"dsp":2,"mdlc":"M-9"}}""").error()
        assertEquals("Verify to watch", locked.error.message)
        assertEquals("E0210007", locked.errorMsgCode)
        assertEquals(Ce(2, "", "", "M-9"), locked.errorData)
        assertEquals(null, locked.errorType)

        // The BRAHMA- prefix is taken off these codes' messages.
        assertEquals("Limit reached", failWith(400, """{"mc":"E0210005","m":"BRAHMA-Limit reached"}""").error().error.message)
        // An empty message falls back to the caller's text, and a body that is not JSON gives no message.
        assertEquals("Something went wrong", failWith(400, """{"mc":"E0210009","m":""}""").error().error.message)
        assertEquals("", failWith(500, "<html>").error().error.message)
    }

    @Test
    fun unauthorisedAnswerAsksForANewSignatureBeforeFailing() {
        val results = runBlocking {
            purpleResponseFlowWithRetry(true, null, maxRetryAttempts = 0) {
                Response.error<String>(401, """{"mc":"E0210001"}""".toResponseBody("application/json".toMediaType()))
            }.toList()
        }
        assertEquals(Resource.MagistrateError("E0210001"), results[1])
        assertEquals(ErrorType.MAGISTRATE, (results.last() as Resource.Error).errorType)
    }
}
