/*
 * Hosts one CME screen, chosen by the identifier of the CmeRoutingModel in the launch intent. The
 * open helper puts the model and analytics info into extras. initViews reads them back and
 * replaces the container's fragment with the matching one. The activity stays registered with
 * CmeActivityManager from onCreate to onDestroy. An unknown identifier, a missing model or
 * metadata of the wrong type leaves the container empty.
 */
package com.qualetro.mychat.ui.andromeda.activities.cme

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.qualetro.feature.composite.cme.CmeMetaData
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.view.fragments.CmeDashboardFragment
import com.qualetro.feature.composite.cme.view.fragments.CmeListViewAllFragment
import com.qualetro.feature.composite.cme.view.fragments.CmeQuestionFragment
import com.qualetro.feature.composite.cme.view.fragments.questions.CmePreviewAnswersFragment
import com.qualetro.feature.composite.cme.view.fragments.questions.CmeViewCertificateFragment
import com.qualetro.feature.composite.databinding.ActivityCmeDashboardBinding
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.extensions.replaceFragment
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CMEDashboardActivity : Hilt_CMEDashboardActivity() {
    private var binding: ActivityCmeDashboardBinding? = null

    companion object {
        fun openCmeDashboardActivity(
            context: Context?,
            model: CmeRoutingModel,
            analyticsUIInfo: AnalyticsUIInfo?
        ) {
            val intent = Intent(context, CMEDashboardActivity::class.java)
            intent.putExtra("bModel", model)
            intent.putExtra("analyticsInfo", analyticsUIInfo)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration comes first, before any view work, and onDestroy undoes it before calling
        // super.
        CmeActivityManager.registerCmeDashboardHost(this)
        binding = ActivityCmeDashboardBinding.inflate(layoutInflater)
        // initViews runs on every creation, including recreation with saved state, and sets the
        // fragment against the binding's container before the content view is set.
        initViews()
        setContentView(binding?.root)
    }

    private fun initViews() {
        binding?.apply {
            val model = intent.getSerializableExtra("bModel") as? CmeRoutingModel
            val analyticUIInfo = intent.getSerializableExtra("analyticsInfo") as? AnalyticsUIInfo
            model?.let { routingModels ->
                when (routingModels.identifier) {
                    DeeplinkType.INTENT_CME_LISTING.id -> {
                        // When the metadata is not CmeMetaData, the tab identifier falls back to
                        // an empty string.
                        replaceFragment(CmeDashboardFragment.getInstance((routingModels.metaData as? CmeMetaData)?.tabIdentifier
                            ?: "", false, analyticUIInfo),fragmentContainer.id)
                    }
                    DeeplinkType.INTENT_CME_VIEW_ALL_LIST_2_0.id -> {
                        (routingModels.metaData as? CmeAdapterMetaData)?.let {
                            replaceFragment(CmeListViewAllFragment.newInstance(
                                it, analyticUIInfo),fragmentContainer.id)
                        }

                    }
                    DeeplinkType.INTENT_CME_QUESTION_2_0.id ->
                        replaceFragment(CmeQuestionFragment.newInstance(routingModels, analyticUIInfo),fragmentContainer.id)
                    DeeplinkType.INTENT_CME_CERTIFICATE_2_0.id ->
                        (routingModels.metaData as? CmeAdapterMetaData)?.let {
                            replaceFragment(CmeViewCertificateFragment.newInstance(
                                it.code, it.section ?: "", it.mi, it.courseName ?: "",
                                false, it.certificateCode ?: "", null, null, false), fragmentContainer.id)
                            }
                    // This branch expects the metadata to be a CmeRoutingModel itself, and a
                    // missing cag or totalQuestionCount is sent as 0.
                    DeeplinkType.INTENT_CME_VIEW_ANSWERS_2_0.id ->
                        (routingModels.metaData as? CmeRoutingModel)?.submitQuestionDataModel?.apply {
                            replaceFragment(CmePreviewAnswersFragment.newInstance(
                                metaCode, cag ?: 0, totalQuestionCount ?: 0),fragmentContainer.id
                            )
                        }
                }
            }
        }
    }

    override fun onDestroy() {
        CmeActivityManager.unregisterCmeDashboardHost(this)
        super.onDestroy()
        // The binding is cleared after super so the destroyed views are not held.
        binding = null
    }
}
