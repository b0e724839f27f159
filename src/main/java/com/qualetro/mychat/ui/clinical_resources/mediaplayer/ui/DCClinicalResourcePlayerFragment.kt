/*
 * Shows a compact bottom bar for audio playback, with a thumbnail, title, channel name, play and
 * pause buttons and a progress bar. The host calls initData before the view is built, since
 * onCreateView reads those fields once to fill the views and to pick the play or pause icon from
 * the flags in DCGlobalDataHolder. Later playback changes reach the bar only through
 * onPlayerPause, onPlayerPlay and updateDurationBar. Each button click first logs an analytics
 * click event and then calls the matching method on DCGlobalDataHolder.playerButtonListeners,
 * while tapping the bar body opens the clinical detail screen.
 */
package com.qualetro.mychat.ui.clinical_resources.mediaplayer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcClinicalResourcePlayerViewBinding
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.clinical_resources.DCClinicalResourcesDetailActivity
import com.qualetro.mychat.ui.clinical_resources.DCClinicalResourcesListActivity
import com.qualetro.mychat.ui.clinical_resources.mediaplayer.MediaPlayService
import com.qualetro.mychat.ui.cme.fragment.DCTabListFragment
import com.qualetro.mychat.ui.community.fragments.DCCommunityCreateAndListFragment
import com.qualetro.mychat.ui.connection.DCNewConnectionPendingWithSuggestion
import com.qualetro.mychat.ui.explore.DCExploreFragment
import com.qualetro.mychat.ui.profile.DCProfileFragment
import com.qualetro.obfuscated.AnalyticsConfigHelper
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.UtilityDispatcher
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Compact player bar for the audio playing through the passed service. All button actions go
 * through DCGlobalDataHolder.playerButtonListeners rather than the service. The service's default
 * is only for the system recreating the bar, which has neither service nor article to give it;
 * such a bar leaves in onViewCreated.
 */
class DCClinicalResourcePlayerFragment(
    val service: MediaPlayService? = null
) : DCFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every view access below uses safe calls
     * and does nothing once the view is gone.
     */
    private var _binding: DcClinicalResourcePlayerViewBinding? = null
    private val binding get() = _binding


    /**
     * Stays -1 unless initData sets it; it is sent both as the analytics entity code and as the
     * productId for navigation.
     */
    private var productTypeId = -1
    private var title = ""
    private var channelName = ""
    private var bannerUrl = ""


    /**
     * Only stores the values, so it must run before onCreateView; calling it after the view exists
     * does not refresh the title, channel or thumbnail.
     */
    fun initData(productTypeId: Int = -1, title: String = "", channelName: String = "", bannerUrl: String = ""
    ) {
        this.productTypeId = productTypeId
        this.title = title
        this.channelName = channelName
        this.bannerUrl = bannerUrl
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DcClinicalResourcePlayerViewBinding.inflate(inflater, container, false)

        DCGlideHandler.displayImgWithDefault(
            ApplicationLifecycleManager.mActivity,
            bannerUrl,
            binding?.playerThumbnail,
            R.drawable.image_placeholder_v1_5_new
        )
        binding?.playerTitle?.text = title
        binding?.playerChannel?.text = channelName
        val playerStatus = DCGlobalDataHolder
        // Exactly one button ends up visible; if both flags report true, no branch matches and the
        // buttons keep their layout visibility.
        when {
            playerStatus.isAudioPlayerInPlayState && !playerStatus.isAudioPlayerInPauseState() -> {
                //Player is running
                binding?.playerPlay?.visibility = View.GONE
                binding?.playerPause?.visibility = View.VISIBLE
            }

            !playerStatus.isAudioPlayerInPlayState && playerStatus.isAudioPlayerInPauseState() -> {
                //Player is paused
                binding?.playerPlay?.visibility = View.VISIBLE
                binding?.playerPause?.visibility = View.GONE
            }

            // With neither flag set, the bar shows the same icons as the playing case, with only
            // pause visible.
            !playerStatus.isAudioPlayerInPlayState && !playerStatus.isAudioPlayerInPauseState() -> {
                //Player is neither playing nor paused
                binding?.playerPlay?.visibility = View.GONE
                binding?.playerPause?.visibility = View.VISIBLE
            }

        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here makes later onPlayerPause, onPlayerPlay and updateDurationBar
        // calls no-ops instead of touching views that were destroyed.
        _binding = null
    }

    fun onPlayerPause() {
        // Calls made while the fragment is not resumed are dropped, not queued, so the icon
        // reflects the global flags only when the view is next created.
        if (activity != null && lifecycle?.currentState == Lifecycle.State.RESUMED) {
            binding?.playerPause?.visibility = View.GONE
            binding?.playerPlay?.visibility = View.VISIBLE
        }
    }

    fun onPlayerPlay() {
        if (activity != null && lifecycle?.currentState == Lifecycle.State.RESUMED) {
            binding?.playerPlay?.visibility = View.GONE
            binding?.playerPause?.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A bar created without a service removes itself. commitAllowingStateLoss lets the removal
        // go through even after state was saved, and the early return leaves every click listener
        // unset.
        if (service == null) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            return
        }
        binding?.playerClose?.setOnClickListener {
            (postAnalyticEvent("TTS_PLAYER_CLOSE"))
            val globalListeners = DCGlobalDataHolder
            globalListeners.playerButtonListeners?.onDismiss()
        }
        binding?.playerPause?.setOnClickListener {
            (postAnalyticEvent("TTS_PLAYER_PAUSE"))
            val globalListeners = DCGlobalDataHolder
            globalListeners.playerButtonListeners?.onPauseClick()
        }
        binding?.playerPlay?.setOnClickListener {
            (postAnalyticEvent("TTS_PLAYER_PLAY"))
            val globalListeners = DCGlobalDataHolder
            globalListeners.playerButtonListeners?.onPlayClick()
        }
        // Tapping the bar body outside the buttons leads to the article detail screen.
        binding?.mainLayout?.setOnClickListener {
            val mActivity = ApplicationLifecycleManager.mActivity
            // Skips navigation when the current activity is already the clinical resources list or
            // detail screen.
            if (!(mActivity is DCClinicalResourcesListActivity ||mActivity is DCClinicalResourcesDetailActivity)) {
                DCNavigateTo.screen(
                    context = ApplicationLifecycleManager.mActivity,
                    type = "intent_clinical_detail",
                    productId = productTypeId,
                    closeKeyboard=true
                )
            }
        }

    }

    fun postAnalyticEvent(actionOn: String) {
        val mActivity = ApplicationLifecycleManager.mActivity

        // Picks the screen name from the current activity and, for the landing home screen, from
        // its current fragment. For example, a profile fragment gives "USER_PROFILE", and an
        // unmatched fragment or activity gives null.
        val screenName: String? = if (mActivity is DCClinicalResourcesDetailActivity) {
            "REFERENCE_DETAIL"
        } else if (mActivity is DCLandingHomeScreen) {
            val presentFrag = (mActivity as DCLandingHomeScreen).viewModel.mCurrentFragment
            if (presentFrag is DCProfileFragment) "USER_PROFILE" else if (presentFrag is DCNewConnectionPendingWithSuggestion) "CONNECTION_DASHBOARD" else if (presentFrag is GrandRoundFragment) "GRAND_ROUND" else if (presentFrag is DCExploreFragment) "EXPLORE_LIST" else if (presentFrag is DCCommunityCreateAndListFragment) "COMMUNITY_DASHBOARD" else if (presentFrag is DCTabListFragment) "WEBINAR_DASHBOARD" else null
        } else {
            null
        }

        // A null screen name becomes an empty string, and the article entity code is the product
        // id as text, so the default -1 is sent as "-1".
        val eventBuilder = CalendarTextHelper.setEntityType(GRProductType.ARTICLE, UtilityDispatcher.buildEvent("CLICK").screenName(screenName ?: ""))
            .entityCode(productTypeId.toString())
            .actionOn(actionOn)
            .actionType("CLICK")
            .ctaType("ICON")
        val config = AnalyticsConfigHelper.buildConfig(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT),
            AnalyticsDebug(DCClinicalResourcePlayerFragment::class.java.name),
            true,
            eventBuilder
        )
        AnalyticsManagerPurple.logEvent(config, context)
    }

    fun updateDurationBar(progress: Int) {
        // Uses the same resumed-state guard as the play and pause updates, so progress sent while
        // the fragment is paused or detached is not shown.
        if (activity != null && lifecycle?.currentState == Lifecycle.State.RESUMED) {
            binding?.durationBarBottomPlayer?.progress = progress
        }
    }

}
