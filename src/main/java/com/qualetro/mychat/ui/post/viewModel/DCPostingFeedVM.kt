/*
 * Drives the feed-posting screen: it builds the DCFeedBModel being edited, decides what a back
 * press does, and writes the post to Realm either as a draft or for sending. initData must run
 * first, because it sets dcFeedAppModel, listner, repository and mDiscardList, and the other
 * methods read these without checks. Back presses go through decidePopupOrBack, which either
 * discards at once or opens the discard sheet from showPopUp; the sheet's choice goes back to the
 * OnPostingFeedListner. saveDraftWork stores the model through DCRealmController and, for a post,
 * hands its local id to DCFeedPostingService. postButtonClickable stops a second post until
 * something sets it true again.
 */
package com.qualetro.mychat.ui.post.viewModel

import android.content.Intent
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.realm.DCRealmController
import com.qualetro.core.realm.RealmController
import com.qualetro.data.composite.grandround.network.model.response.TopicItemResponse
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.listener.OnPostingFeedListner
import com.qualetro.listener.OnRealmWorkLIstnerWithData
import com.qualetro.mychat.parentviewmodel.DCPostingFeedPVM
import com.qualetro.mychat.ui.community.model.DCCommunity
import com.qualetro.mychat.ui.community.model.DCCommunityDetail
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.repository.DCCommunityRepository
import com.qualetro.mychat.ui.dialog.DCBottomSheetLanguageListFragment
import com.qualetro.mychat.ui.feed.c.DCFeedPostingService
import com.qualetro.mychat.ui.post.DCPostingFeed
import com.qualetro.mychat.ui.post.c.DCPostingFeedRepo
import com.qualetro.mychat.ui.post.fragment.DCPostingDraft
import com.qualetro.mychat.ui.post.fragment.DCPostingFeedStep1Parent
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.post.model.DCPollBModel
import com.qualetro.mychat.ui.verify.bModel.DCAssociationNewBModel
import com.qualetro.mychat.ui.verify.repo.DCAssociationRepository
import com.qualetro.obfuscated.CallbackDispatcher
import com.qualetro.obfuscated.EventBuilderHelper
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.DispatchRunnable3
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticDataBuilder
import com.qualetro.util.KeyboardUtils
import com.qualetro.util.NetworkUtil
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.ToastD
import io.realm.Realm
import kotlin.jvm.internal.Ref
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * The model fields, the flags and the listener used here are inherited from DCPostingFeedPVM. Most
 * members cast dcFeedAppModel to DCFeedBModel without a check, so the model must always be that
 * type.
 */
public class DCPostingFeedVM : DCPostingFeedPVM() {
    /** The discard reasons the repository gives; the discard sheet lists them. */
    var mDiscardList: ArrayList<Any>? = null
    /**
     * Sets the inherited TAG to this class name.
     */
    init {
        super.TAG = "DCPostingFeedVM"
    }

    /**
     * Logs a server-bound click event for the Discard choice on the discard sheet. It is built
     * with EventBuilderHelper.configureEventBuilder, the same builder the edit event uses.
     */
    private fun sendAnalyticsDiscardDraftClick() {
        val feedModel = dcFeedAppModel
        // The feed id is sent only when the model is a DCFeedBModel; otherwise the event carries
        // null.
        val feedId = if (feedModel is DCFeedBModel) {
            (dcFeedAppModel as DCFeedBModel).feedId
        } else null
        val analyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(EventBuilderHelper.configureEventBuilder(feedId, UtilityDispatcher.buildEventWithEntity(
                        31, "CLICK", "FEED_POSTING"), "CLICK", "DISCARD_POST", "TEXT"))
                .debug(AnalyticsDebug("${DCPostingFeedVM::class.java.name}"))
                .build()
        AnalyticsManagerPurple.logEvent(analyticsEventConfig, ApplicationLifecycleManager.mActivity)
    }
    /**
     * Logs the Continue Editing choice from the discard sheet. Apart from its action name, it
     * matches the discard event.
     */
    private fun sendAnalyticsEditDraftClick() {
        val feedModel = dcFeedAppModel
        val feedId = if (feedModel is DCFeedBModel) {
            (dcFeedAppModel as DCFeedBModel).feedId
        } else null
        val analyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(EventBuilderHelper.configureEventBuilder(feedId, UtilityDispatcher.buildEventWithEntity(31, "CLICK", "FEED_POSTING"), "CLICK", "CONTINUE_EDIT", "TEXT"))
                .debug(AnalyticsDebug("${DCPostingFeedVM::class.java.name}"))
                .build()
        AnalyticsManagerPurple.logEvent(analyticsEventConfig, ApplicationLifecycleManager.mActivity)
    }
    /**
     * Logs the opening of the drafts list from draftButtonClick. Unlike the discard and edit
     * events, its properties come from CallbackHelper.withEntityAndAction.
     */
    private fun sendAnalyticsOpenDraftClick() {
        val feedModel = dcFeedAppModel
        val feedId = if (feedModel is DCFeedBModel) {
            (dcFeedAppModel as DCFeedBModel).feedId
        } else null
        val analyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(CallbackHelper.withEntityAndAction(feedId, UtilityDispatcher.buildEventWithEntity(
                        31, "CLICK", "FEED_POSTING"), "CLICK", "OPEN_DRAFTS_LIST", "TEXT"))
                .debug(AnalyticsDebug("${DCPostingFeedVM::class.java.name}"))
                .build()
        AnalyticsManagerPurple.logEvent(analyticsEventConfig, ApplicationLifecycleManager.mActivity)
    }
    /**
     * Logs the Save to Draft choice from the discard sheet, using the same CallbackHelper builder
     * as the open-drafts event.
     */
    private fun sendAnalyticsSaveDraftClick() {
        val feedModel = dcFeedAppModel
        val feedId = if (feedModel is DCFeedBModel) {
            (dcFeedAppModel as DCFeedBModel).feedId
        } else null
        val analyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(CallbackHelper.withEntityAndAction(feedId, UtilityDispatcher.buildEventWithEntity(
                        31, "CLICK", "FEED_POSTING"), "CLICK", "SAVE_TO_DRAFT", "TEXT"))
                .debug(AnalyticsDebug("${DCPostingFeedVM::class.java.name}"))
                .build()
        AnalyticsManagerPurple.logEvent(analyticsEventConfig, ApplicationLifecycleManager.mActivity)
    }

    /**
     * If the model is not a DCFeedBModel, nothing happens after the super call.
     */
    override fun decidePopupOrBack() {
        super.decidePopupOrBack()
        val feedModel = (dcFeedAppModel as? DCFeedBModel)
        feedModel?.let {

            // Reposts and the topic-selection flow always discard without asking, whatever the
            // post contains.
            if(it.feedKind=="repost"||isTopicEnabled){
                // The flag is cleared before discardEverything runs, so it already reads false
                // while the listener works.
                isToSaveData = false
                (listner as OnPostingFeedListner).discardEverything()

            }
            else{
                // A post counts as empty only if its content is null or blank, mediaList is null
                // or empty and pollList is null or empty. A poll is judged by list size here, not
                // by its text. For example, two blank poll options still open the popup, while
                // saveDraftWork treats the same poll as empty.
                if (it.content.isNullOrBlank() && (it.mediaList == null || it.mediaList!!.size <=0) && (it.pollList == null || it.pollList!!.size <=0)) {
                    isToSaveData = false
                    (listner as OnPostingFeedListner).discardEverything()
                } else showPopUp()
            }
        }
    }

    /**
     * Removes the current draft from Realm by its localId. The cast fails if the model is not a
     * DCFeedBModel.
     */
    override fun deleteWork() {
        super.deleteWork()
        val realm = SingleInstace.getInstace().getRealm()
        // The id is boxed in a Ref.IntRef, the same holder type that deleteFeedFromRealm reads its
        // id from.
        val feedId = Ref.IntRef()
        feedId.element = (dcFeedAppModel as DCFeedBModel).localId
        // The async transaction returns at once and runs on Realm's background thread, so
        // commitInput below does not wait for it to finish.
        realm.executeTransactionAsync(CallbackDispatcher(feedId, 17))
        RealmController.commitInput(realm)
    }

    /**
     * Tells the hosting DCPostingFeed activity, if that is the current activity, logs the event,
     * and then opens the drafts list.
     */
    override fun draftButtonClick() {
        super.draftButtonClick()
        (ApplicationLifecycleManager.mActivity as? DCPostingFeed)?.onPostingPrivacyStatusChecked()
        sendAnalyticsOpenDraftClick()
        val fragmentManager = DCFragmentTransaction.getFragmentManager(screenTypeForFragment)
        val fragments = fragmentManager?.fragments
        fragments?.let {
            // Fragments are walked from the top of the stack down. Since isFromDraft does not
            // change inside the loop, the result is true only when the post came from a draft and
            // a DCPostingFeedStep1Parent is anywhere on the stack. A null fragment manager gives
            // false.
            for (i in fragments.size - 1 downTo 0) {
                if (fragments[i] is DCPostingFeedStep1Parent && isFromDraft) {
                    (listner as OnPostingFeedListner).navigateToDraft(true)
                    return
                }
            }
        }
        (listner as OnPostingFeedListner).navigateToDraft(false)
    }

    /**
     * Returns visit data built from the main media type and the joined speciality list. Posts
     * without media, and models of other types, give null.
     */
    override fun getAnalyticData(): Any? {
        if (dcFeedAppModel is DCFeedBModel) {
            val dcMediaList = (dcFeedAppModel as DCFeedBModel).mediaList
            if (dcMediaList != null && dcMediaList.size > 0) {
                val speciality = DCGlobalUtil.appendSpeciality((dcFeedAppModel as DCFeedBModel).specialityList)
                val mediaType = DCGlobalUtil.getMainMediaType((dcFeedAppModel as DCFeedBModel).mediaList)
                return DcAnalyticDataBuilder.dataForFeedVisit(mediaType, speciality)
            }
        }
        return null
    }

    /**
     * Fetches the user's associations for the repost value. Only the entries marked selected are
     * kept, as the model's associationList.
     */
    override fun getAssociationList() {
        DCAssociationRepository().getUserAssociations((dcFeedAppModel as DCFeedBModel).repost,null,ArrayList(), object : DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                // A failure changes the progress state only when there is no network connection.
                // Exceptions and other failures are ignored.
                if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity))
                    CallbackHelper.setEnumValue(mProgressState, 13)
            }

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                // A null or non-list payload becomes an empty list, which then clears
                // associationList.
                val list: List<DCAssociationNewBModel> = (data as? List<DCAssociationNewBModel>) ?: emptyList()
                val associatedList = list.filter { it.isSelected == true }
                if (dcFeedAppModel is DCFeedBModel) {
                    (dcFeedAppModel as DCFeedBModel).associationList = ArrayList(associatedList)
                }

            }
        })
    }

    /**
     * Loads the user's communities, using the model's repost and feedId. Success and failure both
     * set the same progress value, so the loading state ends either way.
     */
    override fun getCommunityList() {
        DCCommunityRepository(mProgressState).getCommunityList((dcFeedAppModel as DCFeedBModel).repost,1,DCCommunityRepository.MY_ALL_COMMUNITY, object :
                OnGlobalCallWithOffsetListener {
            override fun onError(t: Any, requestCode: Int) {
                mProgressState?.let {
                    CallbackHelper.setEnumValue(it, 3)
                }
            }

            override fun onSuccess(data: Any, code: Int, message: String?) {
                mProgressState?.let {
                    CallbackHelper.setEnumValue(it, 3)
                }
                try {
                    // Only the first element of the payload is read, as a DCCommunity. A null
                    // element gives null; an element of another type throws, and the catch below
                    // swallows it.
                    val list = (data as? List<Any?>)?.getOrNull(0) as DCCommunity?
                    val communities = list?.list
                    if(!communities.isNullOrEmpty()){
                        // communityListSize changes only when communities arrive, so an empty
                        // reply keeps the earlier count.
                        communityListSize = communities.size
                    }
                    // In a community repost, the community whose id equals the stored COMMUNITY_ID
                    // preference becomes the selected detail, and its id is added to the global
                    // selection list. If nothing matches, nothing changes.
                    if(isFromCommunityRepost && communityListSize>0){
                        val preCommunityId = DCSharedPrefUtils.getInstance().getFromPreferences("COMMUNITY_ID")
                        val model = communityDetail as? DCCommunityDetail
                        communities?.let {
                            val matched = it.find { it.id == preCommunityId }
                            matched?.let {
                                model?.detail = matched
                                DCGlobalDataHolder.communitySelectedGlobalList.add(it.id.toString())
                            }

                        }

                    }
                }
                catch (e:Exception){
                    // malformed community data is ignored
                }
            }

        }, 1,(dcFeedAppModel as DCFeedBModel).feedId,"content-topic-link")

    }

    /**
     * Replaces the model with a new DCFeedBModel that holds only the id. The model then loads its
     * own details. On success, the same object is passed to the listener; failures and exceptions
     * leave the model with only its id.
     */
    override fun getDetailForExsistingPost(id: Int?) {
        dcFeedAppModel = DCFeedBModel()
        (dcFeedAppModel as DCFeedBModel).feedId = id
        (dcFeedAppModel as DCFeedBModel).getFeetDetail(mProgressState, object : DCNetworkRequest.IOnResponse{
            override fun onException(t: Throwable?) {

            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {

            }

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                (listner as OnPostingFeedListner).onItemFetched(dcFeedAppModel)
            }

        })
    }

    /**
     * Exposes the progress live data that the community and association requests update.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
       return mProgressState
    }

    /**
     * Sets up the screen. Things happen in this order: model selection, community flags, labels,
     * listener, discard list, then the two network requests. The requests read dcFeedAppModel, so
     * the model must be chosen first.
     */
    override fun initData(listner: Any?, data: Any?, title: String?, isTopicSelectionFlow: Boolean, contentData:String?, isAnonymous:Int?) {
        isTopicEnabled = isTopicSelectionFlow
        repository = DCPostingFeedRepo()
        postButtonClickable = true
        // Resets these three pollHashMap entries to false each time the screen starts, because the
        // map lives in the shared singleton.
        SingleInstace.getInstace().pollHashMap[-1] = false
        SingleInstace.getInstace().pollHashMap[0] = false
        SingleInstace.getInstace().pollHashMap[1] = false
        // data outranks contentData, which outranks isAnonymous. For example, data = 42 fetches
        // post 42 and ignores contentData, and data = "x" gives a blank model and ignores both.
        when {
            data!=null -> {
                when (data) {
                    is DCFeedBModel -> {
                        dcFeedAppModel = data
                        // isFromDraft is set only when a DCFeedBModel is passed in; every other
                        // path keeps its current value.
                        isFromDraft = data.isFromDraft

                    }
                    is Int -> {
                        // getDetailForExsistingPost sets dcFeedAppModel at once to a model holding
                        // only the id, so the requests below see that id before the details
                        // arrive.
                        isDataFetched = false
                        getDetailForExsistingPost(data)
                    }
                    else -> {
                        dcFeedAppModel = (DCFeedBModel())
                    }
                }

            }
            !contentData.isNullOrEmpty() -> {
                dcFeedAppModel = (DCFeedBModel())
                (dcFeedAppModel as DCFeedBModel).content = contentData
            }
            isAnonymous==1 -> {
                dcFeedAppModel = (DCFeedBModel()).apply{
                    this.isAnonymous=1
                }
            }
            else -> {
                dcFeedAppModel = (DCFeedBModel())
            }
        }

        // A preset community detail marks the post as a community post, unless it is a draft.
        if(communityDetail is DCCommunityDetail){
            if((communityDetail as DCCommunityDetail).detail!=null){
               isFromCommunity = !isFromDraft
            }
            else{
                // Without a preset detail, the community comes from the COMMUNITY_ID preference.
                // If that preference is missing or empty, every community flag stays as it was.
                val communityId = DCSharedPrefUtils.getInstance().getFromPreferences("COMMUNITY_ID")

                if(!communityId.isNullOrEmpty()){
                    val editLink = DCSharedPrefUtils.getInstance().getFromPreferences("COMMUNITY_EDIT_LINK")
                    // Opening a draft from elsewhere, as marked by this edit-link value, turns off
                    // the community flow even when an id is stored.
                    if(!editLink.isNullOrEmpty() && DCSharedPrefUtils.getInstance().getFromPreferences("COMMUNITY_EDIT_LINK") == "intent_posting_draft_from_other"){
                        isFromCommunity = false
                    }
                    else{

                        if(data != null && data is DCFeedBModel){
                            val postingFeedBModel = (data as DCFeedBModel)
                            // A repost never takes the stored community.
                            if(postingFeedBModel.repostContent != null){
                                isFromCommunity = false
                            }
                            else{
                                // communityId is already known to be non-empty here, so this works
                                // out to !isFromDraft. A detail is then made that carries only the
                                // stored id.
                                isFromCommunity = communityId!=null && communityId.isNotEmpty() && !isFromDraft
                                (communityDetail as DCCommunityDetail).detail = DCCommunityInfo()
                                (communityDetail as DCCommunityDetail).detail?.id = DCSharedPrefUtils.getInstance().getFromPreferences("COMMUNITY_ID")
                            }
                        }
                        else{
                            isFromCommunity = communityId!=null && communityId.isNotEmpty() && !isFromDraft
                            (communityDetail as DCCommunityDetail).detail = DCCommunityInfo()
                            (communityDetail as DCCommunityDetail).detail?.id = DCSharedPrefUtils.getInstance().getFromPreferences("COMMUNITY_ID")
                        }
                    }

                }

            }
        }

        // With no community at all, a non-draft post becomes a single-click post.
        if(communityDetail is DCCommunityDetail && !isFromCommunity){
           if((communityDetail as DCCommunityDetail).detail==null) {
               isSingleClickPost = !isFromDraft
           }
        }
        // A community repost forces community mode, whatever the checks above decided.
        if(isFromCommunityRepost)isFromCommunity = true

        mRightButtonText = DCLocale.getInstance().k0
        mNextButton = DCLocale.getInstance().k155

        // The next button gets the k263 text only for a community or single-click post outside the
        // topic flow; every other case gets k155.
        if(isFromCommunity || isSingleClickPost){
            if(isTopicSelectionFlow){
                mNextButton = DCLocale.getInstance().k155
            }
            else{
                mNextButton = DCLocale.getInstance().k263
            }

        }
        else{
            mNextButton = DCLocale.getInstance().k155
        }
        // A null or blank title falls back to the locale's k154 text.
        mToolBarTitle = if (title.isNullOrBlank()) DCLocale.getInstance().k154 else title
        lDraftButtonText = DCLocale.getInstance().k259
        // The cast throws unless the listener is an OnPostingFeedListner. It is assigned after the
        // Int branch has already started its fetch, and that fetch's success callback reads
        // listner.
        this.listner = listner as OnPostingFeedListner
        // The discard sheet's options are loaded here. showPopUp needs them to be set.
        mDiscardList = (repository as DCPostingFeedRepo).getPostingDiscardList() as ArrayList<Any>
        getAssociationList()
        getCommunityList()
    }

    /**
     * Returns true when at least one poll option has non-blank text; a null or empty poll list
     * gives false. For example, options "" and "Yes" give true, and "" and " " give false.
     */
    override fun isPollOptionValid(): Boolean {
        super.isPollOptionValid()
        if(dcFeedAppModel is DCFeedBModel){
            (dcFeedAppModel as DCFeedBModel).pollList?.let{
                if(it.size>0){
                    for(poll:DCPollBModel in it){
                        if(!poll.mText.isNullOrBlank()) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * The toolbar flag is set before the listener's nextButtonClick runs, so that handler can see
     * where the click came from.
     */
    override fun nextButtonToolBarClick() {
        isToolbarClick = true
        (listner as OnPostingFeedListner).nextButtonClick()
    }

    /**
     * Hides the keyboard, then passes the back press to the current activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * apiStatus 1 saves the post and then sends it through DCFeedPostingService. Any other value
     * saves it as a draft. alsoNavigateToDraft opens the drafts list instead of leaving the
     * screen.
     */
    override fun saveDraftWork(
        apiStatus: Int,
        isExitFromScreen: Boolean,
        isShowToast: Boolean,
        alsoNavigateToDraft: Boolean,
        topics: Array<TopicItemResponse>?
    ) {
        // This first call's result is not used; the check is run again in the condition below.
        isPollOptionValid()
        if(dcFeedAppModel is DCFeedBModel){
            (dcFeedAppModel as DCFeedBModel).topics = topics
            // An empty post is not saved: blank content, no media and no poll option with text. In
            // that case only the drafts list may open, and the toast and exit flags are ignored.
            if((dcFeedAppModel as DCFeedBModel).content.isNullOrBlank() &&  ((dcFeedAppModel as DCFeedBModel).mediaList==null || (dcFeedAppModel as DCFeedBModel).mediaList!!.size<=0) && !isPollOptionValid()){
                if(alsoNavigateToDraft){
                    DCFlowOrganizer.addFragment(screenTypeForFragment,DCPostingDraft().apply {
                        initAnalyticsUIInfo(AnalyticsUIInfo(sourceScreenName = "FEED_POSTING"))
                    }, true)
                }
                return
            }
            (dcFeedAppModel as DCFeedBModel).apiStatus = apiStatus
            if(apiStatus== 1){
                // While postButtonClickable is false, repeated post calls save nothing. The
                // delayed runnable below is still scheduled each time.
                if(postButtonClickable) {
                    postButtonClickable = false
                    // With three or more failed or pending drafts already stored, this post is
                    // kept as a draft with status 0 and is not sent. For example, 3 pending means
                    // a draft; 2 pending means it is sent.
                    val feedWithFailedAndPendingSate = DCRealmController.getFailedAndPendingDrafts(SingleInstace.getInstace().getRealm())
                    if(feedWithFailedAndPendingSate!=null && feedWithFailedAndPendingSate.size>=3){
                        // too many unsent posts: keep this one as a draft
                        (dcFeedAppModel as DCFeedBModel).apiStatus = 0
                        DCRealmController.saveFeed((dcFeedAppModel as DCFeedBModel), object : OnRealmWorkLIstnerWithData{
                            override fun onError(e: Throwable) {
                            }

                            override fun onSuccess(data: Any?) {
                                if(alsoNavigateToDraft){
                                    DCFlowOrganizer.addFragment(screenTypeForFragment,DCPostingDraft().apply {
                                        initAnalyticsUIInfo(AnalyticsUIInfo(sourceScreenName = "FEED_POSTING"))
                                    }, true)
                                }
                                else{
                                    ToastD.displayToast(
                                            ApplicationLifecycleManager.mActivity,
                                            DCLocale.getInstance().k1120
                                    )
                                }
                            }

                        })

                    }
                    else{
                        DCRealmController.saveFeed((dcFeedAppModel as DCFeedBModel), object : OnRealmWorkLIstnerWithData{
                            override fun onError(e: Throwable) {
                            }

                            override fun onSuccess(data: Any?) {
                                if(alsoNavigateToDraft){
                                    DCFlowOrganizer.addFragment(screenTypeForFragment,DCPostingDraft().apply {
                                        initAnalyticsUIInfo(AnalyticsUIInfo(sourceScreenName = "FEED_POSTING"))
                                    }, true)
                                }
                                else{
                                    // Only the topic ids go to the service.
                                    val topicIds = (dcFeedAppModel as DCFeedBModel).topics?.map {
                                        it.topicId
                                    }
                                    // The community id comes from the selected community detail;
                                    // if there is none, the first entry of the model's
                                    // communityList is used, and otherwise it is null.
                                    val community = (communityDetail as? DCCommunityDetail)?.detail
                                    val communityId: String? = community?.id
                                            ?: ((dcFeedAppModel as? DCFeedBModel)?.communityList?.getOrNull(0)?.id)
                                    // The extras carry the Realm local id returned by the save
                                    // (null if that id is not an Int), the stored deep link, the
                                    // community id and the topic ids. Then the activity finishes.
                                    DCFeedPostingService.enqueueWork(ApplicationLifecycleManager.mActivity, Intent(ApplicationLifecycleManager.mActivity,
                                            DCFeedPostingService::class.java)
                                            .putExtra("localId", data as? Int)
                                            .putExtra(
                                                    "deepLink",
                                                    appDeepLinkData
                                            )
                                            .putExtra(
                                                    "communityId",
                                                    communityId
                                            )
                                            .putExtra(
                                                    "topics",
                                                    topicIds?.toTypedArray()
                                            ))
                                    ApplicationLifecycleManager.mActivity.finish()

                                }
                            }

                        })
                    }

                }
              // The no-argument Handler uses the calling thread's Looper and runs the runnable
              // after 1000 ms. enablePostButton is the member that sets postButtonClickable back
              // to true.
              Handler().postDelayed(
                            DispatchRunnable3(this, 15),
                            (1*1000).toLong()
                    )
            }
            else{
                // When saving a draft with navigation, the drafts list opens, the toast shows and
                // the screen exits only after Realm reports success; on an error nothing happens.
                if(alsoNavigateToDraft){
                    DCRealmController.saveFeed(dcFeedAppModel as DCFeedBModel,object:OnRealmWorkLIstnerWithData{
                        override fun onSuccess(data: Any?) {
                            DCFlowOrganizer.addFragment(screenTypeForFragment,DCPostingDraft().apply {
                                initAnalyticsUIInfo(AnalyticsUIInfo(sourceScreenName = "FEED_POSTING"))
                            }, true)
                            if(isShowToast)
                                ToastD.displayToast(
                                        ApplicationLifecycleManager.mActivity,
                                        DCLocale.getInstance().k389
                                )
                            if(isExitFromScreen)ApplicationLifecycleManager.mActivity.finish()

                        }

                        override fun onError(e: Throwable) {
                        }

                    })

                }
                else{
                    // Without navigation, the save is started with no callback, and the toast and
                    // exit happen at once without waiting for it.
                    DCRealmController.saveFeed(dcFeedAppModel as DCFeedBModel, null)
                    if(isShowToast)
                        ToastD.displayToast(
                                ApplicationLifecycleManager.mActivity,
                                DCLocale.getInstance().k389
                        )
                    if(isExitFromScreen)ApplicationLifecycleManager.mActivity.finish()
                }
            }
        }

    }

    /**
     * The deep link is kept so that a post sent from saveDraftWork carries it as the deepLink
     * extra.
     */
    override fun setDeeplink(deeplink: String) {
        super.setDeeplink(deeplink)
        appDeepLinkData = deeplink
    }

    /**
     * Opens the discard sheet using the list from initData. Any response other than the three
     * handled strings is ignored.
     */
    override fun showPopUp() {
        super.showPopUp()
        val bottomSheet = DCBottomSheetLanguageListFragment()
        bottomSheet.registerCallBack( 5,mDiscardList as Any, object :
                OnGlobalDataListener {
            override fun onResponse(value: Any) {
                when (value) {
                    "continue_editing" -> {
                        sendAnalyticsEditDraftClick()
                        return
                    }
                    "save_as_draft" -> {
                        // Saving sets isToSaveData before the listener's saveDraftClick runs;
                        // discarding clears it before discardEverything runs.
                        sendAnalyticsSaveDraftClick()
                        isToSaveData=true
                        (listner as OnPostingFeedListner).saveDraftClick(true)
                        return
                    }
                    "discard" -> {
                        sendAnalyticsDiscardDraftClick()
                        isToSaveData=false
                        (listner as OnPostingFeedListner).discardEverything()
                        return
                    }
                }
            }
        }
        )
        DCFlowOrganizer.openBottomSheet(bottomSheet)
    }

    companion object
    {
        @JvmStatic
        fun enablePostButton(dcpostingFeedVM: DCPostingFeedVM)
        {
            // This is the only member shown that sets postButtonClickable back to true after
            // saveDraftWork blocks it.
            dcpostingFeedVM.postButtonClickable = true
        }
        @JvmStatic
        fun deleteFeedFromRealm(feedLocalId: Ref.IntRef, realm: Realm?)
        {
            // A null realm throws at once. If no feed has the id, nothing is deleted.
            val feed = DCRealmController.getFeed(
                    realm!!,
                    feedLocalId.element
            )
            // Realm allows deleteFromRealm only inside a write transaction, so this must run
            // within one.
            feed?.deleteFromRealm()
        }
    }
}
