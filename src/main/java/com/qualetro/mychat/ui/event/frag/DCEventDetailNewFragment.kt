/*
 * Shows the detail screen for an event or an event session and sends analytics events for it. A
 * caller sets the id and `type` through initData before the view is created. onCreateView uses
 * `type` to pick the view model and hands it a listener. When the view model reports its data
 * through apiCalled, the listener sets up the bottom buttons, builds the adapter and toolbar, and
 * broadcasts the going status. Entry and exit analytics go out on resume and pause only while the
 * activity's current screen matches `analyticsUIInfo`, and the start time from the entry event is
 * carried into the exit event.
 */
package com.qualetro.mychat.ui.event.frag

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.EditText
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.dcCustomViews.autocomplete.ui.DcCommentBox
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnCommentAdapterListener
import com.qualetro.listener.OnNewEventDetailLisnter
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcEventDetailNewFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCEventNewDetailPVM
import com.qualetro.mychat.ui.event.DCEventActivity
import com.qualetro.mychat.ui.event.adapter.DCEventDetailAdapter
import com.qualetro.mychat.ui.event.listener.OnAdapterDestroy
import com.qualetro.mychat.ui.event.viewmodel.DCEventNewDetailVM
import com.qualetro.mychat.ui.event.viewmodel.DCEventSessionNewDetailVM
import com.qualetro.mychat.ui.event.viewmodel.DCUpcomingEventAdapterVM
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.KeyboardUtils
import com.qualetro.utilres.DCValidation

import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCEventDetailNewFragment : DCFragment() {
    /**
     * Starts as a bare Any, so it is non-null until initData runs; apiCalled casts it to Int for
     * the adapter id, so callers pass an Int.
     */
    var mId: Any? = Any()
    var identifier: String? = ""
    var adapter: DCEventDetailAdapter? = null
    lateinit var viewModel: DCEventNewDetailPVM
    /**
     * The value "intent_session_detail" selects the session view model, the EVENT_SESSION_DETAIL
     * analytics screen with entity type 21, and the session listener cleared in onDestroy; any
     * other value takes the event path.
     */
    var type: String? = ""
    lateinit var binding: DcEventDetailNewFragmentBinding
    lateinit var mContext: Context
    var analytic: DcAnalyticsBModel? = DcAnalyticsBModel()
    /**
     * These three subtype values go to both the view model and the adapter; a non-blank
     * subtypeTarget also makes highLightComment scroll to the last row.
     */
    var subtypeIdentifier: String = ""
    var subtypeTarget: String = ""
    var subtypeUrl: String = ""
    /**
     * Handed back by the adapter's OnAdapterDestroy callback so that onDestroy can hide its
     * suggestion popup.
     */
    var commentBox: DcCommentBox? = null
    /**
     * Set through initAnalyticsUIInfo; its screen name gates the entry and exit events, and it
     * carries startTime from entry to exit.
     */
    var analyticsUIInfo: AnalyticsUIInfo? = null

    companion object {
        private const val TAG = "DCEventDetailNewFragment"
    }

    /**
     * Must run before onCreateView, which reads mId and type to choose and initialise the view
     * model; the subtype values default to empty strings.
     */
    fun initData(mId: Any?, type: String?, subtypeIdentifier: String = "", subtypeTarget: String = "", subtypeUrl: String = "") {
        this.mId = mId
        this.type = type
        this.subtypeTarget = subtypeTarget
        this.subtypeIdentifier = subtypeIdentifier
        this.subtypeUrl = subtypeUrl
    }

    fun removeAllTab() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the LinearLayoutManager that apiCalled creates later.
        mContext = context

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_event_detail_new_fragment, container, false)
        binding.dcvalidation = DCValidation
        // ViewModelProviders.of(this) scopes the view model to this fragment, so either class is
        // reused while the fragment's store lives.
        if (type == "intent_session_detail") {
            viewModel = ViewModelProviders.of(this).get(DCEventSessionNewDetailVM::class.java)
        } else {
            viewModel = ViewModelProviders.of(this).get(DCEventNewDetailVM::class.java)
        }
        // apiCalled is where the adapter is created, so commentsLoaded or updateVMData arriving
        // before it reach a null adapter, and their safe calls skip the update.
        viewModel.initData(mId, object : OnNewEventDetailLisnter {
            override fun bookMarked(bookmarked: Boolean) {
                if (bookmarked)
                    binding.toolBar.eventBookmark.setImageResource(R.drawable.ic_bookmarked_v1_5)
                else binding.toolBar.eventBookmark.setImageResource(R.drawable.ic_save_v1_5)
            }

            override fun apiCalled() {
                binding.layoutBottom.visibility = View.VISIBLE
                // Both buttons show only for NoActivity on an unexpired event; otherwise punch-in
                // alone fills the row with weight 2.0 and punch-out is removed from layout.
                if (viewModel.userStatusCode == DCEventNewDetailVM.DCEnumUserStatus.NoActivity.value && !viewModel.isExpired) {
                    binding.punchInBtn.visibility = View.VISIBLE
                    binding.punchOutBtn.visibility = View.VISIBLE
                } else {
                    val params = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            2.0f
                    )
                    binding.punchInBtn.layoutParams = params
                    binding.punchInBtn.visibility = View.VISIBLE
                    binding.punchInBtn.updateButtonType(true)
                    binding.punchOutBtn.visibility = View.GONE
                }
                // The adapter works directly on the view model's mDataList; its own analytics
                // screen name is fixed to EVENT_DETAIL for both types.
                adapter = DCEventDetailAdapter(viewModel.mDataList as MutableList<Any>?, type, viewModel, Any(),subtypeIdentifier,subtypeTarget,subtypeUrl,viewModel.isToShowCommentSection, object : OnAdapterDestroy{
                    override fun dismissSuggestionPopUp(commentBox: DcCommentBox) {
                        this@DCEventDetailNewFragment.commentBox = commentBox
                    }
                }, analyticsUIInfo = AnalyticsUIInfo(
                        analyticsScreenName = "EVENT_DETAIL",
                        )
                )
                adapter?.id= mId as Int

                binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
                binding.recyclerView.adapter = adapter
                binding.toolBar.setViewModel(viewModel)
                // Both icons are hidden, but the bookmark image is still set below so it matches
                // isBookmarked if it is shown later.
                binding.toolBar.eventQuestionMark.visibility = View.GONE
                binding.toolBar.eventBookmark.visibility = View.GONE
                if (viewModel.isBookmarked)
                    binding.toolBar.eventBookmark.setImageResource(R.drawable.ic_bookmarked_v1_5)
                else binding.toolBar.eventBookmark.setImageResource(R.drawable.ic_save_v1_5)
                // Sent after the data has loaded so receivers get the current dcUserStatus.
                sendEventBroadcast()
            }

            override fun commentsLoaded() {
                // Passes the last index of mDataList; a null list passes null.
                adapter?.addToList(viewModel.mDataList?.size?.minus(1))
                highLightComment()
            }

            override fun updateVMData() {
                if (viewModel.enumVar == DCUpcomingEventAdapterVM.DCEnumUserStatus.Registered.value) {
                    binding.punchOutBtn.visibility = View.GONE
                    val params = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            2.0f
                    )
                    binding.punchInBtn.layoutParams = params
                    binding.punchInBtn.visibility = View.VISIBLE
                    binding.punchInBtn.updateButtonType(true)
                    // The first row is refreshed 100 ms later on the main looper, after the button
                    // change has been posted.
                    Handler(Looper.getMainLooper()).postDelayed({
                        adapter?.notifyDataChanged(0)
                    }, 100)
                }

            }

            override fun notifyData() {
            }

        }, subtypeIdentifier,subtypeTarget,subtypeUrl)
        // Reads the stored screen width; with 1080 the params below get width 1080 and height
        // (1080 * .55).toInt() = 594.
        val width = DCSharedPrefUtils.Companion.getInstance().getFromPreferencesIntval("screen_width")
        val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.height = (width * .55).toInt()
        params.width = width

        binding.viewModel = viewModel
        binding.toolBar.setViewModel(viewModel)
        // The fragment is the lifecycle owner, and each state is passed to the root layout, which
        // is cast to DcStateManagerConstraintLayout.
        viewModel.getState().observe(this, Observer<DCEnumAnnotation?> { value ->
            (binding.parentLayout as DcStateManagerConstraintLayout).setViewState(value?.state, viewModel, false)
        })
        return binding.root
    }

    fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo? = null) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    /**
     * Local broadcast carrying the event id and dcUserStatus serialised to JSON with Gson.
     */
    internal fun sendEventBroadcast() {
        val intent = Intent("action_event_going")
        intent.putExtra("event_id", viewModel.mId)
        intent.putExtra("event_going_status", Gson().toJson(viewModel.dcUserStatus))

        LocalBroadcastManager.getInstance(DocApplication.getContext()).sendBroadcast(intent)
    }

    internal fun highLightComment() {
        if (subtypeTarget.isNotBlank()) {
            val linearLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            // Scrolls to the last row, e.g. size 5 gives position 4; mDataList must be non-null
            // here because of the !!.
            linearLayoutManager.scrollToPosition(viewModel.mDataList?.size!! - 1)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the comment popup, then clears the global discussion listener that matches this
        // fragment's type.
        commentBox?.hideSuggestionPopup()
        if (type == "intent_session_detail")
            DCGlobalDataHolder.sessionDetailDiscussionListener = null
        else DCGlobalDataHolder.eventDetailDiscussionListener = null

    }

    // Hides the keyboard on touches outside the comment input views, walking the whole view tree.
    private fun keyboardCloseOutsideEditText(view: View) {
        // The touch listener returns false, so the touch still reaches the view's normal handling;
        // the keyboard is hidden unless the view is one of the comment-area ids.
        if (view !is EditText) {
            view.setOnTouchListener { _, _ ->
                if (view.id != R.id.nestedScrollView && view.id != R.id.linearEnterComment && view.id != R.id.imageMyProfile && view.id != R.id.messageEditText && view.id != R.id.btnImageSend && view.id != R.id.dcComment) {
                    KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
                }
                false
            }
        }

        if (view is ViewGroup) {
            if (view.id != R.id.imageMyProfile || view.id != R.id.btnImageSend || view.id != R.id.imageMyProfile || view.id != R.id.messageEditText || view.id != R.id.btnImageSend || view.id != R.id.dcComment) {
                // Recurses into every child so the whole subtree gets the listener.
                for (index in 0 until view.childCount) {
                    val innerView = view.getChildAt(index)
                    keyboardCloseOutsideEditText(innerView)
                }
            }
        }
    }

    /**
     * Sums the target's offsets up to the scroll view, then smooth-scrolls vertically to that y.
     */
    private fun scrollToView(scrollViewParent: NestedScrollView, view: View) {
        // Get deep child offset.
        val o = Point()
        getDeepChildOffset(scrollViewParent, view.parent, view, o)
        // Scroll to child.
        scrollViewParent.smoothScrollTo(0, o.y)
    }

    /**
     * Adds the child's left and top, which are relative to its parent, and walks up until the
     * parent is mainParent; e.g. top 40 in a group at top 100 gives y 140. Each ancestor up to
     * mainParent must be a ViewGroup because of the cast.
     */
    private fun getDeepChildOffset(mainParent: ViewGroup, parent: ViewParent, child: View, accumulatedOffset: Point) {
        val parentGroup = parent as ViewGroup
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top
        if (parentGroup == mainParent) {
            return
        }
        getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
    }

    override fun handleAnalytics() {
        super.handleAnalytics()
        (activity as? DCEventActivity)?.analyticsCurrentScreen = analyticsUIInfo?.analyticsScreenName
        sendAnalyticsEntryEvent()
    }

    override fun onResume() {
        super.onResume()
        // Entry is logged on each resume, paired with the exit logged in onPause.
        sendAnalyticsEntryEvent()
    }

    override fun onPause() {
        super.onPause()
        sendAnalyticsExitEvent()
    }

    private fun sendAnalyticsExitEvent() {
        // endTime is cleared before the exit event is built.
        analyticsUIInfo = analyticsUIInfo?.copy(endTime = null)
        // If the activity is not a DCEventActivity the left side is null, so the event goes out
        // only when analyticsUIInfo or its screen name is also null.
        if ((activity as? DCEventActivity)?.analyticsCurrentScreen == analyticsUIInfo?.analyticsScreenName) {
            val deBug = EventPurple.Builder().eventName("DETAIL_EXIT")
                    .screenName(getAnalyticInfoForCurrentScreenType().analyticsScreenName ?: "")
                    .entityType(getAnalyticInfoForCurrentScreenType().entityType ?: 0)
                    .entityCode(viewModel.mId.toString())
                    .startTime(analyticsUIInfo?.startTime ?: "")
            AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                            .sendToServer(true)
                            .setPropertiesPurple(deBug)
                            .debug(AnalyticsDebug(DCEventDetailNewFragment::class.java.name))
                            .build(), context)
        }
    }

    private fun sendAnalyticsEntryEvent() {
        if ((activity as? DCEventActivity)?.analyticsCurrentScreen == analyticsUIInfo?.analyticsScreenName) {
            val deBug = EventPurple.Builder().eventName("DETAIL_ENTRY")
                    .screenName(getAnalyticInfoForCurrentScreenType().analyticsScreenName ?: "")
                    .sourceScreenName(analyticsUIInfo?.sourceScreenName ?: "")
                    .entityType(getAnalyticInfoForCurrentScreenType().entityType ?: 0)
                    .entityCode(viewModel.mId.toString())

            // logEvent returns an object whose startTime is saved; a null result leaves startTime
            // null.
            val purple = AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                            .sendToServer(true)
                            .setPropertiesPurple(deBug)
                            .debug(AnalyticsDebug(DCEventDetailNewFragment::class.java.name))
                            .build(), context)
            analyticsUIInfo = analyticsUIInfo?.copy(startTime = purple?.startTime)
        }
    }

    /**
     * Session details use entity type 21 and event details use 7, both coded with the view model's
     * id.
     */
    private fun getAnalyticInfoForCurrentScreenType(): AnalyticsUIInfo {
        return when {
            type == "intent_session_detail" -> {
                AnalyticsUIInfo("EVENT_SESSION_DETAIL", entityType = 21, entityCode = viewModel.mId.toString())
            }
            else -> {
                AnalyticsUIInfo("EVENT_DETAIL", entityType = 7, entityCode = viewModel.mId.toString())
            }
        }
    }

    /**
     * Each callback is empty, so events sent to this listener change nothing in the fragment.
     */
    var adapterListener : OnCommentAdapterListener = object : OnCommentAdapterListener {
        override fun onRemoved(position: Int?) {

        }

        override fun startPaginationForNextOffset() {

        }

        override fun replyClicked(obj: Any?) {

        }

        override fun upVoteClicked(obj: Any?, actionType: Int?) {
        }

        override fun onAutoCommentClick(sourceType: String?, commentType: Int) {

        }

        override fun profilePicUpdated(path: String?) {

        }

        override fun registerForSublistPagination(obj: Any?) {

        }

    }

}
