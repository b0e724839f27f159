/*
 * Shows a continuing medical education (CME) video screen. The companion builders put a
 * CmeRoutingModel and optional analytics info into intent extras, and onCreate reads them back.
 * When a routing model is present, onCreate places CmeVideoFragment in the layout's container. The
 * activity registers itself with CmeActivityManager in onCreate and unregisters in onDestroy,
 * where it also drops the binding.
 */
package com.qualetro.mychat.ui.andromeda.activities.cme

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.cme.view.fragments.CmeVideoFragment
import com.qualetro.feature.composite.databinding.ActivityCmeDashboardBinding
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.extensions.replaceFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shared extra key, so the builders and getArgs write and read the analytics info under the same
 * name.
 */
private const val ANALYTICS_INFO = "analyticsInfo"

@AndroidEntryPoint
class CmeVideoActivity : Hilt_CmeVideoActivity() {
    /**
     * Nullable so onDestroy can release the view tree; every use goes through a safe call.
     */
    private var binding: ActivityCmeDashboardBinding? = null
    private var routingModels: CmeRoutingModel? = null
    private var analyticsInfo: AnalyticsUIInfo? = null

    companion object {
        fun openCmeVideoActivity(
            context: Context?,
            model: CmeRoutingModel,
            analyticsUIInfo: AnalyticsUIInfo?
        ) {
            val intent = Intent(context, CmeVideoActivity::class.java).apply {
                // The "bModel" key must match the key getArgs reads, or the routing model comes
                // back null and no fragment is shown.
                putExtra("bModel", model)
                putExtra(ANALYTICS_INFO, analyticsUIInfo)
            }

            // A null context means the intent is built but never started.
            context?.startActivity(intent)
        }

        fun openCmeVideoActivityAndClearStack(
            context: Context?,
            model: CmeRoutingModel,
            analyticsUIInfo: AnalyticsUIInfo?
        ) {
            val intent = Intent(context, CmeVideoActivity::class.java).apply {
                putExtra("bModel", model)
                putExtra(ANALYTICS_INFO, analyticsUIInfo)
            }

            context?.startActivity(intent)
        }
    }

    private fun getArgs() {
        // The safe casts turn a missing extra or one of another type into null instead of
        // throwing.
        routingModels = intent?.getSerializableExtra("bModel") as? CmeRoutingModel
        analyticsInfo = intent?.getSerializableExtra(ANALYTICS_INFO) as? AnalyticsUIInfo
    }

    private fun initViews() {
        binding?.apply {
            // Without a routing model the container stays empty and the screen shows only the
            // inflated layout.
            routingModels?.let { router ->
                replaceFragment(CmeVideoFragment.newInstance(router, analyticsInfo), fragmentContainer.id)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must come before initViews, which needs the binding's fragmentContainer id to
        // place the fragment.
        binding= ActivityCmeDashboardBinding.inflate(layoutInflater)
        getArgs()
        initViews()
        setContentView(binding?.root)
        // Paired with the unregister call in onDestroy, so the manager only holds activities that
        // are still alive.
        CmeActivityManager.registerVideoActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        CmeActivityManager.unregisterVideoActivity(this)
        binding = null
    }
}
