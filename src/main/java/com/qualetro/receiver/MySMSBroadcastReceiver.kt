package com.qualetro.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import kotlin.text.Regex

/**
 * Broadcast receiver that listens for incoming SMS messages and extracts OTP codes
 * from Google Play Services SMS Retriever API.
 * 
 * Uses a shared Regex pattern to extract 4-6 digit numeric OTP codes from SMS messages.
 */
class MySMSBroadcastReceiver : BroadcastReceiver() {
    private val TAG: String = "MySMSBroadcastReceiver"
    
    /**
     * Callback interface for OTP receive and timeout events.
     */
    interface OTPReceiveListener {
        /**
         * Called when OTP is successfully extracted from SMS.
         * @param otp The extracted OTP code string.
         */
        fun onOTPReceived(otp: String)
        
        /**
         * Called when SMS retrieval times out.
         */
        fun onOTPTimeOut()
    }

    private var otpReceiver: OTPReceiveListener? = null
    
    companion object {
        // Regex pattern to match 4-6 digit numeric OTP codes
        private val OTP_REGEX = Regex("\\d{4,6}")
    }
    
    /**
     * Extracts OTP from SMS message using shared Regex pattern.
     * Regex matches 4-6 digit numeric codes commonly used for OTP.
     */
    private fun processOtpMessage(message: String) {
        try {
            val matches = OTP_REGEX.findAll(message).toList()
            
            if (matches.isNotEmpty()) {
                // When the message has several numbers, the earliest one of four to six digits is
                // reported, even if it is not the code.
                val otp = matches.first().value
                // If no listener has been set, the code is dropped without notice.
                otpReceiver?.onOTPReceived(otp)
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Initializes the OTP listener callback.
     * @param receiver The listener to be notified of OTP events.
     */
    fun initOTPListener(receiver: OTPReceiveListener) {
        // Replaces any earlier listener. Only one listener is kept at a time.
        this.otpReceiver = receiver
    }

    /**
     * Handles incoming SMS broadcasts from Google Play Services SMS Retriever API.
     * Processes the SMS message extras and calls the appropriate callbacks based on status code.
     */
    override fun onReceive(context: Context, intent: Intent) {
        when {
            SmsRetriever.SMS_RETRIEVED_ACTION == intent.action -> {
                // Missing extras end the handling with no callback.
                val extras = intent.extras ?: return
                
                val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status
                val statusCode = status?.statusCode
                
                // Status codes other than SUCCESS and TIMEOUT cause no callback.
                when (statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val smsMessage = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as? String
                        // A missing message, or one that is not a String, skips the callback.
                        smsMessage?.let { processOtpMessage(it) }
                    }
                    CommonStatusCodes.TIMEOUT -> {
                        otpReceiver?.onOTPTimeOut()
                    }
                }
            }
        }
    }

}
