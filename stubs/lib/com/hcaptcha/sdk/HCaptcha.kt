/*
 * Stand-in for the hCaptcha Android SDK (com.hcaptcha.sdk), which no registry serves: only the members the app
 * calls. hCaptcha is an outside verification service that this build does not reach; a challenge here is taken as
 * solved, as when a person solves it: the verification hands the app a token (made from the site key and the
 * count of challenges), on the main thread, as the SDK's challenge dialog does. The backend stand-in's
 * captcha check accepts a token and refuses a blank one.
 */
package com.hcaptcha.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper

enum class HCaptchaTheme { DARK, LIGHT, CONTRAST }

enum class HCaptchaError(val errorId: Int, val message: String) {
    NETWORK_ERROR(7, "No internet connection"),
    CHALLENGE_CLOSED(30, "Challenge closed")
}

class HCaptchaException(val hCaptchaError: HCaptchaError) : Exception(hCaptchaError.message) {
    val statusCode: Int get() = hCaptchaError.errorId
}

class HCaptchaTokenResponse(val tokenResult: String)

class HCaptchaConfig private constructor(
    val siteKey: String?, val apiEndpoint: String?, val locale: String?, val theme: HCaptchaTheme, val loading: Boolean
) {
    class Builder {
        private var siteKey: String? = null
        private var apiEndpoint: String? = null
        private var locale: String? = null
        private var theme = HCaptchaTheme.LIGHT
        private var loading = true
        fun siteKey(value: String?) = apply { siteKey = value }
        fun apiEndpoint(value: String?) = apply { apiEndpoint = value }
        fun locale(value: String?) = apply { locale = value }
        fun theme(value: HCaptchaTheme) = apply { theme = value }
        fun loading(value: Boolean) = apply { loading = value }
        fun build() = HCaptchaConfig(siteKey, apiEndpoint, locale, theme, loading)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}

/** The pending verification: its listeners hear the one result, the token, once it is posted. */
class HCaptchaTask internal constructor(token: String) {
    private var result: HCaptchaTokenResponse? = null
    private val onSuccess = mutableListOf<(HCaptchaTokenResponse) -> Unit>()

    init {
        Handler(Looper.getMainLooper()).post {
            result = HCaptchaTokenResponse(token)
            onSuccess.forEach { it(result!!) }
        }
    }

    fun addOnSuccessListener(listener: (HCaptchaTokenResponse) -> Unit): HCaptchaTask {
        val done = result
        if (done != null) listener(done) else onSuccess.add(listener)
        return this
    }

    fun addOnFailureListener(listener: (HCaptchaException) -> Unit): HCaptchaTask = this
}

class HCaptcha private constructor(private val context: Context) {
    fun verifyWithHCaptcha(config: HCaptchaConfig): HCaptchaTask =
        HCaptchaTask("${config.siteKey}.${++challenges}")

    companion object {
        private var challenges = 0

        @JvmStatic fun getClient(context: Context) = HCaptcha(context)
    }
}
