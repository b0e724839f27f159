/*
 * Full-screen host for DxWebViewFragment. The companion helper packs the target URL, deep link,
 * toolbar title and analytics info into intent extras. onCreate reads these back, hides the action
 * bar, and attaches the fragment only on first creation. Three values go in as fragment arguments,
 * while the analytics info goes in through a method call. When the activity is finishing,
 * onDestroy removes the fragment before the base teardown.
 */
package com.qualetro.mychat.ui.dx

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DxWebViewActivity : Hilt_DxWebViewActivity() {

    companion object {
        /**
         * With a null context the intent is built but never started, because of the safe call. No
         * intent flags are added, so the caller's task is used.
         */
        fun openDxWebViewActivity(
            context: Context?, deepLink: String, toolBarTitle: String?, targetUrl: String?, analyticsInfo: AnalyticsUIInfo? = null
        ) {
            val intent = Intent(context, DxWebViewActivity::class.java).apply {
                putExtra(DxConstants.ARG_TARGET_URL, targetUrl)
                putExtra(DxConstants.ARG_DEEP_LINK, deepLink)
                putExtra(DxConstants.ARG_TOOLBAR_TITLE, toolBarTitle)
                putExtra(DxConstants.ARG_ANALYTICS_INFO, analyticsInfo)
            }
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dx_web_view)
        supportActionBar?.hide()
        val targetUrl = intent.getStringExtra(DxConstants.ARG_TARGET_URL)
        val deepLink = intent.getStringExtra(DxConstants.ARG_DEEP_LINK)
        val toolBarTitle: String? = intent.getStringExtra(DxConstants.ARG_TOOLBAR_TITLE)
        // getSerializableExtra plus the safe cast gives null when the extra is missing or is not
        // an AnalyticsUIInfo.
        val analyticsInfo: AnalyticsUIInfo? = if (intent!=null) {
            intent.getSerializableExtra(DxConstants.ARG_ANALYTICS_INFO) as? AnalyticsUIInfo
        } else {
            null
        }

        // After recreation the FragmentManager restores the existing fragment, so a new one is
        // only created on the first launch to avoid stacking a duplicate.
        if (savedInstanceState == null) {
            val fragment = DxWebViewFragment.newInstance()
            fragment.arguments = Bundle().apply {
                putString(DxConstants.ARG_TARGET_URL, targetUrl)
                putString(DxConstants.ARG_DEEP_LINK, deepLink)
                putString(DxConstants.ARG_TOOLBAR_TITLE, toolBarTitle)
            }
            fragment.initAnalyticsInfo(analyticsInfo, true)

            // commitNow runs the transaction synchronously, so the fragment is attached before
            // onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_view, fragment)
                .commitNow()
        }
    }

    override fun onDestroy() {
        // Removal happens only on a real finish, not on a configuration change.
        // commitNowAllowingStateLoss is used because instance state may already be saved by this
        // point.
        if (isFinishing) {
            val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container_view)
            if (fragment != null) {
                supportFragmentManager.beginTransaction()
                    .remove(fragment)
                    .commitNowAllowingStateLoss()
            }
        }
        super.onDestroy()
    }
}
