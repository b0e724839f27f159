/*
 * Shows a pharma channel's detail screen: the channel id travels as JSON in the fragment
 * arguments, is read back in onCreateView and handed to the view model, whose listener callbacks
 * then build the banner, logos, tabs and follow/share buttons. apiSuccess reveals the hidden
 * layout and wires the pager, while subscribeChannel picks which follow or share controls show.
 * Analytics run in pairs: onResume logs a DETAIL_ENTRY event and keeps its start time in
 * analyticsInfo, and onPause sends that time with DETAIL_EXIT. Lifecycle stages are reported to a
 * global callback map under TAG, and the entry is removed on destroy. A story border on the logo
 * opens the story detail, and a global event stream turns the border off once that story counts as
 * viewed.
 */
package com.qualetro.mychat.ui.edetailing

import android.content.BroadcastReceiver
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnChannelPharmaDetailListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcEpharmaChannelDetailBinding
import com.qualetro.mychat.parentviewmodel.DCChannelDetailPVM
import com.qualetro.mychat.ui.channel.viewmodel.DCChannelDetailVM
import com.qualetro.mychat.ui.clinical_resources.adapter.DCListPagerAdapter
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.story.data.models.StoryDetailIntentModel
import com.qualetro.mychat.ui.story.managers.StoryViewedStateManager
import com.qualetro.mychat.ui.story.utils.Events
import com.qualetro.mychat.ui.story.utils.GlobalEventManager
import com.qualetro.obfuscated.AnalyticsEventBuilders
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.DCAppConstant
import com.qualetro.utilres.ResourceUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCSharedPrefUtils
import java.util.ArrayList
import java.util.Objects

class DCEPharmaChannelDetailFragment : DCFragment() {
    /**
     * Set through analyticsInfo() before the view is built, passed to the view model in
     * onCreateView, then rewritten by the entry event (startTime) and by onPause (sourceScreenName
     * cleared).
     */
    private var analyticsInfo: AnalyticsUIInfo? = null
    lateinit var mContext: Context
    /**
     * Holds a plain Object until onCreateView finds an "id" key in the arguments; whatever value
     * it holds is what initData receives.
     */
    var id: Any? = Object()
    private var receiver: BroadcastReceiver? = null

    companion object {
        const val TAG = "DCEPharmaChannelDetailFragment"
        fun getTAG(): String {
            return TAG
        }

        /**
         * Wraps the id in a JSON object stored as the "jsonData" string, e.g. id 42 gives
         * {"id":42}; with a null id, org.json drops the key, so onCreateView keeps the default id.
         */
        fun newInstance(id: Any?): DCEPharmaChannelDetailFragment {
            val args = Bundle()
            val fragment = DCEPharmaChannelDetailFragment()
            val param1 = JSONObject()
            param1.put("id", id)
            args.putString("jsonData", param1.toString())
            fragment.arguments = args
            DCEPharmaChannelDetailFragment.TAG
            return fragment
        }
    }

    lateinit var binding: DcEpharmaChannelDetailBinding
    lateinit var viewModel: DCChannelDetailPVM

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so fields such as id, analyticsInfo
        // and analytic survive a rotation without being rebuilt from arguments.
        setRetainInstance(true)
    }

    /**
     * The second assignment replaces the first, so the stored value is always a copy with screen
     * name CHANNEL_HOME, or null; it must run before onCreateView for the view model to receive
     * it.
     */
    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
        this.analyticsInfo = analyticsInfo?.copy(analyticsScreenName = "CHANNEL_HOME")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dc_epharma_channel_detail, container, false)
        DCEPharmaChannelDetailFragment.TAG
        Objects.toString(savedInstanceState)
        // The id keeps the type JSON parsing gives it (a number, string and so on) and is only
        // replaced when the key exists.
        arguments?.let {
            val data = JSONObject(it.getString("jsonData"))
            if (data.has("id")) {
                id = data.get("id")
            }
        }

        DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONCREATEVIEW
        // Tells the callback registered under TAG, if there is one, that the view is being
        // created; onResume and onPause send their own states the same way.
        DCGlobalUtil.getHashMapActivityCallbacks()
            ?.get(DCEPharmaChannelDetailFragment.TAG)
            ?.currenState(DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONCREATEVIEW)
        DCGlobalUtil.setAlertDialogShowingOnChannelDetail(false)
        // Stays hidden until apiSuccess has filled the images and tabs, then is made visible
        // there.
        binding.coordinatorLayout.visibility = View.GONE

        // Fetched as DCChannelDetailVM, scoped to this fragment, but held through the
        // DCChannelDetailPVM type that the binding and the rest of this class use.
        viewModel = ViewModelProviders.of(this).get(DCChannelDetailVM::class.java)
        viewModel.analyticsInfo(analyticsInfo)

        // The listener is the only path by which loaded data reaches the views; the bindings below
        // this call are set before any callback may fire.
        viewModel.initData(id, object : OnChannelPharmaDetailListner {
            override fun updateFilterIcon(isSelected: Boolean, selectedFilterCount: Int) {

            }

            override fun onItemsAdded(position: Int?, list: MutableList<Any>?) {

            }

            // Every step sits inside one try, so an exception, such as from a cast of tabArray, is
            // printed and the steps after it are skipped.
            override fun apiSuccess(body: MutableList<Any>?) {
                try {
                    analytic.data = viewModel.analyticData
                    binding.viewModel = viewModel
                    binding.toolBar.viewModel = viewModel
                    // The banner height is 55% of the stored screen width, e.g. 1080 gives 594 px,
                    // which fits the 9x5 ratio passed to Glide below.
                    val height =
                        (DCSharedPrefUtils.getInstance().getFromPreferencesIntval("screen_width") * 0.55).toInt()
                    val layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    layoutParams.height = height
                    binding.bannerImage.layoutParams = layoutParams
                    DCGlideHandler.displayImgWithRatio(
                        mContext,
                        viewModel.channelBanner,
                        binding.bannerImage,
                        "9x5"
                    )
                    DCGlideHandler.display160ImgWithDefault(
                        ApplicationLifecycleManager.mActivity,
                        viewModel.channelLogo,
                        binding.logoImage,
                        R.drawable.image_placeholder_v1_5_new
                    )

                    DCGlideHandler.display160ImgWithDefault(
                        ApplicationLifecycleManager.mActivity,
                        viewModel.pharmaLogo,
                        binding.pharmaLogo,
                        R.drawable.image_placeholder_v1_5_new
                    )
                    binding.coordinatorLayout.visibility = View.VISIBLE
                    binding.viewPager.adapter = DCListPagerAdapter(
                        viewModel.tabArray as ArrayList<Any>?,
                        18,
                        0,
                        childFragmentManager,
                        null
                    )
                    binding.tabLayout.setupWithViewPager(binding.viewPager)
                    // Labels are gathered in tabArray order so that tab i names pager page i; each
                    // item is cast to DCTabDataBModel, and the label reads "null" when it is
                    // missing.
                    val arrayNames = ArrayList<String>()
                    viewModel?.tabArray?.forEach {
                        val model = it as DCTabDataBModel
                        arrayNames.add(model.label.toString())
                    }

                    binding.tabLayout.initTabLayout(arrayNames)
                    // Keeps two pages on each side of the current one alive, so nearby tabs are
                    // not rebuilt when swiped back to.
                    binding.viewPager.offscreenPageLimit = 2
                    binding.viewPager.addOnPageChangeListener(object :
                        ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(
                            p0: Int,
                            p1: Float,
                            p2: Int
                        ) {
                        }

                        override fun onPageSelected(position: Int) {
                            val tabItem = viewModel.tabArray?.get(position)
                            val model: DCTabDataBModel? = tabItem as? DCTabDataBModel

                            // A null or empty key falls back to "ALL"; analyticsTabClick then
                            // uppercases it with a suffix, e.g. key "videos" gives "VIDEOS_TAB".
                            analyticsTabClick(if (model?.key?.isNullOrEmpty() == false && model.key != "") model.key.toString() else "ALL")
                        }

                        override fun onPageScrollStateChanged(p0: Int) {
                        }

                    })
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            // Three layouts are possible: with subscribeButtonFlag false, the follow controls go
            // and only the share button shows; otherwise value, read as a boolean, picks the
            // following state (k802, grey) or the follow state (k597).
            override fun subscribeChannel(value: Int) {
                if (!viewModel.subscribeButtonFlag) {
                    binding.toolBar.followButton.visibility = View.GONE
                    binding.followShareButtonLayout.visibility = View.GONE

                    binding.unfollowShareButtonLayout.visibility = View.VISIBLE
                    binding.followingButton.visibility = View.GONE
                    binding.shareButtonOfUnFollowLayout.visibility = View.VISIBLE
                    // A weight of 5 with 12dp margins on both sides stretches the lone share
                    // button across the row.
                    val lp = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        5f
                    )
                    lp.rightMargin = ResourceUtils.getDimenPixelOffset(
                        src.dcapputils.R.dimen._12dp,
                        context
                    ).toInt()
                    lp.leftMargin = ResourceUtils.getDimenPixelOffset(
                        src.dcapputils.R.dimen._12dp,
                        context
                    ).toInt()
                    binding.shareButtonOfUnFollowLayout.layoutParams = lp

                } else {
                    if (DCGlobalUtil.getBooleanValueFromInt(value)) {
                        binding.toolBar.followButton.visibility = View.GONE
                        binding.followShareButtonLayout.visibility = View.GONE
                        viewModel.followButtonText = DCLocale.instance.k802
                        binding.unfollowShareButtonLayout.visibility = View.VISIBLE
                        binding.followingButton.setDrawableSrcWithDrawableRes(
                            R.drawable.check_filled_grey_400,
                            R.drawable.chevron_arrow_down_grey_400
                        )
                        binding.followingButton.setText(viewModel.followButtonText)
                        // Colour and padding need a live context, so they are applied only while
                        // the fragment is attached and added.
                        context?.let {
                            if (isAdded) {
                                binding.followingButton.setTextColor(
                                    ContextCompat.getColor(
                                        it,
                                        com.qualetro.atomdesign.theme.R.color.color_grey_400
                                    )
                                )
                                binding.followingButton.updateDrawablePadding(
                                    it.resources.getDimensionPixelSize(
                                        com.qualetro.atomdesign.theme.R.dimen.dimen_4dp
                                    )
                                )
                            }
                        }
                    } else {
                        viewModel.followButtonText = DCLocale.instance.k597
                        binding.toolBar.followButton.visibility = View.VISIBLE
                        binding.followShareButtonLayout.visibility = View.VISIBLE
                        binding.unfollowShareButtonLayout.visibility = View.GONE
                        binding.followButton.setText(viewModel.followButtonText)

                    }
                }
                // Runs after whichever branch was taken, so the story border is shown whatever the
                // subscribe state.
                if (this@DCEPharmaChannelDetailFragment.viewModel.isToShowStoryHighligter) {
                    binding.logoImage.background =
                        ApplicationLifecycleManager.mActivity.resources.getDrawable(
                            com.quarero.resourcelib.R.drawable.round_border_story_available
                        )
                }
            }
        })
        binding.viewModel = viewModel

        binding.toolBar.viewModel = viewModel
        binding.shareButtonOfUnFollowLayout.setText(viewModel.shareButtonText)
        binding.btnShareFollowLayout.setText(viewModel.shareButtonText)
        binding.stateLayout.registerViewModel(viewModel)

        // Each state change is forwarded to the state layout; the non-null assertion throws if a
        // null value is ever posted.
        viewModel.getState().observe(viewLifecycleOwner) { annotation ->
            binding.stateLayout.setViewState(annotation!!.state, viewModel, false, false)
        }

        // The tap does nothing unless the highlight is on and safeurl is non-empty; storyType
        // "PHARMA" and channelId match what initReceiver later checks to clear the border.
        binding.logoImage.setOnClickListener {
            if (viewModel.isToShowStoryHighligter) {
                viewModel.safeurl
                if (viewModel.safeurl.length > 0) {
                    val intentToStoryDetail = StoryDetailIntentModel()
                    intentToStoryDetail.uuid = viewModel.safeurl
                    intentToStoryDetail.name = viewModel.channelName.toString()
                    intentToStoryDetail.storyType = "PHARMA"
                    intentToStoryDetail.profilePic = viewModel.channelLogo.toString()
                    intentToStoryDetail.isSafeUrl = true
                    intentToStoryDetail.channelId = viewModel.channelId.toString()
                    DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity, "intent_story_detail",
                        intentToStoryDetail, analyticsScreenName = analyticsInfo?.analyticsScreenName
                    )
                }
            }
        }
        // The collector runs on the view's lifecycle, so it lives until the view is destroyed.
        initReceiver()
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * pos is turned into the actionOn value, e.g. "all" gives "ALL_TAB"; a missing analyticsInfo
     * sends empty screen name and entity code.
     */
    private fun analyticsTabClick(pos: String) {
        val analytics = AnalyticsEventBuilders.buildEvent("CLICK")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(10)
            .entityCode(analyticsInfo?.entityCode ?: "")
            .actionType("CLICK")
            .actionOn("${pos}_TAB".uppercase())
            .ctaType("TAB")
        val properties = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(analytics)
        AnalyticsManagerPurple.logEvent(
            properties
                .debug(AnalyticsDebug(DCEPharmaChannelDetailFragment::class.java.name))
                .build(), context
        )
    }

    /**
     * The start time returned by the logger is kept in analyticsInfo so that onPause can send it
     * with the exit event; if analyticsInfo is null, nothing is kept and the exit event sends "".
     */
    private fun channelHomeEntryEvent() {
        val analytics = AnalyticsEventBuilders.buildEvent("DETAIL_ENTRY")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(10)
            .entityCode(analyticsInfo?.entityCode ?: "")
            .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")
        val properties = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(analytics)
        val eventResponse = AnalyticsManagerPurple.logEvent(
            properties
                .debug(AnalyticsDebug(DCEPharmaChannelDetailFragment::class.java.name))
                .build(), context
        )
        analyticsInfo =
            analyticsInfo?.copy(startTime = eventResponse?.startTime)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Objects.toString(id)
    }


    /**
     * Runs on every resume, so each resume and pause pair gives one entry and one exit event.
     */
    override fun onResume() {
        super.onResume()
        DCEPharmaChannelDetailFragment.TAG
        channelHomeEntryEvent()
        DCGlobalUtil.getHashMapActivityCallbacks()
            ?.get(DCEPharmaChannelDetailFragment.TAG)
            ?.currenState(DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONRESUME)
    }

    override fun onDestroy() {
        super.onDestroy()
        DCEPharmaChannelDetailFragment.TAG
        // Removes the callback entry under TAG, so callers no longer receive this fragment's
        // lifecycle states.
        DCGlobalUtil.getHashMapActivityCallbacks()?.remove(DCEPharmaChannelDetailFragment.TAG)
    }

    override fun onPause() {
        super.onPause()
        DCEPharmaChannelDetailFragment.TAG
        DCGlobalUtil.getHashMapActivityCallbacks()
            ?.get(DCEPharmaChannelDetailFragment.TAG)
            ?.currenState(DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONPAUSE)
        // Clearing the source screen means any later entry event in this instance sends "" as its
        // source.
        analyticsInfo = analyticsInfo?.copy(sourceScreenName = null)
        var event = AnalyticsEventBuilders.buildEvent("DETAIL_EXIT")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(10)
            .entityCode(analyticsInfo?.entityCode ?: "")
            .startTime(analyticsInfo?.startTime ?: "")

        val properties = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(event)
        AnalyticsManagerPurple.logEvent(
            properties
                .debug(AnalyticsDebug(DCEPharmaChannelDetailFragment::class.java.name))
                .build(), context
        )

    }

    /**
     * Filled with the view model's analytic data once apiSuccess runs; until then it is an empty
     * model.
     */
    var analytic: DcAnalyticsBModel = DcAnalyticsBModel()

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Also clears the flag that the logo's click listener checks, so later taps no longer open the
     * story.
     */
    private fun disableHighligter() {
        viewModel.isToShowStoryHighligter = false
        binding.logoImage.background =
            ApplicationLifecycleManager.mActivity.resources.getDrawable(
                R.drawable.round_border_story_unavailable
            )
    }

    // Removes the story highlight once this channel's pharma story has been viewed
    fun initReceiver() {
        // Acts only on Message events whose type is "PHARMA" and whose id equals the channel id as
        // a string, and then only if the viewed-state manager also reports that id as viewed.
        GlobalEventManager.collect().onEach {
            when (it) {
                is Events.Message -> {
                    if (it.type == "PHARMA" && it.id == viewModel.channelId.toString()) {
                        val isViewed = StoryViewedStateManager.isViewed(it.id)
                        if (isViewed) {
                            disableHighligter()
                        }
                    }
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
