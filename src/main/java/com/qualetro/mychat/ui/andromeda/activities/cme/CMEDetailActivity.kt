/*
 * Shows the CME detail screen for one CmeRoutingModel, passed as an intent extra with analytics
 * info. Two open helpers differ only in the task flags they add. onCreate reads the extras every
 * time, but adds CmeDetailFragment only on a first creation. The activity is registered with
 * CmeActivityManager until onDestroy.
 */
package com.qualetro.mychat.ui.andromeda.activities.cme

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowCompat
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.cme.view.fragments.CmeDetailFragment
import com.qualetro.feature.composite.databinding.ActivityCmeDashboardBinding
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.extensions.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CMEDetailActivity : Hilt_CMEDetailActivity() {
    private var binding: ActivityCmeDashboardBinding? = null
    private var routingModels: CmeRoutingModel? = null
    private var analyticsInfo: AnalyticsUIInfo? = null

    companion object {
        fun openCmeDetailActivity(
            context: Context?,
            model: CmeRoutingModel,
            analyticsUIInfo: AnalyticsUIInfo?
        ) {
            val intent = Intent(context, CMEDetailActivity::class.java)
            intent.putExtra("bModel", model)
            intent.putExtra("analyticsInfo", analyticsUIInfo)
            context?.startActivity(intent)
        }

        /**
         * FLAG_ACTIVITY_CLEAR_TOP with SINGLE_TOP clears activities above an existing instance,
         * and Android then delivers the intent to that instance through onNewIntent instead of
         * making a new one.
         */
        fun openCmeDetailActivityAndClearStack(
            context: Context?,
            model: CmeRoutingModel,
            analyticsUIInfo: AnalyticsUIInfo?
        ) {
            val intent = Intent(context, CMEDetailActivity::class.java)
            intent.putExtra("bModel", model)
            intent.putExtra("analyticsInfo", analyticsUIInfo)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is laid out behind the system bars, so insets must be handled by the views.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        binding = ActivityCmeDashboardBinding.inflate(layoutInflater)
        getArgs()
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            initViews()
        }
        setContentView(binding?.root)

        CmeActivityManager.registerDetailActivity(this)
    }

    private fun getArgs() {
        routingModels = intent?.getSerializableExtra("bModel") as? CmeRoutingModel
        analyticsInfo =
            intent?.getSerializableExtra("analyticsInfo") as? AnalyticsUIInfo
    }

    private fun initViews() {
        binding?.apply {
            // if routingModels is not null, set fragment accordingly
            routingModels?.let {
                addFragment(CmeDetailFragment.newInstance(routingModels as CmeRoutingModel, analyticsInfo),fragmentContainer.id)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering happens after super, the reverse of the dashboard's order.
        CmeActivityManager.unregisterDetailActivity(this)
        binding = null
    }
}
