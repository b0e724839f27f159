/*
 * Shows the detail screen for an event or, when type is "intent_session_detail", for a session,
 * using a data-bound layout and a view model chosen by that type. Callers set the id and type
 * through initData before the view is created, because onCreateView reads type to pick
 * DCEventSessionDetailVM or DCEventDetailVM and hands mId to that view model. The view model
 * answers through an OnEventDetailLisnter whose methods fill the days, speaker, comment,
 * suggestion and related adapters, build the tabs and update the punch, going and attendance
 * controls. Entry and exit analytics are paired through entryEventTriggered and the start time
 * kept in analyticsUIInfo.
 */
package com.qualetro.mychat.ui.event.frag

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.quarero.resourcelib.R
import com.qualetro.adapter.DCCommentAdapter
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.dcCustomViews.autocomplete.listeners.DcCommentListener
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnCommentAdapterListener
import com.qualetro.listener.OnEventDetailLisnter
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.databinding.DcEventDetailFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCEventDetailPVM
import com.qualetro.mychat.ui.dialog.adapter.DCDialogAdapter
import com.qualetro.mychat.ui.docktalk.adapter.DcDocSubModuleAdapter
import com.qualetro.mychat.ui.event.DCEventActivity
import com.qualetro.mychat.ui.event.viewmodel.DCEventDetailVM
import com.qualetro.mychat.ui.event.viewmodel.DCEventSessionDetailVM
import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter
import com.qualetro.mychat.ui.grandround.listener.OnGrandRoundAdapterListener
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.KeyboardUtils
import com.qualetro.utilres.DCValidation
import java.util.ArrayList
import java.util.Calendar
import org.bluecabin.textoo.Textoo
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCSharedPrefUtils

class DCEventDetailFragment : DCFragment() {

    var analytic: DcAnalyticsBModel? = DcAnalyticsBModel()
    /**
     * Screen info given through initAnalyticsUIInfo; sendAnalyticsEntryEvent replaces it with a
     * copy holding the logged start time, which the exit event reads back.
     */
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    /**
     * Set to true after an entry event is logged and back to false after an exit event;
     * triggerExitEvent only sends an exit while it is true.
     */
    private var entryEventTriggered = false

    /**
     * Lists viewModel.mDaysList; created in onCreateView and refilled when apiCalled runs.
     */
    lateinit var daysAdapter: DCDialogAdapter

    /**
     * Id of the event or session, passed to the view model and sent as the analytics entity code;
     * the comment box is only set up when this is an Int.
     */
    var mId: Any? = Any()
    /**
     * Equal to "intent_session_detail" in session mode, anything else means event mode; read by
     * getScreenName, getProductType, getAnalyticInfoForCurrentScreenType and the tab handler.
     */
    var type: String? = ""
    /**
     * These three values point at a comment to highlight; they go to the view model and the
     * comment adapter, and a non-blank subtypeTarget makes highLightComment scroll.
     */
    var subtypeIdentifier: String = ""
    var subtypeTarget: String = ""
    var subtypeUrl: String = ""

    /**
     * Shows viewModel.mRelatedArray; a click on an item is passed to viewModel.openNudgeScreen.
     */
    lateinit var relatedItemAdapter: DCDialogAdapter

    /**
     * Set in onAttach, so it can only be read after the fragment is attached.
     */
    lateinit var mContext: Context
    lateinit var binding: DcEventDetailFragmentBinding
    lateinit var commentAdapter: DCCommentAdapter
    /**
     * Holds a DCEventSessionDetailVM or a DCEventDetailVM, both used here through the shared
     * parent type DCEventDetailPVM.
     */
    lateinit var viewModel: DCEventDetailPVM


    /**
     * Shows viewModel.mSuggestionArray; its section is hidden when that list is null or empty.
     */
    lateinit var suggestionAdapter: DCGrandRoundAdapter
    /**
     * Logs a click on an auto suggested comment with the comment product type, the suggestion id
     * and the current time; type must be non-null here because of the !!.
     */
    private fun autoCommentAnalytics(autoCommentId: Int) {
        val analysticBModel = DcAnalyticsBModel()
        analysticBModel.screenName = getScreenName(type!!)
        analysticBModel.eventName = R.string.analytic_event_auto_suggestion_click
        analysticBModel.productType = DQProductType.COMMENT.numVal
        analysticBModel.productTypeId = autoCommentId
        analysticBModel.startTime = Calendar.getInstance().timeInMillis
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analysticBModel);
    }

    /**
     * Only onAutoCommentClick does work: the chosen text is copied into the view model before
     * addComment runs, since addComment reads commentText, and the click is logged in between. The
     * other callbacks do nothing.
     */
    var adapterListener: OnCommentAdapterListener = object : OnCommentAdapterListener {
        override fun onAutoCommentClick(text: String?, autoCommentId: Int) {
            viewModel.commentText = text
            autoCommentAnalytics(autoCommentId)
            viewModel.addComment()
        }

        override fun registerForSublistPagination(obj: Any?) {
        }

        override fun onRemoved(size: Int?) {
        }

        override fun startPaginationForNextOffset() {
        }

        override fun upVoteClicked(item: Any?, pos: Int?) {
        }

        override fun replyClicked(item: Any?) {
        }

        override fun profilePicUpdated(base64Image: String?) {
        }
    }

    // Hides the keyboard when the user touches anywhere outside the comment input views.
    @SuppressLint("ClickableViewAccessibility")
    private fun keyboardCloseOutsideEditText(view: View) {
        // EditText views get no listener, so touching an input field never hides the keyboard.
        if (view !is EditText) {
            view.setOnTouchListener(View.OnTouchListener { v, event ->
                if (view.id != com.qualetro.mychat.R.id.nestedScrollView && view.id != com.qualetro.mychat.R.id.linearEnterComment && view.id != com.qualetro.mychat.R.id.imageMyProfile && view.id != com.qualetro.mychat.R.id.messageEditText && view.id != com.qualetro.mychat.R.id.btnImageSend && view.id != com.qualetro.mychat.R.id.dcComment) {
                    KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
                }
                // Returning false leaves the touch unconsumed, so the view's own clicks and
                // scrolling still work.
                false
            })
        }
        if (view is ViewGroup) {
            if (view.id == com.qualetro.mychat.R.id.imageMyProfile && view.id == com.qualetro.mychat.R.id.btnImageSend) {
                if (view.id == com.qualetro.mychat.R.id.imageMyProfile && view.id == com.qualetro.mychat.R.id.messageEditText && view.id == com.qualetro.mychat.R.id.btnImageSend && view.id == com.qualetro.mychat.R.id.dcComment) {
                    return
                }
            }
            // Recurses into each child so the listener reaches views nested at any depth under the
            // starting view.
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                keyboardCloseOutsideEditText(innerView)
            }
        }
    }

    /**
     * Scrolls so the top edge of view lands at the top of the scroll view, using the offset summed
     * through its ancestors; the x part is not used.
     */
    private fun scrollToView(
        scrollViewParent: NestedScrollView,
        view: View
    ) {
        val offset = Point()
        getDeepChildOffset(scrollViewParent, view.parent, view, offset)
        scrollViewParent.smoothScrollTo(0, offset.y)
    }

     /**
      * Needed before handleAnalytics or onResume for entry and exit events to be logged, since
      * both compare the activity's current screen with this value's screen name.
      */
     fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo = analyticsUIInfo
    }
    /**
     * Logs only when the host DCEventActivity's analyticsCurrentScreen equals this fragment's
     * screen name. If the host is not a DCEventActivity and analyticsUIInfo is null, both sides
     * are null and the check passes.
     */
    private fun sendAnalyticsEntryEvent() {
        val currentScreen = (activity as? DCEventActivity)?.analyticsCurrentScreen
        if (currentScreen == analyticsUIInfo?.analyticsScreenName) {
            // Screen name and entity type come from type, not from analyticsUIInfo, while the
            // source screen name comes from analyticsUIInfo and falls back to an empty string.
            val entryTime =
                UtilityDispatcher.buildEvent("DETAIL_ENTRY")
                    .screenName(getAnalyticInfoForCurrentScreenType().analyticsScreenName ?: "")
                    .sourceScreenName(analyticsUIInfo?.sourceScreenName ?: "")
                    .entityType(getAnalyticInfoForCurrentScreenType().entityType ?: 0)
                    .entityCode(mId.toString())
            val config =
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(entryTime)
                    .debug(
                        AnalyticsDebug("${DCEventDetailFragment::class.java.name}")
                    )
                    .build()

            // The logged event's start time is kept in analyticsUIInfo so the matching exit event
            // can report the same start.
            val entryTimestamp = AnalyticsManagerPurple.logEvent(
                config,
                context
            )
            analyticsUIInfo = analyticsUIInfo?.copy(startTime = entryTimestamp?.startTime)
            entryEventTriggered = true
        }
    }

    private fun sendAnalyticsExitEvent() {
        // The source screen name is cleared even when no exit is logged, so any later entry event
        // sends an empty source name.
        analyticsUIInfo = analyticsUIInfo?.copy(sourceScreenName = null)
        val currentScreen = (activity as? DCEventActivity)?.analyticsCurrentScreen
        if (currentScreen == analyticsUIInfo?.analyticsScreenName) {
           // The exit carries the start time saved by the entry event, or an empty string when
           // none was saved.
           val exitTime =
                UtilityDispatcher.buildEvent("DETAIL_EXIT")
                    .screenName(getAnalyticInfoForCurrentScreenType().analyticsScreenName ?: "")
                    .entityType(getAnalyticInfoForCurrentScreenType().entityType ?: 0)
                    .entityCode(mId.toString())
                    .startTime(analyticsUIInfo?.startTime ?: "")
            val config =
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(exitTime)
                    .debug(
                        AnalyticsDebug("${DCEventDetailFragment::class.java.name}")
                    )
                    .build()

            AnalyticsManagerPurple.logEvent(
                config,
                context
            )
            entryEventTriggered = false
        }
    }


    /**
     * Wraps an already built click event in a config flagged to go to the server and logs it with
     * the fragment's context.
     */
    private fun sendAnalyticsForClickEvent(event: EventPurple.Builder) {
        val config =
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
                .debug(
                    AnalyticsDebug("${DCEventDetailFragment::class.java.name}")
                )
                .build()

        AnalyticsManagerPurple.logEvent(
            config,
            context
        )
    }

    /**
     * Builds fresh screen info on each call: session mode gives EVENT_SESSION_DETAIL with entity
     * type 21, any other type EVENT_DETAIL with 7. The entity code is mId as text only when mId is
     * an Int; for example mId = 42 gives "42", but mId = "42" gives "null".
     */
    private fun getAnalyticInfoForCurrentScreenType(): AnalyticsUIInfo {
        return AnalyticsUIInfo(
            analyticsScreenName = if (type == "intent_session_detail") {
                "EVENT_SESSION_DETAIL"
            } else {
                "EVENT_DETAIL"
            },
            entityType = if (type == "intent_session_detail") {
                21
            } else {
                7
            },
            entityCode = (mId as? Int).toString()
        )
    }

    /**
     * Logs a click on the itinerary card; called from the days adapter click just before the view
     * model opens the chosen day.
     */
    fun sendAnalyticsForItineraryClick() {
        val analyticsUIInfo = getAnalyticInfoForCurrentScreenType()
        val buildEvent =
            UtilityDispatcher.buildEvent("CLICK")
                .screenName(analyticsUIInfo.analyticsScreenName ?: "")
                .entityType(analyticsUIInfo.entityType ?: 0)
        val config =
            CallbackRouter.applyEventDetails(
                buildEvent,
                analyticsUIInfo.entityCode ?: "",
                "CLICK",
                "VIEW_ITINEARY",
                "CARD"
            )
        sendAnalyticsForClickEvent(config)
    }

    /**
     * Stores this fragment's screen name as the activity's current screen first, so the match
     * check in sendAnalyticsEntryEvent passes for this fragment.
     */
    override fun handleAnalytics() {
        super.handleAnalytics()
        (activity as? DCEventActivity)?.analyticsCurrentScreen = analyticsUIInfo?.analyticsScreenName
        sendAnalyticsEntryEvent()
    }

    /**
     * Sends an exit only after a logged entry, so each exit pairs with an entry.
     */
    override fun triggerExitEvent() {
        super.triggerExitEvent()
        if (entryEventTriggered) {
            sendAnalyticsExitEvent()
        }
    }

    /**
     * Must run before onCreateView, which reads these fields to choose the view model and set up
     * the adapters; the subtype values default to empty, which leaves comment highlighting off.
     */
    fun initData(
        mId: Any?,
        type: String?,
        subtypeIdentifier: String = "",
        subtypeTarget: String = "",
        subtypeUrl: String = ""
    ) {
        this.mId = mId
        this.type = type
        this.subtypeTarget = subtypeTarget
        this.subtypeIdentifier = subtypeIdentifier
        this.subtypeUrl = subtypeUrl
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Adds each view's left and top to the offset while walking up the parents until mainParent is
     * reached, giving the child's position inside it. For example a child at top 40 inside a group
     * at top 300 in the scroll view gives y = 340. Each parent on the way must be a ViewGroup and
     * mainParent must be an ancestor.
     */
    private fun getDeepChildOffset( mainParent: ViewGroup, parent: ViewParent, child: View, accumulatedOffset: Point ) {
        val parentGroup = parent as ViewGroup
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top
        if (parentGroup == mainParent) {
            return
        }
        getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        binding = DataBindingUtil.inflate(
            inflater,
            com.qualetro.mychat.R.layout.dc_event_detail_fragment,
            container,
            false
        )
        // Exposes DCValidation to the layout's binding expressions.
        binding.dcvalidation = DCValidation
        // The view model class depends on type, and both are scoped to this fragment through
        // ViewModelProviders.of(this).
        if (type == "intent_session_detail") {
            viewModel = ViewModelProviders.of(this).get(DCEventSessionDetailVM::class.java)
             viewModel.initAnalyticsUIInfo(
                 AnalyticsUIInfo(
                analyticsScreenName = "EVENT_SESSION_DETAIL"
            ))
        } else {
            viewModel = ViewModelProviders.of(this).get(DCEventDetailVM::class.java)
            viewModel.initAnalyticsUIInfo(
                AnalyticsUIInfo(
                    analyticsScreenName = "EVENT_DETAIL"
            ))
        }
        // The banner uses the stored screen width and 55% of it as height; a width of 1080 gives a
        // 1080 by 594 banner.
        val metrics = DCSharedPrefUtils.getInstance()
            .getFromPreferencesIntval("screen_width")
        val parms = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        parms.height = (metrics * .55).toInt()
        parms.width = metrics.toInt()
        binding.bannerView.setBackgroundColor(Color.parseColor(DCColorPicker.BACKGROUND_IMAGE_COLOR))
        binding.bannerView.layoutParams = parms
        // State 0 disables both punch buttons, 1 enables only punch in and 2 enables only punch
        // out; any other value leaves both buttons as they are.
        viewModel.punchButtonState.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                0 -> {
                    binding.punchOutBtn.setEnabledBg(false)
                    binding.punchInBtn.setEnabledBg(false)
                }
                1 -> {
                    binding.punchOutBtn.setEnabledBg(false)
                    binding.punchInBtn.setEnabledBg(true)
                }
                2 -> {
                    binding.punchOutBtn.setEnabledBg(true)
                    binding.punchInBtn.setEnabledBg(false)
                }
            }
        })

        binding.recyclerViewComments?.layoutManager = LinearLayoutManager(mContext)
        // Nested scrolling is off on each list so the NestedScrollView moves the whole page as
        // one.
        binding.recyclerViewComments?.isNestedScrollingEnabled = false
        // Starts empty and is filled by commentListFetched and updateCommentList; it gets the
        // screen name and product type for the current type.
        commentAdapter = DCCommentAdapter(
            ArrayList(),
            3,
            false,
            viewModel,
            false,
            adapterListener,
            subtypeIdentifier,
            subtypeTarget,
            subtypeUrl,
            getScreenName(type.toString()),
            getProductType(type.toString()),
            AnalyticsUIInfo(analyticsScreenName = getAnalyticInfoForCurrentScreenType().analyticsScreenName)
        )
        binding.recyclerViewComments?.adapter = commentAdapter
        // Uses the view model's days list from the start, and apiCalled hands it the list again
        // once data arrives.
        daysAdapter = DCDialogAdapter(requireContext(), viewModel.mDaysList,18, analyticsUIInfo)
        binding.daysRecylerView?.isNestedScrollingEnabled=false
        binding.daysRecylerView?.layoutManager = LinearLayoutManager(mContext)
        binding.daysRecylerView?.adapter=daysAdapter

        // Starts empty; apiCalled fills it from viewModel.mSpeakerArray.
        speakerAdapter = DcDocSubModuleAdapter(
            ArrayList(),
            null,
            0,
            null,
            getAnalyticInfoForCurrentScreenType().analyticsScreenName,
            analyticsUIInfo = getAnalyticInfoForCurrentScreenType()
        )
        speakerAdapter.updateScreenIdentifier(13)
        binding.recylerViewSpeakers.isNestedScrollingEnabled=false
        binding.recylerViewSpeakers.layoutManager = LinearLayoutManager(mContext)
        binding.recylerViewSpeakers?.adapter=speakerAdapter


       // The suggestion list always reports under the event detail screen name, in session mode
       // too.
       val screenName = ApplicationLifecycleManager.mActivity.getString(R.string.analytic_screen_event_detail)
       suggestionAdapter = DCGrandRoundAdapter(
                ArrayList(),
                ApplicationLifecycleManager.mActivity,
                null,
                null,
               null,
                104,
                null,
                screenName,
                object :OnGrandRoundAdapterListener {
                    override fun actionSubscribe(position: Int) {

                    }

                    override fun removeItem(position: Int) {
                    }

                    override fun postCardRemoveClick(requestMessageId: Int, pos: Int) {
                    }

                    override fun autoCommentClick(comment: String, obj: Any, autoCommentId: Int) {

                    }
                }
            )
        val analysticBModel = DcAnalyticsBModel()
        analysticBModel.screenName = R.string.analytic_screen_event_detail
        analysticBModel.eventName =  R.string.analytic_event_event_suggested_click
        suggestionAdapter.setAnalytic(analysticBModel)
        binding.recylerViewSuggestion?.isNestedScrollingEnabled=false
        binding.recylerViewSuggestion?.layoutManager = LinearLayoutManager(mContext)
        binding.recylerViewSuggestion?.adapter=suggestionAdapter

        // Runs after the layout is inflated so the keyboard listeners reach the views under
        // topLayout.
        keyboardCloseOutsideEditText(binding.topLayout)

        relatedItemAdapter= DCDialogAdapter(ApplicationLifecycleManager.mActivity, ArrayList(),27, analyticsUIInfo)
        binding.recyclerViewSuggested.layoutManager=LinearLayoutManager(ApplicationLifecycleManager.mActivity)
        binding.recyclerViewSuggested.adapter=relatedItemAdapter
        binding.recyclerViewSuggested.isNestedScrollingEnabled=false
        relatedItemAdapter.registerItemClick(object : OnGlobalDataListener{
            override fun onResponse(obj: Any) {
                viewModel.openNudgeScreen(obj)
            }
        })
        // Button texts are read once from the view model here; later changes to those fields do
        // not reach the buttons through this code.
        binding.punchInBtn.text=viewModel.punchInButtonText
        binding.punchOutBtn.text=viewModel.punchOutButtonText
        viewModel.showPunchLayout.observe(viewLifecycleOwner, Observer { value ->
            if(value == true) {
                binding.punchLayout?.visibility = View.VISIBLE
            }
            else
            {
                binding.punchLayout?.visibility = View.GONE
            }
        })
        // Hands mId, the result listener and the subtype values to the view model; the listener
        // methods below are how results come back into the views.
        viewModel.initData(mId, object : OnEventDetailLisnter {
            override fun suggestionListApiCalled() {
                // A null or empty suggestion list hides its section; otherwise the section is
                // shown and the adapter gets the list.
                if (viewModel.mSuggestionArray == null || viewModel.mSuggestionArray!!.size == 0) {
                    binding.layoutSuggestion.visibility = View.GONE
                } else {
                    binding.layoutSuggestion.visibility = View.VISIBLE
                    suggestionAdapter.updateList(viewModel.mSuggestionArray!! as MutableList<Any>?)
                }
            }

            // Runs once the main data is ready: reveals the content, binds the view model again
            // and fills the banner, about text, lists and button texts from the view model's
            // fields.
            override fun apiCalled() {
                binding.containerLayout.visibility=View.VISIBLE
                binding.viewModel=viewModel
                binding.toolBar.viewModel=viewModel
                binding.parentLayout.registerViewModel(viewModel)
                DCGlideHandler.displayImgWithDefault(
                    mContext,
                    viewModel.bannerImage,
                    binding.bannerView,
                    com.qualetro.mychat.R.drawable.image_placeholder_v1_5_new
                )
                binding.aboutDesc.text = viewModel.mAbout
                // Line count is only known after layout, so the read more button is set in a
                // layout listener. The listener removes itself once the text has more than one
                // line, and keeps running on each layout while it has one line or fewer.
                binding.aboutDesc.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    @Override
                    override fun onGlobalLayout() {
                        if (binding.aboutDesc.getLineCount() >= 3)
                        {
                            binding.readMoreButton.visibility = View.VISIBLE
                        }
                        else {
                            binding.readMoreButton.visibility = View.GONE
                        }
                        if (binding.aboutDesc.getLineCount() > 1) {
                            binding.aboutDesc.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                        }
                    }
                });
                // With at most three lines shown, the listener's check of three or more lines
                // shows read more whenever the text fills the limit.
                binding.aboutDesc.setMaxLines(3);
                binding.aboutDesc.setEllipsize(TextUtils.TruncateAt.END);
                // Turns web addresses in the about text into links whose clicks go to
                // DCGlobalUtil.urlClickHandling; returning true marks each click as handled.
                Textoo.config(binding.aboutDesc)
                    .linkifyWebUrls()
                    .addLinksHandler { view, url ->
                        DCGlobalUtil.urlClickHandling(url, mContext)
                        true
                    }
                    .apply()
                daysAdapter.updateList(viewModel.mDaysList)
                daysAdapter.notifyDataSetChanged()
                // An itinerary click is logged before the view model opens the chosen day.
                daysAdapter.registerItemClick(object :OnGlobalDataListener {
                    override fun onResponse(obj: Any) {
                        sendAnalyticsForItineraryClick()
                        viewModel.opendaysList(obj)
                    }
                })
                speakerAdapter.updateList(viewModel.mSpeakerArray as MutableList<Any?>?)
                // mRelatedArray must be non-null when apiCalled runs because of the !!.
                relatedItemAdapter.updateList(viewModel.mRelatedArray!!)
                relatedItemAdapter.notifyDataSetChanged()
                enableUserTag_Comments()
                binding.viewCertificate.text = viewModel.mViewCertificateText
                binding.markGoing.text = viewModel.mMarkGoingText
                binding.btnShare.text = viewModel.mShareText
                // When the middle share button is shown, the share button takes full width with
                // layout weight 2.
                if (viewModel.middleShareButtonVisible) {
                    val param = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        2F
                    )
                    binding.btnShare.layoutParams = param
                }
            }


            // Replaces the tabs with one per name in order and passes the same names to
            // initTabLayout; the tab positions must match the scroll targets in the tab listener
            // below.
            override fun addTabLayout(viewList: Array<String>) {
                val viewTabList = ArrayList<String>()
                binding.tabLayout.removeAllTabs()
                    viewList.map {
                        tab -> viewTabList.add(tab)
                        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tab))
                    }
                binding.tabLayout.initTabLayout(viewTabList)

            }

            override fun addTabLayout(title: String?) {
            }

            override fun removeAllabFromTabLayout() {
                removeAllTab()
            }

            override fun commentListFetched(commentList: ArrayList<Any>?) {
                // Only shows the comment section for a non-empty list when the view model allows
                // comments; nothing here hides it, so an empty list leaves its visibility
                // unchanged.
                if(commentList != null && commentList.size >0 && viewModel.isToShowCommentSection) {
                    binding.recylerViewCommentLayout.visibility = View.VISIBLE
                }
                // Highlight values are set on the adapter before the list so the target comment is
                // known when rows bind.
                commentAdapter.setCommentHightLightIndentifer(subtypeIdentifier,subtypeTarget,subtypeUrl)
                commentAdapter.updateList(commentList)
            }

            override fun updateViewMoreUI(value: String?) {
                // A null or blank value hides the view more button; otherwise it shows with the
                // view model's button text.
                if (value.isNullOrBlank()) {
                    binding.btnViewMoreComment?.visibility = View.GONE
                }
                else {
                    binding.btnViewMoreComment?.visibility = View.VISIBLE
                    binding.btnViewMoreComment?.text = viewModel.textViewMoreCommentsButton
                }
            }

            // Same as commentListFetched, then scrolls to the comments when a target comment is
            // set.
            override fun updateCommentList(commentList: ArrayList<Any>?) {
                if(commentList != null && commentList.size >0 && viewModel.isToShowCommentSection) {
                    binding.recylerViewCommentLayout.visibility = View.VISIBLE
                }
                commentAdapter.setCommentHightLightIndentifer(subtypeIdentifier,subtypeTarget,subtypeUrl)
                commentAdapter.updateList(commentList)
                highLightComment()
            }

            override fun updateCommentText(value: String?) {
                // The given value is not used; the comment box is simply emptied.
                binding.dcComment.clearCommentBox()
            }

            override fun enabledisbaleAttendanceButton(canAttend: Boolean) {
                if (canAttend) {
                    // The attendance button gets mode 2 when the user can attend and mode 3
                    // otherwise.
                    binding.attendanceButton.updateMode(DCEnumAnnotation(2))
                } else {
                    binding.attendanceButton.updateMode(DCEnumAnnotation(3))
                }
            }

            // Enabled uses the k650 text and keeps the button clickable; disabled uses the k656
            // text and removes its click listener. The view model's text is updated too, so a
            // later apiCalled shows the same text.
            override fun markGoingState(enable: Boolean) {
                if (enable) {
                    viewModel.mMarkGoingText = DCLocale.getInstance().k650
                    binding.markGoing.isClickable = true
                } else {
                    viewModel.mMarkGoingText = DCLocale.getInstance().k656
                    binding.markGoing.setOnClickListener(null)
                }
                binding.markGoing.setEnabledBg(enable)
                binding.markGoing.text = viewModel.mMarkGoingText
            }

            override fun updateMarkGoingCount(count: String) {
                // Shows the count string exactly as the view model gives it.
                binding.numberOfGoing.setText(count)
            }

            override fun enableDisableSendButton(enable: Boolean) {
            }
        }, subtypeIdentifier, subtypeTarget, subtypeUrl)
        // Bound right away as well as in apiCalled, so the layout has a view model before data
        // arrives.
        binding.viewModel = viewModel
        binding.toolBar.viewModel = viewModel
        binding.parentLayout.registerViewModel(viewModel)

        // Tabs map to sections by position: in session mode 0 is about, 1 comments and 2 related
        // or suggestions; in event mode 0 is days, 1 about, 2 comments and 3 related or
        // suggestions. The last tab goes to related items when showRelatedLayout is true and to
        // suggestions otherwise.
        binding.tabLayout.addOnTabSelectedListener(object: com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
                override fun onTabReselected(p0: com.google.android.material.tabs.TabLayout.Tab?) {}
                override fun onTabUnselected(p0: com.google.android.material.tabs.TabLayout.Tab?) {}
                override fun onTabSelected(p0: com.google.android.material.tabs.TabLayout.Tab?) {
                    if(type == "intent_session_detail")
                    {
                        if(p0?.position == 0)
                        {
                            scrollToView(binding.nestedScrollView, binding.aboutTitle)
                        }
                        else if(p0?.position == 1) {
                            scrollToView(binding.nestedScrollView, binding.dcComment)
                        }
                        else if(p0?.position == 2) {
                            if(viewModel.showRelatedLayout) {
                                scrollToView(binding.nestedScrollView, binding.relatedSeprator)
                            }
                            else {
                                scrollToView(binding.nestedScrollView, binding.suggestionSeprator)
                            }
                        }
                    }
                    else
                    {
                        if(p0?.position == 0)
                        {
                            scrollToView(binding.nestedScrollView, binding.daysRecylerView)
                        }
                        else if(p0?.position == 1) {
                            scrollToView(binding.nestedScrollView, binding.aboutTitle)
                        }
                        else if(p0?.position == 2) {
                            scrollToView(binding.nestedScrollView, binding.dcComment)
                        }
                        else if(p0?.position == 3) {
                            if(viewModel.showRelatedLayout) {
                                scrollToView(binding.nestedScrollView, binding.relatedSeprator)
                            }
                            else {
                                scrollToView(binding.nestedScrollView, binding.suggestionSeprator)
                            }
                        }
                    }
                }
            })

        viewModel.markAttendanceVisiblity.observe(viewLifecycleOwner, Observer { value ->
            if(value == true) {
                binding.markAttendanceLayout.visibility = View.VISIBLE
            }
            else
            {
                binding.markAttendanceLayout.visibility = View.GONE
            }
        })

        // Forwards the view model's view state to parentLayout; when getState returns null nothing
        // is observed.
        viewModel.getState()?.observe(viewLifecycleOwner, Observer { annotation ->
            binding.parentLayout.setViewState(annotation?.state, viewModel, false)
        })

        return binding.root
    }

    /**
     * Sets up the comment box with product type 7 for DCEventDetailVM or 21 for
     * DCEventSessionDetailVM, and only when mId is an Int. Sending copies the text into the view
     * model before addComment runs. Only event mode passes analyticsDreMeta; mWriteACommentText
     * and type must be non-null here.
     */
    fun enableUserTag_Comments(){
        if ((viewModel as? DCEventDetailVM) !=null){
            if (mId is Int) {
                binding.dcComment.initData(
                    7,
                    viewModel.mId as Int,
                    object :
                        DcCommentListener {
                        override fun sendBtnClick(data: Any) {
                            viewModel.commentText = data.toString()
                            viewModel.addComment()
                        }
                        override fun editTextListener(data: String) {
                        }

                    }, "top",viewModel.mWriteACommentText!!,"mormalMode","",false
                       , getScreenName(type!!),
                    analyticsUIInfo?.analyticsScreenName ?: "",analyticsUIInfo?.analyticsDreMeta,false)
            }
        }
        else if ((viewModel as?  DCEventSessionDetailVM)!=null){
            if (mId is Int) {
                binding.dcComment.initData(
                    21,
                    viewModel.mId as Int,
                    object :
                        DcCommentListener {
                        override fun sendBtnClick(data: Any) {
                            viewModel.commentText = data.toString()
                            viewModel.addComment()
                        }
                        override fun editTextListener(data: String) {
                        }

                    }, "top",viewModel.mWriteACommentText!!,"mormalMode","",false
                    , getScreenName(type!!),
                    analyticsUIInfo?.analyticsScreenName ?:"",
                )
            }
        }

    }

    lateinit var speakerAdapter: DcDocSubModuleAdapter

    /**
     * When a target comment is set, scrolls to the bottom of the comment list after 2000 ms;
     * posting to the main looper keeps the scroll on the UI thread.
     */
    fun highLightComment() {
        if (subtypeTarget.isNotBlank()) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                binding.nestedScrollView.smoothScrollTo(0, binding.recyclerViewComments.bottom)
            }, 2000)
        }
    }

    /**
     * Hides the comment suggestion popup and lets the view model unregister its receiver and
     * release its work.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.dcComment.hideSuggestionPopup()
        viewModel.destroyRecevierForViewModel()
        viewModel.onDestroy()
    }


    /**
     * Session mode reports under the session detail screen name, any other type under the event
     * detail screen name.
     */
    private fun getScreenName(screenType: String): Int {
        return when(screenType) {
            "intent_session_detail" -> R.string.analytic_screen_session_detail
            else -> R.string.analytic_screen_event_detail
        }
    }

    /**
     * Same split as the entity type in getAnalyticInfoForCurrentScreenType: 21 for session mode, 7
     * otherwise.
     */
    private fun getProductType(screenType: String): Int {
        return when(screenType) {
            "intent_session_detail" -> 21
            else -> 7
        }
    }

    fun removeAllTab() {
        binding.tabLayout.removeAllTabs()
    }

    /**
     * Sends an exit each time the fragment pauses, so with onResume every stay in the foreground
     * is bracketed by an entry and an exit.
     */
    override fun onPause() {
        super.onPause()
        sendAnalyticsExitEvent()
    }

    /**
     * Sends an entry each time the fragment resumes, subject to the same screen match check as
     * handleAnalytics.
     */
    override fun onResume() {
        super.onResume()
        sendAnalyticsEntryEvent()
    }

    companion object {
        private const val TAG = "DCEventDetailFragment"
    }

}
