/*
 * Shows a comment or reply thread for one parent item and lets the user post to it. initInstance
 * stores the screen identifier, payload and subtype values, and derives the parent's product type
 * and id from them. onViewCreated uses those fields to choose a list view model, hand it the
 * listener, bind the comment box and build the RecyclerView adapter. The view model reports
 * results back through the OnDetailListListener object, which changes the adapter or a registered
 * sublist adapter. onResume and onPause log entry and exit analytics events, and the exit event
 * reuses the start time returned by the entry event.
 */
package com.qualetro.mychat.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.adapter.DCCommentAdapter
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.dcCustomViews.autocomplete.listeners.DcCommentListener
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.listener.OnCommentAdapterListener
import com.qualetro.listener.OnDetailListListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentDetailListBinding
import com.qualetro.mychat.parentviewmodel.DCDetailListPVM
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.event.model.DCEventBModel
import com.qualetro.mychat.ui.event.model.DCSessionBModel
import com.qualetro.mychat.ui.game.models.NcpProduct
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.viewmodel.DCCommentDetailListVM
import com.qualetro.mychat.viewmodel.DCReplyDetailListVM
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import java.util.Calendar
import src.dcapputils.listener.OnSoftKeyboardListener
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalCallBack
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * The screenIdentifier string set in initInstance selects which view model, adapter item type,
 * keyboard behaviour, analytics screen and adapter changes the fragment uses.
 */
public class DCFragmentDetailList: DCFragment() {
    public var screenIdentifier: String? = ""
    public var data: Any? = Any()
    /**
     * A non-zero value makes onViewCreated load the list by this id instead of by the data
     * payload.
     */
    var screenId: Int? = 0
    private var binding: DcFragmentDetailListBinding?=null
    private var viewModel: DCDetailListPVM? = null
    private var adapter:DCCommentAdapter?=null
    /**
     * Set only through adapterListener.registerForSublistPagination, and used as the target when
     * replies are inserted or updated on reply screens.
     */
    var subListAdapter:Any? = null

    var isKeyboardByDefaultOpen = false
    var TAG = "DCFragmentDetailList"
    /**
     * Id of the commented parent, derived in initInstance, sent to the comment box and used in
     * analytics entity codes.
     */
    private var productTypeID: Int = 0
    private var productType: Int = 0
    /**
     * Set to 2 in onViewCreated for reply screens; onAutoCommentClick reads it to decide between
     * filling the input and sending at once.
     */
    private var commentTypeReply: Int = 0
    /**
     * Replaced with copies in analyticsEntry and analyticsExit, so the start time and source
     * screen carried here change over the fragment's life.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    var mSubtypeIdentifier = ""
    var mSubtypeTarget = ""
    var mSubtypeUrl = ""

    fun analyticsInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        analyticsInfo = analyticsUIInfo
    }

    /**
     * Must run before onViewCreated, which reads every field set here. If it is never called,
     * screenIdentifier stays "" and onViewCreated falls through to the default comment view model.
     */
    fun initInstance(screenIdentifier: String?, data:Any? = null, screenId:Any? = null,subtypeIdentifier:String="",subtypeTarget:String="",subtypeUrl:String="") {
        this.screenIdentifier = screenIdentifier
        this.data = data
        this.mSubtypeIdentifier = subtypeIdentifier
        this.mSubtypeTarget = subtypeTarget
        this.mSubtypeUrl = subtypeUrl
        // screenId is typed Any?, so a non-Int value is ignored and the earlier screenId is kept.
        if (screenId is Int) {
            this.screenId = screenId
        }

        // Each identifier expects its own payload class; a payload of another type makes the safe
        // casts give 0. For example, "intent_comment_list_event" with a DCEventBModel whose
        // eventId is 42 gives EVENT.numVal and 42.
        when (screenIdentifier.toString()) {
            "intent_comment_list_feed" -> {
                productType = DQProductType.FEED.numVal
                productTypeID = (data as? DCFeedBModel)?.feedId ?: 0
            }
            "intent_comment_list_doctalk" -> {
                productType = (data as? DcDocTalkBModel)?.productType ?: 0
                productTypeID = (data as? DcDocTalkBModel)?.id ?: 0
            }
            "intent_comment_list_event" -> {
                productType = DQProductType.EVENT.numVal
                productTypeID = (data as? DCEventBModel)?.eventId ?: 0
            }
            "intent_comment_ncp_product" -> {
                productType = (data as? NcpProduct)?.product_type ?: 0
                productTypeID = (data as? NcpProduct)?.product_type_id ?: 0
            }
            "intent_comment_list_event_session" -> {
                productType = DQProductType.EVENT_PROGRAM.numVal
                productTypeID = (data as? DCSessionBModel)?.programId ?: 0
            }
            "intent_comment_list_clinical_resource" -> {
                productType = DQProductType.ARTICLE.numVal
                productTypeID = (data as? DCClinicalResourcesBModel)?.id ?: 0
            }
            else -> {
                // Any other identifier, including the reply screens, takes the parent type and id
                // from a comment payload and leaves both at their old values otherwise.
                if (data is DCCommentBModel) {
                    productType = (data as? DCCommentBModel)?.parentProductType ?: 0
                    productTypeID = (data as? DCCommentBModel)?.parentProductId ?: 0
                }
            }
        }
    }

    /**
     * Callback object passed to the view model's initData; every adapter call uses a safe call, so
     * it does nothing while no adapter is attached.
     */
    var listener = object: OnDetailListListener {
        override fun itemAdded(data: Any?) {
            when (screenIdentifier) {
                "intent_comment_list_feed", "intent_comment_list_doctalk", "intent_comment_list_event", "intent_comment_ncp_product", "intent_comment_list_event_session", "intent_comment_list_clinical_resource" ->{
                    // Top-level lists put a newly posted comment first and scroll up so the user
                    // sees it.
                    adapter?.addItemAt(0,data)
                    binding?.recyclerView?.smoothScrollToPosition(0)
                }
                "intent_comment_reply_list_feed","intent_comment_reply_list_clinical_resource" -> {
                    // Reply screens insert the new reply at index 0 of the sublist adapter
                    // registered by the comment adapter.
                    adapter?.insertItemSubList(subListAdapter as? DCCommentAdapter, data,0)
                }
            }
            // Runs for every screen identifier, so the input is cleared and the keyboard hidden
            // even when no branch above matched.
            binding?.dcComment?.clearCommentBox()
            hideSoftKeyboard(ApplicationLifecycleManager.mActivity)
        }

        override fun listFetched(items: MutableList<Any>?) {
            // The receiver registered here on reply screens is released in onDetach through
            // detachReceiver.
            if(screenIdentifier == "intent_comment_reply_list_feed" || screenIdentifier == "intent_comment_reply_list_clinical_resource"){
                adapter?.registerReceiver(register = true)
            }
            adapter?.updateList(items)
            binding?.dcComment?.clearCommentBox()
        }

        override fun listItemsInserted( position: Int?,items: List<Any>?) {
            when(screenIdentifier){
                "intent_comment_list_feed", "intent_comment_list_doctalk", "intent_comment_list_event", "intent_comment_ncp_product", "intent_comment_list_event_session", "intent_comment_list_clinical_resource" -> {
                    // Top-level inserts are posted to the activity's UI thread; if the fragment
                    // has no activity, the insert is skipped.
                    activity?.runOnUiThread { insertItemsIntoAdapter(this@DCFragmentDetailList, position, items) }
                }
                "intent_comment_reply_list_clinical_resource", "intent_comment_reply_list_feed" -> {
                    // Reply screens insert the page into the sublist adapter at the given position
                    // instead of the main list.
                    adapter?.insertItemsOnSubList(subListAdapter as DCCommentAdapter, items as MutableList<Any>,position)
                }
            }
        }

        override fun adapterNotifyItemInserted(position: Int?) {
            adapter?.adapterNotifyItemInserted(position)
        }
        override fun enableDisableSendButton(enable: Boolean?) {
        }

        override fun commentUpdated( position: Int?,data: Any?) {
            adapter?.updateItem(position,data)
        }

        // Updates a reply inside the registered sublist adapter; if none is registered, the
        // adapter receives null.
        override fun commentReplyUpdated( position: Int?,data: Any?) {
            adapter?.updateItemSubList(subListAdapter as? DCCommentAdapter,data,position)
        }

        override fun replyClicked(isApiCallCompleted: Boolean?, status: Boolean?) {
        }

        override fun likedOrUpvoted(isApiCallCompleted: Boolean?, status: Boolean?) {
        }

        override fun onViewMoreClick(crtIndex: Any?, title: Any?) {
        }

    }

    /**
     * Callbacks from DCCommentAdapter back to the fragment; the empty overrides have no effect
     * here.
     */
    var adapterListener = object: OnCommentAdapterListener {
        override fun profilePicUpdated( pic: String?) {
        }

        override fun upVoteClicked( data: Any?,isLiked: Int?) {
        }

        // Opens the reply screen for the parent of a tapped comment, but only on comment-list view
        // models whose loaded items are all comments.
        override fun replyClicked( data: Any?) {
            if(viewModel is DCCommentDetailListVM) {
                val list =(viewModel as DCCommentDetailListVM).listData
                // A null list gives null, which fails the == true check; an empty list passes, but
                // then firstOrNull finds nothing and nothing opens.
                val isOnlyComment = list?.all { it is DCCommentBModel } == true
                if (data is DCCommentBModel && isOnlyComment) {
                    val parentId = (data as DCCommentBModel).parentProductId
                    // Finds the loaded comment whose commentId equals the tapped item's
                    // parentProductId; with no match, no navigation happens.
                    val model = list?.firstOrNull { it is DCCommentBModel && it.commentId == parentId }
                    (model as? DCCommentBModel)?.let { cmt ->
                        val dreMeta = analyticsInfo?.analyticsDreMeta
                        val config = DeeplinkConfig(analyticsDreMeta = dreMeta)
                        // A clone of the parent comment is passed, along with the current
                        // analytics dre meta in the deeplink config.
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,"intent_comment_reply_list_feed",cmt.clone(),config = config)
                    }
                }
            }
        }

        // A second trigger for the next page, besides the scroll listener added in onViewCreated.
        override fun startPaginationForNextOffset() {
            viewModel?.getNextOffsetData()
        }

        override fun onRemoved(position: Int?) {
        }

        override fun registerForSublistPagination(sublistAdapter: Any?) {
            subListAdapter = sublistAdapter
        }

        // In reply mode a suggestion only fills the input for the user to edit; elsewhere it is
        // sent as a comment at once.
        override fun onAutoCommentClick(text: String?, id: Int) {
            if(commentTypeReply == 2) {
                binding?.dcComment?.findViewById<EditText>(R.id.messageEditText)?.setText(text.toString())
                if (id != 0)
                    autoCommentAnalytics(id, com.quarero.resourcelib.R.string.analytic_screen_comment_reply)
            } else {
                viewModel?.commentText = text
                viewModel?.send()
                // An id of 0 sends the comment but skips the suggestion-click analytics event.
                if (id != 0)
                    autoCommentAnalytics(id, com.quarero.resourcelib.R.string.analytic_screen_comment_list)
            }
        }
    }

    /**
     * Function to initialise the appropriate viewmodel based on the type of data to be populated in the comments list
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 1 for comment lists, 2 for reply lists; passed to the adapter and read by the keyboard
        // callbacks below.
        var itemViewType = 1

        // binding already exists here because onCreateView inflated it. The listener reads
        // viewModel only when the user scrolls, after the assignment below.
        binding?.recyclerView?.addOnScrollListener(object:RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.getChildCount()
                val totalItemCount = layoutManager.getItemCount()

                // Asks for the next page when the last visible row is within two of the end. For
                // example, first visible 5, 8 visible and 15 total gives 13 >= 13, so it loads.
                if(layoutManager.findFirstVisibleItemPosition() + visibleItemCount >= totalItemCount-2) {
                    viewModel?.getNextOffsetData()
                }
            }
        })

        // Doctalk lists fall to the else branch and so also get DCCommentDetailListVM.
        when (screenIdentifier) {
            "intent_comment_list_feed", "intent_comment_list_event", "intent_comment_ncp_product", "intent_comment_list_event_session", "intent_comment_list_clinical_resource" -> {
                viewModel = ViewModelProviders.of(this).get(DCCommentDetailListVM::class.java)
            }
            "intent_comment_reply_list_clinical_resource", "intent_comment_reply_list_feed" -> {
                viewModel = ViewModelProviders.of(this).get(DCReplyDetailListVM::class.java)
                itemViewType = 2
                commentTypeReply = 2
            }
            else -> {
                viewModel = ViewModelProviders.of(this).get(DCCommentDetailListVM::class.java)
            }
        }
        viewModel?.subtypeIdentifier = mSubtypeIdentifier
        viewModel?.subtypeTarget = mSubtypeTarget
        viewModel?.subtypeUrl = mSubtypeUrl
        // The subtype values must be on the view model before initData runs, so they are set just
        // above.
        if (screenId != null && screenId != 0) {
            viewModel?.initData(screenId, listener,screenIdentifier)
        }else {
            viewModel?.initData(data, listener,screenIdentifier)
        }
        viewModel?.analyticsUIInfo = analyticsInfo
        binding?.viewModel = viewModel
        binding?.toolBar?.viewModel=viewModel
        // Each state the view model emits is forwarded to layoutStateManager through
        // updateViewState, tied to the view lifecycle.
        viewModel?.getState()?.observe(viewLifecycleOwner) { state -> updateViewState(this, state) }
        // The send button copies the typed text into the view model and calls send; the result
        // comes back through listener.itemAdded.
        binding?.dcComment?.initData(productType, productTypeID,
            object : DcCommentListener {
                override fun editTextListener(commentText: String) {
                }
                override fun sendBtnClick(editTextText: Any) {
                    viewModel?.commentText = editTextText.toString()
                    viewModel?.send()
                }
            },"top", viewModel?.textInputHint!!,"mormalMode","", false, getScreenType(), analyticsInfo?.analyticsScreenName?: "", analyticsInfo?.analyticsDreMeta,true)
        // A single global slot; onDetach sets it back to null so it no longer points at this
        // fragment.
        DCGlobalCallBack.softKeyboardListener = (object:OnSoftKeyboardListener{
            override fun enable(status: Boolean?) {
                if(itemViewType ==2)
                    binding?.dcComment?.showKeyboard()
            }
        })

        // Reply screens always open the keyboard. Other screens open it only when the global
        // default flag is set, and otherwise hide it after a 100 ms delay.
        if(itemViewType ==2){
            binding?.dcComment?.showKeyboard()
        }else{
            if (DCGlobalDataHolder.isToShowKeyboardDefault) {
                binding?.dcComment?.showKeyboard()
            } else {
                Handler().postDelayed({ hideSoftKeyboardOnCreate(this) }, 100)
            }
        }
        // The adapter starts empty and gets its rows through listFetched and the insert callbacks.
        var arrayList = ArrayList<Any>()
        adapter = DCCommentAdapter(arrayList, itemViewType, false, viewModel, false,adapterListener,mSubtypeIdentifier,mSubtypeTarget,mSubtypeUrl,getScreenType(),productType,analyticsInfo)
        var linearLayoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.layoutManager = linearLayoutManager
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.animation = null
        binding?.recyclerView?.isNestedScrollingEnabled = false
    }

    /**
     * Returns a string resource id used as the analytics screen. The reply-list identifiers and
     * "2" map to the reply screen, and every other value, including null or an unknown identifier,
     * maps to the comment list.
     */
    private fun getScreenType():Int{
        var screenType = com.quarero.resourcelib.R.string.analytic_screen_comment_list
        when(screenIdentifier){
            "intent_comment_list_feed"->{
                screenType = com.quarero.resourcelib.R.string.analytic_screen_comment_list
            }
            "intent_comment_list_doctalk"->{
                screenType = com.quarero.resourcelib.R.string.analytic_screen_comment_list
            }
            "intent_comment_list_event"->{
                screenType = com.quarero.resourcelib.R.string.analytic_screen_comment_list
            }
            "intent_comment_ncp_product"->{
                screenType = com.quarero.resourcelib.R.string.analytic_screen_comment_list
            }
            "1"->{
                screenType = com.quarero.resourcelib.R.string.analytic_screen_comment_list
            }
            "2"->{
                screenType = com.quarero.resourcelib.R.string.analytic_screen_comment_reply
            }
            "intent_comment_list_event_session"->{
                screenType = com.quarero.resourcelib.R.string.analytic_screen_comment_list
            }
            "intent_comment_list_clinical_resource"->{
                screenType = com.quarero.resourcelib.R.string.analytic_screen_comment_list
            }
            "intent_comment_reply_list_clinical_resource"->{
                screenType = com.quarero.resourcelib.R.string.analytic_screen_comment_reply
            } "intent_comment_reply_list_feed"->{
                screenType = com.quarero.resourcelib.R.string.analytic_screen_comment_reply
            }
        }
        return screenType
    }

    /**
     * These helpers take the fragment explicitly and reach its private binding, viewModel and
     * adapter.
     */
    companion object {

        fun hideSoftKeyboardOnCreate(fragment:DCFragmentDetailList){
            fragment.hideSoftKeyboard(ApplicationLifecycleManager.mActivity)
        }

        fun updateViewState(fragment:DCFragmentDetailList,enum: DCEnumAnnotation?){
            // Uses !isKeyboardByDefaultOpen as the last argument. The viewModel is asserted
            // non-null, which holds once onViewCreated has assigned it.
            fragment.binding?.layoutStateManager?.setViewState(enum?.state,fragment.viewModel!!,null,false,!fragment.isKeyboardByDefaultOpen)
        }

        fun insertItemsIntoAdapter(fragment:DCFragmentDetailList,position: Int?,items:List<Any>?){
            // Inserts a page of loaded items at the given position in the main adapter.
            fragment.adapter?.addItemsAt(position,items as MutableList<Any>)
        }
    }

    /**
     * Logs a click on an auto suggestion as a COMMENT-type event with the suggestion id and the
     * current time, handed to DCAnalysticsEvent for background work.
     */
    private fun autoCommentAnalytics(id: Int, screen: Int) {
        val builder: DcAnalyticsBModel = DcAnalyticsBModel()
        builder.screenName = screen
        builder.eventName = com.quarero.resourcelib.R.string.analytic_event_auto_suggestion_click
        builder.productType = DQProductType.COMMENT.numVal
        builder.productTypeId = id
        builder.startTime = Calendar.getInstance().timeInMillis
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, builder)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // The binding is created here, before onViewCreated, which relies on it for every view
        // setup step.
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_fragment_detail_list, container, false)
        return binding?.root
    }

    /**
     * Releases the view model and resets the shared globals this fragment set, so later screens do
     * not see a stale listener or selected comment id.
     */
    override fun onDetach() {
        super.onDetach()
        viewModel?.destroy()
        DCGlobalCallBack.softKeyboardListener = null
        DCGlobalDataHolder.currentSelectedCommentId = 0
        // Only reply screens registered a receiver in listFetched, so only they detach it.
        when (screenIdentifier) {
            "intent_comment_reply_list_clinical_resource", "intent_comment_reply_list_feed" -> {
                adapter?.detachReceiver(0)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        analyticsExit()
    }

    override fun onResume() {
        super.onResume()
        analyticsEntry()
    }

    /**
     * Runs on every onResume, so returning to the screen logs a new entry.
     */
    private fun analyticsEntry() {
        var entityType: Int = productType
        var entityCode: Int = productTypeID

        // The reply-feed screen reports entity type 2 with the parent comment's id, not the
        // product pair from initInstance; a non-comment payload gives 0.
        if (screenIdentifier.toString() == "intent_comment_reply_list_feed") {
            entityType = 2
            entityCode = (this.data as? DCCommentBModel)?.commentId ?: 0
        }
        var builder = UtilityDispatcher.buildEvent("ENTRY")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(entityType)
            .entityCode(entityCode.toString())
            .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")
            .dreMeta(analyticsInfo?.analyticsDreMeta)

        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(builder).debug(
            AnalyticsDebug(DCFragmentDetailList::class.java.name)
        ).build()
        // The start time returned by the logged event is stored so that analyticsExit can send it.
        val response = AnalyticsManagerPurple.logEvent(eventConfig, context)
        // If analyticsInfo is null, copy is skipped and the start time is lost.
        analyticsInfo = analyticsInfo?.copy(startTime = response?.startTime)
    }

    /**
     * Runs on every onPause and pairs with the preceding analyticsEntry.
     */
    private fun analyticsExit() {
        var entityType: Int = productType
        var entityCode: Int = productTypeID

        if (screenIdentifier.toString() == "intent_comment_reply_list_feed") {
            entityType = 2
            entityCode = (this.data as? DCCommentBModel)?.commentId ?: 0
        }

        // Clears the source screen before building the exit event, so a later entry event in this
        // fragment sends "" for it.
        analyticsInfo = analyticsInfo?.copy(sourceScreenName = null)
        var builder = UtilityDispatcher.buildEvent("EXIT")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(entityType)
            .entityCode(entityCode.toString())
            .startTime(analyticsInfo?.startTime ?: "")
            .dreMeta(analyticsInfo?.analyticsDreMeta)
        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(builder).debug(
            AnalyticsDebug(DCFragmentDetailList::class.java.name)
        ).build()
        // The exit event sends the start time stored by analyticsEntry, or "" if none was stored.
        AnalyticsManagerPurple.logEvent(eventConfig, context)
    }

}
