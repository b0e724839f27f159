/*
 * Hosts the CME listing dashboard. The companion launcher packs a CmeRoutingModel and an optional
 * AnalyticsUIInfo into the intent. For the INTENT_CME_LISTING identifier, initViews reads both
 * back and replaces the container's content with a CmeDashboardFragment opened on the tab named in
 * the model's CmeMetaData. For its whole lifetime the activity is registered with
 * CmeActivityManager as a dashboard host, so it can be finished from there. When the activity is
 * reused, onNewIntent routes again.
 */
package com.qualetro.mychat.ui.andromeda.activities.cme

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.qualetro.feature.composite.cme.CmeMetaData
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.cme.view.fragments.CmeDashboardFragment
import com.qualetro.feature.composite.databinding.ActivityCmeDashboardBinding
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.extensions.replaceFragment
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import dagger.hilt.android.AndroidEntryPoint

/**
 * Must equal the key the launcher writes and initViews reads; each of these files keeps its own
 * private copy.
 */
private const val ANALYTICS_INFO = "analyticsInfo"

@AndroidEntryPoint
class CMEParentDashboardActivity : Hilt_CMEParentDashboardActivity() {
    private var binding: ActivityCmeDashboardBinding? = null
    private fun initViews() {
        if (binding != null) {
            val cmeRoutingModel =
                intent.getSerializableExtra("bModel") as? CmeRoutingModel
            // Null when the caller passed no analytics info; that null is handed to the fragment
            // unchanged.
            val analyticsInfo =
                intent.getSerializableExtra(ANALYTICS_INFO) as? AnalyticsUIInfo
            cmeRoutingModel?.let { bModel ->
                when (bModel.identifier) {
                    DeeplinkType.INTENT_CME_LISTING.id -> {
                        // If metaData is not a CmeMetaData, or it has no tab identifier, an empty
                        // string is passed as the tab identifier.
                        replaceFragment(
                            fragment = CmeDashboardFragment.getInstance(
                                (bModel.metaData as? CmeMetaData)?.tabIdentifier ?: "",
                                false,
                                analyticsUIInfo = analyticsInfo
                            ),
                            containerId = binding?.fragmentContainer?.id ?: 0
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here, and unregistering in onDestroy, lets finishRegisteredCmeDashboardHosts
        // close this screen. The manager accepts the activity only because it is a
        // CMEParentDashboardActivity.
        CmeActivityManager.registerCmeDashboardHost(this)
        binding = ActivityCmeDashboardBinding.inflate(layoutInflater)
        initViews()
        setContentView(binding?.root)
    }

    override fun onDestroy() {
        // Unregistering before destruction stops the manager, which keeps strong references, from
        // holding on to a destroyed activity.
        CmeActivityManager.unregisterCmeDashboardHost(this)
        super.onDestroy()
        binding = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Re-runs routing against the new intent, made the current one. replaceFragment swaps out
        // whatever fragment is shown.
        setIntent(intent)
        initViews()
    }

    companion object {
        fun openCmeDashboardActivity(
            context: Context?,
            model: CmeRoutingModel,
            analyticsUIInfo: AnalyticsUIInfo?
        ) {
            val intent = Intent(context, CMEParentDashboardActivity::class.java)
            intent.putExtra("bModel", model)
            // analyticsUIInfo may be null; initViews then reads null back from this extra.
            intent.putExtra(ANALYTICS_INFO, analyticsUIInfo)
            context?.startActivity(intent)

        }
    }
}
