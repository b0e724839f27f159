/*
 * Shows a mixed list of grand-round content in one RecyclerView. Each element of listData is an
 * arbitrary object that getItemViewType turns into an integer view type. onCreateViewHolder
 * inflates one layout per type into an inner holder class. onBindViewHolder wraps the item in a
 * fresh DcGrandRoundAdapterVM and hands the holder's bind method either its getList result, its
 * bModel or the raw item, usually with a new per-row view model. Holders read the adapter's
 * constructor values (progress state, screen type, analytics info, fragment manager) through the
 * inner-class reference. Attaching a single-product grand-round row starts feed analytics and
 * records its position in DCLandingHomeScreen.hashMap, and detaching ends them only for recorded
 * positions, so the two callbacks work as a pair.
 */
package com.qualetro.mychat.ui.grandround.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.parentviewmodel.DcGrandRoundAdapterPVM
import com.qualetro.mychat.ui.grandround.viewmodel.DcGrandRoundAdapterVM
import com.qualetro.util.DcAnalyticsBModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCParentVM
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import com.qualetro.dcCustomViews.viewHolder.DcGenericViewModelHorizontalTypeVM
import com.qualetro.mychat.databinding.DcCommunityPublicAdapterBinding
import com.qualetro.mychat.databinding.DcMyCommunityAdapterBinding
import com.qualetro.mychat.ui.clinical_resources.viewmodel.DCClinicalResourcesListAdpVM
import com.qualetro.mychat.ui.cme.viewmodel.DCCmeDetailVM
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityCardVM
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityCreateListFragmentVM
import com.qualetro.mychat.ui.edetailing.viewmodel.DCEPharmaSubChildCardVM
import com.qualetro.mychat.ui.event.viewmodel.DCEventAdapterVM
import com.qualetro.mychat.ui.event.viewmodel.DCUpcomingEventAdapterVM
import com.qualetro.mychat.ui.feed.viewModel.DCChannelAboutVM
import com.qualetro.mychat.ui.feed.viewModel.DCChannelFaqVM
import com.qualetro.mychat.ui.feed.viewModel.DCFeedAdapterVM
import com.qualetro.mychat.ui.feed.viewModel.DCPostProgressVM
import com.qualetro.mychat.ui.festivehealthcard.viewmodel.DcEditableHealthCardVM
import com.qualetro.mychat.ui.festivehealthcard.viewmodel.DcFestiveHealthCardVM
import com.qualetro.mychat.ui.game.viewmodel.DCGameAdapterVM
import com.qualetro.mychat.ui.grandround.viewmodel.DCGenericListAndSubListGRAdapterVM
import com.qualetro.mychat.ui.grandround.viewmodel.DcAddFeedAdapterVM
import com.qualetro.mychat.ui.grandround.viewmodel.DcVerifyCardAdapterVM
import com.qualetro.mychat.ui.healthcard.DCHealthcardVm
import com.qualetro.mychat.ui.survey.viewModel.DcSurveyAdapterVM
import com.qualetro.mychat.viewmodel.DCEditorChoiceAdapterVM
import com.qualetro.mychat.viewmodel.DCGrandQuickActionBarVM
import com.qualetro.util.DCGlobalBindable
import src.dcapputils.utilities.DCSharedPrefUtils
import android.view.LayoutInflater
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterGrStoryCardBinding
import com.qualetro.mychat.databinding.DcBlankLayoutBinding
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.browser.customtabs.CustomTabsIntent
import com.qualetro.appGlobal.DCAutoScrollBModel
import com.qualetro.mychat.databinding.DcAddFeedAdapterBinding
import com.qualetro.mychat.databinding.DcBannerPagerAdapterBinding
import com.qualetro.mychat.parentviewmodel.DcAddFeedAdapterPVM
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.feedanalytics.DCFeedAnalyticsEvent
import com.qualetro.mychat.ui.game.models.NCPProductList
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.util.DCGlobalUtil
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.core.GlobalSetting
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.databinding.DcAboutChannelBinding
import com.qualetro.mychat.databinding.DcAdapterCommunityCardBinding
import com.qualetro.mychat.databinding.DcChannelDetailAdapterBinding
import com.qualetro.mychat.databinding.DcCmeAdapterV20Binding
import com.qualetro.mychat.databinding.DcCompleteProfileCardBinding
import com.qualetro.mychat.databinding.DcDrugListAdapterBinding
import com.qualetro.mychat.databinding.DcEditorChoiceAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCChannelAboutPVM
import com.qualetro.mychat.parentviewmodel.DCChannelDetailAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM
import com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM
import com.qualetro.mychat.ui.clinical_resources.adapter.DcTabItemAdapter
import com.qualetro.mychat.ui.community.model.DCCommunityAttributes
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCardPVM
import com.qualetro.utilres.DCValidation
import src.dcapputils.utilities.DCColorPicker
import android.graphics.drawable.GradientDrawable
import com.qualetro.mychat.databinding.DcAdapterFeedBinding
import com.qualetro.mychat.databinding.DcAdapterFestiveHealthcardBinding
import com.qualetro.mychat.databinding.DcEventAdapterBinding
import com.qualetro.mychat.databinding.DcRvUpcomingAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCEventAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.show
import com.qualetro.mychat.ui.editorchoice.adapter.DcEditorChoiceAdapter
import com.qualetro.mychat.ui.editorchoice.model.DcEditorChoiceBModel
import com.qualetro.mychat.ui.event.onlineEventModel.OnlineEventListModel
import com.qualetro.mychat.ui.event.pvm.DCUpcomingEventAdapterPVM
import com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveHealthCardPVM
import com.qualetro.mychat.ui.grandround.fragment.DcGrandRoundFragment
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.service.DCLocale
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.qualetro.mychat.ui.festivehealthcard.listener.OnFestiveHealthCardListener
import src.dcapputils.utilities.DCGlobalDataHolder
import androidx.core.content.ContextCompat
import com.qualetro.dcCustomViews.adapter.DcCustomCardAdapter
import com.qualetro.dcCustomViews.model.HCFProduct
import com.qualetro.dcCustomViews.model.HCFcallBackModel
import com.qualetro.mychat.databinding.DcGameAdapterBinding
import com.qualetro.mychat.databinding.GenericHorizontalListMainLayoutBinding
import com.qualetro.mychat.parentviewmodel.DCGameAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCGetModelTypePVM
import com.qualetro.mychat.ui.game.CirclePagerIndicatorDecoration
import com.qualetro.mychat.ui.game.adapters.DcGameAdapter
import com.qualetro.mychat.adapter.DcHorizontalAdapterSpecialityFilter
import com.qualetro.mychat.databinding.DcAdapterHealthcardDefaultBinding
import com.qualetro.mychat.databinding.DcAdapterHealthcardEditableBinding
import com.qualetro.mychat.databinding.DcGrPharmaChannelDrugAdapterBinding
import com.qualetro.mychat.databinding.DcGrandRoundAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCGenericListAndSubListGRAdapterPVM
import com.qualetro.mychat.ui.channel.adapter.DCChannelChildAdp
import com.qualetro.mychat.ui.edetailing.adapter.DCEPharmaAdp
import com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcEditableHealthCardPVM
import com.qualetro.mychat.ui.game.models.GameCardsColor
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DCSearchUserAdapter
import com.qualetro.mychat.ui.sample.adapter.DCDrugListAdapter
import android.graphics.RectF
import androidx.constraintlayout.widget.ConstraintLayout
import com.qualetro.atomdesign.component.TextView
import com.qualetro.mychat.databinding.DcAdapterHealthcardBinding
import com.qualetro.mychat.ui.festivehealthcard.listener.OnEditableHealthCardListener
import com.qualetro.mychat.ui.game.models.Template
import com.qualetro.mychat.ui.healthcard.DCHealthcardPvm
import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import com.qualetro.mychat.databinding.DcSuggestionListAdapterBinding
import com.qualetro.mychat.ui.game.models.NcpProduct
import com.qualetro.mychat.ui.healthcard.listener.OnHealthTimerListener
import com.qualetro.mychat.ui.suggestion.DCSuggestionAdapter
import com.qualetro.mychat.ui.suggestion.DCSuggestionBModel
import com.qualetro.utilres.ResourceUtils
import com.qualetro.mychat.databinding.DcAdapterNoGrStoryBinding
import com.qualetro.mychat.databinding.DcGrandRoundQuickActionBarBinding
import com.qualetro.mychat.databinding.DcProgressLayoutBinding
import com.qualetro.mychat.databinding.DcSearchDrugBinding
import com.qualetro.mychat.databinding.DcStoryClinicalCasesLayoutBinding
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM
import com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM
import com.qualetro.mychat.parentviewmodel.DCGrandQuickActionBarPVM
import com.qualetro.mychat.parentviewmodel.DCPostProgressAdapterPVM
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.hide
import com.qualetro.mychat.ui.story.listeners.RefreshUserStoryListener
import com.qualetro.mychat.ui.story.listeners.StoryDeleteListener
import com.qualetro.mychat.ui.story.managers.GRStoryListingDataManager
import com.qualetro.mychat.ui.story.ui.adapter.StoryAdapter
import com.qualetro.mychat.ui.story.utils.SpaceItemDecoration
import com.qualetro.mychat.ui.story.utils.StoryUtils
import com.qualetro.util.DCAnalysticsEvent
import java.util.ArrayList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import src.dcapputils.uicomponent.DCSnapToBlock
import unnamed.CustomLinearLayoutManager
import android.os.Bundle
import com.qualetro.mychat.databinding.DcClinicalResourcesListAdpTopBinding
import com.qualetro.mychat.databinding.DcDoctalkVideoAdapterBinding
import com.qualetro.mychat.databinding.DcStoryWebinarLayoutBinding
import com.qualetro.mychat.databinding.DcSurveyAdapterBinding
import com.qualetro.mychat.databinding.DcThreeButtonAdapterBinding
import com.qualetro.mychat.databinding.DcVerifyCardGenericV15Binding
import com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM
import com.qualetro.mychat.parentviewmodel.DcThreeButtonAdapterPVM
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.story.ui.StoryActivity
import com.qualetro.mychat.viewmodel.DcThreeButtonAdapterVM

/**
 * When listData is null, getItemCount reports 2 rows, both typed ADAPTER_TYPE_S_MED_NULL. mContext
 * defaults to the activity held by ApplicationLifecycleManager when the adapter is built.
 * adapterType is passed to every row's DcGrandRoundAdapterVM.initData. mPrgressState is
 * force-unwrapped by the channel detail, grand round, top and story article holders, so leaving it
 * null breaks those rows. storyScrollListener is force-unwrapped when a type 57 row is created.
 */
class DCGrandRoundAdapter(var listData:MutableList<Any>? = ArrayList(),var mContext: Context = ApplicationLifecycleManager.mActivity, var adapterType:Int? = -1,var mPrgressState: MutableLiveData<DCEnumAnnotation>? = MutableLiveData(),var activityViewModel: DCParentVM?=null,var screenType: Int = 0,
                          var fragmentManager: FragmentManager? = null,
                          var analyticScreenType:String? = "",var listener:Any?,var currentScreenName: Int? = null,val storyScrollListener: StoryScrollListener? = null, var isStoryType:Boolean = false, val analyticsInfo: AnalyticsUIInfo? = null):
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Copied into every DCSuggestionAdapter that ListViewHolder builds, so setAnalytic has to run
     * before those rows bind if they are to carry it. It stays null until then.
     */
    private var analytic: DcAnalyticsBModel? = null

    /**
     * Simple class name, used as the log tag for the banner and festive card logs.
     */
    private val TAG: String = DCGrandRoundAdapter::class.java.simpleName

    /**
     * Two-level map. The outer key is a parent row position, the inner key a child position, and
     * the value is the Parcelable saved for that pair. storeChildScrollViewDataSource fills it and
     * restoreChildScrollViewDataSource reads it. Nothing in this class removes entries, and they
     * are keyed by position rather than by item.
     */
    private val childScrollPositions = SparseArray<SparseArray<Parcelable>>()

    /**
     * Main-thread scope for the story collectors. Its SupervisorJob keeps one failing or cancelled
     * child from cancelling the scope, so later story rows can still launch in it.
     */
    private val adapterScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Collector of the story row created last; a newer story row cancels it. */
    private var storyCollectJob: Job? = null

    /**
     * Implemented by the host of the story row. StoryViewHolder calls onReachedEnd after every
     * non-empty story list it receives, not only when the user scrolls to the end.
     */
    public interface StoryScrollListener {
        fun onReachedEnd();
    }

    companion object {
        /**
         * Companion property, so one value is shared by every instance of this adapter.
         */
        var viewAllList: MutableList<Int>? = null
    }

    // Replaces the item at the position when the list has items, otherwise inserts it there
    fun addItem(position: Int?, data: Any?) {
        // The branch depends on whether the list has items, not on the position. With items
        // present, position must already exist or set throws an index error. On an empty list only
        // position 0 is valid for add. Example: with 3 items, addItem(1, x) replaces item 1 and
        // redraws that row; with none, addItem(0, x) inserts it and refreshes from row 0. A null
        // listData, position or data throws through the !! operators.
        if (listData?.size!! > 0) {
            listData?.set(position!!, data!!)
            notifyItemChanged(position!!)
        } else {
            listData?.add(position!!, data!!)
            notifyItemInserted(position!!)
            notifyItemRangeChanged(position, listData?.size!!)
        }
    }

    /**
     * Only notifies the RecyclerView; list is used just for its size. The caller must already have
     * inserted the items into listData at position. Example: 4 items placed at index 2 give
     * notifyItemRangeInserted(2, 4).
     */
    fun addList(position: Int?, list: List<Any>?) {
        notifyItemRangeInserted(position!!, list?.size!!)
    }

    override fun getItemCount(): Int {
        // With no list, two placeholder rows are reported. getItemViewType types them without
        // touching the list, and onBindViewHolder passes a null item to initData for them.
        if (listData == null) {
            return 2
        } else {
            return listData?.size!!
        }
    }

    /**
     * Only DcGrandRoundBModel items and the walkthrough marker get a real type. Everything else
     * becomes ADAPTER_TYPE_S_MED_NULL, which onCreateViewHolder turns into whichever holder its
     * switch maps that value to.
     */
    override fun getItemViewType(position: Int): Int {
        if(listData == null) return DCGlobalBindable.ADAPTER_TYPE_S_MED_NULL
        return if (listData!![position] is DcGrandRoundBModel) {
            // A new view model per call decides the type from the item. isStory passes isStoryType
            // so getType can take the story context into account.
            DcGrandRoundAdapterVM().getType(listData!![position], isStory = isStoryType)
        } else {
            // Only the exact string "walkthrough" is recognised; any other string or object falls
            // through to the null type below.
            if(listData!![position] is String && (listData!![position] as String) == "walkthrough")
            {
                DCGlobalBindable.ADAPTER_TYPE_WALKTHROUGH
            }
            else
            {
                DCGlobalBindable.ADAPTER_TYPE_S_MED_NULL
            }
        }
    }

     /**
      * The view types handled here are the same set handled in onBindViewHolder. Several types
      * share a holder: 10 and 29 use GrandRoundViewHolder, 24 and 27 VideoViewHolder, and 58 and
      * 59 StoryWebinarViewHolder. Types 34 and 35 share one layout with different holders, as do
      * 1010 and 1011. Any other type gets BlankViewHolder, which onBindViewHolder never binds.
      */
     override  fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            10, 29 // Grand Round
                -> {
                // Inflating with a null parent drops the layout_* attributes of the layout's root.
                // The row then gets the layout manager's default layout params once the
                // RecyclerView adds it.
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_grand_round_adapter, null)
                return GrandRoundViewHolder(view)
            }
            15 //Sample
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_search_drug, null)
                return SampleViewHolder(view)
            }
            1 // Feed/Post
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_adapter_feed, null)
                return FeedViewHolder(view)
            }
            8 // CME
                -> {
                // Passing the parent with attachToRoot false keeps the width, height and margins
                // declared in the layout; the RecyclerView attaches the view itself. Types 8, 9,
                // 33, 53, 54, 56 and 57 are inflated this way.
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_cme_adapter_v2_0, viewGroup, false)
                return CmeViewHolder(view)
            }
            3
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_clinical_resources_list_adp_top, null)
                return TopViewHolder(view,mContext)
            }
            105
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_drug_list_adapter, null)
                return DrugListViewHolder(view)
            }
            25 //survey
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_survey_adapter, null)
                return SurveyViewHolder(view)
            }



            9
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_banner_pager_adapter, viewGroup, false)
                return BannerViewHolder(view)
            }
            7 // Event
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_event_adapter, null)
                return EventViewHolder(view)
            }
            // Both doc-talk types use the same holder. onBindViewHolder tells them apart by the
            // identifier it passes: 7 for type 24 and 27 for type 27.
            24, 27 // DOC TALK
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_doctalk_video_adapter, null)
                return VideoViewHolder(view)
            }
            1005
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_gr_pharma_channel_drug_adapter, null)
                return GenericListAndSubListViewHolder(view)
            }
            46
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_editor_choice_adapter, null)
                return EditorChoiceViewHolder(view)
            }
            47
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_game_adapter, null)
                return GameViewHolder(view)
            }
            48
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_adapter_healthcard, null)
                return HealthcardViewHolder(view)
            }
            49
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_adapter_festive_healthcard, null)
                return FestiveHealthcardViewHolder(view)
            }
            50
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_adapter_healthcard_editable, null)
                return HealthcardEditableViewHolder(view)
            }
            51
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_adapter_healthcard_default, null)
                return HealthcardDefaultViewHolder(view)
            }
            52
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_community_public_adapter, null)
                return PublicCommunityListViewHolder(view)
            }
            53 // Community Card
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_adapter_community_card, viewGroup, false)
                return CommunityCardViewHolder(view)
            }

            54 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.generic_horizontal_list_main_layout, viewGroup, false)
                return GenericHorizontalViewHolder(view)
            }

            55 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_my_community_adapter, null)
                return MyCommunityListViewHolder(view)
            }

            56 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_adapter_no_gr_story, viewGroup, false)
                return NoStoryCardViewHolder(view)
            }

            57 -> {
                val binding = DcAdapterGrStoryCardBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                // Built from the generated binding rather than DataBindingUtil.bind. Creating a
                // story row without a storyScrollListener throws at the !!.
                return StoryViewHolder(binding, storyScrollListener!!)
            }

            33 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_verify_card_generic_v1_5, viewGroup, false)
                return VerifyCardGenericViewHolder(view)
            }

            // Types 34 and 35 inflate the same about layout. The FAQ holder always shows read-more
            // and adds a click on chatBotImage, while the about holder shows read-more only past
            // four lines.
            34 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_about_channel, null)
                return ChannelAboutCardGenericViewHolder(view)
            }

            35 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_about_channel, null)
                return ChannelFaqCardGenericViewHolder(view)
            }
            31 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_add_feed_adapter, null)
                return AddFeedViewHolder(view)
            }

            60 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_story_clinical_cases_layout, null)
                return StoryArticleViewHolder(view, mContext)
            }
            // Both webinar types use one holder. onBindViewHolder passes 27 for type 58 and 24 for
            // type 59.
            58, 59 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_story_webinar_layout, null)
                return StoryWebinarViewHolder(view)
            }

            1001
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_complete_profile_card, null)
                return CompleteProfileViewHolder(view)
            }
            1002 // Channel
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_channel_detail_adapter, null)
                return ChannelDetailViewHolder(view)
            }
            1003
            ->{
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_progress_layout,null)
                return PostProgressViewHolder(view)
            }
            1004
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_suggestion_list_adapter, null)
                return ListViewHolder(view)
            }
            1006
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_grand_round_quick_action_bar, null)
                return QuickActionViewHolder(view)
            }
            // Types 1010 and 1011 share the upcoming-event layout. The online holder also switches
            // its buttons on the user's status code.
            1010
            -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_rv_upcoming_adapter, null)
                return EventNewViewHolder(view)
            }

            1011
            -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_rv_upcoming_adapter, null)
                return EventOnlineNewViewHolder(view)
            }

            100
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_three_button_adapter, null)
                return ThreeButtonViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_blank_layout, null)
                return BlankViewHolder(view)
            }

        }
    }


    // Routes each view type to its holder and view model.
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the position rather than read from the holder. The pvm gets
        // the item and adapterType before any branch, and most branches hand the holder
        // pvm.getList(item). Exceptions: types 100, 1004 and 1005 pass the raw item; 105, 10 and
        // 29 pass the pvm itself; 34 and 35 pass pvm.bModel.
        val type = getItemViewType(position)
        val pvm: DcGrandRoundAdapterPVM = DcGrandRoundAdapterVM()
        // When listData is null, get is skipped and initData receives null for the item.
        pvm.initData(listData?.get(position), adapterType)

        // Branches using a plain as cast throw ClassCastException if the holder is of another
        // class. Branches using as? or takeIf skip binding in that case.
        when (type) {
            1 -> {
                (viewHolder as FeedViewHolder).let {
                    val vm = DCFeedAdapterVM()
                    it.bind(vm, pvm.getList(listData!![position]), position)
                }
            }

            3 -> {
                (viewHolder as? TopViewHolder)?.let {
                    it.bindView(DCClinicalResourcesListAdpVM(), pvm.getList(listData!![position]), position)
                }
            }

            15 -> {
                (viewHolder as? SampleViewHolder)?.let {
                    val vm = DCEPharmaSubChildCardVM()
                    it.bindData(vm, type, pvm.getList(listData!![position]))
                }
            }

            // The second argument reaches bindDocVideoAdapter as subModuleIdentifier: 27 here, 7
            // for type 24 below.
            27 -> {
                (viewHolder as VideoViewHolder).bindData(pvm.getList(listData!![position]), 27)
            }

            31 -> {
                (viewHolder as AddFeedViewHolder).let {
                    val vm = DcAddFeedAdapterVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            100 -> {
                (viewHolder as? ThreeButtonViewHolder)?.bindData(listData!![position])
            }

            105 -> {
                // takeIf followed by the cast acts as a checked cast, so a holder of another class
                // is left unbound. DrugListViewHolder reads the item from listData itself at its
                // adapterPosition.
                viewHolder.takeIf { it is DrugListViewHolder }?.let {
                    (it as DrugListViewHolder)
                }?.bindData(pvm)
            }

            24 -> {
                (viewHolder as VideoViewHolder).bindData(pvm.getList(listData!![position]), 7)
            }

            25 -> {
                (viewHolder as? SurveyViewHolder)?.let {
                    val vm = DcSurveyAdapterVM()
                    // 12 is passed as the survey view model's type, whatever the row's own view
                    // type is.
                    it.bindData(vm, 12, pvm.getList(listData!![position]))
                }
            }

            1010 -> {
                (viewHolder as? EventNewViewHolder)?.let {
                    val vm = DCUpcomingEventAdapterVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            1011 -> {
                (viewHolder as? EventOnlineNewViewHolder)?.let {
                    val vm = DCUpcomingEventAdapterVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            7 -> {
                (viewHolder as? EventViewHolder)?.let {
                    val vm = DCEventAdapterVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            8 -> {
                (viewHolder as CmeViewHolder).let {
                    val vm = DCCmeDetailVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            9 -> {
                (viewHolder as BannerViewHolder).let {
                    // getList must return a List here. Any other value throws at this unchecked
                    // cast before the banner binds.
                    @Suppress("UNCHECKED_CAST")
                    val item = pvm.getList(listData!![position]) as List<Any>
                    it.bindData(item)
                }
            }

            33 -> {
                (viewHolder as VerifyCardGenericViewHolder).let {
                    val vm = DcVerifyCardAdapterVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            34 -> {
                (viewHolder as ChannelAboutCardGenericViewHolder).bindData(DCChannelAboutVM(), pvm.bModel)
            }

            35 -> {
                (viewHolder as ChannelFaqCardGenericViewHolder).bindData(DCChannelFaqVM(), pvm.bModel)
            }

            46 -> {
                (viewHolder as EditorChoiceViewHolder).let {
                    val vm = DCEditorChoiceAdapterVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            47 -> {
                if (viewHolder is GameViewHolder) {
                    // A holder marked non-recyclable is dropped when its row leaves rather than
                    // reused, so the next row of this type gets a fresh holder from
                    // onCreateViewHolder. Types 47 to 51, 53 and 54 are marked this way. The
                    // is-check comes before the cast, so a holder of the wrong class is not marked
                    // and then throws at the cast.
                    viewHolder.setIsRecyclable(false)
                }
                (viewHolder as GameViewHolder).let {
                    val vm = DCGameAdapterVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            48 -> {
                if (viewHolder is HealthcardViewHolder) {
                    viewHolder.setIsRecyclable(false)
                }
                (viewHolder as HealthcardViewHolder).let {
                    val vm = DCHealthcardVm()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            49 -> {
                if (viewHolder is FestiveHealthcardViewHolder) {
                    viewHolder.setIsRecyclable(false)
                }
                (viewHolder as FestiveHealthcardViewHolder).let {
                    val vm = DcFestiveHealthCardVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            50 -> {
                if (viewHolder is HealthcardEditableViewHolder) {
                    viewHolder.setIsRecyclable(false)
                }
                (viewHolder as HealthcardEditableViewHolder).let {
                    val vm = DcEditableHealthCardVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            51 -> {
                if (viewHolder is HealthcardDefaultViewHolder) {
                    viewHolder.setIsRecyclable(false)
                }
                (viewHolder as HealthcardDefaultViewHolder).let {
                    val vm = DcFestiveHealthCardVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            52 -> {
                (viewHolder as PublicCommunityListViewHolder).let {
                    val vm = DCCommunityCreateListFragmentVM()
                    it.bindData(vm, pvm.getList(listData!![position]), position)
                }
            }

            53 -> {
                if (viewHolder is CommunityCardViewHolder) {
                    viewHolder.setIsRecyclable(false)
                }
                (viewHolder as CommunityCardViewHolder).let {
                    val vm = DCCommunityCardVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            54 -> {
                if (viewHolder is GenericHorizontalViewHolder) {
                    viewHolder.setIsRecyclable(false)
                }
                (viewHolder as GenericHorizontalViewHolder).let {
                    val vm = DcGenericViewModelHorizontalTypeVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            55 -> {
                (viewHolder as MyCommunityListViewHolder).let {
                    val vm = DCCommunityCreateListFragmentVM()
                    it.bindData(vm, pvm.getList(listData!![position]), position)
                }
            }

            56 -> {
                (viewHolder as NoStoryCardViewHolder).bindData()
            }

            57 -> {
                (viewHolder as StoryViewHolder).bindData()
                // Read on every bind, so the tutorial is offered each time a story row binds while
                // the preference holds 1; any other value skips it.
                if (DCSharedPrefUtils.getInstance().getFromPreferencesIntval("pref_is_story_tutorial_enabled") == 1) {
                    // Waits for the next layout pass so showToolTip measures the row's real
                    // on-screen position rather than the zero size of an unlaid view.
                    viewHolder.itemView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Removed on its first call, so each bind shows the tooltip at most
                            // once.
                            viewHolder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            (viewHolder as StoryViewHolder?)!!.showToolTip()
                        }
                    })
                }
            }

            // Type 58 binds with identifier 27 and type 59 with 24, the reverse of the order of
            // the type numbers.
            58 -> {
                (viewHolder as StoryWebinarViewHolder).bindData(pvm.getList(listData!![position]), 27)
            }

            59 -> {
                (viewHolder as StoryWebinarViewHolder).bindData(pvm.getList(listData!![position]), 24)
            }

            60 -> {
                (viewHolder as? StoryArticleViewHolder)?.let {
                    it.bindView(DCClinicalResourcesListAdpVM(), pvm.getList(listData!![position]), position)
                }
            }

            1001 -> {
                (viewHolder as CompleteProfileViewHolder).let {
                    val vm = DcVerifyCardAdapterVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            1002 -> {
                (viewHolder as? ChannelDetailViewHolder)?.bindData(pvm.getList(listData!![position]))
            }

            1003 -> {
                (viewHolder as PostProgressViewHolder).let {
                    val vm = DCPostProgressVM()
                    it.bind(vm, pvm.getList(listData!![position]), position)
                }
            }

            1004 -> {
                viewHolder.takeIf { it is ListViewHolder }?.let {
                    (it as ListViewHolder)
                }?.bindData(listData!![position])
            }

            1005 -> {
                viewHolder.takeIf { it is GenericListAndSubListViewHolder }?.let {
                    (it as GenericListAndSubListViewHolder).let {
                        val vm = DCGenericListAndSubListGRAdapterVM()
                        // The raw item goes in, not pvm.getList, because the holder checks for a
                        // DcGrandRoundBModel and reads its productList itself.
                        it.bindData(vm, listData!![position])
                    }
                }
            }

            1006 -> {
                (viewHolder as QuickActionViewHolder).let {
                    val vm = DCGrandQuickActionBarVM()
                    it.bindData(vm, pvm.getList(listData!![position]))
                }
            }

            29, 10 -> {
                // The type is passed through so the holder can pick the channel child list (10) or
                // the user search list (29).
                viewHolder.takeIf { it is GrandRoundViewHolder }?.let {
                    (it as GrandRoundViewHolder)
                }?.bindData(type, pvm)
            }
        }
    }


    /**
     * The binding is made once per holder. Carousel content and listeners come entirely from
     * bindMyCommunityCarousel, with the position as it was at bind time.
     */
    inner class MyCommunityListViewHolder(val view: View?) : RecyclerView.ViewHolder(view!!) {
        val binding: DcMyCommunityAdapterBinding =
            DataBindingUtil.bind<ViewDataBinding>(view!!)!! as DcMyCommunityAdapterBinding

        fun bindData(viewModel: DCCommunityCreateListFragmentVM?, data: Any?, position: Int) {
            DCGlobalBindable.bindMyCommunityCarousel(binding, viewModel, data, position)
        }
    }

    /**
     * Same shape as the my-community holder but bound through bindPublicCommunityCarousel, and
     * shown for type 52.
     */
    inner class PublicCommunityListViewHolder(val view: View?) : RecyclerView.ViewHolder(view!!) {
        val binding: DcCommunityPublicAdapterBinding =
            DataBindingUtil.bind<ViewDataBinding>(view!!)!! as DcCommunityPublicAdapterBinding

        fun bindData(viewModel: DCCommunityCreateListFragmentVM?, data: Any?, position: Int) {
            DCGlobalBindable.bindPublicCommunityCarousel(binding, viewModel, data, position)
        }
    }

    inner class BlankViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Holds the blank layout's binding; onBindViewHolder has no branch that touches it.
         */
        var binding: DcBlankLayoutBinding = DataBindingUtil.bind<ViewDataBinding>(view)!! as DcBlankLayoutBinding
    }

    /**
     * Ids equal positions, so they change whenever rows shift. They only matter if stable ids are
     * turned on for this adapter.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Starts feed analytics for a grand-round row that holds exactly one product, then flags the
     * position so onViewDetachedFromWindow ends the same analytics. Example: an NCP list of type
     * "quiz" holding one product gives two starts (the list and its product); with three products
     * it gives one.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val list=listData
        if (!list.isNullOrEmpty())
        { if(listData!![holder.absoluteAdapterPosition] is DcGrandRoundBModel) {
            var data = listData!![holder.absoluteAdapterPosition] as DcGrandRoundBModel
            // A grand-round item whose productList is null throws here; rows with zero or several
            // products start no analytics.
            if (data.productList!!.size==1) {
                val productData = (listData!![holder.absoluteAdapterPosition] as DcGrandRoundBModel)
                // Computed for every single-product row, but used only in the non-NCP branch.
                var id = DCFeedAnalyticsEvent.getProductTypeId(productData.productList!![0])
                //when the single product is an NCP product list.
                if (productData.productList!![0] is NCPProductList)
                {
                    //NCP type cards
                    val dataSource = productData.productList!![0] as NCPProductList
                    // Healthcard lists start one event, pairing the list's product_type with the
                    // first inner product's product_type_id. An empty ncp_product list throws
                    // here.
                    if(dataSource.type=="healthcard"){
                        val varphcard_type=((productData.productList!![0]) as NCPProductList).product_type
                        val varphcard_id=((productData.productList!![0]) as NCPProductList).ncp_product
                        DCFeedAnalyticsEvent.startFeedAnalytic(varphcard_type,varphcard_id[0].product_type_id,com.quarero.resourcelib.R.string.analytic_screen_grand_round)
                    }
                    else {
                        //New NCP product
                        DCFeedAnalyticsEvent.startFeedAnalytic((productData.productList!![0] as NCPProductList).product_type,(productData.productList!![0] as NCPProductList).product_type_id,com.quarero.resourcelib.R.string.analytic_screen_grand_round)
                        //When the NCP list holds a single product.
                        if ((productData.productList!![0] as NCPProductList).ncp_product.size==1) {
                            // Second start for the single inner product, so that product is
                            // tracked along with its list.
                            DCFeedAnalyticsEvent.startFeedAnalytic((productData.productList!![0] as NCPProductList).ncp_product.get(0).product_type,(productData.productList!![0] as NCPProductList).ncp_product.get(0).product_type_id,com.quarero.resourcelib.R.string.analytic_screen_grand_round)
                        }

                    }
                }
                else{
                    // Plain products use their own productType and the id from getProductTypeId.
                    DCFeedAnalyticsEvent.startFeedAnalytic(productData.productType,id,com.quarero.resourcelib.R.string.analytic_screen_grand_round)
                }
                // Marks the position as started; detach ends analytics only for positions marked
                // true, then removes the mark.
                DCLandingHomeScreen.hashMap.put(holder.absoluteAdapterPosition, true)
            }
            holder.adapterPosition
        }
        }
    }

    /**
     * Ends the analytics started in onViewAttachedToWindow, then runs per-holder cleanup for every
     * holder type. The attach/detach pairing goes by adapter position, so the flag belongs to
     * whatever row holds that position at detach time.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val list=listData
        if (!list.isNullOrEmpty()) {

            // Skips holders that have no position any more, such as rows already removed from the
            // adapter.
            if (holder.absoluteAdapterPosition > -1) {
                if (listData!![holder.absoluteAdapterPosition] is DcGrandRoundBModel) {
                    // The empty-map check lets detach skip the lookups when no row has started
                    // analytics.
                    if (DCLandingHomeScreen.hashMap.size > 0 && holder.absoluteAdapterPosition >= 0) {
                        // The list may have shrunk since attach, so the position is checked
                        // against the current size before indexing.
                        if ( (listData?.size)!! > holder.absoluteAdapterPosition) {
                            var data = listData!![holder.absoluteAdapterPosition] as DcGrandRoundBModel
                            if (data.productList!!.size==1) {

                                // Only positions flagged by attach are ended. Removing the flag
                                // first means a second detach of the same position ends nothing.
                                if (DCLandingHomeScreen.hashMap.get(holder.absoluteAdapterPosition) == true) {
                                    DCLandingHomeScreen.hashMap.remove(holder.absoluteAdapterPosition)
                                    val productData = (listData!![holder.absoluteAdapterPosition] as DcGrandRoundBModel)
                                    if (productData.productList?.size!! > 0) {
                                        var id = DCFeedAnalyticsEvent.getProductTypeId(productData.productList!![0])
                                        //when the first product is an NCP product list.
                                        if(productData.productList!![0] is NCPProductList){
                                            val dataSource = productData.productList!![0] as NCPProductList
                                            //When NCP Product is Healthcard.
                                            if(dataSource.type=="healthcard"){
                                                val varphcard_type=((productData.productList!![0]) as NCPProductList).product_type
                                                val varphcard_id=((productData.productList!![0]) as NCPProductList).ncp_product
                                                // Ends with the same type and first-product id the
                                                // healthcard start used, keeping start and end
                                                // matched.
                                                DCFeedAnalyticsEvent.endFeedAnalytics(varphcard_type,varphcard_id[0].product_type_id)
                                            }
                                            else {
                                                //New NCP product
                                                DCFeedAnalyticsEvent.endFeedAnalytics((productData.productList!![0] as NCPProductList).product_type,(productData.productList!![0] as NCPProductList).product_type_id)
                                                //When the NCP list holds a single product.
                                                if ((productData.productList!![0] as NCPProductList).ncp_product.size==1) {
                                                    // Matches the second start made at attach for a list
                                                    // holding exactly one product.
                                                    DCFeedAnalyticsEvent.endFeedAnalytics((productData.productList!![0] as NCPProductList).ncp_product.get(0).product_type,(productData.productList!![0] as NCPProductList).ncp_product.get(0).product_type_id)
                                                }
                                            }
                                        }
                                        else {
                                            // Same productType and id as the plain-product start.
                                            DCFeedAnalyticsEvent.endFeedAnalytics(productData.productType,id)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
                holder.adapterPosition
                // This cleanup runs for every holder type, not only grand round rows, even after
                // the item has left the list.
                when (holder) {
                    is ChannelDetailViewHolder -> {
                        if (holder != null) {
                            (holder as ChannelDetailViewHolder).deaattchView()
                        }
                    }
                    is FeedViewHolder -> {
                        // Lets the user view model returned by bindFeedModel release what it
                        // holds.
                        holder.destroyView()
                    }
                    is BannerViewHolder -> {
                    }
                    is EditorChoiceViewHolder -> {
                        // Unregisters the receiver the editor-choice view model holds.
                        holder.detachView()
                    }
                    is HealthcardViewHolder -> {
                        // Stops the card's countdown when the row leaves. bindData also cancels it
                        // before binding new data.
                        holder.viewModelLocal?.countDownTimer?.cancel()
                    }
                }
    }

    /**
     * Only notifies; the caller removes the item from listData first. Refreshing the rows from
     * position onward rebinds them, so holders that captured position at bind time (grPos values,
     * for example) get the new one. A null position or list throws, and the catch discards the
     * error.
     */
    fun removeItem(position: Int?) {
        try {
            notifyItemRemoved(position!!)
            notifyItemRangeChanged(position!!,listData?.size!!)
        } catch (e: Exception) {
        }
    }

    /**
     * Replaces the list reference but redraws only one row. The new list must match the old one
     * everywhere except at position, or the other rows show stale content until they rebind.
     */
    fun updateItem(position: Int?, list: MutableList<Any>?) {
        listData = list
        notifyItemChanged(position!!)
    }

    /**
     * Replaces the list and rebinds every row, after which attach and detach run against the new
     * contents.
     */
    fun updateList(list: MutableList<Any>?)
    {
        listData=list
        notifyDataSetChanged()
    }

    /**
     * Stores the model that ListViewHolder copies into its suggestion adapters.
     */
    fun setAnalytic( analytic : DcAnalyticsBModel?)
    {  this.analytic = analytic}

    /**
     * Keeps the view model returned by the binder so deaattchView can destroy it when the row is
     * detached.
     */
    inner class ChannelDetailViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DcChannelDetailAdapterBinding
        var viewModelParam: DCChannelDetailAdapterPVM? = null

        init {
            binding = DataBindingUtil.bind(view)!!
        }

        fun bindData(data: Any?) {
            // mPrgressState is force-unwrapped, so a channel detail row needs the adapter built
            // with a progress state. The subscribe listener gets the adapter itself.
            viewModelParam = DCGlobalBindable.bindChannelDetailAdapter(binding, data, mPrgressState!!, ChannelDetailSubscribeListener(this@DCGrandRoundAdapter))
        }

        fun deaattchView() {
            // Called from onViewDetachedFromWindow; does nothing if the row was never bound.
            viewModelParam?.destroyView()
        }
    }

    inner class FeedViewHolder : RecyclerView.ViewHolder {

        /**
         * View type handed to bindFeedModel: 3 for ordinary posts and 6 for reposts. It is only
         * reassigned for DCFeedBModel data, so other data keeps the value from this holder's
         * previous bind (3 on the first).
         */
        var type: Int = 3
        var userViewModel: DCUserAdapterPVM? = null

        val binding: DcAdapterFeedBinding

        constructor(view: View?) : super(view!!) {
            binding = DataBindingUtil.bind<ViewDataBinding>(view) as DcAdapterFeedBinding
        }


        fun bind(mFeedAdapterPVM: DCFeedAdapterPVM?, data: Any?, position: Int) {


            if (data is DCFeedBModel) {
                // Writes the adapter's screen id into the shared model object, so the item carries
                // it wherever else it is used.
                data.currentScreenName =this@DCGrandRoundAdapter.currentScreenName
                this.type = if(data.isRepostContent) 6 else 3

            }

            // The returned user view model is kept for destroyView. A null item reaches the
            // listener as a fresh Any(), while the binder itself still receives null.
            userViewModel = DCGlobalBindable.bindFeedModel(viewType = type, binding = binding, viewModel = mFeedAdapterPVM, data = data, activityViewModel = activityViewModel, currentScreenName = screenType, mState =mPrgressState,
                listener = FeedItemListener(this@DCGrandRoundAdapter, data ?: Any(), this)
            ,analyticFromScreen = ApplicationLifecycleManager.mActivity.getString(com.quarero.resourcelib.R.string.analytic_screen_grand_round)
                 ,fromScreenResId = com.quarero.resourcelib.R.string.analytic_screen_grand_round,isStoryType =isStoryType
                    ,screenNameMain = analyticsInfo?.analyticsScreenName)
        }

        fun destroyView(){
            userViewModel?.destroyView()
        }
    }

    inner class AddFeedViewHolder constructor(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcAddFeedAdapterBinding = DataBindingUtil.bind<ViewDataBinding>(view)!! as DcAddFeedAdapterBinding

        /**
         * Initialises the view model before handing it to the binding, so the layout reads the
         * initialised values. The profile image is loaded separately from the view model.
         */
        fun bindData(viewModel: DcAddFeedAdapterPVM?,data: Any?) {
            viewModel?.init(data)
            binding.setViewModel(viewModel)
            DCGlobalUtil.loadMyImageView(binding.imageViewProfile)

        }
    }

    inner class BannerViewHolder constructor(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcBannerPagerAdapterBinding = DataBindingUtil.bind<ViewDataBinding>(view)!! as DcBannerPagerAdapterBinding
        /**
         * One auto-scroll model per holder, reused on every bind of this holder.
         */
        var dcAutoScrollBModel = DCAutoScrollBModel()
        fun bindData(list: List<Any>?)
        {
            // Passes the position current at bind time; the two null arguments are not supplied by
            // this adapter.
            DCGlobalBindable.bindBannerAdapter(binding,fragmentManager,null,list,null,adapterPosition,dcAutoScrollBModel)
        }

        fun destroyTimer(){
            Log.d(TAG, "destroyTimer: ")
        }
    }

    /**
     * An empty url shows the generic error message and stops. Otherwise the tab is pinned to the
     * Chrome package, and an ActivityNotFoundException is discarded, so nothing opens when that
     * browser is absent.
     */
    private fun lauchWebPageInCustomTab(con : Context, url: String) {
        if (url.isEmpty()) {
            DCGlobalUtil.displayToastOrSnackBar(con.getString(com.quarero.resourcelib.R.string.MSG_SOMETHING_WRONG))
            return
        }

        try {
            val customTabsIntent = CustomTabsIntent.Builder().build()
            val COMMON_TAB_PACKAGE = "com.android.chrome"
            customTabsIntent.intent.setPackage(COMMON_TAB_PACKAGE)
            customTabsIntent.launchUrl(con, Uri.parse(url))

        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * Creates the inner array the first time a parent position stores anything. Example: store(5,
     * 0, s) on an empty map gives {5: {0: s}}, and a later store(5, 2, t) gives {5: {0: s, 2: t}}.
     * A null position or child position throws; null data is stored as null.
     */
    fun storeChildScrollViewDataSource(position: Int?, childPosition : Int?, data: Parcelable?) {
        var childSparseArray0 = childScrollPositions.get(position!!)
       //When the child adapter doesnt have an entry
        if(childSparseArray0 == null)
        {
            childSparseArray0 =  SparseArray<Parcelable>()
            childSparseArray0.put(childPosition!!,data)
            childScrollPositions.put(position, childSparseArray0)

        }else
        {
            if(childSparseArray0 != null)
            {
                childSparseArray0.put(childPosition!!,data)
            }
        }

    }

    /**
     * Returns null when either the parent position or the child position has nothing saved.
     */
    fun restoreChildScrollViewDataSource(position: Int?,childPosition : Int?) : Parcelable?
    {
        val childSparseArray0= childScrollPositions.get(position!!)
        if(childSparseArray0 != null)
        {
           return childSparseArray0.get(childPosition!!)
        }
        return null
    }

    inner class ChannelAboutCardGenericViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DcAboutChannelBinding

        init {
            binding = DataBindingUtil.bind(view)!!
        }

        /**
         * Shows read-more only when the full text exceeds four lines, then clips the text to four
         * lines with an ellipsis. Example: a six-line description shows read-more and displays
         * four lines; a three-line one hides read-more.
         */
        fun bindData(viewModel: DCChannelAboutPVM?, data: Any?) {
            viewModel?.initData(data)
            viewModel?.analyticsInfo(analyticsInfo)
            // A rebound holder still has the 4-line limit, which would cap the line count below.
            binding.textAbout.maxLines = Int.MAX_VALUE
            // Measures on the next pre-draw, once the text has been laid out at full height, so
            // lineCount reflects the whole description.
            binding.textAbout.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    binding.textAbout.viewTreeObserver.removeOnPreDrawListener(this)
                    val lineCount = binding.textAbout.lineCount
                    binding.readMoreText.visibility = if (lineCount > 4) View.VISIBLE else View.GONE
                    binding.textAbout.maxLines = 4
                    binding.textAbout.ellipsize = TextUtils.TruncateAt.END
                    // The listener removes itself first, so the measurement runs once per bind;
                    // returning true lets the frame draw.
                    return true
                }
            })
            binding.setViewModel(viewModel)
        }
    }

    inner class ChannelFaqCardGenericViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DcAboutChannelBinding

        init {
            binding = DataBindingUtil.bind(view)!!
        }

        /**
         * Same measuring flow as the about card, but read-more is shown whatever the line count,
         * and the text is always clipped to four lines.
         */
        fun bindData(viewModel: DCChannelAboutPVM?, data: Any?) {
            viewModel?.initData(data)
            viewModel?.analyticsInfo(analyticsInfo)
            binding.textAbout.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    binding.textAbout.viewTreeObserver.removeOnPreDrawListener(this)
                    val lineCount = binding.textAbout.lineCount
                    binding.readMoreText.visibility = View.VISIBLE
                    binding.textAbout.maxLines = 4
                    binding.textAbout.ellipsize = TextUtils.TruncateAt.END
                    return true
                }
            })
            // Opens the channel description in the default web view
            binding.chatBotImage.setOnClickListener {
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_default_webview", viewModel?.description)
            }

            DCGlobalUtil.makeTextViewAutoSearchLink(binding.textAbout, analyticsInfo?.analyticsScreenName)
            binding.setViewModel(viewModel)
        }
    }

    inner class CmeViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DcCmeAdapterV20Binding

        init {
            binding = DataBindingUtil.bind(view)!!
        }

        fun bindData(viewModel: DCCmeDetailPVM?, data: Any?) {
            // 6 is passed as the CME binder's view type, and screenType comes from the adapter.
            // The listener receives both the adapter and this holder.
            DCGlobalBindable.bindCmeModel(binding, 6, screenType, viewModel, data, mPrgressState, CmeDetailBindListener(this@DCGrandRoundAdapter, this))
        }
    }

    inner class CommunityCardViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DcAdapterCommunityCardBinding
        init {
            binding = DataBindingUtil.bind(view)!!
        }

        /**
         * Any exception while binding the card is swallowed, leaving it partly bound. Data other
         * than DCCommunityInfo only gets the view model set.
         */
        fun bindData(viewModel: DCCommunityCardPVM?, data: Any?) {
            try {
                // Set before initData as well as after it, so the layout has a view model even if
                // initData throws.
                binding.setViewModel(viewModel)
                if (data is DCCommunityInfo) {
                    // The button labels are read from the view model before initData runs for this
                    // item.
                    binding.joinButton.setText(viewModel?.textJoinCommunityLabel)
                    binding.shareButton.setText(viewModel?.mShareBtnText)
                    // The listener gets the view model, this holder and the adapter.
                    viewModel?.initData(data, CommunityCardListener(viewModel, this@CommunityCardViewHolder, this@DCGrandRoundAdapter))

                    // Only the first media URL is used, and only when the list has at least one
                    // entry.
                    if (data.mediaList?.isNotEmpty() == true) DCGlideHandler.displayImg(ApplicationLifecycleManager.mActivity, data.mediaList?.get(0)?.media_url, binding.profilePicture)

                    viewModel?.addSpecialityTags(binding.taggedSpeciality)

                    // The gradient is applied only when attributes are present and carry a
                    // backgroundColor; otherwise the root keeps its current background.
                    if (data.attributes != null) {
                        with(data.attributes as DCCommunityAttributes) {
                            backgroundColor?.let {
                                gradientWork(binding.rootLayout, it)
                            }
                        }
                    }

                    // Set again so the binding reflects the values initData filled in.
                    binding.setViewModel(viewModel)

                }
            } catch (e: Exception) {
                // binding errors of a single card are ignored
            }

        }

        /**
         * Gradient from the community's colour to white, applied through GlobalSetting.
         */
        fun gradientWork(view: View, primaryColor: String) {
            GlobalSetting.gradientWork(view, primaryColor, DCColorPicker.WHITE)
        }
    }

    inner class CompleteProfileViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DcCompleteProfileCardBinding

        init {
            binding = DataBindingUtil.bind(view)!!
        }

        /**
         * Picks the thumbnail source: a URL when present, otherwise a drawable resource id. A
         * resource id of 0 hides the image and ends binding.
         */
        fun bindData(viewModel: DcVerifyCardAdapterPVM?, data: Any?) {
            viewModel?.init(data)
            binding.setViewModel(viewModel)
            // An empty or missing thumbUrl uses the drawable path. There a null thumbDrawable
            // reaches the else branch and throws at the !!.
            if (DCValidation.isEmptyString(viewModel?.thumbUrl)) {
                if (viewModel?.thumbDrawable != null && viewModel.thumbDrawable!! == 0) {
                    binding?.imageViewThumb?.visibility = View.GONE
                    return
                } else {
                    binding?.imageViewThumb?.visibility = View.VISIBLE
                    binding?.imageViewThumb?.setImageResource(viewModel?.thumbDrawable!!)
                }

            } else {
                binding.imageViewThumb.visibility = View.VISIBLE
                // A non-empty URL is loaded through Glide, with the complete-profile nudge
                // drawable as the default image.
                DCGlideHandler.display160ImgWithDefault(ApplicationLifecycleManager.mActivity, viewModel?.thumbUrl, binding.imageViewThumb, R.drawable.ic_complete_profile_nudge_v1_5)
            }
        }
    }

    inner class DrugListViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DcDrugListAdapterBinding

        init {
            binding = DataBindingUtil.bind(view)!!
        }

        /**
         * Builds a new tab-item list adapter with mode 10 on every bind, from the item at the
         * holder's adapterPosition rather than the position onBindViewHolder received.
         */
        fun bindData(viewModel: DcGrandRoundAdapterPVM?) {
            binding.viewModel = viewModel
            // getList must return an ArrayList here; any other value throws at the cast.
            val adapter = DcTabItemAdapter(mContext, 10, viewModel?.getList(listData!![adapterPosition]) as ArrayList<Any>, null, analyticsScreenName = analyticsInfo?.analyticsScreenName)
            binding.recyclerList.layoutManager = LinearLayoutManager(mContext)
            binding.recyclerList.adapter = adapter
        }
    }

    inner class EditorChoiceViewHolder : RecyclerView.ViewHolder {
        var binding: DcEditorChoiceAdapterBinding
        val view: View
        /**
         * Localized label read once when the holder is created.
         */
        val expandText = DCLocale.instance.k194
        /**
         * Kept so detachView can unregister the view model's receiver after the row leaves the
         * screen.
         */
        var viewModelLocal: DCEditorChoiceAdapterVM? = null

        constructor(view: View) : super(view) {
            this.view = view
            this.binding = DataBindingUtil.bind<ViewDataBinding>(view) as DcEditorChoiceAdapterBinding
        }

        fun bindData(viewModel: DCEditorChoiceAdapterVM?, data: Any?) {
            // Screen id of the adapter, passed to initData as the posted-by value.
            val dcPostedBy = currentScreenName
            viewModelLocal = viewModel
            if(data != null && data is DcEditorChoiceBModel){
                val ecDataModel: DcEditorChoiceBModel = data

                // Newlines are stripped so the description flows as one block, limited to four
                // lines.
                var descriptionHeader = ecDataModel.description.replace("\n","")
                binding.descriptionText.text = descriptionHeader
                binding.descriptionText?.maxLines = 4

                // appends the view-more link to the description off the main thread
                Single.fromCallable {
                    DCGlobalUtil.addViewMoreInEndOfTextView(3, ApplicationLifecycleManager.mActivity, binding.descriptionText, viewModelLocal?.productId, 4) { data.description }
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { }
                var adapter: DcEditorChoiceAdapter? = null
                if (viewModel != null) {
                    // Runs before the button text, tags, header colour and icons below, all of
                    // which read values that initData sets.
                    viewModel.initData(data = data, listener = EditorChoiceBindListener(viewModel, this), currentScreenName = dcPostedBy, analyticsScreenName = analyticsInfo?.analyticsScreenName)
                }
                // When the view-all button applies, the bookmark button shows emptyText instead of
                // bookmarkText.
                if(viewModel?.isToShowViewAllBtn==true) {
                    binding.btnBookmarkEditorChoice.text = viewModel.emptyText
                }else{
                    binding.btnBookmarkEditorChoice.text = viewModel?.bookmarkText
                }

                viewModel?.addSpecialityTags(binding.taggedSpeciality)

                // Shows the profile image, with the user's name and the default avatar passed
                // along with it.
                binding.imageDialogIcon.processView(
                    imagePath = viewModel?.mUserProfile,
                    fullName = viewModel?.mUserName, placeHolder = R.drawable.default_avatar
                )

                viewModel?.let {
                    // The header gets a top-to-bottom gradient only when a colour is set;
                    // otherwise it keeps its current background.
                    if(it.mEditorHeaderColor != null){
                        val layerdrawable = DCGlobalUtil.getGradient(orientation = GradientDrawable.Orientation.TOP_BOTTOM,color= it.mEditorHeaderColor!!)
                        binding.header.background = layerdrawable
                    }
                }

                // The editor-choice icon is an SVG load with a small tick drawable as its error
                // image.
                DCGlideHandler.displaySVGImg(ApplicationLifecycleManager.mActivity, viewModel?.mEcImageIcon, binding.ecImageIcon, error = com.quarero.resourcelib.R.drawable.ic_ec_tick_small)

                viewModel?.let {
                    // The right icon is only shown and loaded when its URL is non-empty; otherwise
                    // it is hidden.
                    if (it.mEcImageRightGr?.isNotEmpty() == true) {
                        binding.ecImageRightGr.show()
                        DCGlideHandler.displaySVGImg(ApplicationLifecycleManager.mActivity, it.mEcImageRightGr, binding.ecImageRightGr, error = com.quarero.resourcelib.R.drawable.ic_ec_header)
                    } else {
                        binding.ecImageRightGr.hide()
                    }
                }
                viewModel?.let {
                    // Without ec_products, or without a view model, adapter stays null and the
                    // row's list is emptied when the null adapter is set.
                    val ecProducts: List<DcGrandRoundBModel>? = data.ec_products
                    if (ecProducts != null) {
                        // The products are cast to a mutable list and shown in a horizontal list.
                        // The id is -1 when the view model has no model, and the parent id is
                        // taken from the item.
                        adapter = DcEditorChoiceAdapter(mContext, ecProducts as MutableList<DcGrandRoundBModel>, it.isSingleItem, 0,
                            currentScreenName = currentScreenName, ecId = it.bModel?.product_type_id ?: -1, analyticsScreenName = analyticsInfo?.analyticsScreenName, parentId = data.product_type_id)
                    }
                }
                // The nested adapter records this row's position at bind time.
                adapter?.grPos = position

                binding.recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerView.adapter = adapter
                binding.viewModel = viewModel
            }
        }

        /**
         * Called from onViewDetachedFromWindow; does nothing before the first bind.
         */
        fun detachView() {
            viewModelLocal?.unregisterReceiver()
        }
    }

    inner class FestiveHealthcardViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcAdapterFestiveHealthcardBinding = DataBindingUtil.bind(view)!!
            private set
        /**
         * A fragment instance created with the holder rather than taken from the screen. The
         * pre-Android 10 download and share paths hand it the captured card.
         */
        private var objDcGrandRoundFragment: DcGrandRoundFragment = DcGrandRoundFragment()

        /**
         * Set on each bind; the festive holder keeps it but nothing else in it reads the field.
         */
        private var viewModelLocal     : DcFestiveHealthCardPVM? = null

        /**
         * Non-NCPProductList data only gets the view model set at the end. Any exception during
         * binding is logged and stops the rest of the bind.
         */
        internal fun bindData(b: DcFestiveHealthCardVM?, data: Any?) {
            try {
                viewModelLocal = b
                if (data is NCPProductList) {
                    if (b != null) {
                        // initData receives the current message text and a listener. The view
                        // model drives the timer and message display through that listener.
                        b.initData(
                            data,
                            object : OnFestiveHealthCardListener {
                                override fun timerState(state: Int, progress: Long, formattedTime: String) {
                                    // State 1 shows the formatted countdown. Any other state hides
                                    // both the timer and the availability label, and each tick
                                    // resets the view model so the binding refreshes.
                                    if (state == 1) {
                                        binding.tvTimer.text = formattedTime
                                    } else {
                                        binding.tvTimer.visibility = View.INVISIBLE
                                        binding.tvAvailable.visibility = View.INVISIBLE
                                    }
                                    binding.viewModel = b
                                }

                                override fun updateCardMessage(message: String) {
                                    binding.message.text = message

                                    // A non-empty message shows the edit button and stores the
                                    // text in the global fhcMessageIndex under the first product's
                                    // type id. An empty one shows the add button and drops that
                                    // entry. The index outlives this holder, so a later bind of
                                    // the same product restores the message.
                                    if (message.isNotEmpty()) {
                                        binding.addMessageBtn.visibility = View.GONE
                                        binding.editMessageBtn.visibility = View.VISIBLE
                                        data.ncp_product[0].product_type_id?.let {
                                            DCGlobalDataHolder.fhcMessageIndex.put(it, message)
                                        }
                                    }else {
                                        binding.addMessageBtn.visibility = View.VISIBLE
                                        binding.editMessageBtn.visibility = View.GONE
                                        data.ncp_product[0].product_type_id?.let {
                                            DCGlobalDataHolder.fhcMessageIndex.remove(it)
                                        }
                                    }

                                }
                            },
                            binding.message.text
                        )
                    }

                    // The hint comes from the localized string with key 1793.
                    binding.message.hint = DCLocale.getInstance().getK1793()

                    // Missing products or template colours stop only the styling below; the click
                    // listeners are still set.
                    try {
                    // Restores a message saved for this product. Example: with {12: "Happy"} in
                    // the index, product 12 shows "Happy" and the edit button, while product 13
                    // shows the add button. When the index is empty the buttons keep their current
                    // visibility.
                    if (DCGlobalDataHolder.fhcMessageIndex.isNotEmpty()) {
                        if (DCGlobalDataHolder.fhcMessageIndex.containsKey(data.ncp_product[0].product_type_id)) {
                            if (!DCGlobalDataHolder.fhcMessageIndex.get(data.ncp_product[0].product_type_id).isNullOrEmpty()) {
                                binding.message.setText(DCGlobalDataHolder.fhcMessageIndex.get(data.ncp_product[0].product_type_id))
                                binding.addMessageBtn.visibility = View.GONE
                                binding.editMessageBtn.visibility = View.VISIBLE
                            } else {
                                binding.addMessageBtn.visibility = View.VISIBLE
                                binding.editMessageBtn.visibility = View.GONE
                            }
                        } else {
                            binding.addMessageBtn.visibility = View.VISIBLE
                            binding.editMessageBtn.visibility = View.GONE
                        }
                    }

                    DCGlideHandler.displayImgWithoutDefault(ApplicationLifecycleManager.mActivity, b?.bModel?.getNcp_template()?.image?.background_image, binding.ivMainBg)
                    DCGlideHandler.displayImg(ApplicationLifecycleManager.mActivity, b?.bModel?.getNcp_template()?.image?.icon, binding.ivLogo)
                    DCGlideHandler.displayImg(ApplicationLifecycleManager.mActivity, b?.bModel?.getNcp_template()?.image?.extra_image_1, binding.ivLock)
                    val product = b?.bModel?.ncp_product?.get(0)

                    DCGlideHandler.displayImg(ApplicationLifecycleManager.mActivity, product?.image?.banner, binding.ivBanner)

                    // A null template text or extra color throws at these lines.
                    binding.tvDoctorname.setTextColor(DCGlobalUtil.getColorByParsing(data.ncp_template?.color?.text_color!!))
                    binding.tvDescription.setTextColor(DCGlobalUtil.getColorByParsing(data.ncp_template?.color?.text_color!!))
                    binding.tvTimer.setTextColor(DCGlobalUtil.getColorByParsing(data.ncp_template?.color?.text_color!!))
                    binding.tvLock.setTextColor(DCGlobalUtil.getColorByParsing(data.ncp_template?.color?.extra_color_1!!))
                    binding.tvAvailable.setTextColor(DCGlobalUtil.getColorByParsing(data.ncp_template?.color?.extra_color_1!!))

                    // Background and button colours come from the first product's template.
                    // toString turns a missing colour into the string "null" before it is parsed.
                    binding.rlNamelayout.background = DCGlobalUtil.gradientCornerBottom(DCGlobalUtil.getColorByParsing(product?.template?.color?.card.toString()), DCGlobalUtil.getColorByParsing(product?.template?.color?.card.toString()),8f)
                    binding.stripBg.background = DCGlobalUtil.setLayoutBorder(product?.template?.color?.card_cta_another.toString(), product?.template?.color?.card_cta_another.toString(), 30f)
                    binding.btnShare.background = DCGlobalUtil.setLayoutBorder(product?.template?.color?.like_comment_share.toString(), product?.template?.color?.outline.toString(), 12f)
                    binding.btnDownload.background = DCGlobalUtil.setLayoutBorder(product?.template?.color?.title.toString(), product?.template?.color?.title.toString(), 12f)
                    binding.ivShare.setColorFilter(
                        DCGlobalUtil.getColorByParsing(
                            product?.template?.color?.outline.toString()))
                    binding.tvShare.setTextColor(DCGlobalUtil.getColorByParsing(product?.template?.color?.outline.toString()))
                    binding.btnDownload.setTextColor(DCGlobalUtil.getColorByParsing(product?.template?.color?.card_cta_text.toString()))
                    binding.tvName.setTextColor(DCGlobalUtil.getColorByParsing(product?.template?.color?.card_cta.toString()))
                    } catch (e: Exception) {
                        Log.e(TAG, "festive card styling", e)
                    }

                    // Hides the edit button, or the empty message box, captures the card as a
                    // bitmap, then restores the control 100 ms later. On Android 10 and above the
                    // bitmap is saved to storage. Below that, the permission check runs and the
                    // bitmap also goes to the holder's fragment with code 1. Download analytics
                    // fire last.
                    binding.btnDownload.setOnClickListener {
                        // Hide the message controls while the card is captured
                        if (!binding.message.text.isNullOrEmpty()){
                            binding.editMessageBtn.visibility = View.GONE
                        }else{
                            binding.editTextBoxLayout.visibility = View.GONE
                        }
                        // The bitmap is taken right after the message controls are hidden.
                        val bitmap = DCGlobalUtil.getBitmapFromView(binding.constraintLayout2)
                        // Restores the same control that was hidden, judged by whether the message
                        // is empty when the delay ends.
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                if (!binding.message.text.isNullOrEmpty()){
                                    binding.editMessageBtn.visibility = View.VISIBLE
                                }else{
                                    binding.editTextBoxLayout.visibility = View.VISIBLE
                                }
                            },
                            100L
                        )
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            DCGlobalUtil.saveMediaToStorage(bitmap, b?.txtSaveImage.toString())
                        }else {
                            DCGlobalUtil.checkPermissionAndDownloadBitmap(bitmap,b?.txtSaveImage)
                            objDcGrandRoundFragment.getDownlodBtnData(bitmap,b?.txtSaveImage.toString(),1)
                        }
                        b?.downloadAnalytics()
                    }

                    // Logs the share first, then hides the message controls around a capture the
                    // same way download does. Below Android 10 it runs the share permission check
                    // and hands the layout to the fragment with code 2. From Android 10 it opens a
                    // share intent with a fresh capture named by the current time in milliseconds.
                    binding.tvShare.setOnClickListener {
                        b?.shareAnalytics()
                        // Hide the message controls while the card is captured
                        if (!binding.message.text.isNullOrEmpty()){
                            binding.editMessageBtn.visibility = View.GONE
                        }else{
                            binding.editTextBoxLayout.visibility = View.GONE
                        }
                        DCGlobalUtil.getBitmapFromView(binding.constraintLayout2)
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                if (!binding.message.text.isNullOrEmpty()){
                                    binding.editMessageBtn.visibility = View.VISIBLE
                                }else{
                                    binding.editTextBoxLayout.visibility = View.VISIBLE
                                }
                            },
                            100L
                        )
                        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            DCGlobalUtil.checkPermissionShareBtn(binding.constraintLayout2)
                            objDcGrandRoundFragment.getSharedBtnData(binding.constraintLayout2,2)
                        } else {
                            DCGlobalUtil.openImageShareIntent(
                                ApplicationLifecycleManager.mActivity,
                                System.currentTimeMillis().toString() + "",
                                DCGlobalUtil.getBitmapFromView(binding.constraintLayout2)
                            )
                        }
                    }

                    binding.viewModel = b
                }
                // Reached for every data type, so non-NCP data still leaves the binding with the
                // view model.
                binding.viewModel = b
            }catch (e: Exception) {
                // Binding errors are logged
                if (e.message != null) {
                    val tag = TAG
                }
                Log.e(TAG, "festive card bindData", e)
            }
        }
    }

    inner class EventNewViewHolder : RecyclerView.ViewHolder {
        val view: View
        var binding: DcRvUpcomingAdapterBinding

        internal constructor(view: View) : super(view) {
            this.view = view

            binding = DataBindingUtil.bind<ViewDataBinding>(view) as DcRvUpcomingAdapterBinding
        }

        /**
         * Nothing is bound when the view model is null. The binder gets this row's own view type
         * and position, with analytics info built from the adapter's screen name.
         */
        fun bindData(viewModel: DCUpcomingEventAdapterPVM?, data: Any?) {
            viewModel?.let {
                DCGlobalBindable.bindNewEventModel(binding, getItemViewType(adapterPosition),adapterPosition, viewModel, data, null, AnalyticsUIInfo(analyticsInfo?.analyticsScreenName))
            }
        }
    }

    inner class EventViewHolder : RecyclerView.ViewHolder {
        val view: View
        var binding: DcEventAdapterBinding

        internal constructor(view: View) : super(view) {
            this.view = view

            binding = DataBindingUtil.bind<ViewDataBinding>(view) as DcEventAdapterBinding
        }

        /**
         * Same pattern as the new-event holder, bound through the older event binder.
         */
        fun bindData(viewModel: DCEventAdapterPVM?, data: Any?) {
            viewModel?.let {
                DCGlobalBindable.bindEventModel(binding, getItemViewType(adapterPosition),adapterPosition, viewModel, data, AnalyticsUIInfo(analyticsInfo?.analyticsScreenName))
            }
        }
    }

    inner class EventOnlineNewViewHolder : RecyclerView.ViewHolder {
        val view: View
        var binding: DcRvUpcomingAdapterBinding

        internal constructor(view: View) : super(view) {
            this.view = view

            binding = DataBindingUtil.bind<ViewDataBinding>(view) as DcRvUpcomingAdapterBinding
        }

        /**
         * Unlike the other event holders, this one also drives its buttons directly. Any data
         * other than OnlineEventListModel throws at the cast below; nothing catches it.
         */
        fun bindData(viewModel: DCUpcomingEventAdapterPVM?, data: Any?) {
            viewModel?.let {
                DCGlobalBindable.bindNewEventModel(binding, getItemViewType(adapterPosition),adapterPosition, viewModel, data, null, AnalyticsUIInfo(analyticsInfo?.analyticsScreenName))
            }

            (data as OnlineEventListModel)
            // Status code 0 shows the marked-going button and hides share; any other code does the
            // reverse. Example: code 1 shows share only.
            if (data.userStatus.code == 0) {
                binding.btnMarkedGoing.visibility = View.VISIBLE
                binding.btnShare.visibility = View.GONE
            }else {
                binding.btnMarkedGoing.visibility = View.GONE
                binding.btnShare.visibility = View.VISIBLE

            }
            // Labels and click listeners are set on every bind, so a reused holder never keeps the
            // previous event's handlers.
            binding.btnSchedule.text = viewModel?.viewScheduleText
            binding.btnViewDetail.text = viewModel?.mViewDetailsText
            binding.btnMarkedGoing.text = viewModel?.viewMarkedGoingText
            binding.btnShare.text = viewModel?.btnShareText
            // Each click goes to the matching view-model action; with a null view model the clicks
            // do nothing.
            binding.btnSchedule.setOnClickListener { viewModel?.scheduleClick() }
            binding.btnViewDetail.setOnClickListener { viewModel?.viewDetailsClick() }
            binding.btnMarkedGoing.setOnClickListener { viewModel?.markGoingClick() }
            binding.btnShare.setOnClickListener { viewModel?.shareClick() }
        }

    }

    inner class GenericHorizontalViewHolder(val view: View): RecyclerView.ViewHolder(view){
        /**
         * Set on each bind; other code in this holder does not read it.
         */
        var viewModelLocal : DCGetModelTypePVM?=null
        var binding: GenericHorizontalListMainLayoutBinding

        init {
            binding = DataBindingUtil.bind<ViewDataBinding>(view)!! as GenericHorizontalListMainLayoutBinding
        }

        /**
         * Only HCFProduct data fills the carousel. Exceptions are swallowed, leaving the row
         * partly bound.
         */
        fun bindData(viewModel: DcGenericViewModelHorizontalTypeVM?, data: Any?) {
            try {
                currentScreenName
                viewModelLocal = viewModel
                if (data is HCFProduct) {
                    val genericCallback = GenericHorizontalClickLambda(viewModel)
                    binding.title.text =  data.title
                    binding.desc.text =  data.subtitle
                    if (!data.subtitle.isNullOrEmpty()) {
                        binding.desc.visibility = View.VISIBLE
                    } else {
                        binding.desc.visibility = View.GONE
                    }
                    // Only the exact value "0" hides the view-all link. Any other value, including
                    // a missing target, shows it with the target's text.
                    if (data.target?.enabled == "0"){
                        binding.view.visibility = View.GONE
                    }else{
                        binding.view.visibility = View.VISIBLE
                        binding.view.text =  data.target?.text
                        // The right arrow is added only when the link has text.
                        if (!data.target?.text.isNullOrEmpty()) {
                            val rightImage = ContextCompat.getDrawable(binding.view.context,R.drawable.ic_right_arrow)
                            binding.view.setCompoundDrawablesWithIntrinsicBounds(null, null, rightImage, null)
                        }
                    }

                    // A single global callback slot, so it always points at the carousel bound
                    // most recently.
                    DCGlobalDataHolder.hcfVmCallBack = GenericHorizontalBindDataCallBack(data, this)
                    /*set view all click listener*/
                    binding.view.setOnClickListener { handleViewAllClick(data, viewModel, it) }
                    binding.carouselCard.setOnClickListener { trackViewAllAnalytics(data, viewModel, it) }
                    // Only an empty list hides the card. A null list compares unequal to 0, so the
                    // card stays visible.
                    if (data.list?.size == 0){
                        binding.carouselCard.visibility = View.GONE
                    }else{
                        binding.carouselCard.visibility = View.VISIBLE
                    }
                    // The background test needs the exact pattern "5", while handleViewAllClick
                    // checks that the pattern contains "5". Example: pattern "15" gets the normal
                    // gradient and indicator here but sends the continue-watch event on view-all.
                    if(data.drawPattern=="5"){
                        binding.carouselCard.setBackgroundResource(com.qualetro.mychat.R.drawable.gradient_horizontal_gr_cw)
                        binding.carouselCard.isClickable=false
                    }else{
                        binding.recyclerView.addItemDecoration(
                            CirclePagerIndicatorDecoration(
                              "#5F5F5F",
                                "#B8B8B8"
                            )
                        )
                        binding.carouselCard.isClickable=true
                        binding.carouselCard.setBackgroundResource(com.qualetro.mychat.R.drawable.gradient_horizontal_gr)
                    }
                    binding.viewModel = viewModel
                    // A new card adapter on every bind, carrying this row's bind-time position;
                    // with a null list the previous adapter stays.
                    data.list?.let { itList ->
                        val adapter = DcCustomCardAdapter(itList, genericCallback)
                        adapter.grPos = position
                        binding.recyclerView.adapter = adapter
                    }
                }
                binding.viewModel = viewModel

            } catch (ex: Exception) {
                // binding failures are ignored
            }
        }

        /**
         * Builds the callback model for the view-all click. A pattern containing "5" uses template
         * type 44 with the continue-watch event and screen; other patterns use type 0, the CTA
         * click event and the carousel screen.
         */
        private fun handleViewAllClick(data:HCFProduct,
                               viewModel: DcGenericViewModelHorizontalTypeVM?,
                               view:View){
            var screenname=R.string.Horizontal_Carousel_Screen
            val model = HCFcallBackModel()
            var temptype=0
            var analyticevent=0
            if (data.drawPattern?.contains("5") == true){
                temptype = 44
                analyticevent=R.string.Continue_watch_viewall_click
                screenname=R.string.Continue_watch_viewall
            }else{
                analyticevent=R.string.analytic_event_hcf_cta_click
                temptype = 0
            }
            model.temptype = temptype
            // A missing target turns the link into the string "null" and the id and type into
            // empty strings.
            model.link = data.target?.url.toString()
            model.id = data.target?.id ?: ""
            model.type = data.target?.type ?: ""
            // Missing product type or id become "0".
            model.prodType = (data.productType ?: 0).toString()
            model.prodId = (data.productTypeId ?: 0).toString()
            model.event = analyticevent
            model.screenName = screenname
            // The view model decides what the click opens, from the model built above.
            viewModel?.viewAllClick(model)

        }

        /**
         * Card taps only send an analytics event, with template type 0, the HCF click event and
         * the grand-round screen; no link is followed.
         */
        private fun trackViewAllAnalytics(
            data: HCFProduct,
            viewModel: DcGenericViewModelHorizontalTypeVM?,
            view: View
        ) {
            val model = HCFcallBackModel()
            model.temptype = 0
            model.link = data.target?.url.toString()
            model.type = data.target?.type ?: ""
            model.prodType = (data.productType ?: 0).toString()
            model.prodId = (data.productTypeId ?: 0).toString()
            model.event = R.string.analytic_event_hcf_click
            model.screenName=(R.string.grand_round)
            viewModel?.viewAllAnalyticEvent(
                model.prodId,
                model.prodType,
                model.event,
                model.screenName
            )
        }

    }

    inner class GameViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var viewModelLocal : DCGameAdapterPVM?=null
        var binding: DcGameAdapterBinding
        init {
            binding = DataBindingUtil.bind<ViewDataBinding>(view)!! as DcGameAdapterBinding
        }

        /**
         * Only NCPProductList data builds the game list. A missing template colour throws at the
         * !! and the catch leaves the row partly bound.
         */
        fun bindData(viewModel: DCGameAdapterPVM?, data: Any?) {
            try {
                currentScreenName
                viewModelLocal=viewModel

                if (data is NCPProductList){
                    viewModel?.initData(data,GameViewHolderBindDataListener())
                    // The extra view shows only when there is exactly one game.
                    if (data.ncp_product.size==1)
                        binding.view1.visibility = View.VISIBLE
                    else
                        binding.view1.visibility = View.GONE

                    // The page indicator uses the template's carousel colours, and only when there
                    // is more than one game.
                    if (data.ncp_product.size>1){
                        binding.recyclerView.addItemDecoration(
                            CirclePagerIndicatorDecoration(
                                data.ncp_template?.color?.carousel_select!!,
                               data.ncp_template?.color?.carousel_unselect!!
                            )
                        )
                    }
                    // Title, name and view-all colours all take the template text colour. The
                    // block is skipped entirely when there is no template.
                    data.ncp_template?.let {
                        binding.tvGameTopTitle.setTextColor(DCGlobalUtil.getColorByParsing(it.color?.text_color!!))
                        binding.tvGameName.setTextColor(DCGlobalUtil.getColorByParsing(it.color?.text_color!!))
                        binding.tvViewAll.setTextColor(DCGlobalUtil.getColorByParsing(it.color?.text_color!!))
                        binding.ivViewAll.setColorFilter(DCGlobalUtil.getColorByParsing(it.color?.text_color!!))

                        // Loads the template background when one is set; when it is missing, the
                        // elvis branch sets the default banner drawable instead.
                        viewModel?.bModel?.ncp_template?.image?.background_image?.let {
                            DCGlideHandler.displayImgWithDefault(
                                ApplicationLifecycleManager.mActivity,
                                viewModel?.bModel?.ncp_template?.image?.background_image, binding.ivMainBg,
                                R.drawable.ic_game_gr_banner
                            )
                        }?:
                        binding.ivMainBg.setBackgroundResource(R.drawable.ic_game_gr_banner)

                        DCGlideHandler.displayImgWithDefault(
                                ApplicationLifecycleManager.mActivity,
                                viewModel?.bModel?.ncp_template?.image?.icon, binding.ivGameTopIcon,
                                R.drawable.ic_game_logo_default)

                    }

                    // The games are copied into a new mutable list, and the item's channel is
                    // passed to the game adapter.
                    val adapter = DcGameAdapter(ApplicationLifecycleManager.mActivity,data.ncp_product.toMutableList(), 0, data.channel)
                    adapter.grPos = position

                    var helper =
                            DCGlobalUtil.SnapHelperOneByOne()
                    // A RecyclerView holds one fling listener, so it is cleared before the snap
                    // helper attaches again on a rebind.
                    binding.recyclerView.onFlingListener = null

                    helper.attachToRecyclerView(binding.recyclerView)

                    binding.recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                    binding.recyclerView.adapter = adapter
                    binding.viewModel=viewModel

                    binding.recyclerView.adapter = adapter

                }
                // Reached for any data type, so even non-game data leaves the view model on the
                // binding.
                binding.viewModel=viewModel

            } catch (e: Exception) {
                // binding failures are ignored
            }

        }
    }

    inner class GrandRoundViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcGrandRoundAdapterBinding =
                DataBindingUtil.bind(view)!!

        /**
         * The view model goes on the binding first. The row type then decides the nested list,
         * filled from the item at adapterPosition cast to a mutable list.
         */
        fun bindData(type: Int?, viewModel: DcGrandRoundAdapterPVM?) {
            binding.viewModel = viewModel
            when (type) {
                10 -> {
                    // Type 10 shows a channel child list that reports analytics against the
                    // grand-round screen and records this row's position.
                    val adp = DCChannelChildAdp(
                            arrayListOf<Any>(),
                            GrandRoundBindDataAdapterListener(),
                            mPrgressState!!
                    )
                    adp.setAnalytic(
                            DcAnalyticsBModel().apply {
                                screenName = R.string.analytic_screen_grand_round
                            }
                    )
                    adp.setGrPos(position)
                    binding.recyclerList.layoutManager = LinearLayoutManager(mContext)
                    binding.recyclerList.adapter = adp
                    // The list is filled after the adapter is attached; a non-list from getList
                    // throws at this cast.
                    adp.updateList(
                            viewModel?.getList(listData!![adapterPosition]) as MutableList<Any>
                    )
                }
                29 -> {
                    // Type 29 shows a user search list tied to the activity view model, with a
                    // connection listener that adds no behaviour of its own.
                    val adapter =
                            DCSearchUserAdapter(activityViewModel, analyticsInfo = analyticsInfo)
                    adapter.registerConnectionListner(object : com.qualetro.listener.OnConnectionStatusListner {})
                    binding.recyclerList.layoutManager = LinearLayoutManager(mContext)
                    binding.recyclerList.adapter = adapter
                    adapter.updateList(
                            viewModel?.getList(listData!![adapterPosition]) as MutableList<Any>
                    )
                }
            }
            // The heading image is set only when the view model asks for it and gives a non-zero
            // resource id; otherwise the image view keeps what it shows.
            if (viewModel?.isToShowImage == true && viewModel.imageDrawable != null && viewModel.imageDrawable!! != 0) {
                binding.imageView.setImageResource(viewModel.imageDrawable!!)
            }
        }
    }

    inner class GenericListAndSubListViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcGrPharmaChannelDrugAdapterBinding =
                DataBindingUtil.bind(view)!!

        /**
         * Only a grand-round item with at least one product is bound; anything else leaves the row
         * as it was. The view model is initialised with the first product.
         */
        fun bindData(viewModel: DCGenericListAndSubListGRAdapterPVM?, data: Any?) {
            if (data is DcGrandRoundBModel && data.productList != null && data.productList!!.isNotEmpty()) {
                viewModel?.initData(data.productList?.get(0))
                // The speciality filter row is built only when the view model allows it. Filter
                // taps are redirected to the sub-list listener with mode 34.
                if (!viewModel?.isToHideFilterList!!) {
                    binding.recyclerViewFilter.let { rvFilterList ->
                        val medicineFilterAdp = DcHorizontalAdapterSpecialityFilter(
                                viewModel.filterList,
                                34,
                                analyticsInfo
                        )
                        medicineFilterAdp.redirectItemClick(true)
                        medicineFilterAdp.registerItemClick(GenericListAndSubListBindDataListener(viewModel))
                        rvFilterList.layoutManager = LinearLayoutManager(
                                ApplicationLifecycleManager.mActivity,
                                RecyclerView.HORIZONTAL,
                                false
                        )

                        rvFilterList.adapter = medicineFilterAdp
                    }
                }

                binding.recyclerViewItems.layoutManager = LinearLayoutManager(
                        ApplicationLifecycleManager.mActivity,
                        RecyclerView.HORIZONTAL,
                        false
                )
                // The view model's adapterType picks the item list. Types 10 and 28 both use the
                // e-pharma cell adapter, and 15 uses the horizontal drug list. Any other value
                // leaves the list adapter from an earlier bind.
                when (viewModel?.adapterType) {
                    10 -> {
                        val adp = DCEPharmaAdp(
                                mContext,
                                viewModel.subList,
                                analyticsInfo
                        ).apply {
                            setIsCellItem(true)
                            // Type 10 records absoluteAdapterPosition, while types 28 and 15
                            // record position.
                            setGrPos(absoluteAdapterPosition)
                        }
                        binding.recyclerViewItems.adapter = adp
                    }
                    28 -> {
                        val adp = DCEPharmaAdp(
                                mContext,
                                viewModel.subList,
                                analyticsInfo
                        ).apply {
                            setIsCellItem(true)
                            setGrPos(position)
                        }
                        binding.recyclerViewItems.adapter = adp
                    }
                    15 -> {
                        val itemMedicineAdapter =
                                DCDrugListAdapter(
                                        ApplicationLifecycleManager.mActivity,
                                        viewModel.subList,
                                        analyticsInfo
                                ).apply {
                                    isForHorizontalList(true)
                                    setGrPos(position)
                                }
                                binding.recyclerViewItems.adapter = itemMedicineAdapter
                    }
                }
                binding.viewModel = viewModel
            }
        }
    }

    inner class HealthcardDefaultViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Created with the holder and not used elsewhere in it.
         */
        var objDcGrandRoundFragment = DcGrandRoundFragment()

        var binding: DcAdapterHealthcardDefaultBinding =
                DataBindingUtil.bind(view)!!
        var viewModelLocal: DcFestiveHealthCardPVM? = null

        /**
         * Binds the default healthcard, which has no message. Its listener ignores message updates
         * and only refreshes the view model on timer ticks. Exceptions are swallowed.
         */
        internal fun bindData(b: DcFestiveHealthCardVM?, data: Any?) {
            try {
                viewModelLocal =
                        b
                if (data is NCPProductList) {
                    // An empty string is passed as the message text.
                    b?.initData(data, object : OnFestiveHealthCardListener {
                        override fun updateCardMessage(message: String) {
                        }

                        override fun timerState(state: Int, progress: Long, formattedTime: String) {
                            binding.viewModel = b
                        }

                    }, "")
                    DCGlideHandler.displayImgWithoutDefault(
                            ApplicationLifecycleManager.mActivity,
                            b?.bModel?.ncp_template?.image?.background_image,
                            binding.ivMainBg
                    )
                    DCGlideHandler.displayImg(
                            ApplicationLifecycleManager.mActivity,
                            b?.bModel?.ncp_template?.image?.icon,
                            binding.ivLogo
                    )
                    // A missing template text colour throws here, and the catch leaves the row
                    // partly bound.
                    binding.tvDoctorname.setTextColor(DCGlobalUtil.getColorByParsing(data.ncp_template?.color?.text_color!!))
                    binding.tvDescription.setTextColor(DCGlobalUtil.getColorByParsing(data.ncp_template?.color?.text_color!!))
                    binding.viewModel = b
                }
                // Reached for any data type, so the binding always gets the view model.
                binding.viewModel = b
            } catch (e: Exception) {
                // binding errors are ignored
            }
        }

        fun detachView() {
        }
    }

    inner class HealthcardEditableViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {
        lateinit var binding: DcAdapterHealthcardEditableBinding
        var viewModelLocal: DcEditableHealthCardPVM? = null
        /**
         * Created in init, so every holder has its own fragment instance for the pre-Android 10
         * download and share paths.
         */
        lateinit var objDcGrandRoundFragment: DcGrandRoundFragment

        init {
            binding = DataBindingUtil.bind<DcAdapterHealthcardEditableBinding>(view) as DcAdapterHealthcardEditableBinding
            objDcGrandRoundFragment = DcGrandRoundFragment()

        }

        /**
         * Same flow as the festive card: timer and message callbacks, a message restored from the
         * global index, then template styling and click handlers. Any failure is swallowed.
         */
        internal fun bindData(b: DcEditableHealthCardVM?, data: Any?) {
            try {

                viewModelLocal = b
                if (data is NCPProductList) {
                    b?.initData(
                        data,
                        object : OnEditableHealthCardListener {
                            // State 1 shows the countdown; any other state hides the timer and
                            // availability labels.
                            override fun timerState(state: Int, progress: Long, formattedTime: String) {
                                if (state == 1) {
                                    binding.tvTimer.text = formattedTime
                                } else {
                                    binding.tvTimer.visibility = View.INVISIBLE
                                    binding.tvAvailable.visibility = View.INVISIBLE
                                }
                                binding.viewModel = b
                            }

                            // Writes the message into the field, toggles the add and edit buttons,
                            // and keeps the global index in step under the first product's type
                            // id.
                            override fun updateCardMessage(message: String) {
                                binding.message.setText(message)
                                if(message.isNotEmpty()){
                                    binding.addMessageBtn.visibility = View.GONE
                                    binding.editMessageBtn.visibility = View.VISIBLE
                                    data.ncp_product?.get(0)?.product_type_id?.let { DCGlobalDataHolder.fhcMessageIndex.put(it,message) }
                                }else{
                                    binding.addMessageBtn.visibility = View.VISIBLE
                                    binding.editMessageBtn.visibility = View.GONE
                                    data.ncp_product?.get(0)?.product_type_id?.let { DCGlobalDataHolder.fhcMessageIndex.remove(it) }
                                }
                            }

                        },
                        binding.message.text
                    )

                    // The hint comes from the localized string with key 1793.
                    binding.message.hint = DCLocale.instance.k1793

                    // Same restore rule as the festive card: a saved non-empty message for this
                    // product fills the field and shows the edit button. An empty index leaves the
                    // buttons as they are.
                    if (DCGlobalDataHolder.fhcMessageIndex.isNotEmpty()) {
                        if (DCGlobalDataHolder.fhcMessageIndex.containsKey(data.ncp_product?.get(0)?.product_type_id)) {
                            if(DCGlobalDataHolder.fhcMessageIndex
                                    .get(
                                        data.ncp_product?.get(0)?.product_type_id
                                    ).isNullOrEmpty().not()) {
                                binding.message.setText(
                                    DCGlobalDataHolder.fhcMessageIndex
                                        .get(
                                            data.ncp_product?.get(0)?.product_type_id
                                        )
                                )
                                binding.addMessageBtn.visibility = View.GONE
                                binding.editMessageBtn.visibility = View.VISIBLE
                            }else{
                                binding.addMessageBtn.visibility = View.VISIBLE
                                binding.editMessageBtn.visibility = View.GONE
                            }
                        } else {
                            binding.addMessageBtn.visibility = View.VISIBLE
                            binding.editMessageBtn.visibility = View.GONE
                        }
                    }



                    DCGlideHandler.displayImgWithoutDefault(
                        ApplicationLifecycleManager.mActivity,
                        b?.bModel?.ncp_template?.image?.background_image,
                        binding.ivMainBg
                    )
                    DCGlideHandler.displayImg(
                        ApplicationLifecycleManager.mActivity,
                        b?.bModel?.ncp_template?.image?.icon,
                        binding.ivLogo
                    )
                    DCGlideHandler.displayImg(
                        ApplicationLifecycleManager.mActivity,
                        b?.bModel?.ncp_template?.image?.extra_image_1,
                        binding.ivLock
                    )
                    val product = b?.bModel?.ncp_product?.get(0)
                    DCGlideHandler.displayImg(
                        ApplicationLifecycleManager.mActivity,
                        product?.image?.banner,
                        binding.ivBanner
                    )
                    binding.tvDoctorname.setTextColor (
                        DCGlobalUtil.getColorByParsing (
                            data.ncp_template?.color?.text_color!!
                        )
                    )
                    binding.tvDescription.setTextColor (
                        DCGlobalUtil.getColorByParsing (
                            data.ncp_template?.color?.text_color!!
                        )
                    )
                    binding.tvTimer.setTextColor (
                        DCGlobalUtil.getColorByParsing (
                            data.ncp_template?.color?.text_color!!
                        )
                    )
                    binding.tvLock.setTextColor (
                        DCGlobalUtil.getColorByParsing (
                            data.ncp_template?.color?.extra_color_1!!
                        )
                    )
                    binding.tvAvailable.setTextColor (
                        DCGlobalUtil.getColorByParsing (
                            data.ncp_template?.color?.extra_color_1!!
                        )
                    )

                    // Colours come from the first product's template; string templates turn a
                    // missing colour into "null" before parsing.
                    binding.rlNamelayout.background =
                        DCGlobalUtil.gradientCornerBottom (
                            DCGlobalUtil.getColorByParsing (
                                "${product?.template?.color?.card}"
                            ),
                            DCGlobalUtil.getColorByParsing (
                                "${product?.template?.color?.card}"
                            ),
                            8f
                        )

                    binding.stripBg.background =
                        DCGlobalUtil.setLayoutBorder (
                            "${product?.template?.color?.card_cta_another}",
                            "${product?.template?.color?.card_cta_another}",
                            30f
                        )

                    binding.btnShare.background =
                        DCGlobalUtil.setLayoutBorder (
                            "${product?.template?.color?.like_comment_share}",
                            "${product?.template?.color?.outline}",
                            12f
                        )

                    binding.btnDownload.background =
                        DCGlobalUtil.setLayoutBorder (
                            "${product?.template?.color?.title}",
                            "${product?.template?.color?.title}",
                            12f
                        )

                    binding.ivShare.setColorFilter (
                        DCGlobalUtil.getColorByParsing (
                            "${product?.template?.color?.outline}"
                        )
                    )
                    binding.tvShare.setTextColor (
                        DCGlobalUtil.getColorByParsing (
                            "${product?.template?.color?.outline}"
                        )
                    )
                    binding.btnDownload.setTextColor (
                        DCGlobalUtil.getColorByParsing (
                            "${product?.template?.color?.card_cta_text}"
                        )
                    )
                    binding.tvName.setTextColor (
                        DCGlobalUtil.getColorByParsing (
                            "${product?.template?.color?.card_cta}"
                        )
                    )


                    binding.btnDownload.setOnClickListener {
                        // Both clicks go through helpers that receive this holder explicitly.
                        onDownloadClick(b, this, binding.btnDownload)
                    }

                    binding.tvShare.setOnClickListener {
                        onShareClick(b, this, binding.tvShare)
                    }
                    binding.viewModel = b
                }
                binding.viewModel = b
            } catch (ex: Exception) {
                // binding errors are ignored
            }
        }

        fun detachView() {

        }

        private fun onDownloadClick(
            vm: DcEditableHealthCardVM?,
            healthCardViewHolder: HealthcardEditableViewHolder,
            view: View
        ) {
            // From Android 10, download logs analytics, adjusts the message box, then opens a
            // share intent with the captured card instead of saving it. Below Android 10 it saves
            // the card when write permission is held, and otherwise hands the capture to the
            // fragment with code 1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                vm?.downloadAnalytics()
                // Only the first row sizes the message box to the lock image.
                if (bindingAdapterPosition == 0) {
                    // Area the lock bitmap occupies inside its image view, used for the box's
                    // width and end margin.
                    val rectf: RectF =DCGlobalUtil.getBitmapPositionInsideImageView(healthCardViewHolder.binding.ivLock)
                    val lp: ConstraintLayout.LayoutParams =
                        healthCardViewHolder.binding.editTextBoxLayout.getLayoutParams() as ConstraintLayout.LayoutParams

                    // The button text is compared with the localized string with key 1586. On a
                    // match the lock is hidden and the box is pulled past the end with a margin of
                    // -100.
                    if ((view as TextView).text.equals(DCLocale.instance.k1586)) {
                        healthCardViewHolder.binding.ivLock.visibility = View.GONE
                        healthCardViewHolder.binding.tvLock.visibility = View.GONE
                        lp.setMarginEnd(-100)
                        healthCardViewHolder.binding.editMessageBtn.setVisibility(View.GONE)
                        healthCardViewHolder.binding.editTextBoxLayout.visibility = View.GONE
                        updateMessageButtons(healthCardViewHolder)
                    } else {
                        // Otherwise the box ends 20 px short of the lock image's right edge.
                        // Example: a right edge at 300 px gives an end margin of 280.
                        lp.setMarginEnd(rectf.right.toInt() - 20)
                        healthCardViewHolder.binding.ivLock.setVisibility(View.VISIBLE)
                        healthCardViewHolder.binding.tvLock.setVisibility(View.VISIBLE)
                        hideMessageButtons(healthCardViewHolder)
                    }
                    // The box takes the width of the lock bitmap's area in both cases.
                    lp.width = rectf.width().toInt()
                    healthCardViewHolder.binding.editTextBoxLayout.setLayoutParams(lp)
                } else {
                    // Rows after the first only switch the box and edit button on the same text
                    // match.
                    if ((view as TextView).text.equals(DCLocale.instance.k1586)) {
                        hideMessageButtons(healthCardViewHolder)
                        healthCardViewHolder.binding.editTextBoxLayout.visibility = View.GONE
                        healthCardViewHolder.binding.editMessageBtn.setVisibility(View.GONE)
                    } else {
                        healthCardViewHolder.binding.editTextBoxLayout.visibility = View.VISIBLE
                    }
                }

                // Shows the edit button or the message box again, once now and once 100 ms later.
                updateMessageButtons(healthCardViewHolder)

                Handler(Looper.getMainLooper()).postDelayed(
                    { updateMessageButtons(healthCardViewHolder) }, 100
                )
                // The shared image is named with a fixed prefix and the current time in
                // milliseconds.
                val name = "ReferYourFriend_" + System.currentTimeMillis()
                DCGlobalUtil.openImageShareIntent(
                    ApplicationLifecycleManager.mActivity,
                    name,
                    DCGlobalUtil.getBitmapFromView(healthCardViewHolder.binding.constraintLayout2!!)
                )
            } else {
                // below Android 10 the card is saved only with write permission
                if (DCGlobalUtil.checkWritePermission(healthCardViewHolder.binding.root)) {
                    // The whole card root is captured, not just the inner layout used on Android
                    // 10 and above.
                    DCGlobalUtil.saveMediaToStorage(
                        DCGlobalUtil.getBitmapFromView(healthCardViewHolder.binding.root),
                        vm?.txtSaveImage
                    )
                } else {
                    // Without permission, the capture and save text go to the holder's fragment
                    // with code 1.
                    objDcGrandRoundFragment.getDownlodBtnData(
                        DCGlobalUtil.getBitmapFromView(healthCardViewHolder.binding.root),
                        vm?.txtSaveImage.toString(),
                        1
                    )
                }
            }


        }

        /**
         * Only ever shows: the edit button when a message exists, the message box when not. Hiding
         * is left to hideMessageButtons and the click handlers.
         */
        private fun updateMessageButtons(healthCardViewHolder: HealthcardEditableViewHolder) {
            if (healthCardViewHolder.binding.message.getText().length > 0) {
                healthCardViewHolder.binding.editMessageBtn.visibility = View.VISIBLE
            } else {
                healthCardViewHolder.binding.editTextBoxLayout.visibility = View.VISIBLE
            }
        }

        /**
         * With a message present, this hides the edit button. Otherwise it hides the empty
         * message box.
         */
        private fun hideMessageButtons(healthCardViewHolder: HealthcardEditableViewHolder) {
            if (healthCardViewHolder.binding.message.getText().length > 0) {
                healthCardViewHolder.binding.editMessageBtn.setVisibility(View.GONE)
            } else {
                healthCardViewHolder.binding.editTextBoxLayout.visibility = View.GONE
            }
        }

        private fun onShareClick(
            vm: DcEditableHealthCardVM?,
            healthCardViewHolder: HealthcardEditableViewHolder,
            view: View
        ) {
            // Logs the share, hides the message control, then restores it 100 ms later.
            vm?.shareAnalytics()
            if (healthCardViewHolder.binding.message.getText().isNotEmpty()) {
                healthCardViewHolder.binding.editMessageBtn.visibility = View.GONE
            } else {
                healthCardViewHolder.binding.editTextBoxLayout.visibility = View.GONE
            }
            // This capture's result is not used; the share itself captures again below.
            DCGlobalUtil.getBitmapFromView(healthCardViewHolder.binding.constraintLayout2)
            // restores the message buttons once the card has been captured
            Handler(Looper.getMainLooper()).postDelayed(
                { updateMessageButtons(healthCardViewHolder) }, 100
            )
            // From Android 10 a share intent is opened with a capture named by the current time.
            // Below that, the share permission check runs and the layout goes to the fragment with
            // code 2.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                DCGlobalUtil.openImageShareIntent(
                    ApplicationLifecycleManager.mActivity,
                    System.currentTimeMillis().toString() + "",
                    DCGlobalUtil.getBitmapFromView(healthCardViewHolder.binding.constraintLayout2)
                )
            } else {
                DCGlobalUtil.checkPermissionShareBtn(healthCardViewHolder.binding.constraintLayout2)
                healthCardViewHolder.objDcGrandRoundFragment.getSharedBtnData(
                    healthCardViewHolder.binding.constraintLayout2,
                    2
                )
            }
        }

    }

    inner class HealthcardViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcAdapterHealthcardBinding
        /**
         * Created with the holder; download and share clicks below Q hand their data to it.
         */
        lateinit var objDcGrandRoundFragment: DcGrandRoundFragment
        /**
         * Kept between binds so the previous card's countdown can be cancelled on rebind and on
         * detach.
         */
        var viewModelLocal: DCHealthcardPvm? = null

        init {
            binding = DataBindingUtil.bind(view)!!
            objDcGrandRoundFragment = DcGrandRoundFragment()
        }

        /**
         * Only NCPProductList data is styled and given click handlers. Any exception, such as a
         * missing template colour hitting a !!, is swallowed and leaves the row partly bound.
         */
        fun bindData(b: DCHealthcardVm?, data: Any?) {
            try {
                // The previous card's countdown would keep writing into this holder.
                viewModelLocal?.countDownTimer?.cancel()
                viewModelLocal = b
                if (data is NCPProductList) {
                    // The timer listener shows the countdown while the state is 1 and hides the
                    // timer and availability labels otherwise, refreshing the view model each
                    // tick.
                    b?.initData(data,object : OnHealthTimerListener {
                        override fun timerState(
                            state: Int, progress: Long,
                            formattedTime: String,
                        ) {
                            if (state == 1) {
                                binding!!.tvTimer.text = formattedTime
                            } else {
                                binding!!.tvTimer.visibility = View.INVISIBLE
                                binding!!.tvAvailable.visibility = View.INVISIBLE
                            }
                            binding!!.viewModel = b
                        }

                    })

                    DCGlideHandler.displayImgWithoutDefault(
                        ApplicationLifecycleManager.mActivity,
                        b?.bModel?.ncp_template?.image?.background_image,
                        binding!!.ivMainBg
                    )

                    DCGlideHandler.displayImg(
                        ApplicationLifecycleManager.mActivity,
                        b?.bModel?.ncp_template?.image?.icon,
                        binding!!.ivLogo
                    )

                    DCGlideHandler.displayImg(
                        ApplicationLifecycleManager.mActivity,
                        b?.bModel?.ncp_template?.image?.extra_image_1,
                        binding!!.ivLock
                    )

                    // Holds the first product of the card, whose template supplies the colours
                    // below.
                    val mActivity: NcpProduct? = b?.bModel?.ncp_product?.get(0)


                    DCGlideHandler.displayImg(
                        ApplicationLifecycleManager.mActivity,
                        mActivity?.image?.banner,
                        binding!!.ivBanner
                    )

                    binding.tvDoctorname.setTextColor(
                        DCGlobalUtil.getColorByParsing(data.ncp_template?.color?.text_color!!)
                    )

                    binding.tvDescription.setTextColor(
                        DCGlobalUtil.getColorByParsing(data.ncp_template?.color?.text_color!!)
                    )

                    binding.tvTimer.setTextColor(
                        DCGlobalUtil.getColorByParsing(data.ncp_template?.color?.text_color!!)
                    )

                    binding.tvLock.setTextColor(
                        DCGlobalUtil.getColorByParsing(data.ncp_template?.color?.extra_color_1!!)
                    )

                    binding.tvAvailable.setTextColor(
                        DCGlobalUtil.getColorByParsing(data.ncp_template?.color?.extra_color_1!!)
                    )


                    // Both gradient colours come from the product's card colour; a missing one
                    // becomes the string "null" before parsing.
                    val shape = DCGlobalUtil.gradientCornerBottom(
                        DCGlobalUtil.getColorByParsing(mActivity?.template?.color?.card.toString()),
                        DCGlobalUtil.getColorByParsing(mActivity?.template?.color?.card.toString()),
                        8f)

                    binding.rlNamelayout.background=shape

                    val gradientDrawable = DCGlobalUtil.setLayoutBorder(
                        mActivity?.template?.color?.card_cta_another.toString(),
                        mActivity?.template?.color?.card_cta_another.toString(),
                        30F)

                    binding.stripBg.background=gradientDrawable


                    val shape2 = DCGlobalUtil.setLayoutBorder(
                        mActivity?.template?.color?.like_comment_share.toString(),
                        mActivity?.template?.color?.outline.toString(),
                        12f)

                    binding.btnShare.setBackground(shape2)

                    val shape3 = DCGlobalUtil.setLayoutBorder(
                        mActivity?.template?.color?.title.toString(),
                        mActivity?.template?.color?.title.toString(),
                        12f)

                    binding.btnDownload.setBackground(shape3)

                    binding.ivShare.setColorFilter(DCGlobalUtil.getColorByParsing(
                        mActivity?.template?.color?.outline.toString()))

                    binding.tvShare.setTextColor(DCGlobalUtil.getColorByParsing(
                        mActivity?.template?.color?.outline.toString()))

                    binding.btnDownload.setTextColor(DCGlobalUtil.getColorByParsing(
                        mActivity?.template?.color?.card_cta_text.toString()))

                    binding.tvName.setTextColor(DCGlobalUtil.getColorByParsing(
                        mActivity?.template?.color?.card_cta.toString()))


                    // The handlers receive this holder and the view model captured at bind time.
                    binding.btnDownload.setOnClickListener { handleClickVm(this, b, it) }
                    binding.tvShare.setOnClickListener { handleClickHolder(b, this, it) }
                    binding!!.viewModel = b
                }
                binding!!.viewModel = b
            } catch (e: Exception) {
                // binding errors are ignored
            }
        }

        /**
         * Captures cardLayout once. From Android 10 the bitmap is saved to storage; below that,
         * the permission check runs and the bitmap also goes to the holder's fragment with code 1.
         * Download analytics fire after either path.
         */
        private fun handleClickVm(holder: HealthcardViewHolder, vm: DCHealthcardVm?, view: View) {
            DCGlobalUtil.let {
                val bitmap = it.getBitmapFromView(holder.binding!!.cardLayout)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    it.saveMediaToStorage(bitmap,vm?.txtSaveImage.toString())
                }else {
                    it.checkPermissionAndDownloadBitmap(bitmap, vm?.txtSaveImage)
                    holder.objDcGrandRoundFragment.getDownlodBtnData(bitmap,vm?.txtSaveImage.toString(),1)
                }
            }
            vm?.downloadAnalytics()
        }

        /**
         * Logs the share first. From Android 10 a share intent is opened with a capture named by
         * the current time; below that, the permission check runs and the layout goes to the
         * fragment with code 2.
         */
        private fun handleClickHolder(vm: DCHealthcardVm?, holder: HealthcardViewHolder, view: View) {

            vm?.shareAnalytics()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                DCGlobalUtil.let {
                    it.openImageShareIntent(ApplicationLifecycleManager.mActivity, ""+System.currentTimeMillis(), it.getBitmapFromView(holder.binding!!.cardLayout))
                }
            } else {
                DCGlobalUtil.let {
                    it.checkPermissionShareBtn(holder.binding.cardLayout)
                    holder.objDcGrandRoundFragment.getSharedBtnData(holder.binding.cardLayout,2)
                }
            }

        }

        fun detachView() {

        }

    }

    inner class ListViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcSuggestionListAdapterBinding = DataBindingUtil.bind(view)!!
        /**
         * Handles two data shapes: a suggestion model, or a grand-round item whose products fill a
         * two-column grid. Both copy the adapter's analytic into the new suggestion adapter, using
         * mode 2.
         */
        fun bindData(data: Any?) {
            // Screen type 105 turns both separators on; no branch here turns them off.
            if (screenType == 105) {
                binding!!.bottomSeparator.visibility = View.VISIBLE
                binding!!.topSeprator.visibility = View.VISIBLE
            }
            if (data is DCSuggestionBModel) {
                /* FOR SUGGESTION */
                binding!!.textViewHeading.text = data!!.textHighlight
                // The products must be a mutable list; any other type throws at this cast.
                val list = data!!.products as MutableList<Any>
                val dcSuggestionAdapter = DCSuggestionAdapter(
                    ApplicationLifecycleManager.mActivity, list,
                    2
                )

                // Only the suggestion layout gets a 6 dp top padding.
                binding.recyclerList.setPadding(0, ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._6dp, mContext),0,0)
                dcSuggestionAdapter.analytic = analytic
                binding.recyclerList.layoutManager =
                    GridLayoutManager(ApplicationLifecycleManager.mActivity, 2)
                binding.recyclerList.adapter = dcSuggestionAdapter
            } else if (data is DcGrandRoundBModel) {
                // A null productList passes the header check as empty, then throws at the cast to
                // a mutable list below.
                val list: List<Any>? = data!!.productList
                // The heading and its separator show only when there are products; a missing
                // header shows an empty heading.
                if (data!!.productList != null && data!!.productList!!.size != 0) {
                    binding!!.sepratorHeading.visibility = View.VISIBLE
                    binding!!.textViewHeading.visibility = View.VISIBLE
                    if (data?.header != null) {
                        binding!!.textViewHeading.text = data?.header
                    } else {
                        binding!!.textViewHeading.text = ""
                    }
                } else {
                    binding!!.sepratorHeading.visibility = View.GONE
                    binding!!.textViewHeading.visibility = View.GONE
                }
                val dcSuggestionAdapter2 = DCSuggestionAdapter(
                    ApplicationLifecycleManager.mActivity,
                    list as MutableList<Any>,
                    2
                )
                dcSuggestionAdapter2.analytic = analytic
                binding.recyclerList.layoutManager =
                    GridLayoutManager(ApplicationLifecycleManager.mActivity, 2)
                binding.recyclerList.adapter = dcSuggestionAdapter2
            }

        }

    }

    inner class SampleViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcSearchDrugBinding
        init {
            binding = DataBindingUtil.bind<DcSearchDrugBinding>(view)!!
        }

        /**
         * Analytics info is given to the view model before initData, and the analytic screen is
         * set after it.
         */
        fun bindData(
                mChildCardPVM: DCEPharmaSubChildCardPVM?,
                itemViewType: Int,
                data: Any?
        ) {
            mChildCardPVM?.analyticsInfo(analyticsInfo)
            mChildCardPVM?.initData(data)
            DCGlideHandler.display160ImgWithDefault(ApplicationLifecycleManager.mActivity, mChildCardPVM?.mLogo, binding.logoImage, R.drawable.ic_drugs_placeholder_v1_5)
            // Screen type 103 reports as channel home; every other screen type reports as grand
            // round.
            when(screenType){
                // 103: channel home screen
                103 ->   mChildCardPVM?.setAnalyticScreen(com.quarero.resourcelib.R.string.analytic_screen_channel_home)
                else-> mChildCardPVM?.setAnalyticScreen(com.quarero.resourcelib.R.string.analytic_screen_grand_round)
            }
            binding.setViewModel(mChildCardPVM)
            binding.sepratorNormal.visibility = View.VISIBLE
            binding.btnMaskAction.setText(mChildCardPVM?.maskedText)
            // The sub-text is hidden when the heading is null or empty.
            if((mChildCardPVM?.subchildHeading?:"").length==0){
                binding.subText.hide()
            } else {
                binding.subText.show()
            }
        }
    }

    /**
     * Story strip row. Construction wires the list, subscribes to the shared story listing, and
     * registers global refresh and delete listeners. Each new story holder replaces the previous
     * one's collector and listeners.
     */
    inner class StoryViewHolder(
        private val binding: DcAdapterGrStoryCardBinding,
        val scrollListener: StoryScrollListener
    ) : RecyclerView.ViewHolder(binding.root) {

        internal val storyAdapter = StoryAdapter(ArrayList())
        /**
         * Horizontal layout manager for the strip, with 16 dp and 12 dp spacing added by the
         * decoration below.
         */
        private val customLayoutManager =
            CustomLinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)

        init {
            binding.rvStories.adapter = storyAdapter
            binding.rvStories.layoutManager = customLayoutManager
            val spaceItemDecoration = SpaceItemDecoration(ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._16dp,binding.root.context),
                ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._12dp,binding.root.context))
            binding.rvStories.addItemDecoration(spaceItemDecoration)
            // While a refresh has cleared the strip, touches on it are swallowed until new stories
            // arrive.
            binding.rvStories.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: android.view.MotionEvent): Boolean = clicksDisabled
            })
            // Only one story row collects at a time; creating another cancels the earlier
            // collector through the adapter-wide job.
            storyCollectJob?.cancel()
            storyCollectJob = adapterScope.launch {
                // With no listing flow the coroutine ends without collecting. collectLatest drops
                // the work for an older emission when a newer one arrives.
                GRStoryListingDataManager.storyGrListingData?.collectLatest {
                    if (!it.isNullOrEmpty()) {

                        // Empty or null emissions are ignored. A non-empty one goes to the story
                        // adapter, re-enables touches and notifies the scroll listener.
                        storyAdapter.addItemInList(it)
                        clicksDisabled = false
                        scrollListener.onReachedEnd()
                    }
                }
            }

            // Global slot, so a refresh clears whichever story row registered last and blocks its
            // touches until new stories arrive.
            StoryUtils.refreshUserStoryNew = (object : RefreshUserStoryListener {
                override fun refresh() {
                    clearData()
                    disableRvClick()
                }
            })

            // When all of the user's own stories are deleted, the first item leaves the strip and
            // the listing manager is told.
            StoryUtils.allStoryDeleteListener = (object : StoryDeleteListener {
                override fun onDeleted() {
                    storyAdapter.removeFirstItemFromList()
                    GRStoryListingDataManager.onAllMeTypeStoryDeleted()
                }
            })
        }
        /**
         * Declared after the init block, so this initialiser runs after it. The collector and
         * touch interceptor launched there only read or change the flag after construction.
         */
        private var clicksDisabled = false

        /** A tap on a story logs the click and opens the story viewer at that story. */
        fun bindData() {
            // Set on every bind. A tap logs analytics, then starts StoryActivity with the tapped
            // position, the story uuid and the adapter's analytics info.
            storyAdapter.setOnStoryClickListener { position, uuid ->
                analyticStoryHandleClick()
                val intent = Intent(binding.root.context, StoryActivity::class.java)
                intent.putExtras(Bundle().apply {
                    putInt(StoryActivity.ARG_POSITION, position)
                    putString(StoryActivity.ARG_UUID, uuid)
                    putSerializable(StoryActivity.ARG_ANALYTICS_UI_INFO, analyticsInfo)
                })
                binding.root.context.startActivity(intent)
            }
        }

        /** Empties the strip; the next emission of the listing fills it again. */
        fun clearData() {
            // The adapter is cleared and told to redraw everything; the next non-empty emission
            // fills it again.
            storyAdapter.clear()
            storyAdapter.notifyDataSetChanged()
        }

        /**
         * The touch interceptor reads this flag; the next non-empty emission clears it.
         */
        fun disableRvClick() {
            clicksDisabled = true
        }

        /** Asks the story tutorial to point at this row, from its top edge on screen and height. */
        fun showToolTip() {
            val r = android.graphics.Rect()
            itemView.getGlobalVisibleRect(r)
            // The visible rect is clipped to the screen, so a row partly above the screen reports
            // the clipped top. Example: a row starting at y 400 px with height 300 gives
            // showTutorial(400, 300).
            StoryUtils.showTutorial?.showTutorial(r.top, itemView.height)
        }

        /** Redraws the story strip with the stories it holds. */
        fun notifyDataSet() {
            storyAdapter.notifyDataSetChanged()
        }

        fun scrollToPosition(position: Int) {
            // Scrolls the story strip itself, not the outer list.
            binding.rvStories.scrollToPosition(position)
        }

        /**
         * Logs a story tap on the grand-round screen with product type and id set to 0.
         */
        private fun analyticStoryHandleClick() {
            val analyticsBModel = DcAnalyticsBModel()
            analyticsBModel.eventName = com.quarero.resourcelib.R.string.analytic_event_story_handle_click
            analyticsBModel.screenName = com.quarero.resourcelib.R.string.analytic_screen_grand_round
            analyticsBModel.productTypeId = 0
            analyticsBModel.productType = 0
            DCAnalysticsEvent.backgroundWork(
                ApplicationLifecycleManager.mActivity,
                analyticsBModel,
                true
            )
        }



    }

    inner class PostProgressViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        val binding: DcProgressLayoutBinding = DataBindingUtil.bind<DcProgressLayoutBinding>(view!!)!!
        /**
         * The progress binder gets the position passed from onBindViewHolder, and a listener
         * holding the adapter and this holder.
         */
        fun bind(mPVM:DCPostProgressAdapterPVM?,data: Any?,pos: Int){
            TAG
            adapterPosition
            DCGlobalBindable.bindProgressPostModel(binding,pos,data,mPVM,PostProgressBindListener(this@DCGrandRoundAdapter,this))
        }
    }

    inner class QuickActionViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcGrandRoundQuickActionBarBinding
            init {
            binding = DataBindingUtil.bind<DcGrandRoundQuickActionBarBinding>(view)!!
            }

        fun bindData(
                mCreateGPVM: DCGrandQuickActionBarPVM?,
                data: Any?
        ) {
            TAG
            data.toString()
            // The data must be an ArrayList; any other type throws at this cast.
            mCreateGPVM?.arrayList = data as ArrayList<Any>
            // A one-row horizontal grid, so the quick actions scroll sideways.
            binding.quickActionBarRecyclerView.setLayoutManager(
                    GridLayoutManager(
                            mContext,
                            1,
                            RecyclerView.HORIZONTAL,
                            false
                    )
            )
            // A new adapter is built on every bind and given the list again through updateList.
            var adapter = DCGrandQuickActionAdapter(mCreateGPVM?.arrayList)
            binding.quickActionBarRecyclerView.setAdapter(adapter)

            adapter.updateList(mCreateGPVM?.arrayList)
            // The fling listener is cleared so the block snap helper, snapping four items at a
            // time, can attach again on a rebind.
            binding.quickActionBarRecyclerView.onFlingListener=null
            val snapHelper = DCSnapToBlock(4)
            snapHelper.attachToRecyclerView(binding.quickActionBarRecyclerView)



        }

    }

    inner class NoStoryCardViewHolder(val view: View) : RecyclerView.ViewHolder(view){
        var binding:DcAdapterNoGrStoryBinding=DataBindingUtil.bind<DcAdapterNoGrStoryBinding>(view)!!
        /**
         * Heading and description come from the localized strings with keys 1967 and 1968.
         */
        fun bindData() {
            binding.tvHeading.text=DCLocale.getInstance().getK1967()
            binding.tvDesc.text=DCLocale.getInstance().getK1968()
        }
    }

    inner class StoryArticleViewHolder(view: View, context: Context) : RecyclerView.ViewHolder(view)  {
        var binding: DcStoryClinicalCasesLayoutBinding? = null
        var viewModelLocal: DCClinicalResourcesListAdpPVM? = null
        init {
            binding = DataBindingUtil.bind(view)
        }

        /**
         * Registers the adapter's progress state with the view model, then binds through the story
         * clinical-resource binder. The editor-choice flag is true only for a clinical resource
         * whose editor-choice data has is_ec_product equal to 1. A null progress state or binding
         * throws.
         */
        fun bindView(
            viewModelParam: DCClinicalResourcesListAdpPVM,
            data: Any?,
            pos: Int
        ) {
            DcTabItemAdapter.TAG
            viewModelLocal = viewModelParam
            viewModelLocal?.registerAdapterState(this@DCGrandRoundAdapter.mPrgressState!!)
            DCGlobalBindable.bindStoryClinicalResouceListModel(
                binding,
                viewModelLocal!!, data, pos,
              screenType , StoryArticleBindViewListener(),analyticScreenType.toString(),
                (data is DCClinicalResourcesBModel && data.editorChoiceData
                ?.is_ec_product == 1),
                analyticsScreenName = analyticsInfo?.analyticsScreenName
            )
        }

        fun detachView() {
            // Asks the view model to destroy the item it bound.
            viewModelLocal?.destroyItem()
        }



    }

    /**
     * inner class StoryWebinarViewHolder
     */

    inner class StoryWebinarViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcStoryWebinarLayoutBinding = DataBindingUtil.bind<DcStoryWebinarLayoutBinding>(view)!!
        fun bindData(
            data: Any?,subModuleIdentifier : Int?
        ) {
            // Binds through the story video binder with the identifier chosen in onBindViewHolder
            // and the adapter's progress state and screen type.
            DCGlobalBindable.bindDocStoryVideoAdapter(
                binding,
                data,
                true,
                subModuleIdentifier,false,mPrgressState,0,screenType,null
            )
        }
    }

    /**
     * inner class SurveyViewHolder
     */
    inner class SurveyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcSurveyAdapterBinding = DataBindingUtil.bind<DcSurveyAdapterBinding>(view)!!
        /**
         * Initialises the view model with the type from onBindViewHolder (12) and a placeholder
         * listener object. The heading image is set only when a non-zero drawable is requested.
         */
        fun bindData(viewModel: DCSurveyAdapterPVM?, type: Int?, data: Any?) {
            viewModel?.initData(data, type, Any())
            binding.viewModel = viewModel
            if (viewModel?.isToShowHeadingImage == true && viewModel.headingDrawable != null) {
                if (viewModel.headingDrawable!! != 0) {
                    binding.imageView.setImageResource(viewModel.headingDrawable!!)
                }
            }
        }
    }

    inner class ThreeButtonViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcThreeButtonAdapterBinding =
            DataBindingUtil.bind<DcThreeButtonAdapterBinding>(view)!!

        fun bindData(data: Any?) {
            // A new view model is made on every bind from the raw item, with no listener.
            val threeButtonAdapterVM: DcThreeButtonAdapterPVM = DcThreeButtonAdapterVM().also {
                it.initData(data, null)
            }
            binding.viewModel = threeButtonAdapterVM
        }
    }

    /**
     * inner class TopViewHolder
     */
    inner class TopViewHolder(
        view: View,
        context: Context
    ) : RecyclerView.ViewHolder(view) {

        var viewModelLocal: DCClinicalResourcesListAdpPVM? = null

        var binding: DcClinicalResourcesListAdpTopBinding?

        init {

            binding = DataBindingUtil.bind<ViewDataBinding>(view) as DcClinicalResourcesListAdpTopBinding?
        }

        /**
         * Registers the adapter's progress state, hides the social bar and like counts for
         * reposts, then binds through the clinical-resource binder with repost and editor-choice
         * flags. A null progress state or binding throws.
         */
        fun bindView(
            viewModelParam: DCClinicalResourcesListAdpPVM,
            data: Any?, pos: Int
        ) {
            DcTabItemAdapter.TAG
            viewModelLocal = viewModelParam
            viewModelLocal?.registerAdapterState(mPrgressState!!)
            var isRepostContent = false
            if (data is DCClinicalResourcesBModel && data.isRepostContent) {
                binding?.likeViewsLayout?.hide()
                binding?.socialBar?.hide()
                isRepostContent = true
            }
            DCGlobalBindable.bindClinicalResouceListModel(
                binding!!, viewModelLocal!!, data, pos, screenType,
                TopBindViewListener(this@DCGrandRoundAdapter,this,data),
                "$analyticScreenType",
                data is DCClinicalResourcesBModel && data.editorChoiceData?.is_ec_product == 1,0,
                isRepostContent,analyticsInfo?.analyticsScreenName
            )

            // This check runs after the repost hiding, so it decides the social bar's final state.
            // Example: a repost with isActivityAllowed 1 shows the social bar again while the like
            // row stays hidden.
            if (viewModelLocal?.isActivityAllowed == 1) {
                binding?.socialBar?.show()
            } else {
                binding?.socialBar?.hide()
            }
        }
        fun detachView() {
            // Asks the view model to destroy the item it bound.
            viewModelLocal?.destroyItem()
        }

    }

    /**
     * inner class VerifyCardGenericViewHolder
     */

    inner class VerifyCardGenericViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcVerifyCardGenericV15Binding =
            DataBindingUtil.bind<DcVerifyCardGenericV15Binding>(view)!!
        fun bindData(
            viewModel: DcVerifyCardAdapterPVM?,
            data: Any?
        ) {
            // The verify card is bound entirely by the shared binder, with the adapter's progress
            // state.
            DCGlobalBindable.bindGrandRoundVerifyCard(
                binding, viewModel, mPrgressState, data
            )
        }
    }

    /**
     * inner class VideoViewHolder
     */
    inner class VideoViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcDoctalkVideoAdapterBinding = DataBindingUtil.bind<DcDoctalkVideoAdapterBinding>(view)!!
        fun bindData(
            data: Any?,subModuleIdentifier : Int?
        ) {
            // Binds with the identifier chosen in onBindViewHolder (7 or 27), bold titles, and a
            // listener holding the adapter, this holder and the item.
            DCGlobalBindable.bindDocVideoAdapter(
                binding,
                data,
                true,
                subModuleIdentifier,
                false,
                mPrgressState,
                0, screenType,null,
                isBoldTitleRequired = true
                ,function = VideoBindDataListener(this@DCGrandRoundAdapter,this,data)
                ,onBindDataCalled = analyticsInfo?.analyticsScreenName
                ,null
            )

            // The bottom separator is hidden only for doc-talk reposts and shown for everything
            // else, so a reused holder is reset on every bind.
            if (data is DcDocTalkBModel&& data.isRepostContent==true) {
                binding.bottomSeparator.visibility = View.GONE
            } else {
                binding.bottomSeparator.visibility = View.VISIBLE

            }
        }
    }
}
