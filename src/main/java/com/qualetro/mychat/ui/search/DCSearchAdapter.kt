/*
 * Shows a mixed list of search results in a RecyclerView, picking a layout and a view model for
 * each item by the integer type that DCSearchModelGetTypeVM returns. onCreateViewHolder inflates
 * one layout per type, and types it does not list get a blank NoneHolder. onBindViewHolder makes a
 * fresh view model for every bind and hands it to the matching holder. Each holder initializes
 * that view model with the item, loads images, sets separators from screenType and then assigns
 * the view model to the data binding. updateList also installs a process-wide click listener in
 * DCGlobalDataHolder that logs search-result analytics. Type 44 rows build a nested
 * DCSearchAdapter or a grid adapter for their own child list.
 */
package com.qualetro.mychat.ui.search

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnClinicalResourcesListAdpListner
import com.qualetro.listener.OnConnectionStatusListner
import com.qualetro.listener.OnSearchAdapterLisnter
import com.qualetro.listener.OnSearchRecylerViewListner
import com.qualetro.listener.OnViewMoreClick
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcBlankLayoutBinding
import com.qualetro.mychat.databinding.DcCommunitySearchAdapterBinding
import com.qualetro.mychat.databinding.DcDoctalkRelatedVideoAdapterBinding
import com.qualetro.mychat.databinding.DcEventSearchAdapterBinding
import com.qualetro.mychat.databinding.DcSearchAdapterClinicalResourceBinding
import com.qualetro.mychat.databinding.DcSearchAdapterCmeBinding
import com.qualetro.mychat.databinding.DcSearchAdapterFeedBinding
import com.qualetro.mychat.databinding.DcSearchAdapterSurveyBinding
import com.qualetro.mychat.databinding.DcSearchAdapterUserBinding
import com.qualetro.mychat.databinding.DcSearchChannelBinding
import com.qualetro.mychat.databinding.DcSearchDrugBinding
import com.qualetro.mychat.databinding.DcSearchEditorChoiceBinding
import com.qualetro.mychat.databinding.DcSearchHistoryPlaceholderAdpBinding
import com.qualetro.mychat.databinding.DcSearchPharmaBinding
import com.qualetro.mychat.databinding.DcSearchRecylerViewBinding
import com.qualetro.mychat.databinding.DcSearchTermAdpBinding
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM
import com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM
import com.qualetro.mychat.parentviewmodel.DCEPharmaAdpPVM
import com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM
import com.qualetro.mychat.parentviewmodel.DCEventAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCSearchAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM
import com.qualetro.mychat.ui.clinical_resources.viewmodel.DCClinicalResourcesListAdpVM
import com.qualetro.mychat.ui.cme.listener.OnCmeDetailListener
import com.qualetro.mychat.ui.cme.viewmodel.DCCmeDetailVM
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityDetailPVM
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityDetailVM
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkItemListener
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDoctalkVideoAdapterVM
import com.qualetro.mychat.ui.docktalk.viewmodel.DcWebinarRegistrationFormVM
import com.qualetro.mychat.ui.edetailing.viewmodel.DCEPharmaAdpVM
import com.qualetro.mychat.ui.edetailing.viewmodel.DCEPharmaSubChildCardVM
import com.qualetro.mychat.ui.editorchoice.model.DcEditorChoiceBModel
import com.qualetro.mychat.ui.event.viewmodel.DCEventAdapterVM
import com.qualetro.mychat.ui.explore.adp.DCExploreChildAdp
import com.qualetro.mychat.ui.feed.listener.OnFeedAdapterListener
import com.qualetro.mychat.ui.feed.viewModel.DCFeedAdapterVM
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCUserAdapterVM
import com.qualetro.mychat.ui.search.viewmodel.DCSearchAdapterVM
import com.qualetro.mychat.ui.search.viewmodel.DCSearchModelGetTypeVM
import com.qualetro.mychat.ui.search.viewmodel.DCSearchRecylerViewVM
import com.qualetro.mychat.ui.search.viewmodel.DcSearchRecyclerViewPVM
import com.qualetro.mychat.ui.survey.viewModel.DcSurveyAdapterVM
import com.qualetro.mychat.viewmodel.DCEditorChoiceAdapterVM
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalBindable
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.KeyboardUtils
import com.qualetro.util.ReadMoreOption

import src.dcapputils.listener.OnSearchResultClickListener
import src.dcapputils.utilities.CustomItemAnimator
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCUProfileImageView
import src.dcapputils.viewmodel.DCParentVM

/**
 * The list may be passed as null, but getItemCount and getItemViewType dereference it with !!, so
 * it must be set before the RecyclerView asks for a count. listner is read only by section rows of
 * type 44, and only when it implements OnSearchRecylerViewListner, so the default Any() drops
 * their clicks. mPrgressState goes to the doc-talk binder and to nested adapters.
 * activityViewModel is only handed on to nested adapters. analyticsInfo is forwarded to most
 * holders.
 */
class DCSearchAdapter(
        var list: MutableList<Any>?,
        var listner: Any? = Any(),
        var mPrgressState: MutableLiveData<DCEnumAnnotation>,
        var activityViewModel: DCParentVM,
        private val analyticsInfo: AnalyticsUIInfo?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holders read this while binding: "tab_search_all" shows the tiny separator and any other
     * value, including the empty default, shows the normal one. Setting it does not rebind rows
     * that are already on screen.
     */
    var screenType: String? = ""

    /**
     * Builds a new DCSearchModelGetTypeVM for every call. The number it returns drives both when
     * blocks below, so those two blocks must list the same numbers. For example, an item typed 36
     * inflates dc_search_adapter_feed and is then cast to FeedViewHolder. A number neither block
     * lists gets the blank layout and no bind.
     */
    override fun getItemViewType(position: Int): Int {
        return DCSearchModelGetTypeVM().getType(list!![position])
    }

    /**
     * Each call replaces the single global searchResultListener, so the adapter updated last owns
     * it. Nested adapters built by RecyclerViewViewHolder also call this, and they install an
     * identical listener.
     */
    fun updateList(data: MutableList<Any>?) {
        DCGlobalDataHolder.searchResultListener = object : OnSearchResultClickListener {
            override fun onItemClick(item: Any?, productType: Int?, productTypeId: Any?) {
                // One analytics model is built per click, with the search screen and the
                // result-click event as fixed string resources.
                val analyticsObj = DcAnalyticsBModel()
                analyticsObj.screenName = com.quarero.resourcelib.R.string.analytic_screen_search_screen
                analyticsObj.eventName = com.quarero.resourcelib.R.string.analytic_event_search_result_click
                analyticsObj.productType = productType
                // productTypeId is split by runtime type. An Int such as 12 goes to productTypeId,
                // and a String goes to safeUrl. Null or any other type sets neither, and the event
                // is still sent.
                if (productTypeId != null) {
                    when (productTypeId) {
                        is Int -> {
                            analyticsObj.productTypeId = productTypeId
                        }
                        is String -> {
                            analyticsObj.safeUrl = productTypeId
                        }
                    }
                }
                // Sends the event through the activity that is currently tracked by
                // ApplicationLifecycleManager.
                DCAnalysticsEvent.backgroundWork(
                        ApplicationLifecycleManager.mActivity,
                        analyticsObj,
                        true
                )
            }
        }

        // Keeps the caller's list reference as given, so later edits to that list show only after
        // another notify.
        this.list = data
        // Rebinds every row without diffing, so every visible holder builds a new view model.
        this.notifyDataSetChanged()
    }

    /**
     * Only stores the value. Call it before updateList so that the first binding pass already uses
     * it.
     */
    fun updateScreenType(screenType: String?) {
        this.screenType = screenType
    }

    override fun getItemCount(): Int {
        // Throws if list is still null.
        return this.list!!.size
    }

    /**
     * Each bind creates a brand-new view model, so no state from the previous item in a recycled
     * holder is reused. Every cast assumes onCreateViewHolder built the holder for the same type.
     * Pairs such as 34/35 and 41/43 share one holder. Types without a branch here leave the
     * NoneHolder unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        val itemViewType = getItemViewType(position)
        when (itemViewType) {
            34, 35 -> {
                (holder as SearchViewHolder).bindView(DCSearchAdapterVM(), list?.get(position), position)
            }
            36 -> {
                (holder as FeedViewHolder).bindView(DCFeedAdapterVM(), list?.get(position))
            }
            37 ->
                (holder as JournalViewHolder).bindView(DCClinicalResourcesListAdpVM(), list?.get(position))
            38 -> (holder as CMEViewHolder).bindView(DCCmeDetailVM(), list?.get(position))
            39 -> {
                (holder as UserViewHolder).bindView(DCUserAdapterVM(), list?.get(position))
            }
            40 -> {
                (holder as ChannelViewHolder).bindView(DCEPharmaSubChildCardVM(), list?.get(position))
            }
            // The doc-talk rows wrap a webinar-form view model that has been initialized with the
            // item and an empty string.
            41, 43 -> {
                val webinarRegistrationFormVM = DcWebinarRegistrationFormVM()
                webinarRegistrationFormVM.initData(list?.get(position), "")
                (holder as DocTalkViewHolder).bindView(
                        DcDoctalkVideoAdapterVM(webinarRegistrationFormVM),
                        list?.get(position)
                )
            }
            42 -> (holder as SurveyViewHolder).bindView(DcSurveyAdapterVM(), list?.get(position))
            // Event rows use bindData rather than bindView, and they take their type and position
            // from adapterPosition inside the holder.
            46 -> (holder as EventViewHolder).bindData(DCEventAdapterVM(), list?.get(position))
            50 -> {
                (holder as PharmaViewHolder).bindView(DCEPharmaAdpVM(), list?.get(position))
            }
            51 -> {
                (holder as DrugViewHolder).bindView(DCEPharmaSubChildCardVM(), list?.get(position))
            }
            // Section rows pass their position so the holder can re-read the type for the section
            // view model.
            44 -> (holder as RecyclerViewViewHolder).bindView(DCSearchRecylerViewVM(), list?.get(position), position)
            52 -> (holder as SearchHistoryPlaceholderViewHolder).bindView(DCSearchAdapterVM(), list?.get(position), position)
            53 -> (holder as EditorChoiceViewHolder).bindView(DCEditorChoiceAdapterVM(), list?.get(position))
            55 -> (holder as CommunityViewHolder).bindView(DCCommunityDetailVM(), list?.get(position))
        }
    }

    /**
     * Most layouts are inflated with a null parent, so their root layout params are not applied.
     * Types 44, 52 and 53 inflate against viewGroup with attachToRoot false, which keeps the
     * layout's own root params.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val view: View?
        when (type) {
            // Search-term rows and types 34/35 share one layout.
            34, 35 -> {
                view = LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.dc_search_term_adp, null)
                return SearchViewHolder(view!!)
            }
            36 -> {
                view = LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.dc_search_adapter_feed, null)
                return FeedViewHolder(view)
            }
            37 -> {
                view = LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.dc_search_adapter_clinical_resource, null)
                return JournalViewHolder(view)
            }
            38 -> {
                view = LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.dc_search_adapter_cme, null)
                return CMEViewHolder(view)
            }
            39 -> {
                view = LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.dc_search_adapter_user, null)
                return UserViewHolder(view)
            }
            40 -> {
                view = LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.dc_search_channel, null)
                return ChannelViewHolder(view)
            }
            // Types 41 and 43 share the related-video layout.
            41, 43 -> {
                view = LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.dc_doctalk_related_video_adapter, null)
                return DocTalkViewHolder(view)
            }
            42 -> {
                view = LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.dc_search_adapter_survey, null)
                return SurveyViewHolder(view)
            }
            // This layout hosts a nested RecyclerView, which is filled at bind time.
            44 -> {
                view = LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.dc_search_recyler_view, viewGroup, false)
                return RecyclerViewViewHolder(view!!)
            }
            46 -> {
                view = LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.dc_event_search_adapter, null)
                return EventViewHolder(view!!)
            }
            50 -> {
                view = LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.dc_search_pharma, null)
                return PharmaViewHolder(view)
            }
            51 -> {
                view = LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.dc_search_drug, null)
                return DrugViewHolder(view)
            }
            52 -> {
                view = LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.dc_search_history_placeholder_adp, viewGroup, false)
                return SearchHistoryPlaceholderViewHolder(view!!)
            }
            53 -> {
                view = LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.dc_search_editor_choice, viewGroup, false)
                return EditorChoiceViewHolder(view!!)
            }
            55 -> {
                view = LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.dc_community_search_adapter, null)
                return CommunityViewHolder(view)
            }
            else -> {
                view = LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.dc_blank_layout, null)
                return NoneHolder(view!!)
            }
        }
    }

    /**
     * The id equals the position, so an item that moves to another index reports a different id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The binding is nullable, so a layout without data binding still yields a holder. bindView
     * still initializes the view model and only then skips the assignment.
     */
    inner class SearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * DataBindingUtil.bind returns null when the view has no binding tag.
         */
        var binding: DcSearchTermAdpBinding? = DataBindingUtil.bind(view)
        /**
         * The image callbacks run whenever the view model invokes them, and they use binding!!, so
         * they need the binding to exist at that moment.
         */
        fun bindView(searchTermAdpPVM: DCSearchAdapterPVM, obj: Any?, position: Int) {
            searchTermAdpPVM.initData(
                    obj,
                    position,
                    getItemViewType(position),
                    object : OnSearchAdapterLisnter {
                        override fun loadImage(url: String?) {
                            // Loads the server icon through the SVG loader, with a grey insight
                            // icon as the placeholder.
                            DCGlideHandler.displaySVGImg(
                                    ApplicationLifecycleManager.mActivity,
                                    url,
                                    binding!!.serverImage,
                                    com.quarero.resourcelib.R.drawable.ic_insight_collector_grey
                            )
                        }

                        // DCUProfileImageView draws the picture from the URL or falls back to the
                        // default avatar, with the name also passed in.
                        override fun loadProfileImage(url: String?, name: String?) {
                            (binding?.profileImage as DCUProfileImageView).processView(url, name, null, R.drawable.default_avatar)
                        }

                    }
            )
            // Analytics info is set before the view model is attached, so bound click handlers can
            // use it.
            searchTermAdpPVM.analyticsInfo(analyticsInfo)
            if (binding == null) {
                return
            }
            // Assigned last so the layout expressions see the values that initData filled in.
            binding!!.viewModel = searchTermAdpPVM
        }
    }

    /**
     * Feed results. Its binding is required non-null, so a layout without binding throws at
     * creation.
     */
    inner class FeedViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        val binding: DcSearchAdapterFeedBinding = DataBindingUtil.bind(view!!)!!

        fun bindView(dcFeedAdapterPVM: DCFeedAdapterPVM?, obj: Any?) {
            if (dcFeedAdapterPVM != null) {
                // Initializes the feed view model with the item, the fixed values 4 and 0, and a
                // listener whose callbacks do nothing here.
                dcFeedAdapterPVM.initData(
                        obj,
                        4,
                        object : OnFeedAdapterListener {
                            override fun bookMarked(isApiCallCompleted: Boolean?, status: Boolean?) {
                                //Not in use
                            }

                            override fun onChannelSubscribed(isSubscribed: Boolean) {
                                //Not in use
                            }

                            override fun clearEditText() {
                                //Not in use
                            }

                            override fun commentAdded(model: Any?) {
                                //Not in use
                            }

                            override fun commentListFetched(list: List<Any>?) {
                                //Not in use
                            }

                            override fun enableSendCommentButton(isEnabled: Boolean) {
                                //Not in use
                            }

                            override fun liked(isApiCallCompleted: Boolean?, status: Boolean?) {
                                //Not in use
                            }

                            override fun onSuggestionLoaded(list: List<Any>?) {
                                //Not in use
                            }

                            override fun onViewMoreClick(type: Any?, modelId: Any?) {
                                //Not in use
                            }


                        },
                        0, analyticsScreenName = analyticsInfo?.analyticsScreenName)
            }
            // A null view model passes the if above but throws here.
            if (dcFeedAdapterPVM!!.isAudio) {
                // Audio posts show a fixed audio icon instead of loading a media URL.
                binding.mediaImage.setImageResource(R.drawable.ic_audio_v1_5)
            } else {
                DCGlideHandler.displayImg(
                        ApplicationLifecycleManager.mActivity,
                        dcFeedAdapterPVM.singleImageUrl,
                        binding.mediaImage
                )
            }
            // Channel posts draw the channel thumbnail with an empty name, and other posts draw
            // the author's picture and name with the default avatar.
            if (dcFeedAdapterPVM.isTypeChannel) {
                binding.channelImg.processView(
                        dcFeedAdapterPVM.channelThumb, "", -1
                )
            } else {
                binding.profileImg.processView(
                        dcFeedAdapterPVM.userProfilePic,
                        dcFeedAdapterPVM.userName,
                        -1,
                        R.drawable.default_avatar
                )
            }
            // Hides the keyboard before opening the author's profile, so the search keyboard does
            // not stay over the next screen.
            binding.profileLayout.setOnClickListener {
                KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
                DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "profile",
                        dcFeedAdapterPVM.userCustomId
                )
            }
            // The analytics click goes out first, with productType 1 and the feed id, and the
            // navigation to the feed screen follows.
            binding.root.setOnClickListener {
                DCGlobalDataHolder.searchResultListener?.onItemClick(
                        obj,
                        1,
                        dcFeedAdapterPVM.feedId
                )

                KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
                DCNavigateTo.targetScreen(
                        ApplicationLifecycleManager.mActivity,
                        "feed",
                        dcFeedAdapterPVM.feedId
                )
            }
            // In the all-results tab rows use the tiny separator, and in other tabs they use the
            // normal one.
            if (screenType == "tab_search_all") {
                binding.sepratorTiny.visibility = View.VISIBLE
                binding.sepratorNormal.visibility = View.GONE
            } else {
                binding.sepratorTiny.visibility = View.GONE
                binding.sepratorNormal.visibility = View.VISIBLE
            }
            // The header gradient runs right to left from the editor colour, and it is only set
            // when a colour exists.
            if (dcFeedAdapterPVM.mEditorHeaderColor != null) {
                val gradientDrawable = DCGlobalUtil.getGradient(
                        GradientDrawable.Orientation.RIGHT_LEFT,
                        dcFeedAdapterPVM.mEditorHeaderColor!!
                )
                binding.header.background = gradientDrawable
            }
            // Loads the editor-choice tick icon as SVG, with a small tick drawable as the
            // placeholder.
            DCGlideHandler.displaySVGImg(
                    ApplicationLifecycleManager.mActivity,
                    dcFeedAdapterPVM.mEcImageIcon,
                    binding.ecImageIcon,
                    com.quarero.resourcelib.R.drawable.ic_ec_tick_small
            )
            // Assigned after all manual view setup.
            binding.viewModel = dcFeedAdapterPVM
        }
    }

    /*---------------------CME------------------------*/
    inner class CMEViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        /**
         * CME results. All view-model access below is null-safe, so a null view model still shows
         * the placeholder thumbnail and tags from null.
         */
        val binding: DcSearchAdapterCmeBinding = DataBindingUtil.bind(view!!)!!
        fun bindView(viewModel: DCCmeDetailPVM?, obj: Any?) {

            // Initialized with the item, position 0 and a listener whose callbacks are all empty.
            viewModel?.initData(obj, 0, object : OnCmeDetailListener {
                // Detail-screen callbacks are not used in search results
                override fun onBackPressed() {}

                override fun onDataFetched() {}

                override fun removeDownloadedItem() {}

                override fun removeItem() {}

                override fun scrollToMediaObject() {}

                override fun updateBookmarkButton(isBookmarked: Boolean?) {}

                override fun updateDownloadButton(isDownloaded: Boolean?) {}

                override fun updateNextButton() {}
            }, 0)
            if (screenType == "tab_search_all") {
                binding.sepratorTiny.visibility = View.VISIBLE
                binding.sepratorNormal.visibility = View.GONE
            } else {
                binding.sepratorTiny.visibility = View.GONE
                binding.sepratorNormal.visibility = View.VISIBLE
            }
            // Shows the banner, or the CME placeholder when the URL is missing or fails to load.
            DCGlideHandler.displayImgWithDefault(
                    ApplicationLifecycleManager.mActivity,
                    viewModel?.bannerImageUrl,
                    binding.imgViewThumb,
                    R.drawable.ic_cme_placeholder_v1_5
            )
            // Tag text is coloured GRAY_50 and linked to the video product id with the CME product
            // type, so tag taps are attributed to CME.
            DCGlobalUtil.setTaggedSpeciality(
                    ApplicationLifecycleManager.mActivity,
                    binding.textTags,
                    viewModel?.tagList,
                    false,
                    DCColorPicker.GRAY_50,
                    viewModel?.videoProductId,
                    productType = DQProductType.CME.numVal,
                    screenName = analyticsInfo?.analyticsScreenName
            )
            // Assigned after all manual view setup.
            binding.viewModel = viewModel
        }
    }

    /*---------------------DocTalkViewHolder------------------------*/
    inner class DocTalkViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        /**
         * Doc-talk and webinar video results.
         */
        val binding: DcDoctalkRelatedVideoAdapterBinding = DataBindingUtil.bind(view!!)!!

        /**
         * Rendering is done by DCGlobalBindable.bindDocVideoAdapter on the binding directly, using
         * the item, the shared progress LiveData and the analytics screen name. The listener
         * methods are empty.
         */
        fun bindView(dcDoctalkVideoAdapterPVM: DcDoctalkVideoAdapterPVM?, obj: Any?) {

            DCGlobalBindable.bindDocVideoAdapter(binding, obj, false, 1, object : OnDoctalkItemListener {
                override fun onAutoPlayVideo() {}

                override fun onItemClicked() {}

                override fun onLiked(status: Boolean?) {}

                override fun onRemoveItem() {}

                override fun onVideoPlayerClicked() {}

                override fun resetCard() {}

                override fun showSubscribeLayout(isShowSubscribeLayout: Boolean) {}
            }, mPrgressState, 0, analyticsInfo?.analyticsScreenName, null)
            if (screenType == "tab_search_all") {
                binding.sepratorTiny.visibility = View.VISIBLE
                binding.sepratorNormal.visibility = View.GONE
            } else {
                binding.sepratorTiny.visibility = View.GONE
                binding.sepratorNormal.visibility = View.VISIBLE
            }
            // Hidden after the shared binder runs, so this setting wins over whatever that binder
            // chose.
            binding.layoutMore.visibility = View.GONE
        }

    }

    /*--------------------DocTalkViewHolder END-----------------*/
    /*---------------------JournalViewHolder------------------------*/
    inner class JournalViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        /**
         * Clinical resource (article) results.
         */
        val binding: DcSearchAdapterClinicalResourceBinding = DataBindingUtil.bind(view!!)!!
        fun bindView(viewModel: DCClinicalResourcesListAdpPVM?, obj: Any?) {
            // adapterPosition is the holder's current index at bind time. The item listener does
            // nothing in search.
            viewModel?.initData(
                    obj,
                    adapterPosition,
                    object : OnClinicalResourcesListAdpListner {
                        override fun removeItem(pos: Int) {
                            //NULL in search
                        }

                        override fun updateBookmarkButton(textMode: Int, isBookmarked: Boolean) {
                            //NULL in search
                        }

                        override fun updateLikeButton(textMode: Int) {
                            //NULL in search
                        }

                        override fun updateShareButton(textMode: Int) {
                            //NULL in search
                        }

                    },
                    0, analyticsScreenName = analyticsInfo?.analyticsScreenName
            )
            // Shows the media thumbnail, or the generic image placeholder.
            DCGlideHandler.displayImgWithDefault(
                    ApplicationLifecycleManager.mActivity,
                    viewModel?.mMediaThumbnail,
                    binding.dcMediaImage,
                    R.drawable.image_placeholder_v1_5_new
            )
            // Speciality tags are tied to the item id with the ARTICLE product type.
            DCGlobalUtil.setTaggedSpeciality(
                    ApplicationLifecycleManager.mActivity,
                    binding.speciality,
                    viewModel?.mSpecialityArray,
                    false,
                    DCColorPicker.GRAY_50,
                    viewModel?.mItemId,
                    productType = DQProductType.ARTICLE.numVal,
                    screenName = analyticsInfo?.analyticsScreenName
            )
            if (screenType == "tab_search_all") {
                binding.sepratorTiny.visibility = View.VISIBLE
                binding.sepratorNormal.visibility = View.GONE
            } else {
                binding.sepratorTiny.visibility = View.GONE
                binding.sepratorNormal.visibility = View.VISIBLE
            }
            // The header gradient is only applied when the editor colour is present, the same way
            // as in feed rows.
            if (viewModel?.mEditorHeaderColor != null) {
                val gradientDrawable = DCGlobalUtil.getGradient(
                        GradientDrawable.Orientation.RIGHT_LEFT,
                        viewModel.mEditorHeaderColor!!
                )
                binding.header.background = gradientDrawable
            }
            DCGlideHandler.displaySVGImg(
                    ApplicationLifecycleManager.mActivity,
                    viewModel?.mEcImageIcon,
                    binding.ecImageIcon,
                    com.quarero.resourcelib.R.drawable.ic_ec_tick_small
            )
            // Assigned after all manual view setup.
            binding.viewModel = viewModel
        }
    }

    /*--------------------JournalViewHolder END-----------------*/

    /*--------------------SurveyViewHolder-----------------------*/
    inner class SurveyViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        /**
         * Survey results.
         */
        val binding: DcSearchAdapterSurveyBinding = DataBindingUtil.bind(view!!)!!
        fun bindView(viewModel: DCSurveyAdapterPVM?, obj: Any?) {
            // A bare Any() stands in for the listener argument.
            viewModel?.initData(obj, 0, Any())
            if (screenType == "tab_search_all") {
                binding.sepratorTiny.visibility = View.VISIBLE
                binding.sepratorNormal.visibility = View.GONE
            } else {
                binding.sepratorTiny.visibility = View.GONE
                binding.sepratorNormal.visibility = View.VISIBLE
            }
            // Assigned after the separator choice.
            binding.viewModel = viewModel
        }
    }

    /*--------------------SurveyViewHolder END---------------------*/
    /*--------------------Event ViewHolder-----------------------*/
    inner class EventViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Event results.
         */
        var binding: DcEventSearchAdapterBinding = DataBindingUtil.bind(view)!!
        fun bindData(viewModel: DCEventAdapterPVM?, obj: Any?) {
            // Binding is delegated to DCGlobalBindable with the view type, the position, the view
            // model, the item and analyticsInfo. A null view model throws here.
            DCGlobalBindable.bindEventSearchModel(binding, getItemViewType(adapterPosition), adapterPosition, viewModel!!, obj, analyticsInfo)
            if (screenType == "tab_search_all") {
                binding.sepratorTiny.visibility = View.VISIBLE
                binding.sepratorNormal.visibility = View.GONE
            } else {
                binding.sepratorTiny.visibility = View.GONE
                binding.sepratorNormal.visibility = View.VISIBLE
            }
        }
    }

    /*--------------------Event ViewHolder END--------------------*/
    /*--------------------user ViewHolderStart--------------------*/
    inner class UserViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        /**
         * User results.
         */
        val binding: DcSearchAdapterUserBinding = DataBindingUtil.bind(view!!)!!

        fun bindView(userAdapterPVM: DCUserAdapterPVM?, obj: Any?) {
            // The connection-request callbacks reassign the same view model to the binding, which
            // makes the layout re-read its changed state. The remove and accept callbacks do
            // nothing here.
            if (userAdapterPVM != null) {
                userAdapterPVM.initData(
                        obj,
                        0,
                        null,
                        object : OnConnectionStatusListner {
                            override fun sendConnectionRequest() {
                                binding.viewModel = userAdapterPVM
                            }

                            override fun withdrawConnectionRequest() {
                                binding.viewModel = userAdapterPVM
                            }

                            override fun removeItem(pos: Int) {
                                //Not in use
                            }

                            override fun requestAccepted(pos: Int) {
                                //Not in use
                            }

                            override fun requestRejected(pos: Int) {
                                //Not in use
                            }
                        }
                )
            }
            (userAdapterPVM as? DCUserAdapterVM)?.setAnalyticsInfo(analyticsInfo)

            // The permission value goes into the profile image along with the photo and the name.
            // A null view model throws here.
            binding.profileImg.processView(userAdapterPVM?.mPhoto, userAdapterPVM?.mName, userAdapterPVM!!.mPermission, R.drawable.default_avatar)
            // view1 and view2 follow the separators: the all-results tab shows view1, and other
            // tabs show view2.
            if (screenType == "tab_search_all") {
                binding.sepratorTiny.visibility = View.VISIBLE
                binding.sepratorNormal.visibility = View.GONE
                binding.view1.visibility = View.VISIBLE
                binding.view2.visibility = View.GONE
            } else {
                binding.sepratorTiny.visibility = View.GONE
                binding.sepratorNormal.visibility = View.VISIBLE
                binding.view2.visibility = View.VISIBLE
                binding.view1.visibility = View.GONE
            }
            binding.viewModel = userAdapterPVM
            // A tap on the whole row is handled by the view model's itemClick.
            binding.root.setOnClickListener {
                userAdapterPVM.itemClick()
            }
        }
    }

    /*--------------------UserViewHolder END-------------------*/

    inner class PharmaViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        /**
         * Pharma results.
         */
        val binding: DcSearchPharmaBinding = DataBindingUtil.bind(view!!)!!
        fun bindView(viewModel: DCEPharmaAdpPVM?, obj: Any?) {
            // Initialized before analytics info is set, which is the reverse of the channel and
            // drug holders.
            viewModel?.initData(obj)
            viewModel?.analyticsInfo(analyticsInfo)
            // Loads the logo at the 160 size, with the image placeholder.
            DCGlideHandler.display160ImgWithDefault(
                    ApplicationLifecycleManager.mActivity,
                    viewModel?.pharmaLogo,
                    binding.logoImage,
                    R.drawable.image_placeholder_v1_5_new)
            // Assigned before the separator change, which is a plain view property and needs no
            // rebind.
            binding.viewModel = viewModel
            if (screenType == "tab_search_all") {
                binding.sepratorTiny.visibility = View.VISIBLE
                binding.sepratorNormal.visibility = View.GONE
            } else {
                binding.sepratorTiny.visibility = View.GONE
                binding.sepratorNormal.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A section row that holds its own nested RecyclerView of child results.
     */
    inner class RecyclerViewViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Nullable binding: every use below goes through ?. so a missing binding skips the UI
         * setup but not the initData call.
         */
        var binding: DcSearchRecylerViewBinding? = DataBindingUtil.bind(view)

        fun bindView(dcSearchRecyclerViewPVM: DcSearchRecyclerViewPVM, obj: Any?, position: Int) {
            // The section view model gets the item, its view type and the current screenType.
            dcSearchRecyclerViewPVM.initData(obj, getItemViewType(position), screenType, object : OnSearchRecylerViewListner {
                // Forwards this section's own data, not the clicked child's, to the parent listener
                override fun onItemClick(productType: Int, viewMore: Int?, modelData: Any?) {
                    val list = listner
                    if (listner is OnSearchRecylerViewListner)
                        (list as OnSearchRecylerViewListner).onItemClick(productType, viewMore, obj)
                }

            })
            // The product type decides the child adapter. Value 104 gets a two-column
            // DCExploreChildAdp grid, and any other value gets a nested DCSearchAdapter in a
            // vertical list.
            when (dcSearchRecyclerViewPVM.productType) {
                104 -> {
                    // A new grid adapter is made on every bind, with an empty list and an Any()
                    // listener, and it is then filled from the view model.
                    val dcExploreChildAdp = DCExploreChildAdp(ApplicationLifecycleManager.mActivity, mutableListOf(), Any())
                    val itemName = 1
                    dcExploreChildAdp.initScreenType(itemName)
                    val layoutManager = GridLayoutManager(ApplicationLifecycleManager.mActivity, 2)
                    binding?.recyclerList?.layoutManager = layoutManager
                    // Nested scrolling is turned off so the outer search list handles the
                    // scrolling.
                    binding?.recyclerList?.isNestedScrollingEnabled = false
                    binding?.recyclerList?.adapter = dcExploreChildAdp
                    dcExploreChildAdp.updateList(dcSearchRecyclerViewPVM.getList())
                    binding?.viewModel = dcSearchRecyclerViewPVM
                }
                else -> {
                    // The nested adapter shares the progress state, the activity view model and
                    // analytics. Its listener is Any(), so section rows inside it do not forward
                    // clicks.
                    val dcSearchAdapter = DCSearchAdapter(mutableListOf(), Any(), mPrgressState, activityViewModel, analyticsInfo)
                    // The screen type is copied before updateList, so the children bind with the
                    // parent's separators.
                    dcSearchAdapter.updateScreenType(screenType)
                    val layoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity)
                    binding?.recyclerList?.layoutManager = layoutManager
                    binding?.recyclerList?.isNestedScrollingEnabled = false
                    binding?.recyclerList?.adapter = dcSearchAdapter
                    binding?.recyclerList?.itemAnimator = CustomItemAnimator()
                    (binding?.recyclerList?.itemAnimator as CustomItemAnimator).supportsChangeAnimations = false
                    // The cast throws if getList() returns something other than a MutableList.
                    // This call also reinstalls the global result listener.
                    dcSearchAdapter.updateList(dcSearchRecyclerViewPVM.getList() as MutableList<Any>)
                    binding?.viewModel = dcSearchRecyclerViewPVM

                }
            }
        }
    }

    /**
     * Search-history placeholder rows use the same view-model type as search-term rows, but their
     * image callbacks do nothing.
     */
    inner class SearchHistoryPlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcSearchHistoryPlaceholderAdpBinding? = DataBindingUtil.bind(view)
        fun bindView(basePVM: DCSearchAdapterPVM, obj: Any?, position: Int) {
            basePVM.initData(
                    obj,
                    position,
                    getItemViewType(position),
                    object : OnSearchAdapterLisnter {
                        override fun loadProfileImage(url: String?, name: String?) {
                        }

                        override fun loadImage(url: String?) {
                        }

                    }
            )
            basePVM.analyticsInfo(analyticsInfo)
            // A missing binding leaves the view model initialized but unattached.
            if (binding == null) {
                return
            }
            binding!!.viewModel = basePVM
        }
    }

    /**
     * Channel results share the sub-child card view model with drug results.
     */
    inner class ChannelViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        val binding: DcSearchChannelBinding = DataBindingUtil.bind(view!!)!!
        fun bindView(viewModel: DCEPharmaSubChildCardPVM?, obj: Any?) {
            // Analytics info is set before initData here.
            viewModel?.analyticsInfo(analyticsInfo)
            viewModel?.initData(obj)
            // The channel logo fills the banner view at the 160 size.
            DCGlideHandler.display160ImgWithDefault(
                    ApplicationLifecycleManager.mActivity,
                    viewModel?.mLogo,
                    binding.channelBanner,
                    R.drawable.image_placeholder_v1_5_new
            )
            binding.viewModel = viewModel
            if (screenType == "tab_search_all") {
                binding.sepratorTiny.visibility = View.VISIBLE
                binding.sepratorNormal.visibility = View.GONE
            } else {
                binding.sepratorTiny.visibility = View.GONE
                binding.sepratorNormal.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Drug results.
     */
    inner class DrugViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        val binding: DcSearchDrugBinding = DataBindingUtil.bind(view!!)!!
        fun bindView(viewModel: DCEPharmaSubChildCardPVM?, obj: Any?) {
            viewModel?.analyticsInfo(analyticsInfo)
            // The shared card view model supplies the logo and the masked action text.
            viewModel?.initData(obj)
            DCGlideHandler.display160ImgWithDefault(
                    ApplicationLifecycleManager.mActivity,
                    viewModel?.mLogo,
                    binding.logoImage,
                    R.drawable.image_placeholder_v1_5_new)
            binding.viewModel = viewModel

            if (screenType == "tab_search_all") {
                binding.sepratorTiny.visibility = View.VISIBLE
                binding.sepratorNormal.visibility = View.GONE
            } else {
                binding.sepratorTiny.visibility = View.GONE
                binding.sepratorNormal.visibility = View.VISIBLE
            }
            // The button text is set directly, not through the binding, after the view model has
            // been assigned.
            binding.btnMaskAction.text = viewModel?.maskedText
        }
    }

    /**
     * Community results.
     */
    inner class CommunityViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        val binding: DcCommunitySearchAdapterBinding = DataBindingUtil.bind(view!!)!!
        fun bindView(dcCommunityDetailPVM: DCCommunityDetailPVM?, obj: Any?) {
            // The item must be a DCCommunityInfo: when the view model is non-null, any other item,
            // including null, makes the cast throw. A null view model skips the call, so the cast
            // is never evaluated.
            dcCommunityDetailPVM?.initSearchData(obj as DCCommunityInfo)
            // Loads the logo at the 160 size, with a large community placeholder.
            DCGlideHandler.display160ImgWithDefault(
                    ApplicationLifecycleManager.mActivity,
                    dcCommunityDetailPVM?.communityLogo,
                    binding.bannerImage,
                    R.drawable.ic_big_community_placeholder_v1_5)
            binding.viewModel = dcCommunityDetailPVM
            if (screenType == "tab_search_all") {
                binding.sepratorTiny.visibility = View.VISIBLE
                binding.sepratorNormal.visibility = View.GONE
            } else {
                binding.sepratorTiny.visibility = View.GONE
                binding.sepratorNormal.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Editor's-choice results.
     */
    inner class EditorChoiceViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcSearchEditorChoiceBinding = DataBindingUtil.bind(view)!!

        fun bindView(editorChoiceAdapterVM: DCEditorChoiceAdapterVM?, data: Any?) {
            // Only a DcEditorChoiceBModel is bound, and any other item leaves the holder as it
            // was.
            var obj = data
            if (obj != null && obj is DcEditorChoiceBModel) {
                editorChoiceAdapterVM?.let {
                    // Initialized with the model and five null arguments.
                    it.initData(
                            obj, null, null, null, null, null
                    )
                }
                // Description is bound with a "read more" label once the view is laid out
                Handler().postDelayed({
                    // The "more" label comes from the locale table, so it follows the app
                    // language.
                    val readmore = DCLocale.instance.k194
                    // The description is cut at 150 characters, with an underlined-off "more"
                    // label in the secondary colour.
                    val option = ReadMoreOption.Builder(ApplicationLifecycleManager.mActivity)
                            .textLength(150)
                            .moreLabel(readmore)
                            .moreLabelColor(Color.parseColor(DCColorPicker.SECONDARY))
                            .labelUnderLine(false)
                            .build()
                    // Newlines are removed before truncation, so "a\nb" becomes "ab" and line
                    // breaks do not use up the length.
                    val finalString = (obj as DcEditorChoiceBModel).description.replace("\n", "")
                    option.addReadMoreTo(binding.descriptionText, finalString, object : OnViewMoreClick {
                        // Tapping "more" opens the editor-choice detail screen with the product id
                        // and title read at tap time, so the title set below is the one used.
                        override fun onClick(type: Any?, modelId: Any?) {
                            DCNavigateTo.screen(
                                    ApplicationLifecycleManager.mActivity,
                                    "intent_editor_choice_list_detail",
                                    editorChoiceAdapterVM?.productId, toolBarTitle = editorChoiceAdapterVM?.mEditorTitle
                            )
                        }
                    })
                }, 100)
                // The separator choice runs right away and does not wait for the delayed
                // description.
                if (screenType == "tab_search_all") {
                    binding.sepratorTiny.visibility = View.VISIBLE
                    binding.sepratorNormal.visibility = View.GONE
                } else {
                    binding.sepratorTiny.visibility = View.GONE
                    binding.sepratorNormal.visibility = View.VISIBLE
                }
                if (editorChoiceAdapterVM != null) {
                    // Falls back to "Editor's Choice" when the header has no highlight text.
                    editorChoiceAdapterVM.mEditorTitle = obj.header.highlightText ?: "Editor's Choice"
                }
                // Loads the editor tick icon as SVG, with the small tick as the placeholder.
                DCGlideHandler.displaySVGImg(ApplicationLifecycleManager.mActivity, editorChoiceAdapterVM?.mEcImageIcon, binding.ecImageIcon, com.quarero.resourcelib.R.drawable.ic_ec_tick_small)
                // Assigned last, after the title has been set.
                binding.viewModel = editorChoiceAdapterVM
            }
        }
    }

    /**
     * An empty holder for unknown types, and it is never bound.
     */
    inner class NoneHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcBlankLayoutBinding? = DataBindingUtil.bind<DcBlankLayoutBinding>(view)
    }

    companion object {
        /**
         * A log tag for this adapter.
         */
        private val TAG = "DCSearchAdapter"
    }
}
