/*
 * Hosts one StoryFragment for a story passed as JSON in the launching intent, and sends a
 * completion event through GlobalEventManager when the viewer leaves. openStoryDetailActivity
 * serializes the model with Gson and starts the screen. onCreate inflates the layout, reads the
 * analytics extra and calls initFragment, which decodes the model lazily and puts the fragment in
 * the frame. closeActivityWithAnimation and nextPageNavigate both broadcast before finishing with
 * a slide-down exit.
 */
package com.qualetro.mychat.ui.story.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.ActivityStoryDetailBinding
import com.qualetro.mychat.ui.story.data.models.StoryDetailIntentModel
import com.qualetro.mychat.ui.story.listeners.AutoNavigateListener
import com.qualetro.mychat.ui.story.utils.Events
import com.qualetro.mychat.ui.story.utils.GlobalEventManager

class StoryDetailActivity : DCBaseActivity(), AutoNavigateListener {

    companion object {
        private const val TAG = "StoryDetailActivity"
        /**
         * The latest model opened. No screen reads it: each reads its own from its intent, which
         * the system hands back when it recreates the screen.
         */
        var mModel: StoryDetailIntentModel? = null

        /**
         * With a null context the intent is still built and mModel still set, but no screen
         * starts.
         */
        fun openStoryDetailActivity(
            context: Context?,
            model: StoryDetailIntentModel,
            analyticsUIInfo: AnalyticsUIInfo?,
        ) {
            val intent = Intent(context, StoryDetailActivity::class.java)
            // These extra keys must match the reads in onCreate and in the lazy model property.
            intent.putExtra("analytics_info", analyticsUIInfo)
            intent.putExtra("story_detail", Gson().toJson(model))
            mModel = model
            context?.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityStoryDetailBinding

    /** The story this screen was opened on, read back from its intent. */
    private val model: StoryDetailIntentModel? by lazy {
        // A missing extra gives a null string, which Gson parses to null, so model is null.
        Gson().fromJson(intent.getStringExtra("story_detail"), StoryDetailIntentModel::class.java)
    }

    /** Read by StoryFragment.onResume: while true, the fragment skips its resume set-up. */
    var isVideoPlaying = false
    /**
     * PHARMA stories send channel id, type and userCode. Any other story sends only its uuid with
     * an empty type, so userCode is dropped. Null ids are sent as empty strings.
     */
    private fun broadcastStoryViewCompleted(userCode: String) {
        if (model?.storyType == "PHARMA") {
            GlobalEventManager.send(
                Events.Message(
                    model?.channelId ?: "",
                    "PHARMA",
                    userCode
                )
            )
        } else {
            GlobalEventManager.send(Events.Message(model?.uuid ?: "", ""))
        }
    }

    fun closeActivityWithAnimation(userCode: String) {
        broadcastStoryViewCompleted(userCode)
        finish()
        overridePendingTransition(0, R.anim.slide_bottom_activity_close)
    }


    fun initFragment(analyticsUIInfo: AnalyticsUIInfo? = null) {
        // When model is null, no fragment is added and the frame stays empty.
        model?.let {
            var viewerData = ""
            // The fragment's userType is "ME" whenever viewerList is true, or else the story's own
            // type. For example, viewerList true with storyType "PHARMA" gives "ME".
            if (model?.viewerList == true) {
                viewerData = "ME"
            }

            val storyFragment = StoryFragment.newInstance(it.uuid, userType = viewerData.ifEmpty { it.storyType }, userName = it.name, userProfile = it.profilePic, isSafeUrl = it.isSafeUrl, channelId = it.channelId, additionStoryCode = it.storyCode, additionViewer = it.viewerList)
            storyFragment.initAnalyticsUIInfo(analyticsUIInfo)
            val ft = supportFragmentManager.beginTransaction()
            // replace, not add, so a second call swaps out the earlier fragment instead of
            // stacking a new one on it.
            ft.replace(binding.frameLayout.id, storyFragment)
            ft.commit()
        }
    }

    /** The story's detail popup at the touch point. */
    fun showStoryPopUp(rawX: Float, rawY: Float) {
        (supportFragmentManager.findFragmentById(binding.frameLayout.id) as? StoryFragment)?.showDetailPopUpWindow(rawX, rawY)
    }

    /**
     * Same steps as closeActivityWithAnimation.
     */
    override fun nextPageNavigate(userCode: String) {
        broadcastStoryViewCompleted(userCode)
        finish()
        overridePendingTransition(0, R.anim.slide_bottom_activity_close)

    }

    override fun backPageNavigate() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both zero, so the screen opens with no entry animation.
        overridePendingTransition(0, 0)

        binding = ActivityStoryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // as? gives null when the extra is absent or of another type, and the fragment then gets
        // null analytics info.
        val analyticsUIInfo =
            intent.getSerializableExtra("analytics_info") as? AnalyticsUIInfo


        // Must follow setContentView, because initFragment uses binding.frameLayout.
        initFragment(analyticsUIInfo)

    }
}
