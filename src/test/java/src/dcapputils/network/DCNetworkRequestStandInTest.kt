package src.dcapputils.network

import android.app.Application
import backend.StandInBackend
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.mychat.LegacyStandIn
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import src.dcapputils.listener.DCMagistrateListener
import src.dcapputils.model.DCErrorBModel
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalCallBack
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * The legacy network layer (DCNetworkBase, DCNetworkRequest, ServiceCallback, the header interceptors) as the
 * legacy repositories use it, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DCNetworkRequestStandInTest {

    private lateinit var backend: StandInBackend
    private lateinit var context: Application
    private val prefs get() = DCSharedPrefUtils.getInstance()

    private class Reply : DCNetworkRequest.IOnResponse {
        var code: Int? = null
        var message: String? = null
        var data: Any? = null
        var success: Boolean? = null
        var exception: Throwable? = null

        override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
            this.code = code; this.message = message; this.data = data; success = true
        }

        override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
            this.code = code; this.message = message; this.data = data; success = false
        }

        override fun onException(t: Throwable?) {
            exception = t; success = false
        }
    }

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        context = RuntimeEnvironment.getApplication()
        DCSharedPrefUtils.getInstance().initContext(context)
        prefs.clearPreference()
        // The app points these at the services its app config names (the stand-in names itself for all).
        DCInitNetworkUtils.server_path2 = backend.baseUrl
        DCInitNetworkUtils.registration = backend.baseUrl
        DCInitNetworkUtils.like = backend.baseUrl
    }

    @After
    fun tearDown() {
        DCGlobalCallBack.onMagistrateListener = null
        backend.stop()
    }

    /** Sends the request as the repositories do and runs the main looper until its listener hears back. */
    private fun send(request: DCNetworkRequest): Reply {
        val reply = Reply()
        request.callService(reply)
        LegacyStandIn.await { reply.success != null }
        return reply
    }

    private fun registration(path: String, params: HashMap<String, Any?>) = DCNetworkRequest(
        context, DCNetworkBase(DCEnumAnnotation(48), context).apply { initializeService() }, path, DCEnumAnnotation(2), params
    )

    private fun liveSession() {
        backend.sessions.add("session-1")
        prefs.savePreferences("sessionUserToken", "session-1")
    }

    /** Requests an OTP and verifies it, as onboarding does; returns the verify answer's data. */
    private fun logIn(mobile: String): JSONObject {
        val otp = send(registration(RetrofitUrlPathUtil.OTP_REQUEST, hashMapOf("mobile" to mobile)))
        val otpData = JSONObject(otp.data as String)
        val verify = send(
            registration(
                RetrofitUrlPathUtil.VERIFY_MOBILE,
                hashMapOf("mobile" to mobile, "otp" to otpData.getInt("otp"), "token_id" to otpData.getString("token_id"))
            )
        )
        assertEquals(true, verify.success)
        return JSONObject(verify.data as String)
    }

    @Test
    fun loginRequestsReachTheBackendAndTheirDataIsParsed() {
        liveSession()

        val data = logIn("9876543210")

        assertEquals(backend.user("9876543210")!!.customId, data.getJSONObject("login_data").getString("custom_id"))
        // A refused request comes back through onFailed with the backend's error code and message.
        val refused = send(registration(RetrofitUrlPathUtil.OTP_REQUEST, hashMapOf("mobile" to "12")))
        assertEquals(false, refused.success)
        assertEquals(1001, refused.code)
        assertEquals("Enter a valid mobile number", (refused.data as DCErrorBModel).message)
    }

    @Test
    fun anExpiredSessionIsRenewedAndTheRequestRepeated() {
        prefs.savePreferences("sessionUserToken", "expired")

        val reply = send(registration(RetrofitUrlPathUtil.OTP_REQUEST, hashMapOf("mobile" to "9876543210")))

        assertEquals(true, reply.success)
        assertEquals(
            listOf("POST /4.1/registration/otp-request", "POST /4.3/session-token-generate", "POST /4.1/registration/otp-request"),
            backend.requests
        )
        assertTrue(prefs.getFromPreferences("sessionUserToken") in backend.sessions)
    }

    @Test
    fun signedRequestsCarryTheStoredSignature() {
        liveSession()
        val signature = logIn("9876543210").getJSONObject("signature")
        prefs.savePreferences("pref_signature", signature.getString("ttype") + " " + signature.getString("at"))
        val post = backend.addPost(null, "Case", "ECG of the week")

        val base = DCNetworkBase(DCEnumAnnotation(38), context).apply { updateServiceForMagistrate() }
        val params = hashMapOf<String, Any?>("product_type" to 1, "product_type_id" to post.id, "action" to "like")
        val reply = send(DCNetworkRequest(context, base, RetrofitUrlPathUtil.POST_LIKE, DCEnumAnnotation(14), params))

        assertEquals(true, reply.success)
        assertEquals(setOf(backend.user("9876543210")!!.customId), post.likedBy)
    }

    @Test
    fun aRejectedSignatureFailsWith401AndTellsTheMagistrateListener() {
        prefs.savePreferences("pref_signature", "Bearer not-issued")
        val codes = mutableListOf<String?>()
        DCGlobalCallBack.onMagistrateListener = object : DCMagistrateListener {
            override fun onSuccess() {}
            override fun onFailure(errorMsg: String?) { codes.add(errorMsg) }
            override fun onTokenRefreshed() {}
        }
        val post = backend.addPost(null, "Case", "X-ray")

        val base = DCNetworkBase(DCEnumAnnotation(38), context).apply { updateServiceForMagistrate() }
        val params = hashMapOf<String, Any?>("product_type" to 1, "product_type_id" to post.id, "action" to "like")
        val reply = send(DCNetworkRequest(context, base, RetrofitUrlPathUtil.POST_LIKE, DCEnumAnnotation(14), params))

        assertEquals(false, reply.success)
        assertEquals(401, reply.code)
        assertEquals(listOf<String?>("E0401001"), codes)
        assertTrue(post.likedBy.isEmpty())
        assertNull(reply.exception)
    }
}
