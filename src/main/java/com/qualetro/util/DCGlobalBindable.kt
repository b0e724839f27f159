package com.qualetro.util

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.lifecycleScope
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.model.LinkProperties
import com.qualetro.feature.core.model.linkBoldOnly
import com.qualetro.feature.core.model.linkBoldUnderline
import com.qualetro.listener.OnBindableUserModelListner
import com.qualetro.mychat.databinding.DcAdapterUserBinding
import src.dcapputils.utilities.DCGlobalDataHolder
import com.qualetro.atomdesign.component.Button
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.listener.OnChannelChildAdpLisnter
import com.qualetro.listener.OnChannelPharmaDetailListner
import com.qualetro.listener.OnMediaAdpListner
import com.qualetro.listener.OnPostProgressListener
import com.qualetro.obfuscated.ClickDispatchListener
import com.qualetro.obfuscated.ProgressPostClickListener
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.channel.viewmodel.DCChannelDetailAdapterVM
import com.qualetro.mychat.ui.cme.adapter.DcQuestionOptionAdapter
import com.qualetro.mychat.ui.community.adapter.DCCommunityAdapter
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityCreateListFragmentVM
import com.qualetro.mychat.ui.event.pvm.DCUpcomingEventAdapterPVM
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundVerifyBModel
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.qualetro.appGlobal.DCAutoScrollBModel
import com.qualetro.mychat.databinding.DcBannerPagerAdapterBinding
import com.qualetro.mychat.ui.docktalk.fragment.DCBannerPagerFrag
import com.qualetro.mychat.ui.docktalk.model.DCBannerBModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import src.dcapputils.listener.OnActivityCallbackListener
import com.qualetro.mychat.databinding.DcCmeAdapterV20Binding
import com.qualetro.mychat.databinding.DcStoryClinicalCasesLayoutBinding
import com.qualetro.mychat.databinding.DcStoryWebinarLayoutBinding
import com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM
import com.qualetro.mychat.ui.feed.listener.OnFeedAdapterListener
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCUserAdapterVM
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.cme.listener.OnCmeDetailListener
import com.qualetro.mychat.databinding.DcAdapterFeedBinding
import com.qualetro.mychat.databinding.DcEditorChoiceArticleAdapterBinding
import com.qualetro.mychat.databinding.DcEditorChoiceClinicalCasesAdapterBinding
import com.qualetro.mychat.parentviewmodel.DcEditorialChoiceArticleAdapterPVM
import com.qualetro.mychat.parentviewmodel.DcEditorialChoiceCasesAdapterPVM
import com.qualetro.mychat.databinding.DcAdapterFeedCommentBinding
import com.qualetro.mychat.databinding.DcAdapterLiveFullscreenCommentBinding
import com.qualetro.mychat.databinding.DcAdapterWebinarCommentBinding
import com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM
import com.qualetro.listener.OnCommentAdapterListener
import com.qualetro.adapter.DCCommentAdapter
import com.qualetro.adapter.DCPollAdapter
import com.qualetro.mychat.databinding.DcChannelAdpFullScreenBinding
import com.qualetro.mychat.databinding.DcChannelDetailAdapterBinding
import com.qualetro.mychat.databinding.DcCmeCertificateAdapterBinding
import com.qualetro.mychat.databinding.DcCmeDetailFragmentBinding
import com.qualetro.mychat.databinding.DcCmeQuestionFragmentBinding
import com.qualetro.mychat.databinding.DcAdapterUserCommunityBinding
import com.qualetro.mychat.databinding.DcAdapterUserCommunityPendingBinding
import com.qualetro.mychat.databinding.DcDocVideoDetailAdapterBinding
import com.qualetro.mychat.databinding.DcCommunityPublicAdapterBinding
import com.qualetro.mychat.databinding.DcEventAdapterBinding
import com.qualetro.mychat.databinding.DcEventSearchAdapterBinding
import com.qualetro.mychat.databinding.DcMediaAudioLayoutBinding
import com.qualetro.mychat.databinding.DcRvUpcomingAdapterBinding
import com.qualetro.mychat.databinding.DcMyCommunityAdapterBinding
import com.qualetro.mychat.databinding.DcProgressLayoutBinding
import com.qualetro.mychat.databinding.DcVerifyCardGenericV15Binding
import com.qualetro.mychat.databinding.DcMediaDocumentLayoutBinding
import com.qualetro.mychat.databinding.DcMediaImageLayoutBinding
import com.qualetro.mychat.databinding.DcMediaVideoLayoutBinding
import com.qualetro.mychat.parentviewmodel.DCChannelChildAdpPVM
import com.qualetro.mychat.parentviewmodel.DCChannelDetailAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCCmeCertificateAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM
import com.qualetro.mychat.parentviewmodel.DCCmeQuestionPVM
import com.qualetro.utilres.MarsemallowPermission
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM
import com.qualetro.mychat.parentviewmodel.DCEventAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM
import com.qualetro.mychat.parentviewmodel.DCPostProgressAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.mychat.databinding.DcClinicalResourcesListAdpTopBinding
import com.qualetro.mychat.databinding.DcDoctalkRelatedVideoAdapterBinding
import com.qualetro.mychat.databinding.DcDoctalkVideoAdapterBinding
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkItemListener
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkDetailAdapterListener
import com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDoctalkVideoAdapterVM
import com.qualetro.mychat.ui.docktalk.viewmodel.DcWebinarRegistrationFormVM
import com.qualetro.mychat.viewmodel.DcEditorialChoiceCasesAdapterVM
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import com.qualetro.mychat.ui.post.DCMediaListAdp
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCParentVM

/**
 * Binds the legacy list rows (feed, user, community, doctalk, CME, banner cells) to their parent
 * view models. Most callbacks a row needs live in the util *Listener classes; the members here set
 * the views up and hand those listeners on.
 */
object DCGlobalBindable {

    const val TAG = "DCGlobalBindable"

    // Item view types of the grand round list; only the grand round card has its own row, the
    // other two fall to the blank row.
    const val ADAPTER_TYPE_S_MED_NULL = 0
    const val ADAPTER_TYPE_WALKTHROUGH = 2
    const val ADAPTER_GRAND_ROUND = 10

    // Feed cells of this type show a repost; they have no comment or like area of their own.
    private const val FEED_TYPE_REPOST = 6

    // ---- Banner auto-scroll work, keyed by adapter position ----

    private val threadHashMap: HashMap<Int, Job> = HashMap()

    @JvmStatic
    fun getThreadHasMap(): HashMap<Int, Job> = threadHashMap

    /** Stops every banner auto-scroll started by [bindBannerAdapter] and forgets them. */
    @JvmStatic
    fun cancelAllThreads() {
        threadHashMap.values.forEach { it.cancel() }
        threadHashMap.clear()
    }

    /**
     * Shows the banners of [list] in the pager, one [DCBannerPagerFrag] each, with dots under them
     * when there is more than one. More than one banner also scrolls on by itself, under the job
     * kept for [position] (a row's adapter position), which [cancelAllThreads] stops; the grand
     * round pauses and resumes it through DCGlobalDataHolder.autoPlayBannerListner as the row leaves
     * and enters the screen. [analytic] and [viewType] are taken as callers pass them.
     */
    @JvmStatic
    fun bindBannerAdapter(
        binding: DcBannerPagerAdapterBinding?,
        fragmentManager: FragmentManager?,
        analytic: Any? = null,
        list: List<Any?>? = null,
        viewType: Int? = null,
        position: Int = 0,
        autoScroll: DCAutoScrollBModel? = null
    ) {
        val pager = binding?.viewPagerBannerList ?: return
        val manager = fragmentManager ?: return
        val owner = ApplicationLifecycleManager.mActivity as? LifecycleOwner ?: return
        val banners = list.orEmpty().filterIsInstance<DCBannerBModel>()
        // Pages of several banner rows share one fragment manager, so their ids carry the row.
        val idBase = position.toLong() shl 32
        pager.adapter = object : FragmentStateAdapter(manager, owner.lifecycle) {
            override fun getItemCount(): Int = banners.size
            override fun createFragment(page: Int): Fragment = DCBannerPagerFrag.newInstance(banners[page])
            override fun getItemId(page: Int): Long = idBase + page
            override fun containsItem(itemId: Long): Boolean = itemId - idBase in banners.indices.map { it.toLong() }
        }
        TabLayoutMediator(binding.tabLayout, pager) { _, _ -> }.attach()
        binding.tabLayout.visibility = if (banners.size > 1) View.VISIBLE else View.GONE
        threadHashMap.remove(position)?.cancel()
        if (banners.size < 2) return
        val state = autoScroll ?: DCAutoScrollBModel()
        threadHashMap[position] = owner.lifecycleScope.launch {
            while (isActive) {
                delay(state.delayMillis)
                if (!state.isPaused) pager.currentItem = (pager.currentItem + 1) % banners.size
            }
        }
        DCGlobalDataHolder.autoPlayBannerListner[position] = object : OnActivityCallbackListener {
            override fun onResume() { state.isPaused = false }
            override fun onPause() { state.isPaused = true }
            override fun onStopped() { state.isPaused = true }
        }
    }

    // ---- Feed cells ----

    /**
     * A repost cell (type 6) hides its comment and like area. Callers run this last, so it wins over
     * the visibility they set before.
     */
    @JvmStatic
    fun bindFeedModelHideViewsIfRepost(feedType: Int?, binding: DcAdapterFeedBinding?) {
        if (feedType != FEED_TYPE_REPOST) return
        binding?.relativeCommentLikeView?.visibility = View.GONE
        binding?.relativeCommentView?.visibility = View.GONE
        binding?.linearEnterComment?.visibility = View.GONE
        binding?.recyclerViewComments?.visibility = View.GONE
        binding?.btnViewMoreComment?.visibility = View.GONE
        binding?.separatorLikes2?.visibility = View.GONE
        binding?.separatorComment?.visibility = View.GONE
    }

    /**
     * Binds a feed cell: the cell's view model takes the post and [listener] (a list hands its own
     * removal and auto-comment handling in) behind [BindFeedModel2Listener], which updates the cell's views and
     * shows its comments in the cell's comment list; its poll list shows the post's poll, its media list the post's media; its detail text shows the post's content, its author row gets a user view model, which is
     * returned so the holder can destroy it, and a repost (type 6) hides its comment area.
     * [currentScreenName] is the screen type the cell is shown on; [fromScreenResId] names that
     * screen for analytics. The subtype strings (the opened item's subtype) go to the cell's view model. [isStoryType] marks cells shown under the story strip: they bind alike.
     */
    @JvmStatic
    fun bindFeedModel(
        viewType: Int?,
        binding: DcAdapterFeedBinding,
        viewModel: DCFeedAdapterPVM?,
        data: Any?,
        activityViewModel: DCParentVM? = null,
        currentScreenName: Int = 0,
        mState: MutableLiveData<DCEnumAnnotation>? = null,
        listener: OnFeedAdapterListener? = null,
        analyticFromScreen: String? = null,
        fromScreenResId: Int? = null,
        isStoryType: Boolean = false,
        screenNameMain: String? = null,
        subTypeIdentifier: String = "",
        subTypeTarget: String = "",
        subTypeImageUrl: String = ""
    ): DCUserAdapterPVM? {
        val pvm = viewModel ?: return null
        mState?.let { pvm.registerAdapterState(it) }
        pvm.analyticScreenType = fromScreenResId
        val analyticsScreenName = screenNameMain ?: analyticFromScreen
        val commentAdapterRef = Ref.ObjectRef<DCCommentAdapter>()
        pvm.initData(data, viewType, BindFeedModel2Listener(binding, pvm, commentAdapterRef, listener, viewType, analyticFromScreen ?: ""), currentScreenName, subTypeIdentifier, subTypeTarget, subTypeImageUrl, analyticsScreenName)
        commentAdapterRef.element = DCCommentAdapter(pvm.listComment, 1, listener = null, mainProductType = GRProductType.FEED.id, analyticsInfo = AnalyticsUIInfo(analyticsScreenName))
        binding.recyclerViewComments.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerViewComments.adapter = commentAdapterRef.element
        // The post's poll: its options, open to a vote or with their shares once voted; a vote redraws them (FeedPollSelectedListener).
        activityViewModel?.let { vm ->
            val pollAdapter = DCPollAdapter(pvm.isPollAdded, vm, FeedPollSelectedListener(pvm, vm, analyticsScreenName.orEmpty(), binding), analyticsInfo = AnalyticsUIInfo(analyticsScreenName))
            pollAdapter.submitList(pvm.listPoll)
            binding.recyclerViewPoll.layoutManager = LinearLayoutManager(binding.root.context)
            binding.recyclerViewPoll.adapter = pollAdapter
        }
        // The post's media in the composer's grid (a detail's, type 2, as the detail's media).
        val media = ArrayList<Any>(pvm.listMedia.orEmpty())
        FeedMediaObserver(binding, Ref.ObjectRef<DCMediaListAdp>().apply { element = DCMediaListAdp(media, pvm.analytics,
            if (viewType == 2) "feed_media_detail" else "feed_media", analyticScreenName = analyticsScreenName, feedId = pvm.productId) })
            .onSuccess(DCGlobalUtil.getGridMediaLayoutManager(binding.root.context, media.size))
        binding.setViewModel(pvm)
        binding.textDetail.text = pvm.feedContent
        val userViewModel = DCUserAdapterVM()
        userViewModel.setFeedBModel(data)
        userViewModel.updateAnonymousType((data as? DCFeedBModel)?.isAnonymous)
        userViewModel.initData((data as? DCFeedBModel)?.user, currentScreenName)
        bindUserModel(
            binding.dcAdapterUserLayout, userViewModel, (data as? DCFeedBModel)?.user, currentScreenName,
            activityViewModel = activityViewModel, analyticsScreenName = analyticsScreenName
        )
        bindFeedModelHideViewsIfRepost(viewType, binding)
        binding.executePendingBindings()
        return userViewModel
    }

    private val noFeedListener = object : OnFeedAdapterListener {
        override fun liked(isApiCallCompleted: Boolean?, status: Boolean?) {}
        override fun bookMarked(isApiCallCompleted: Boolean?, status: Boolean?) {}
        override fun commentAdded(model: Any?) {}
        override fun commentListFetched(list: List<Any>?) {}
        override fun onChannelSubscribed(isSubscribed: Boolean) {}
        override fun clearEditText() {}
        override fun onSuggestionLoaded(list: List<Any>?) {}
        override fun enableSendCommentButton(isEnabled: Boolean) {}
        override fun onViewMoreClick(type: Any?, modelId: Any?) {}
    }

    /**
     * Binds an editor choice article card: the view model takes the item (screenType 0, a
     * horizontal list, turns its vertical scroll off) and the binding shows it.
     */
    @JvmStatic
    fun bindeEditorArticleModel(
        binding: DcEditorChoiceArticleAdapterBinding?, viewModel: DcEditorialChoiceArticleAdapterPVM, data: Any?, pos: Int,
        screenType: Int, singleItem: Boolean, ecId: Int, analyticsScreenName: String?, parentId: Int?
    ) {
        viewModel.initData(data, singleItem, screenType, analyticsScreenName = analyticsScreenName, parentId = parentId)
        binding?.setViewModel(viewModel)
        binding?.executePendingBindings()
    }

    /**
     * Binds an editor choice clinical case card; the view model keeps the editor choice id for its
     * analytics and takes a listener that does nothing, as its likes need one.
     */
    @JvmStatic
    fun bindEditorCasesModel(
        binding: DcEditorChoiceClinicalCasesAdapterBinding, viewModel: DcEditorialChoiceCasesAdapterPVM, data: Any?,
        screenType: Int, position: Int, singleItem: Boolean, ecId: Int, analyticsScreenName: String?, parentId: Int?
    ) {
        viewModel.ecId = ecId
        viewModel.initData(data, singleItem, screenType, noFeedListener, analyticsScreenName, parentId)
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
    }

    /** The comment box's focus goes to the cell's view model. */
    @JvmStatic
    fun bindFeedModelFocusChange(binding: DcAdapterFeedBinding?, pvm: DCFeedAdapterPVM, view: View, hasFocus: Boolean) {
        pvm.onFocusChange(view, hasFocus)
    }

    /** The model the feed cell was bound with. */
    @JvmStatic
    fun resolveFeedModel(pvm: DCFeedAdapterPVM): Any? = pvm.bModel

    // ---- User and community rows ----

    /**
     * Binds a community member row; the photo is drawn by [DCGlobalBindableCommunityUserListener]
     * once the view model reports the profile.
     */
    @JvmStatic
    fun bindCommunityUserModel(
        binding: DcAdapterUserCommunityBinding?,
        viewModel: DCUserAdapterPVM?,
        data: Any?,
        screenType: Int?,
        groupData: Any?,
        position: Int?,
        listener: OnGlobalDataListener?,
        parentVM: DCParentVM?,
        screenName: String? = ""
    ) {
        val pvm = viewModel ?: return
        bindCommunityRow(pvm, data, screenType, groupData, listener, parentVM, screenName)
        pvm.registerProfileUpdateListner(DCGlobalBindableCommunityUserListener(pvm, binding))
        binding?.setViewModel(pvm)
        binding?.setActivityViewModel(parentVM)
        binding?.executePendingBindings()
    }

    /**
     * Binds a pending community member row; the photo is drawn by
     * [DCGlobalBindableCommunityPendingUserListener].
     */
    @JvmStatic
    fun bindCommunityPendingUserModel(
        binding: DcAdapterUserCommunityPendingBinding?,
        viewModel: DCUserAdapterPVM?,
        data: Any?,
        screenType: Int?,
        groupData: Any?,
        listener: OnGlobalDataListener?,
        parentVM: DCParentVM?
    ) {
        val pvm = viewModel ?: return
        bindCommunityRow(pvm, data, screenType, groupData, listener, parentVM, "")
        pvm.registerProfileUpdateListner(DCGlobalBindableCommunityPendingUserListener(pvm, binding))
        binding?.setViewModel(pvm)
        binding?.setActivityViewModel(parentVM)
        binding?.executePendingBindings()
    }

    private fun bindCommunityRow(
        pvm: DCUserAdapterPVM,
        data: Any?,
        screenType: Int?,
        groupData: Any?,
        listener: OnGlobalDataListener?,
        parentVM: DCParentVM?,
        screenName: String?
    ) {
        pvm.activityViewModel = parentVM
        pvm.onGlobalDataListener = listener
        pvm.initCommunityData(data ?: Any(), listener ?: Any())
        pvm.initData(data, screenType ?: 0, groupData, listener ?: Any(), null, screenName)
    }

    /**
     * Binds a user row: [UserModelVisibilityListener] shows the layer for the connection state,
     * [UserModelPhotoListener] draws the avatar, [UserModelConnectionListener] hands accept, reject
     * and removal on, story events clear the highlighter, and a name change redraws the name.
     */
    @JvmStatic
    fun bindUserModel(
        binding: DcAdapterUserBinding?,
        viewModel: DCUserAdapterPVM?,
        data: Any?,
        screenType: Int? = 0,
        groupData: Any? = null,
        listener: OnBindableUserModelListner? = null,
        activityViewModel: DCParentVM? = null,
        screenName: String? = "",
        analyticsScreenName: String? = null
    ) {
        val pvm = viewModel ?: return
        if (activityViewModel != null) pvm.activityViewModel = activityViewModel
        pvm.registerViewUpdateListner(UserModelVisibilityListener(binding, pvm))
        pvm.registerProfileUpdateListner(UserModelPhotoListener(binding, pvm))
        pvm.registerConnectionStatusListner(UserModelConnectionListener(listener ?: UserModelNoOpListener()))
        binding?.setViewModel(pvm)
        binding?.setActivityViewModel(pvm.activityViewModel)
        binding?.root?.tag = pvm
        val owner = ApplicationLifecycleManager.mActivity as? LifecycleOwner
        if (owner != null && binding != null) {
            owner.lifecycleScope.collectUserEvents(pvm, binding)
            val nameUpdater = UserModelNameUpdater(pvm, binding, groupData, data, linkBoldUnderline, linkBoldOnly)
            pvm.notifyNameChange.observe(owner) { nameUpdater(it) }
        }
        pvm.notifyUpdateView()
        binding?.executePendingBindings()
    }

    @JvmStatic
    fun bindUserModelUpdateName(binding: DcAdapterUserBinding?, pvm: DCUserAdapterPVM) {
        binding?.textDialogName?.text = pvm.mName
    }

    /**
     * Styles the row's name as a link: the logged-in user's own row with [ownStyle], every other
     * row with [linkProperties].
     */
    @JvmStatic
    fun bindUserModelAddItemDecorations(
        pvm: DCUserAdapterPVM,
        binding: DcAdapterUserBinding?,
        recyclerView: Any?,
        pojo: Any?,
        ownStyle: LinkProperties,
        linkProperties: LinkProperties
    ) {
        val name = pvm.mName
        if (binding == null || name.isNullOrEmpty()) return
        val style = if (pvm.mCustomId == DCGlobalDataHolder.myCustomId) ownStyle else linkProperties
        val text = SpannableString(name)
        if (style.isBoldText) text.setSpan(StyleSpan(Typeface.BOLD), 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (style.isUnderlineText) text.setSpan(UnderlineSpan(), 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.color?.let { text.setSpan(ForegroundColorSpan(it), 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        binding.textDialogName.text = text
    }

    /** The row's view carries its view model (set by [bindUserModel]); a tap opens the user. */
    @JvmStatic
    fun onUserModelViewClick(view: View) {
        ((view.tag ?: (view.rootView?.tag)) as? DCUserAdapterPVM)?.itemClick()
    }

    /** A tap on the community name of a row. */
    @JvmStatic
    fun bindUserModelCommunityName(view: View, target: Any?) {
        (target as? DCUserAdapterPVM)?.communityClick()
    }

    /** The more button of a triple-post row. */
    @JvmStatic
    fun bindTriplePostMore(view: View, target: Any?) {
        (target as? DCUserAdapterPVM)?.onClickToShowMoreOption(view)
    }

    /** A tap on a user row opens the user, as the row's view model decides. */
    @JvmStatic
    fun onUserItemClick(pvm: DCUserAdapterPVM, view: View) {
        pvm.performOnItemClick()
    }

    /** The action button of a user row (connect, accept ...). */
    @JvmStatic
    fun onUserActionClick(pvm: DCUserAdapterPVM, view: View) {
        pvm.onClick()
    }

    // ---- Grand round verify cards ----

    /** Binds a verify card of the grand round list; its button reports progress to the list. */
    @JvmStatic
    fun bindGrandRoundVerifyCard(binding: DcVerifyCardGenericV15Binding?, viewModel: DcVerifyCardAdapterPVM?, progressState: MutableLiveData<DCEnumAnnotation>?, data: Any?) {
        val pvm = viewModel ?: return
        pvm.init(data)
        progressState?.let { pvm.updateProgress(it) }
        binding?.setViewModel(pvm)
        binding?.executePendingBindings()
    }

    /** The verify card pinned above the grand round list binds like a list card. */
    @JvmStatic
    fun bindGrandRoundStuckCard(binding: DcVerifyCardGenericV15Binding?, viewModel: DcVerifyCardAdapterPVM?, progressState: MutableLiveData<DCEnumAnnotation>?, data: Any?) {
        bindGrandRoundVerifyCard(binding, viewModel, progressState, data)
    }

    // ---- Community carousels and the post progress card ----

    /**
     * Binds the "my communities" carousel of the grand round; leaving a community from its detail
     * reaches [MyCommunityCarouselListener], which drops the card.
     */
    @JvmStatic
    fun bindMyCommunityCarousel(binding: DcMyCommunityAdapterBinding?, viewModel: DCCommunityCreateListFragmentVM?, data: Any?, position: Int) {
        val vm = viewModel ?: return
        val model = data as? DcGrandRoundVerifyBModel ?: return
        val adapter = DCCommunityAdapter(model.cards, vm, MutableLiveData(), analyticsInfo = null)
        binding?.rvMyCommunities?.layoutManager = LinearLayoutManager(binding?.root?.context, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvMyCommunities?.adapter = adapter
        DCGlobalDataHolder.onMyCommunityFromDetailListener = MyCommunityCarouselListener(model, vm, position, binding, vm, adapter)
        binding?.setViewModel(vm)
        binding?.executePendingBindings()
    }

    /**
     * Binds the public communities carousel; joining one from its card reaches
     * [PublicCommunityJoinListener], which swaps the card for the joined community.
     */
    @JvmStatic
    fun bindPublicCommunityCarousel(binding: DcCommunityPublicAdapterBinding?, viewModel: DCCommunityCreateListFragmentVM?, data: Any?, position: Int) {
        val vm = viewModel ?: return
        val model = data as? DcGrandRoundVerifyBModel ?: return
        val adapterRef = Ref.ObjectRef<DCCommunityAdapter>()
        adapterRef.element = DCCommunityAdapter(model.cards, vm, MutableLiveData(), analyticsInfo = null)
        binding?.rvPublicCommunities?.layoutManager = LinearLayoutManager(binding?.root?.context, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvPublicCommunities?.adapter = adapterRef.element
        DCGlobalDataHolder.onJoinCommunityFromDetailCoomunityCardListener = PublicCommunityJoinListener(model, vm, position, binding, vm, adapterRef)
        binding?.setViewModel(vm)
        binding?.executePendingBindings()
    }

    /**
     * Binds the card that shows a post being uploaded; [ProgressPostListener] moves it between its
     * progress, success and failed looks, and its two buttons retry or remove the post.
     */
    @JvmStatic
    fun bindProgressPostModel(binding: DcProgressLayoutBinding, pos: Int, data: Any?, viewModel: DCPostProgressAdapterPVM?, listener: OnPostProgressListener?) {
        val pvm = viewModel ?: return
        pvm.initData(ProgressPostListener(listener, binding, pvm), pos, data)
        binding.setViewModel(pvm)
        binding.tryAgainButton.setOnClickListener(ProgressPostClickListener(pvm, 0))
        binding.removeCardLayout.setOnClickListener(ProgressPostClickListener(pvm, 1))
        binding.executePendingBindings()
    }

    // ---- Comment cells ----

    /**
     * A comment's text in [textView] as the comment box writes it: each tagged user, {customId:name}, shows as
     * "@name", and a tap on it opens that user's profile from the screen [analyticsInfo] names.
     */
    @JvmStatic
    fun convertCommentDataInFormat(comment: String?, textView: android.widget.TextView?, analyticsInfo: AnalyticsUIInfo?) {
        textView ?: return
        val text = comment.orEmpty()
        val builder = StringBuilder()
        val tags = ArrayList<Triple<Int, Int, String>>()
        var previousEnd = 0
        for (match in "\\{.*?\\}".toRegex().findAll(text)) {
            if (!match.value.contains(":")) continue
            val token = match.value.substring(1, match.value.length - 1)
            builder.append(text, previousEnd, match.range.first)
            val start = builder.length
            builder.append("@").append(token.substringAfter(":").trim())
            tags.add(Triple(start, builder.length, token.substringBefore(":").trim()))
            previousEnd = match.range.last + 1
        }
        builder.append(text, previousEnd, text.length)
        val spannable = SpannableString(builder.toString())
        for ((start, end, customId) in tags) {
            spannable.setSpan(object : android.text.style.ClickableSpan() {
                override fun onClick(widget: View) {
                    com.qualetro.deeplink.DCNavigateTo.screen(widget.context, "profile", customId, analyticsScreenName = analyticsInfo?.analyticsScreenName)
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
        textView.movementMethod = android.text.method.LinkMovementMethod.getInstance()
    }

    /**
     * A comment of the feed or a doctalk, its text with its tagged users: [FeedCommentAdapterListener] redraws its avatar and upvote
     * button and hands the rest on to [listener]. Unless [isToSkipReplies], its replies are listed
     * under it by a second adapter of comment type 2 that skips their own replies.
     */
    @JvmStatic
    fun bindCommentModel(
        commentType: Int?,
        binding: DcAdapterFeedCommentBinding?,
        viewModel: DCCommentAdapterPVM?,
        data: Any?,
        isCheckForLinesLength: Boolean = false,
        isToSkipReplies: Boolean = false,
        listener: OnCommentAdapterListener?,
        screenId: Int? = 0,
        subtypeIdentifier: String = "",
        subtypeTarget: String = "",
        subtypeUrl: String = "",
        mainProductType: Int? = null,
        analyticsInfo: AnalyticsUIInfo? = null
    ) {
        val pvm = viewModel ?: return
        pvm.initData(data, commentType, FeedCommentAdapterListener(listener, binding, pvm))
        binding?.setViewModel(pvm)
        convertCommentDataInFormat(pvm.userComment, binding?.textViewComment, analyticsInfo)
        val replies = pvm.listReplies
        if (binding != null && !isToSkipReplies && pvm.haveReplies == true && replies != null) {
            val repliesAdapter = DCCommentAdapter(
                replies.filterNotNull().toMutableList(), 2, isCheckForLinesLength, pvm.activityViewModel, true, listener,
                subtypeIdentifier, subtypeTarget, subtypeUrl, screenId, mainProductType, analyticsInfo
            )
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
            binding.recyclerView.adapter = repliesAdapter
            listener?.registerForSublistPagination(repliesAdapter)
        }
        binding?.executePendingBindings()
    }

    /** A comment under a webinar ([WebinarCommentAdapterListener]); a failed send shows its mark ([WebinarFailedListener]). */
    @JvmStatic
    fun bindCommentModel(
        analyticsScreenName: String?,
        commentType: Int?,
        binding: DcAdapterWebinarCommentBinding?,
        viewModel: DCCommentAdapterPVM?,
        data: Any?,
        listener: OnCommentAdapterListener?
    ) {
        val pvm = viewModel ?: return
        pvm.initData(data, commentType, WebinarCommentAdapterListener(binding, pvm, listener))
        pvm.registerForFailed(WebinarFailedListener(binding))
        binding?.setViewModel(pvm)
        binding?.executePendingBindings()
    }

    /** A comment over a full-screen live stream; a failed send shows its mark ([LiveFullscreenFailedListener]). */
    @JvmStatic
    fun bindCommentModel(
        analyticsInfo: AnalyticsUIInfo?,
        commentType: Int?,
        binding: DcAdapterLiveFullscreenCommentBinding?,
        viewModel: DCCommentAdapterPVM?,
        data: Any?,
        listener: OnCommentAdapterListener?
    ) {
        val pvm = viewModel ?: return
        pvm.analyticsInfo(analyticsInfo)
        pvm.initData(data, commentType, listener)
        pvm.registerForFailed(LiveFullscreenFailedListener(binding))
        binding?.setViewModel(pvm)
        binding?.executePendingBindings()
    }

    // ---- Event cells ----

    /** An event card; [EventTagColorListener] paints its tag in the colour the event gives. */
    @JvmStatic
    fun bindEventModel(binding: DcEventAdapterBinding, type: Int, position: Int, viewModel: DCEventAdapterPVM, data: Any?, analyticsUIInfo: AnalyticsUIInfo?) {
        viewModel.initAnalyticsUIInfo(analyticsUIInfo)
        viewModel.initData(data, position, type, EventTagColorListener(binding))
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
    }

    /** An event in the search results; its tag keeps the search look ([EventSearchTagColorListener]). */
    @JvmStatic
    fun bindEventSearchModel(binding: DcEventSearchAdapterBinding, type: Int, position: Int, viewModel: DCEventAdapterPVM, data: Any?, analyticsUIInfo: AnalyticsUIInfo?) {
        viewModel.initAnalyticsUIInfo(analyticsUIInfo)
        viewModel.initData(data, position, type, EventSearchTagColorListener())
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
    }

    /**
     * An upcoming event card; [NewEventListener] redraws its bookmark and the registered state.
     * The tab ([fragIdentifier]) decides nothing here: the tab's adapter shows mark-going itself.
     */
    @JvmStatic
    fun bindNewEventModel(binding: DcRvUpcomingAdapterBinding, type: Int, position: Int, viewModel: DCUpcomingEventAdapterPVM, data: Any?, fragIdentifier: String?, analyticsUIInfo: AnalyticsUIInfo?) {
        viewModel.initAnalyticsUIInfo(analyticsUIInfo)
        viewModel.initData(data, position, type, NewEventListener(viewModel, binding))
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
    }

    // ---- Channel cells ----

    /**
     * A channel card of the channel list; [ChannelChildAdapterListener] redraws its subscribe
     * button and hands removal on, and a tap on the card opens it.
     */
    @JvmStatic
    fun bindChannelAdapter(progressState: MutableLiveData<DCEnumAnnotation>?, binding: DcChannelAdpFullScreenBinding, viewModel: DCChannelChildAdpPVM, data: Any?, position: Int, listener: OnChannelChildAdpLisnter?) {
        progressState?.let { viewModel.registerMProgressState(it) }
        viewModel.initData(data, position, ChannelChildAdapterListener(viewModel, binding, listener))
        binding.setViewModel(viewModel)
        binding.root.setOnClickListener(ClickDispatchListener(viewModel, position, 3))
        binding.executePendingBindings()
    }

    /**
     * The channel header of the grand round; [ChannelDetailSubscribeListener] applies the subscribe
     * state and tells [listener]. Returns the view model so the holder can destroy it.
     */
    @JvmStatic
    fun bindChannelDetailAdapter(binding: DcChannelDetailAdapterBinding, data: Any?, progressState: MutableLiveData<DCEnumAnnotation>, listener: OnChannelPharmaDetailListner?): DCChannelDetailAdapterPVM {
        val ref = Ref.ObjectRef<DCChannelDetailAdapterVM>()
        ref.element = DCChannelDetailAdapterVM()
        ref.element.updateProgress(progressState)
        ref.element.initData(data, ChannelDetailSubscribeListener(listener, ref, binding))
        binding.setViewModel(ref.element)
        binding.executePendingBindings()
        return ref.element
    }

    // ---- Media cells (image, video, audio, document) ----

    /**
     * Binds an image card; taps on it reach [ImageMediaModelListener], which opens the fullscreen
     * viewer for feed sources. A pager's [touchListener] hears, as the image is zoomed or panned,
     * whether paging may go on (only while the image is back at its fitted size).
     */
    @JvmStatic
    fun bindImageMediaModel(
        binding: DcMediaImageLayoutBinding,
        data: Any?,
        viewModel: DCMediaListAdpPVM,
        position: Int,
        list: ArrayList<Any>?,
        analytic: Any?,
        type: String?,
        listener: OnMediaAdpListner?,
        touchListener: com.qualetro.listener.OnTouchViewPagerListner? = null,
        screenName: String? = null,
        relatedId: String? = null
    ) {
        val mediaList = list ?: ArrayList()
        if (touchListener != null) {
            val image = binding.touchImageView
            image.setOnDCTouchImageViewLatestListener(object : com.qualetro.mychat.ui.post.DCTouchImageViewLatest.OnDCTouchImageViewLatestListener {
                override fun onMove() {
                    touchListener.viewPagerState(image.zoomedRect == image.originalRectF)
                }
            })
        }
        viewModel.initData(position, data, type, mediaList.size, mediaList, ImageMediaModelListener(listener, type, mediaList, analytic, relatedId), screenName)
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        // The picture (its file's path or address), shown as a document's preview is.
        DCGlideHandler.displayImgWithDefault(binding.root.context, viewModel.mPreviewPath, binding.mediaImage, R.drawable.image_placeholder_v1_5_new, onLoadingComplete = { listener?.onLoadCompleted() })
    }

    /**
     * Binds a video card; [VideoMediaListener] attaches the player when the card autoplays.
     */
    @JvmStatic
    fun bindVideoMediaModel(
        binding: DcMediaVideoLayoutBinding,
        data: Any?,
        viewModel: DCMediaListAdpPVM,
        position: Int,
        list: ArrayList<Any>?,
        type: String?,
        isToAutoPlay: Boolean,
        analytic: Any?,
        listener: OnMediaAdpListner?,
        screenName: String? = null
    ) {
        val mediaList = list ?: ArrayList()
        val videoListener = VideoMediaListener(binding, listener, viewModel, screenName, type, ArrayList<Any?>(mediaList), analytic)
        viewModel.initData(position, data, type, mediaList.size, mediaList, videoListener, screenName)
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        if (isToAutoPlay) videoListener.onAutoPlayVideo()
    }

    /**
     * Binds an audio card; [AudioMediaAdpListener] swaps its spinner and play icon.
     */
    @JvmStatic
    fun bindAudioMediaModel(
        binding: DcMediaAudioLayoutBinding,
        data: Any?,
        viewModel: DCMediaListAdpPVM,
        position: Int,
        list: ArrayList<Any>?,
        type: String?,
        title: String?,
        analytic: Any?,
        listener: OnMediaAdpListner,
        screenName: String? = null
    ) {
        val mediaList = list ?: ArrayList()
        val audioListener = AudioMediaAdpListener(binding, listener, type ?: "", mediaList, analytic ?: data ?: Any(), title ?: "")
        viewModel.initData(position, data, type, mediaList.size, mediaList, audioListener, screenName)
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
    }

    /**
     * Binds a document card: [DocumentMediaAdapterListener] takes its taps,
     * [DocumentMediaOrientationListener] redraws the preview on rotation and
     * [DocumentMediaLoadListener] reports the preview load.
     */
    @JvmStatic
    fun bindDocumentMediaModel(
        binding: DcMediaDocumentLayoutBinding,
        data: Any?,
        viewModel: DCMediaListAdpPVM,
        position: Int,
        list: ArrayList<Any>?,
        type: String?,
        analytic: Any?,
        listener: OnMediaAdpListner?,
        screenName: String? = null
    ) {
        val mediaList = list ?: ArrayList()
        viewModel.initData(position, data, type, mediaList.size, mediaList, DocumentMediaAdapterListener(listener, type, mediaList, analytic, screenName ?: ""), screenName)
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        SingleInstace.getInstace().setOnOrientationChanged(DocumentMediaOrientationListener(binding, viewModel))
        val loadListener = DocumentMediaLoadListener(listener)
        val preview = viewModel.mPreviewPath
        if (preview.isNullOrEmpty()) {
            loadListener.onSuccess(Any())
        } else {
            DCGlideHandler.displayImgWithDefault(
                ApplicationLifecycleManager.mActivity, preview, binding.mediaImage, R.drawable.image_placeholder_v1_5_new,
                onFail = { loadListener.onError(Any()) },
                onLoadingComplete = { loadListener.onSuccess(Any()) }
            )
        }
    }

    // ---- Media, clinical resource, channel and editorial cells ----

    @JvmStatic
    fun onEditorialChoiceCasesClick(vm: DcEditorialChoiceCasesAdapterVM, view: View) {
        vm.onViewClick()
    }

    /** The rotate button of an image cell. */
    @JvmStatic
    fun onImageMediaClick(listener: OnMediaAdpListner, view: View) {
        listener.rotateClick()
    }

    @JvmStatic
    fun onStoryClinicalResourceClick(pvm: DCClinicalResourcesListAdpPVM, view: View) {
        pvm.itemClick()
    }

    /**
     * A clinical resource (article) card: the view model takes the item and is set on the binding.
     * Callers name the same parameters in several ways: the sixth is the card's listener (or the
     * grand round's bind callback), the seventh the screen the card is shown from; the analytics
     * screen name is analyticsScreenInfo, else analyticsScreenName, else that screen.
     * hideBottomLine hides the card's bottom separator.
     */
    @JvmStatic
    fun bindClinicalResouceListModel(
        binding: DcClinicalResourcesListAdpTopBinding,
        viewModel: DCClinicalResourcesListAdpPVM,
        data: Any?,
        pos: Int?,
        screenType: Int = 0,
        listener: Any? = null,
        analyticFromScreen: String? = null,
        isChangeFromEc: Boolean = false,
        type: Int = 0,
        isRepostContent: Boolean = false,
        analyticsScreenInfo: String? = null,
        itemBindCallback: (() -> Unit)? = null,
        hideBottomLine: Boolean = false,
        dcAnalyticsBModel: Any? = null,
        isEcPdfClinicalMode: Boolean = false,
        isVertical: Boolean = false,
        ecId: Int? = null,
        analyticsScreenName: String? = null
    ) {
        viewModel.initData(
            data, pos, listener, screenType,
            isEditorialType = isChangeFromEc || isEcPdfClinicalMode,
            type = type,
            analyticsScreenName = analyticsScreenInfo ?: analyticsScreenName ?: analyticFromScreen,
            isRepostedContent = isRepostContent
        )
        binding.setViewModel(viewModel)
        if (hideBottomLine) binding.bottomSeparator.visibility = View.GONE
        binding.executePendingBindings()
        itemBindCallback?.invoke()
    }

    /**
     * The article card of the story strip: like [bindClinicalResouceListModel], on the story
     * layout.
     */
    @JvmStatic
    fun bindStoryClinicalResouceListModel(
        binding: DcStoryClinicalCasesLayoutBinding?,
        viewModel: DCClinicalResourcesListAdpPVM,
        data: Any?,
        pos: Int?,
        screenType: Int = 0,
        listener: Any? = null,
        analyticFromScreen: String? = null,
        isChangeFromEc: Boolean = false,
        analyticsScreenName: String? = null
    ) {
        viewModel.initData(
            data, pos, listener, screenType,
            isEditorialType = isChangeFromEc,
            isStoryType = true,
            analyticsScreenName = analyticsScreenName ?: analyticFromScreen
        )
        binding?.setViewModel(viewModel)
        binding?.executePendingBindings()
    }

    @JvmStatic
    fun onMediaListItemClick(pvm: DCMediaListAdpPVM, view: View) {
        pvm.itemImageClick()
    }

    @JvmStatic
    fun bindChannelAdapterClick(pvm: DCChannelChildAdpPVM, position: Int, view: View) {
        pvm.onItemClick(position)
    }

    @JvmStatic
    fun showImageMediaLayout(binding: DcMediaImageLayoutBinding) {
        binding.root.visibility = View.VISIBLE
    }

    @JvmStatic
    fun showDocVideoDetailRoot(binding: DcDocVideoDetailAdapterBinding) {
        binding.root.visibility = View.VISIBLE
    }

    // ---- CME detail ----

    /**
     * Binds the CME detail screen (type 1 the full page, 2 the sheet); [CmeDetailListener] takes
     * the view model's callbacks and hands them on to [listener].
     */
    @JvmStatic
    fun bindCmeDetailModel(binding: DcCmeDetailFragmentBinding?, type: Int, viewModel: DCCmeDetailPVM?, data: Any?, listener: OnCmeDetailListener?) {
        val pvm = viewModel ?: return
        pvm.initData(data, type, CmeDetailListener(binding, listener, pvm), type)
        setCmeDetailData(binding, pvm)
    }

    /**
     * Binds a CME card of a list ([viewType] is the card's look, [screenType] the screen it is on);
     * the card's view model reports bookmark, download and removal changes to [listener].
     */
    @JvmStatic
    fun bindCmeModel(
        binding: DcCmeAdapterV20Binding,
        viewType: Int?,
        screenType: Int,
        viewModel: DCCmeDetailPVM?,
        data: Any?,
        state: MutableLiveData<DCEnumAnnotation>?,
        listener: OnCmeDetailListener?
    ) {
        val pvm = viewModel ?: return
        state?.let { pvm.registerAdapterState(it) }
        pvm.initData(data, viewType, listener, screenType)
        binding.setViewModel(pvm)
        binding.executePendingBindings()
    }

    /** Puts the view model's current detail data on the screen. */
    @JvmStatic
    fun setCmeDetailData(binding: DcCmeDetailFragmentBinding?, pvm: DCCmeDetailPVM) {
        binding?.viewModel = pvm
        binding?.executePendingBindings()
    }

    /**
     * Binds the certificate card of the CME result: downloading it asks for storage through the
     * activity's permission helper; a CME without certificate hides the download button.
     */
    @JvmStatic
    fun bindCertificate(activity: Activity?, binding: DcCmeCertificateAdapterBinding?, isWithCertificate: Boolean?, pvm: DCCmeCertificateAdapterPVM) {
        if (activity != null) pvm.setPermissionChkObj(MarsemallowPermission(activity))
        binding?.viewModel = pvm
        binding?.btnDownload?.visibility = if (isWithCertificate == true) View.VISIBLE else View.GONE
        binding?.executePendingBindings()
    }

    /**
     * Draws the current CME question: its options (selections go through
     * [CmeQuestionOptionSelectedListener], which updates the adapter the ref holds) and its web
     * content, redrawn by [CmeQuestionWebPageListener] once loaded.
     */
    @JvmStatic
    fun bindCmeQuestion(activity: Activity?, binding: DcCmeQuestionFragmentBinding?, viewModel: DCCmeQuestionPVM?) {
        val pvm = viewModel ?: return
        binding ?: return
        binding.setViewModel(pvm)
        val adapterRef = Ref.ObjectRef<DcQuestionOptionAdapter>()
        adapterRef.element = DcQuestionOptionAdapter(pvm.optionType, pvm.listOption?.toMutableList(), pvm.selectionType)
        adapterRef.element.registerListener(CmeQuestionOptionSelectedListener(pvm, adapterRef))
        binding.recyclerOptions.layoutManager =
            if (pvm.isToShowDataInGrid == true) GridLayoutManager(activity, 2) else LinearLayoutManager(activity)
        binding.recyclerOptions.adapter = adapterRef.element
        val content = pvm.textWebViewContent
        if (content.isNullOrEmpty()) {
            binding.webView.visibility = View.GONE
        } else {
            binding.webView.visibility = View.VISIBLE
            binding.webView.webViewClient = DataLoadWebViewClient(CmeQuestionWebPageListener(binding), activity, binding.webView)
            binding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
        }
        binding.executePendingBindings()
    }

    // ---- Doctalk and webinar buttons ----

    /** Stands in for the item listener when a caller binds a doctalk card without one. */
    private val noDoctalkItemListener = object : OnDoctalkItemListener {
        override fun onItemClicked() {}
        override fun onVideoPlayerClicked() {}
        override fun onLiked(status: Boolean?) {}
        override fun onRemoveItem() {}
        override fun onAutoPlayVideo() {}
        override fun resetCard() {}
        override fun showSubscribeLayout(isShowSubscribeLayout: Boolean) {}
    }

    /**
     * A doctalk video or webinar card: a DcDoctalkVideoAdapterVM (the one the binding holds, else a
     * new one) takes the item and is set on the binding. The callers name the same parameters in
     * several ways: the fifth is the item listener for the list and search adapters and the
     * last-item flag for the others; the eighth is the analytics screen name or the grand round's
     * screen type. The analytics screen name is the first of analyticsSource, onBindDataCalled,
     * analyticFromScreen, screenName and a string eighth argument. The list's progress state
     * (mProgressState, or mState as the repost list names it) is the one the card's requests report to.
     */
    @JvmStatic
    fun bindDocVideoAdapter(
        binding: DcDoctalkVideoAdapterBinding,
        data: Any?,
        isSingleVideo: Boolean? = false,
        type: Int? = null,
        isLastItem: Any? = false,
        mProgressState: MutableLiveData<DCEnumAnnotation>? = null,
        orientation: Int? = 0,
        screenType: Any? = null,
        analyticsDreMeta: AnalyticsDreMeta? = null,
        isBoldTitleRequired: Boolean = false,
        function: Any? = null,
        onBindDataCalled: String? = null,
        listener: OnDoctalkItemListener? = null,
        screenName: String? = null,
        isAutoPlay: Boolean = true,
        analyticsSource: String? = null,
        hasDivider: Boolean = false,
        identifier: Int? = null,
        mState: MutableLiveData<DCEnumAnnotation>? = null,
        analyticFromScreen: String? = null
    ) {
        val vm = binding.viewModel as? DcDoctalkVideoAdapterVM ?: DcDoctalkVideoAdapterVM(DcWebinarRegistrationFormVM())
        vm.analyticsScreenName = analyticsSource ?: onBindDataCalled ?: analyticFromScreen ?: screenName ?: (screenType as? String)
        vm.analyticsDreMeta = analyticsDreMeta
        vm.screenName = screenName ?: ""
        vm.isVideoAutoPlay = isAutoPlay
        vm.registerProgressState(mProgressState ?: mState)
        val itemListener = listener ?: isLastItem as? OnDoctalkItemListener ?: noDoctalkItemListener
        vm.initData(data, isSingleVideo, type ?: identifier, itemListener)
        binding.setViewModel(vm)
        binding.executePendingBindings()
    }

    /** The related-video card (the same view model as [bindDocVideoAdapter]'s video card), bound alike. */
    @JvmStatic
    fun bindDocVideoAdapter(
        binding: DcDoctalkRelatedVideoAdapterBinding,
        data: Any?,
        isSingleVideo: Boolean? = false,
        type: Int? = null,
        isLastItem: Any? = false,
        mProgressState: MutableLiveData<DCEnumAnnotation>? = null,
        orientation: Int? = 0,
        screenType: Any? = null,
        analyticsDreMeta: AnalyticsDreMeta? = null
    ) {
        val vm = binding.viewModel as? DcDoctalkVideoAdapterVM ?: DcDoctalkVideoAdapterVM(DcWebinarRegistrationFormVM())
        vm.analyticsScreenName = screenType as? String
        vm.analyticsDreMeta = analyticsDreMeta
        vm.registerProgressState(mProgressState)
        vm.initData(data, isSingleVideo, type, isLastItem as? OnDoctalkItemListener ?: noDoctalkItemListener)
        binding.setViewModel(vm)
        binding.executePendingBindings()
    }

    /**
     * The webinar/video card of the story strip: its view model takes the item, and
     * [DCGlobalBindableDocStoryVideoListener] runs the card's autoplay preview.
     */
    @JvmStatic
    fun bindDocStoryVideoAdapter(
        binding: DcStoryWebinarLayoutBinding,
        data: Any?,
        isSingleVideo: Boolean? = false,
        type: Int? = null,
        isLastItem: Boolean? = false,
        mProgressState: MutableLiveData<DCEnumAnnotation>? = null,
        orientation: Int? = 0,
        screenType: Any? = null,
        analyticsDreMeta: AnalyticsDreMeta? = null
    ) {
        val ref = Ref.ObjectRef<DcDoctalkVideoAdapterPVM>()
        ref.element = binding.viewModel ?: DcDoctalkVideoAdapterVM(DcWebinarRegistrationFormVM())
        ref.element.analyticsDreMeta = analyticsDreMeta
        (screenType as? String)?.let { ref.element.analyticsScreenName = it }
        ref.element.registerProgressState(mProgressState)
        ref.element.initData(data, isSingleVideo, type, DCGlobalBindableDocStoryVideoListener(ref, binding))
        binding.setViewModel(ref.element)
        binding.executePendingBindings()
    }

    /**
     * The doctalk/webinar detail header: its view model takes the item, and [DocVideoDetailListener]
     * draws the view model's callbacks on the binding and hands the adapter's events to [listener];
     * the live poll icon of this item follows the poll socket.
     */
    @JvmStatic
    fun bindDocVideoDetailAdapter(
        binding: DcDocVideoDetailAdapterBinding,
        viewModel: DcDocTalkDetailAdapterPVM,
        data: Any?,
        listener: OnDoctalkDetailAdapterListener,
        lifecycleOwner: LifecycleOwner? = null
    ) {
        binding.setViewModel(viewModel)
        viewModel.initData(data, DocVideoDetailListener(listener, data, binding, viewModel), lifecycleOwner)
        DCGlobalDataHolder.livePollForIconListener = LivePollIconListener(data, binding)
        binding.executePendingBindings()
    }

    /**
     * Draws the notify/register button from the item's text, icon and mode: modes 1 and 2 are the
     * filled look, every other mode the outlined one.
     */
    @JvmStatic
    fun updateWebinarButton(button: Button?, text: String?, drawable: Int?, mode: DCEnumAnnotation?) {
        button ?: return
        button.setText(text)
        if (drawable != null && drawable != 0) button.setDrawableSrc(drawable) else button.removeDrawableSrc()
        button.updateButtonType(mode?.state == 1 || mode?.state == 2)
    }

    /**
     * A CME-linked product's button takes the product's header to footer colours; without both
     * colours it keeps its own look.
     */
    @JvmStatic
    fun setBgCmeWebinarLayout(binding: DcDocVideoDetailAdapterBinding?, button: Button?, product: DcDocTalkBModel?) {
        val header = product?.colorBModel?.headerCode
        val footer = product?.colorBModel?.footerCode
        if (button == null || header.isNullOrEmpty() || footer.isNullOrEmpty()) return
        try {
            button.setGradientBackground(
                GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.parseColor(header), Color.parseColor(footer)))
            )
        } catch (e: IllegalArgumentException) {
            DCLog.e(TAG, "bad CME colour code: ${e.message}")
        }
    }
}
