/*
 * Shows the CME questionnaire result screen. The companion launcher puts a CmeRoutingModel and
 * analytics info into the intent. For the INTENT_CME_QUESTION_RESULT_2_0 identifier, initViews
 * builds a CmeResultBottomSheetFragment in one of two forms: a max-respondent error form or the
 * normal result form. It then places that fragment in the binding's container. Back presses are
 * handled here: they first unwind the result fragment's own child back stack, and only after that
 * close the activity.
 */
package com.qualetro.mychat.ui.andromeda.activities.cme

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.cme.view.fragments.questions.CmeResultBottomSheetFragment
import com.qualetro.feature.composite.databinding.ActivityCmeDashboardBinding
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.extensions.replaceFragment
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import dagger.hilt.android.AndroidEntryPoint

private const val ANALYTICS_INFO = "analyticsInfo"

@AndroidEntryPoint
class CMEResultActivity : Hilt_CMEResultActivity() {
    /**
     * Set in onCreate and cleared in onDestroy. initViews routes only while it is set, and
     * onBackPressed uses it to find the current fragment.
     */
    private var binding: ActivityCmeDashboardBinding? = null
    private fun initViews() {
        if (binding != null) {
            val cmeRoutingModel =
                intent.getSerializableExtra("bModel") as? CmeRoutingModel
            val analyticsInfo =
                (intent.getSerializableExtra(ANALYTICS_INFO) as? AnalyticsUIInfo)

            cmeRoutingModel?.let { bModel ->
                when (bModel.identifier) {
                    DeeplinkType.INTENT_CME_QUESTION_RESULT_2_0.id -> {
                        // When the survey has reached its respondent limit, the error form is
                        // built from the model's error message and code, each defaulting to an
                        // empty string.
                        val fragment = if (bModel.maxRespondentLimitReached) {
                            // isFromModule is true only for a non-empty parentModuleCode; for
                            // example, "" gives false.
                            CmeResultBottomSheetFragment.newSurveyMaxRespondentInstance(
                                isFromModule = bModel.parentModuleCode.isNotEmpty(),
                                surveyErrorMsg = bModel.errorMsg ?: "",
                                surveyErrorCode = bModel.errorCode ?: ""
                            )
                        } else {
                            // The normal result takes code and mi from the model, with defaults ""
                            // and 0, and fixes the analytics screen name. It reads sponsorCode and
                            // showResultToUnverified from metaData only when metaData is itself a
                            // CmeRoutingModel; otherwise they fall back to "" and false.
                            CmeResultBottomSheetFragment.newInstance(
                                code = bModel.code ?: "",
                                sectionCode = "",
                                mi = bModel.mi ?: 0,
                                courseName = "",
                                sponsorCode = (bModel.metaData as? CmeRoutingModel)?.sponsorCode
                                    ?: "",
                                analyticsUIInfo = AnalyticsUIInfo(
                                    analyticsScreenName = "CME_QUESTIONAIRE"
                                ),
                                topicCommunityFlag = bModel.topicCommunityFlag,
                                model = bModel,
                                showResultToUnverified = (bModel.metaData as? CmeRoutingModel)?.showResultToUnverified
                                    ?: false
                            )
                        }
                        // Both branches end in this single replace into the container.
                        replaceFragment(
                            fragment,
                            containerId = binding?.fragmentContainer?.id ?: 0
                        )
                    }
                }
            }
        }
    }


    /**
     * Replaces default back handling: each press either pops one entry from the result fragment's
     * child stack or finishes the activity.
     */
    override fun onBackPressed() {
        val fragmentId = binding?.fragmentContainer?.id
        val currentFragment = if (fragmentId != null) {
            // Finds the fragment now in the container; this stays null if the binding is already
            // cleared.
            supportFragmentManager.findFragmentById(fragmentId)
        } else null

        if (currentFragment is CmeResultBottomSheetFragment) {
            val childFragmentManager = currentFragment.childFragmentManager
            // With two child entries, for example, the first two back presses pop one entry each
            // and the third finishes the activity.
            if (childFragmentManager.backStackEntryCount > 0) {
                childFragmentManager.popBackStack()
                return
            }
        }

        // Reached when the current fragment is not the result fragment, or when its child back
        // stack is empty.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCmeDashboardBinding.inflate(layoutInflater)
        // Must follow inflation, since initViews returns early while the binding is null.
        initViews()
        setContentView(binding?.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    companion object {
        fun openCMEResultActivity(
            context: Context?,
            model: CmeRoutingModel,
            analyticsUIInfo: AnalyticsUIInfo?
        ) {
            val intent = Intent(context, CMEResultActivity::class.java)
            // These keys must match the ones initViews reads; a null analyticsUIInfo is stored and
            // read back as null.
            intent.putExtra("bModel", model)
            intent.putExtra(ANALYTICS_INFO, analyticsUIInfo)
            context?.startActivity(intent)
        }
    }
}
