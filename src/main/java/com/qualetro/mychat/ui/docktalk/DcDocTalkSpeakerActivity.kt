/*
 * Shows one of two docktalk speaker screens, chosen by a deep-link key. Callers use the companion
 * launcher, which puts the model, ids, subtype strings and analytics fields into companion
 * properties and sends only the key in the intent. onCreate reads the key, binds the layout frame
 * to flow 62 and adds the matching fragment, which is given the shared model and analytics values.
 * Because this state is static, the launcher must run before the activity is created, and a later
 * launch overwrites the values.
 */
package com.qualetro.mychat.ui.docktalk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.databinding.ActivityDcDocTalkSpeakerBinding
import com.qualetro.mychat.ui.docktalk.fragment.DcAboutSpeakerFragment
import com.qualetro.mychat.ui.docktalk.fragment.DcDocSpeakerListFragment
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCFlowOrganizer
import src.dcapputils.model.DCModelFlow
import src.dcapputils.utilities.DCFragmentTransaction

class DcDocTalkSpeakerActivity : DCBaseActivity() {
    private lateinit var binding: ActivityDcDocTalkSpeakerBinding

    companion object {
        private const val TAG = "DcDocTalkSpeakerActivity"
        private var analyticsScreenName: String? = null
        private var sourceScreenName: String? = null
        private var entityType: Int? = 0
        var data: Any? = Any()
        var mId: Any? = Any()
        var mProductId: Any? = Any()
        var subtypeIdentifier: String? = ""
        var subtypeTarget: String? = ""
        var subtypeUrl: String? = ""

        fun openDcFragmentFullScreenActivity(context: Context?, deepLinkText: String?, bModel: Any? = null,
                                             id: Any? = Any(), productId: Any? = Any(), subtypeIdentifier: String? = "", subtypeTarget: String? = "",
                                             subtypeUrl: String? = "", analyticsUIInfo: AnalyticsUIInfo? = null) {
            // The key goes in the "deepLinkData" extra, which onCreate reads back.
            val intent = CallbackHelper.createIntent(context, DcDocTalkSpeakerActivity::class.java, "deepLinkData", deepLinkText)
            // bModel defaults to null, so a launch without a model clears data.
            data = bModel
            mId = id
            mProductId = productId
            this.subtypeIdentifier = subtypeIdentifier
            this.subtypeTarget = subtypeTarget
            this.subtypeUrl = subtypeUrl
            sourceScreenName = analyticsUIInfo?.sourceScreenName
            analyticsScreenName = analyticsUIInfo?.analyticsScreenName
            // With no analyticsUIInfo, all three analytics fields become null, replacing the
            // initial 0 for entityType.
            entityType = analyticsUIInfo?.entityType
            DCFlowOrganizer.openActivity(intent)
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDcDocTalkSpeakerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val deepLinkData = intent?.getStringExtra("deepLinkData")
        // 62 is the flow id under which this activity's fragments are stacked
        DCFragmentTransaction.initParentFrameForActivity(62, DCModelFlow(binding.flSpeakerActivity, supportFragmentManager))
        // This runs after flow 62 is bound, so the fragment has a container to be added to.
        setupFragment(deepLinkData)
    }

    // Shows the fragment that matches the deep-link key
    private fun setupFragment(appDeepLink: String?) {
        // Any other key, including null, adds no fragment and leaves the frame empty.
        when (appDeepLink) {
            "intent_docktalk_about_speaker", "intent_docktalk_about_speaker_event" -> {
                val oFrag = DcAboutSpeakerFragment()
                oFrag.initData(data, appDeepLink, sourceScreenName)
                DCFlowOrganizer.addFragment(62, oFrag, false)
            }
            "intent_doctalk_normal_speaker_list" -> {
                val oFrag = DcDocSpeakerListFragment()
                // This key casts data to ArrayList, so the launcher must have been given a list as
                // bModel.
                oFrag.initData(appDeepLink, data as ArrayList<Any>, AnalyticsUIInfo(analyticsScreenName, sourceScreenName, entityType = entityType))
                DCFlowOrganizer.addFragment(62, oFrag, false)
            }
        }
    }
}
