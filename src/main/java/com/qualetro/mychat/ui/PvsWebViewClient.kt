/*
 * Handles link taps inside a web view. A close marker hides the panel in the way the model's close
 * type selects, links whose host starts with "quarero" reopen the app through the splash activity,
 * and every other link goes to the app's link navigator. After each tap it runs the page's
 * getData() and hands the result to a WebValueCallback built from the screen and model.
 * Separately, forwardAnalytic turns a quoted JSON string into a PVSAnalytic and sends it for the
 * model's id.
 */
package com.qualetro.mychat.ui

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.gson.Gson
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.DCSplashActivity
import com.qualetro.mychat.ui.pvs.model.PVSAnalytic
import com.qualetro.mychat.ui.pvs.model.PVSModel
import com.qualetro.obfuscated.WebValueCallback

import java.nio.charset.Charset

import kotlin.text.Charsets

import src.dcapputils.utilities.DCGlobalDataHolder

class PvsWebViewClient(
    private val screen: DCLandingHomeScreen,
    private val webView: WebView,
    private val model: PVSModel,
) : WebViewClient() {

    /**
     * Returns true on every path, so the web view never loads the URL itself, even when handling
     * throws.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        try {
            // A null request yields the text "null", which misses both checks below and goes to
            // the navigator.
            val urlInner = request?.url.toString()
            if (urlInner.contains("close_action_pvs-52")) {
                this.screen.isPVSShown = false
                this.closePVS()
            } else {
                val nameOrNull = urlInner.split("//").getOrNull(1)?.split(".")?.getOrNull(0)
                if (nameOrNull == "quarero") {
                    val context: Context = webView.context
                    context.let {
                        DCSplashActivity.openSplashActivity(it, urlInner)
                    }
                } else {
                    DCNavigateTo.targetScreen(
                        this.screen,
                        "link",
                        jdata = urlInner,
                        source = this.screen.isSourceDeepLinkOrNotification
                            ?: this.screen.currentSelectedScreen
                    )
                }
            }
            // The page script runs after every handled tap, including the close case.
            if (view != null) {
                val callback = WebValueCallback(this.screen, model, 0)
                view.evaluateJavascript("getData()", callback as android.webkit.ValueCallback<String>)
            }
        } catch (e: Exception) {
            return true
        }
        return true
    }

    private fun closePVS() {
        // Type 1 also marks the panel closed for the whole session, and type 3 also tells the view
        // model. Any other value does nothing.
        when (model.closeCtaType) {
            1 -> {
                DCGlobalDataHolder.isPVSClosedForSession = true
                this.screen.hidePvs()
            }

            2 -> this.screen.hidePvs()
            3 -> {
                this.screen.hidePvs()
                this.screen.viewModel.closePVS()
            }
        }
    }

    companion object {

        @JvmStatic
        fun forwardAnalytic(screen: DCLandingHomeScreen, model: PVSModel, data: String?) {
            handleAnalyticMessage(screen, model, data)
        }

        private fun handleAnalyticMessage(screen: DCLandingHomeScreen, model: PVSModel, data: String?) {
            if (data != null && (data != "null" || data != "")) {
                // Drops every backslash so that escaped quotes inside the returned string become
                // plain quotes.
                val charsetTemp: String = data.replace("\\", "").toByteArray(charset = Charsets.UTF_8).toString(
                    charset = Charset.forName("UTF-8")
                )
                // Results of four characters or fewer are ignored.
                if (charsetTemp.length > 4) {
                    // The JavaScript result arrives wrapped in quotes; strip the first and last character
                    var emp = charsetTemp.substring(1, charsetTemp.length)
                    emp = emp.substring(0, emp.length - 1)
                    val gson = Gson()
                    try {
                        // Malformed JSON is caught and dropped, so no event is sent.
                        val parseData = gson.fromJson(emp, PVSAnalytic::class.java)
                        screen.sendPVSAnalyticEvent(model.pvsId, parseData)
                    } catch (e: Exception) {

                    }
                }
            }
        }

    }

}
