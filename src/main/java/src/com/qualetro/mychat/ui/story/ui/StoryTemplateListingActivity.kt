/*
 * Hosts the story template flow in a fragment container registered as parent frame 60 with
 * DCFragmentTransaction. The companion starter packs a deep-link key, a StoryInAppUseModel and
 * optional analytics info into an intent. onCreate and onNewIntent hand that intent to
 * initFragment, which picks the listing, create or share fragment from the key. onBackPressed
 * first lets the fragments handle back, pops the frame stack while entries remain, and asks for
 * confirmation before leaving a StoryCreateFragment unless isStoryCreated is set. A refresh
 * listener published in StoryUtils.goToPreviousScreen marks the story as created, opens the feed
 * and finishes the activity.
 */
package com.qualetro.mychat.ui.story.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.cview.DCBaseActivity
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.databinding.ActivityStoryTemplateListingBinding
import com.qualetro.mychat.databinding.DialogDeleteStoryBinding
import com.qualetro.mychat.ui.story.data.models.StoryInAppUseModel
import com.qualetro.mychat.ui.story.listeners.RefreshUserStoryListener
import com.qualetro.mychat.ui.story.utils.StoryUtils
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.service.DCLocale
import com.qualetro.util.DCFlowOrganizer
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction

class StoryTemplateListingActivity : DCBaseActivity() {

    //region "================================ Variable ================================"
    private lateinit var binding:  ActivityStoryTemplateListingBinding
    /**
     * Replaced only when an intent carries a StoryInAppUseModel, so a new intent without one
     * reuses the previous model.
     */
    var model= StoryInAppUseModel()
    /**
     * Set only by the refresh listener; once true, back leaves without the discard dialog.
     */
    var isStoryCreated = false
    private var previousScreenListener: RefreshUserStoryListener? = null
    //endregion

    //region "================================ Object & Companion ================================"
    companion object {
        /**
         * The context goes only into the Intent; DCFlowOrganizer does the actual launch.
         */
        fun openStoryTemplateListingActivity(context: Context?, deepLink: String?, model: StoryInAppUseModel, analyticsUIInfo: AnalyticsUIInfo? = null) {
            val intent = Intent(context, StoryTemplateListingActivity::class.java)
            intent.putExtra("deepLinkData", deepLink)
            intent.putExtra("intent_data", model)
            intent.putExtra("analytics_info", analyticsUIInfo)
            DCFlowOrganizer.openActivity(intent)
        }
    }
    //endregion

    //region "================================ Lifecycle Methods================================"
    override fun finish() {
        super.finish()
        // Frame 60 is also removed in onDestroy and on some back paths, so this removal can run
        // more than once for one activity.
        DCFragmentTransaction.removeParentFrame(60)
    }


    /**
     * Confirmation shown when back would leave an unsaved StoryCreateFragment.
     */
    private fun showBackpressAlertDialog(){
        val binding= DialogDeleteStoryBinding.inflate(LayoutInflater.from(this))
        val dialog=AlertDialog.Builder(this).setView(binding.root).create()
        binding.apply {
            val deleteStoryDialogTitle= this.deleteStoryDialogTitle
            deleteStoryDialogTitle.text= DCLocale.getInstance().k1871
            val deleteButton= this.deleteButton
            deleteButton.text= DCLocale.getInstance().k1870
            deleteButton.setOnClickListener {
                sendAnalyticsDiscardStoryCreation()
                dialog.dismiss()
                DCFragmentTransaction.removeParentFrame(60)
                // Back is passed on to whichever activity ApplicationLifecycleManager holds as
                // current, after frame 60 is removed.
                ApplicationLifecycleManager.mActivity.onBackPressed()
            }
            val cancelButton= this.cancelButton
            cancelButton.text= DCLocale.getInstance().k1872
            cancelButton.setOnClickListener { dialog.dismiss() }
        }
        dialog.show()
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.let {
            MiscHelpers.setWindowBackgroundColor(it,
                Color.TRANSPARENT
            )
        }
    }

    override fun onBackPressed() {
        var showAlert = false
        DCFragmentTransaction.getFragmentManager(60)?.let { fragmentManager ->
            val fragments: MutableList<Fragment>? = fragmentManager.getFragments()
            fragments?.let {
                // Walks from the topmost fragment down, asking only DCFragments. A false return
                // means the fragment handled back, so nothing else happens. A true return with
                // more stack entries pops one entry, for example from create back to listing. With
                // no more entries, the dialog is flagged only for a StoryCreateFragment, and the
                // walk goes on to lower fragments.
                for (fragmentItr in it.size - 1 downTo 0) {
                    val fragment: Fragment = it.get(fragmentItr)
                    if (fragment is DCFragment) {

                        if ((fragment as DCFragment).onBackPressed()) {
                            if(DCFragmentTransaction.hasNoMoreBacks(60)) {
                                if(fragments[fragmentItr] is StoryCreateFragment){
                                    showAlert = true
                                }
                            }else {
                                DCFragmentTransaction.popUpBackTo(60, 1)
                                return
                            }
                        } else return
                    }
                }
            }
        }
        // The discard dialog appears only if the story has not been created and the stack bottomed
        // out on a StoryCreateFragment; every other case removes frame 60 and lets the activity
        // close.
        if (!isStoryCreated) {
            if (showAlert) {
                showBackpressAlertDialog()
            } else {
                DCFragmentTransaction.removeParentFrame(60)
                super.onBackPressed()
            }
        } else {
            DCFragmentTransaction.removeParentFrame(60)
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStoryTemplateListingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // false marks a first open; onNewIntent passes true for an activity that is already
        // showing.
        initFragment(intent, false)
        previousScreenListener = object : RefreshUserStoryListener {
            override fun refresh() {
                isStoryCreated =true
                StoryUtils.goToGRScreen?.refresh()
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_grand_round_feed_normal")
                finish()
            }
        }
        // A shared static slot, so a later instance overwrites it.
        StoryUtils.goToPreviousScreen = previousScreenListener
    }
    //endregion

    override fun onDestroy() {
        super.onDestroy()

        // The identity check keeps a newer instance's listener from being cleared when an older
        // instance is destroyed.
        if (StoryUtils.goToPreviousScreen === previousScreenListener) {
            StoryUtils.goToPreviousScreen = null
        }
        DCFragmentTransaction.removeParentFrame(60)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        initFragment(intent, true)
    }

    //region "================================ Initialization Methods ================================"

    fun initFragment(intent: Intent?, isScreenAlreadyOpen: Boolean?) {
        // Frame 60 is bound once, to this activity's container and supportFragmentManager; later
        // calls reuse the existing binding.
        if (!DCFragmentTransaction.isParentInitalize(60)) {

            DCFragmentTransaction.initParentFrameForActivity(60, DCModelFlow(binding.fragmentContainer, supportFragmentManager))

        }

        val analyticsUiInfo = intent?.getSerializableExtra("analytics_info") as? AnalyticsUIInfo
        val fragmentId = intent?.getStringExtra("deepLinkData")
        val data = intent?.getSerializableExtra("intent_data")
        if (data is StoryInAppUseModel) {
            this.model = data
        }

        // A null or unknown key shows no fragment, but the model may still have been updated
        // above.
        when (fragmentId) {
            "intent_story_listing_fragment" -> {
                val fragment = StoryTemplateListingFragment()
                // With a null templateCode the listing fragment gets no initData call.
                model.templateCode?.let { templateCode ->
                    fragment.initData(templateCode)
                }
                // The listing fragment is added, while create and share replace the current
                // fragment. Both callers pass a non-null isScreenAlreadyOpen, which the !!
                // requires.
                DCFlowOrganizer.addFragment(60, fragment, isScreenAlreadyOpen!!, null, true)
            }
            "intent_story_create_fragment" -> {
                val fragment = StoryCreateFragment()
                fragment.initData(model)
                fragment.initAnalyticsUIInfo(analyticsUiInfo)
                DCFlowOrganizer.replaceFragment(60, fragment, isScreenAlreadyOpen!!, null, true)
            }

            "intent_share_template_fragment" -> {
                val fragment = ShareTemplateFragment()
                // A null templateCode is passed as an empty string; fileCode and fileUrl are
                // passed as they are.
                fragment.initData(model.templateCode ?: "", model.fileCode ,  model.fileUrl)
                DCFlowOrganizer.replaceFragment(60, fragment, isScreenAlreadyOpen!!, null, true)
            }
        }
    }

    //endregion


    //region "=============================== Analytics =============================="
    private fun sendAnalyticsDiscardStoryCreation(){
        // Records the discard choice from the confirmation dialog as a button click on
        // STORY_CREATION.
        val event = EventPurple.Builder()
            .eventName("CLICK")
            .screenName("STORY_CREATION")
            .entityType(51)
            .actionType("CLICK")
            .actionOn("DISCARD_CREATION")
            .ctaType("BUTTON")
        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(event)
            .debug(
                AnalyticsDebug(
                    StoryTemplateListingActivity::class.java.name
                )
            ).build()
        // Logged with the application context, because the activity is about to close.
        AnalyticsManagerPurple.logEvent(eventConfig, applicationContext)
    }

    //endregion
}
