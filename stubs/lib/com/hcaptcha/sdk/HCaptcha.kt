/*
 * Stand-in for the hCaptcha Android SDK (com.hcaptcha.sdk), which no registry serves: only the members the app
 * calls. A captcha is solved on hCaptcha's servers, which this build does not reach, so no challenge is ever
 * passed: every verification fails with NETWORK_ERROR and no token is handed out.
 */
package com.hcaptcha.sdk

import android.content.Context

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

/** The pending verification: its listeners hear the one result, the failure. */
class HCaptchaTask internal constructor(private val error: HCaptchaException) {
    fun addOnSuccessListener(listener: (HCaptchaTokenResponse) -> Unit): HCaptchaTask = this

    fun addOnFailureListener(listener: (HCaptchaException) -> Unit): HCaptchaTask {
        listener(error)
        return this
    }
}

class HCaptcha private constructor(private val context: Context) {
    fun verifyWithHCaptcha(config: HCaptchaConfig): HCaptchaTask =
        HCaptchaTask(HCaptchaException(HCaptchaError.NETWORK_ERROR))

    companion object {
        @JvmStatic fun getClient(context: Context) = HCaptcha(context)
    }
}
