/*
 * Runs a self-rescheduling network check that classifies the active connection as poor or good by
 * its downstream bandwidth. It shows a swipe-dismissable banner over the current activity when the
 * link is slow or absent, and reports the result to analytics. networkStatusAlert starts the
 * cycle, and the shared runnable reposts itself after every run. dismissNetworkStatusAlert stops
 * the cycle and hides any banner, while networkStatus keeps the last classification between runs.
 */
package com.qualetro.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import com.tapadoo.alerter.Alerter
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.mychat.R
import com.qualetro.service.DCLocale

object DCNewGlobalUtil {

    val TAG = DCNewGlobalUtil::class.java.simpleName
    /**
     * Last classification, one of the NetworkSpeed values; it starts as unknown and changes only
     * when a check finds capabilities for the active network.
     */
    var networkStatus: String? = NetworkSpeed.UNKNOWN
    /**
     * Bound to the looper of the thread that first touches this object; every check runs on it,
     * and it is what dismissNetworkStatusAlert clears.
     */
    var alertCountDown:Handler= Handler()
    var runnable: Runnable = object : Runnable {
        @SuppressLint("ResourceType")
        override fun run() {
            TAG
            // The offline branch below shows the red banner but leaves networkStatus and the
            // analytics report untouched.
            if(NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                val connectivityManager: ConnectivityManager =
                    ApplicationLifecycleManager.mActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                var networkCapabilities: NetworkCapabilities? =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities != null) {
                    // Bandwidth is in kbps: a link estimate of 1500 becomes 1500f, which is below
                    // 2048, so it is marked poor and the orange banner shows; 5000 is marked good
                    // and no new banner is created.
                    var downSpeed: Float = networkCapabilities.linkDownstreamBandwidthKbps.toFloat()
                    if (downSpeed < 2048) {
                        TAG
                        networkStatus = NetworkSpeed.POOR
                        Alerter.create(ApplicationLifecycleManager.mActivity)
                            .setText(DCLocale.getInstance().getK1545())
                            .setTextTypeface(Typeface.DEFAULT_BOLD)
                            .setDuration(45 * 1000)
                            .hideIcon()
                            .setContentGravity(1)
                            .setTextAppearance(com.facebook.login.R.style.tooltip_bubble_text)
                            .setBackgroundColorRes(R.color.orange)
                            .enableSwipeToDismiss()
                            .show()
                    } else {
                        networkStatus = NetworkSpeed.GOOD
                    }

                } else {
                    // Without capabilities any banner is hidden, and networkStatus keeps its
                    // previous value, which is still reported below.
                    Alerter.hide()
                }
                AnalyticsManagerPurple.setNetworkInfo(networkStatus, null)
            }else{
                TAG
                Alerter.create(ApplicationLifecycleManager.mActivity)
                    .setTextTypeface(Typeface.DEFAULT_BOLD)
                    .setText(DCLocale.getInstance().getK1544())
                    .setBackgroundColorRes(src.dcapputils.R.color.red)
                    .setDuration(45 * 1000)
                    .hideIcon()
                    .setContentGravity(1)
                    .setTextAppearance(com.facebook.login.R.style.tooltip_bubble_text)
                    .enableSwipeToDismiss()
                    .show()
            }


            //Repeat the network check every 45 seconds
            alertCountDown!!.postDelayed(this, 45 * 1000)
        }
    }

    /**
     * Starts the cycle; because the runnable reschedules itself, later checks follow every 45
     * seconds until dismissNetworkStatusAlert is called.
     */
    fun networkStatusAlert() {
        runnable.toString()
        //First network check runs after 5 seconds
        alertCountDown!!.postDelayed(runnable, (5 * 1000).toLong())

    }

    /**
     * removeCallbacks drops every pending post of the runnable, so no further check runs unless
     * networkStatusAlert is called again.
     */
    fun dismissNetworkStatusAlert() {
        runnable.toString()
        alertCountDown!!.removeCallbacks(runnable)
        Alerter.hide()
    }

    /**
     * String values stored in networkStatus and passed to analytics.
     */
    object NetworkSpeed {
        const val POOR = "poor"
        const val GOOD = "good"
        const val UNKNOWN = "unknown"
    }
}
