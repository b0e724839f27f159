/*
 * Hosts the CME next-step screen. The companion launcher puts a CmeRoutingModel into the intent
 * under "bModel". onCreate inflates the binding, and initViews then reads that model back and, for
 * the INTENT_CME_NEXT_STEP_2_0 identifier, places a CmeNextStepFragment in the binding's fragment
 * container. initViews only acts once the binding is set, so it must run after inflation. With any
 * other identifier, or a missing or wrongly typed extra, no fragment is added.
 */
package com.qualetro.mychat.ui.andromeda.activities.cme

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.cme.view.fragments.CmeNextStepFragment
import com.qualetro.feature.composite.databinding.ActivityCmeDashboardBinding
import com.qualetro.feature.core.extensions.replaceFragment
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CMENextStepActivity : Hilt_CMENextStepActivity() {
    /**
     * Set in onCreate and cleared in onDestroy; while it is null, initViews does nothing.
     */
    private var binding: ActivityCmeDashboardBinding? = null
    private fun initViews() {
        if (binding != null) {
            val cmeRoutingModel =
                intent.getSerializableExtra("bModel") as? CmeRoutingModel
            cmeRoutingModel?.let { bModel ->
                when (bModel.identifier) {
                    DeeplinkType.INTENT_CME_NEXT_STEP_2_0.id -> {
                        // The 0 fallback for the container id applies only with a null binding,
                        // which the guard above already excludes.
                        replaceFragment(
                            fragment = CmeNextStepFragment.newInstance(
                                code = bModel.parentModuleCode,
                                sectionCode = bModel.sectionCode,
                                thankYouMsg = bModel.thankYouMsg,
                                filteredCta = bModel.filteredCta,
                            ),
                            containerId = binding?.fragmentContainer?.id?:0
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCmeDashboardBinding.inflate(layoutInflater)
        // This must follow inflation, because initViews returns early while the binding is still
        // null.
        initViews()
        setContentView(binding?.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding drops the activity's reference to its inflated views after
        // destruction.
        binding = null
    }

    companion object {
        /**
         * If context is null, the intent is built but nothing is started. The "bModel" key must
         * match the one initViews reads.
         */
        fun openCMENextStepActivity(context: Context?, model: CmeRoutingModel) {
            val intent = Intent(context, CMENextStepActivity::class.java)
            intent.putExtra("bModel", model)
            context?.startActivity(intent)
        }
    }
}
