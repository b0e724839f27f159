/*
 * Shows the detail screen for one feed item: a vertical list, three toolbar icons and a comment
 * input. The host calls initData first; onViewCreated then creates DCFeedDetailVM, passes it those
 * values and the listener object, and the view model reports back through that listener when the
 * list is fetched, a comment is added or the bookmark changes. When the list arrives, the adapter
 * is built, the list is scrolled to the top, the hidden toolbar icons appear and, if comments are
 * enabled, the comment box is shown. onResume and onPause log entry and exit events, and
 * analyticsInfo carries the entry event's start time to the exit event.
 */
package com.qualetro.mychat.ui.feed.fragment

import android.graphics.Rect
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarero.resourcelib.R
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.dcCustomViews.autocomplete.listeners.DcCommentListener
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnActivityCallBacks
import com.qualetro.mychat.databinding.DcFragmentFeedDetailBinding
import com.qualetro.mychat.parentviewmodel.DCFeedDetailPVM
import com.qualetro.mychat.ui.feed.c.DCFeedDetailAdapter
import com.qualetro.mychat.ui.feed.listener.OnFeedAdapterListener
import com.qualetro.mychat.ui.feed.listener.OnFeedDetailListener
import com.qualetro.mychat.ui.feed.viewModel.DCFeedDetailVM
import com.qualetro.mychat.ui.tooltips.DCFToolTipManager
import com.qualetro.obfuscated.EntityEventBuilders
import com.qualetro.obfuscated.InteractionEventBuilders
import com.qualetro.obfuscated.ProductTypeEventBuilders
import com.qualetro.obfuscated.PurpleEventBuilders
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCAppConstant
import src.dcapputils.listener.OnSoftKeyboardListener
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.uicomponent.DCSeparator
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import java.util.Calendar

/**
 * The fields set by initData must be assigned before onViewCreated runs, because that method reads
 * them to set up the view model and the comment box.
 */
class DCFragmentFeedDetail : DCFragment() {
    var binding: DcFragmentFeedDetailBinding? = null
    var viewModel: DCFeedDetailPVM? = null
    /**
     * Must be non-null by onViewCreated, since the comment box setup dereferences it with !!.
     */
    var feedId: Int? = 0
    /**
     * Passed unchanged to the view model; -1 is the default when the host supplies none.
     */
    var ecId: Int = -1
    var adapter: DCFeedDetailAdapter? = null
    /**
     * Created in onViewCreated, enabled in onResume and disabled in onPause, so raw orientation
     * values reach the view model only while the fragment is resumed.
     */
    private var orientationListener: OrientationEventListener? = null
    /**
     * Kept in a field so that onDestroyView can remove the same instance that was added.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null


    /**
     * The three subtype strings go to both the view model and the adapter, with null turned into
     * an empty string; a non-empty mSubtypeTarget turns on the highlight scroll.
     */
    var mSubtypeIdentifier: String? = ""
    var mSubtypeTarget: String? = ""
    var mSubtypeUrl: String? = ""

    var analytic: DcAnalyticsBModel = DcAnalyticsBModel()
    /**
     * Null until initData runs; if it stays null, every copy stays null and the events send empty
     * strings for source screen and start time.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null
    /**
     * Callbacks from the view model, which gets this object in onViewCreated.
     */
    var listener: OnFeedDetailListener = object : OnFeedDetailListener {
        override fun onListFetched(list: List<Any>?) {
            // The list is cast to MutableList, so a null list throws here; each fetch builds a new
            // adapter that replaces the previous one.
            adapter = DCFeedDetailAdapter(
                list as MutableList<Any>,
                mPrgressState = viewModel?.getState(),
                activityViewModel = viewModel,
                listener = adapterListener,
                analyticScreenType = ApplicationLifecycleManager.mActivity.getString(R.string.analytic_screen_feed_detail),
                subtypeIdentifier = mSubtypeIdentifier ?: "",
                subtypeTarget = mSubtypeTarget ?: "",
                subtypeUrl = mSubtypeUrl ?: "",
                currentScreenName = R.string.analytic_screen_feed_detail,
                analyticsScreenName = "FEED_DETAIL"
            )
            binding?.recyclerView?.adapter = adapter
            // Both scrolls are posted after the adapter is set, so they run after the list has had
            // time to lay out: at 50 ms item 0's top is aligned with the list's top, and at 100 ms
            // position 0 is requested again.
            binding?.recyclerView?.postDelayed(
                {
                    scrollToTopWithOffset(this@DCFragmentFeedDetail)
                }, 50
            )

            binding?.recyclerView?.postDelayed(
                {
                    scrollToFirstPosition(this@DCFragmentFeedDetail)
                }, 100
            )

            // These two icons are hidden in onViewCreated and appear only once the data has
            // arrived.
            binding?.toolBar?.iconGenericTwo?.visibility = View.VISIBLE
            binding?.toolBar?.iconGenericMiddle?.visibility = View.VISIBLE

            // Both the view model and bookmarkDrawable must be non-null here, because of the !!.
            binding?.toolBar?.iconGenericMiddle?.setImageResource(viewModel?.bookmarkDrawable!!)

            if (viewModel?.isCommentEnabled == true) {
                binding?.dcComment?.visibility = View.VISIBLE
                // The global flag is reset to false in onDestroyView, so it does not carry over to
                // a later screen instance.
                if (DCGlobalDataHolder.isToShowKeyboardForCommment) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding?.dcComment?.showKeyboard()
                    }, 50)
                }
                // Tooltips are requested only when comments are enabled.
                Handler(Looper.getMainLooper()).postDelayed({
                    showFeedTooltips()
                }, 50)
            } else {
                binding?.dcComment?.visibility = View.GONE
            }
        }

        override fun enableDisableSendButton(isEnable: Boolean?) {

        }

        // Runs after a comment has been added; the position and model are ignored, and the box is
        // emptied and the keyboard hidden.
        override fun newCommentAdded(position: Int?, model: Any?) {
            binding?.dcComment?.clearCommentBox()
            hideSoftKeyboard(ApplicationLifecycleManager.mActivity)
        }

        override fun bookmarked(isAdded: Boolean?) {
            // The icon is read back from the view model instead of being derived from isAdded.
            binding?.toolBar?.iconGenericMiddle?.setImageResource(viewModel?.bookmarkDrawable!!)
        }

    }

    /**
     * Callbacks from the adapter; most of them do nothing here, and commentAdded goes through the
     * same addComment path as the send button.
     */
    var adapterListener: OnFeedAdapterListener = object : OnFeedAdapterListener {
        override fun commentAdded(model: Any?) {
            // A null model becomes the text "null", because Kotlin's toString on a nullable
            // receiver returns that string.
            viewModel?.commentText = model.toString()
            viewModel?.addComment()
        }

        override fun enableSendCommentButton(isEnable: Boolean) {
        }

        override fun clearEditText() {

        }

        override fun bookMarked(flag: Boolean?, status: Boolean?) {
        }

        override fun liked(flag: Boolean?, status: Boolean?) {
        }

        override fun onChannelSubscribed(status: Boolean) {
        }

        override fun onViewMoreClick(type: Any?, detail: Any?) {
        }

        override fun commentListFetched(commentListData: List<Any>?) {

        }

        override fun onSuggestionLoaded(list: List<Any>?) {
        }

        override fun highLightComment() {
            highLightCommentFeed()
        }

        override fun onMediaLoaded() {
            super.onMediaLoaded()
        }

        override fun onAutoCommentClick(comment: String?, autoCommentId: Int) {
            autoCommentAnalytics(autoCommentId)
        }


    }

    /**
     * Builds a local model that shadows the analytic field, tagging the event with the COMMENT
     * product type, the suggestion's id and the current time in milliseconds.
     */
    private fun autoCommentAnalytics(autoCommentId: Int) {
        var analytic = DcAnalyticsBModel()
        analytic.screenName = R.string.analytic_screen_feed_detail
        analytic.eventName = R.string.analytic_event_auto_suggestion_click
        analytic.productType = GRProductType.COMMENT.id
        analytic.productTypeId = autoCommentId
        analytic.startTime = Calendar.getInstance().timeInMillis
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic)
    }

    /**
     * Runs only when a subtype target was given. It looks for the separatorLikes view inside the
     * view at adapter position 0; if that item is not laid out or has no such view, nothing
     * scrolls.
     */
    private fun highLightCommentFeed() {
        if ((mSubtypeTarget ?: "").isNotEmpty()) {
            var commentFeed: DCSeparator? = null
            (binding?.recyclerView?.layoutManager as? LinearLayoutManager)?.findViewByPosition(0)
                ?.let {
                    commentFeed = it.findViewById(com.qualetro.mychat.R.id.separatorLikes)
                }
            commentFeed?.let { separator ->
                binding?.recyclerView?.let { recyclerView ->
                    recyclerView.post {
                        // Posted so the scroll runs after the current layout pass. For example, a
                        // separator whose top is 640 px inside item 0 makes the list scroll down
                        // by 640 px.
                        scrollToSeparator(recyclerView, separator)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated with attachToRoot false, because the fragment machinery attaches
        // the returned root.
        this.binding = DataBindingUtil.inflate(
            inflater,
            com.qualetro.mychat.R.layout.dc_fragment_feed_detail,
            container,
            false
        )
        (DCGlobalUtil.hashMapActivityCallbacks[TAG] as OnActivityCallBacks?
            )?.currenState(DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONCREATEVIEW)
        return binding?.root
    }

    /**
     * Tears down shared global state in this order: it reports stopped and destroy states,
     * destroys the view model, resets currentPlayingId to -1, clears the network player listener,
     * forwards a back press through the holder, and clears the keyboard flag.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The view may already be detached here, so the listener is removed from the window's observer.
        globalLayoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        globalLayoutListener = null
        val holder = DCGlobalDataHolder
        holder.onActivityListener?.onStopped()
        DCGlobalUtil.hashMapActivityCallbacks?.get(TAG)
            ?.currenState(DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONDESTROY)
        viewModel?.destroy()
        holder.currentPlayingId = -1
        SingleInstace.getInstace().setOnNetworkConnectedPlayerListener(null)
        holder.handleBackPressFromDetailListener?.onBackPressed()
        holder?.isToShowKeyboardForCommment = false
    }

    override fun onPause() {
        super.onPause()
        orientationListener?.disable()
        // Any analytic balloon still showing is dismissed when the screen pauses.
        viewModel?.analyticOne?.dismiss()
        (DCGlobalUtil.hashMapActivityCallbacks[TAG] as OnActivityCallBacks?)?.currenState(
            DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONPAUSE
        )
        // The source screen is cleared, so only the first onResume after initData sends it; later
        // resumes send an empty source.
        analyticsInfo = analyticsInfo?.copy(sourceScreenName = null)
        // The exit event uses the start time stored by the previous onResume, or an empty string
        // if there is none.
        val properties = EntityEventBuilders.newEntityBuilder(1, "DETAIL_EXIT", "FEED_DETAIL")
            .startTime(analyticsInfo?.startTime ?: "")
            .entityCode(viewModel?.productTypeId?.toString() ?: "")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
            .setPropertiesPurple(properties)
            .debug(AnalyticsDebug(javaClass.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, context)

    }

    override fun onResume() {
        super.onResume()
        orientationListener?.enable()
        (DCGlobalUtil.hashMapActivityCallbacks[TAG] as OnActivityCallBacks?)?.currenState(
            DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONRESUME
        )

        val properties = PurpleEventBuilders.newBuilder("DETAIL_ENTRY", "FEED_DETAIL")
            .sourceScreenName(analyticsInfo?.sourceScreenName ?: "").entityType(1)
            .entityCode(viewModel?.productTypeId?.toString() ?: "")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
            .setPropertiesPurple(properties)
            .debug(AnalyticsDebug(javaClass.name))
            .build()
        val loggedEvent = AnalyticsManagerPurple.logEvent(config, context)
        // The logged entry event's start time is stored for the matching exit event in onPause.
        analyticsInfo = analyticsInfo?.copy(startTime = loggedEvent?.startTime)
        viewModel?.onResume()

    }

    /**
     * Reports an app-minimize event with the product type and id from the view model; both are
     * null if the view model has not been created yet.
     */
    fun analyticFeedAppMinimizeEvent() {
        val analytic = DcAnalyticsBModel()
        analytic.eventName = R.string.analytic_event_app_minimize
        analytic.screenName = R.string.analytic_screen_feed_detail
        analytic.productType = viewModel?.productType
        analytic.productTypeId = viewModel?.productTypeId
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toString()
        // Scoped to this fragment, so the same view model instance is returned for as long as the
        // fragment's ViewModelStore lives.
        viewModel = ViewModelProviders.of(this).get(DCFeedDetailVM::class.java)
        // Uses the values that initData stored on the fragment.
        viewModel?.initData(feedId, listener, ecId,mSubtypeIdentifier, mSubtypeTarget, mSubtypeUrl)

        binding?.viewModel = viewModel
        binding?.toolBar?.viewModel = viewModel
        // Initial toolbar state: the first icon is shown, while the middle and second icons get
        // their images but stay hidden until onListFetched.
        binding?.toolBar?.layoutGenericRight?.visibility = View.VISIBLE
        binding?.toolBar?.iconGenericOne?.visibility = View.VISIBLE
        binding?.toolBar?.iconGenericOne?.setImageResource(R.drawable.ic_more_option)
        binding?.toolBar?.iconGenericMiddle?.visibility = View.GONE
        binding?.toolBar?.iconGenericMiddle?.setImageResource(com.qualetro.mychat.R.drawable.ic_save_v1_5)
        binding?.toolBar?.iconGenericTwo?.visibility = View.GONE
        binding?.toolBar?.iconGenericTwo?.setImageResource(com.qualetro.mychat.R.drawable.ic_share_v2_0)

        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, even
        // if the fragment itself lives on.
        viewModel?.getState()?.observe(viewLifecycleOwner) { handleViewState(this, it) }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity, RecyclerView.VERTICAL, false)


        // dismisses the balloon when the keyboard takes up the screen
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { dismissAnalyticBalloon(this) }
        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        // Created here but not enabled until onResume.
        orientationListener = object : OrientationEventListener(ApplicationLifecycleManager.mActivity,SensorManager.SENSOR_DELAY_NORMAL){
            override fun onOrientationChanged(orientationValue: Int) {
                viewModel?.onOrientationChanged(orientationValue)
            }

        }

        // Both feedId and the view model's comment hint are dereferenced with !!, so both must be
        // set before this point.
        binding?.dcComment?.initData(productType = GRProductType.FEED.id,productTypeId = feedId!!, listener = object :DcCommentListener{
            override fun sendBtnClick(text: Any) {
                viewModel?.commentText = text.toString()
                viewModel?.addComment()

            }

            override fun editTextListener(txt: String) {

            }

        }, "top", editTextHint = viewModel?.textInputCommentHint!!, "mormalMode",
            screenName = R.string.analytic_screen_feed_detail, currentScreenName = "FEED_DETAIL")

        // Replaces the global soft keyboard listener; a null isEnable throws at the !!, and true
        // opens the comment keyboard after 50 ms.
        DCGlobalDataHolder.setOnSoftKeyboardListener(object : OnSoftKeyboardListener{
            override fun enable(isEnable: Boolean?) {
                if (isEnable!!){
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding?.dcComment?.showKeyboard()
                    }, 50)
                }
            }

        })

        binding?.dcComment?.currentScreenName = "FEED_DETAIL"
        // Builds a click event for the comment text input area of this feed and attaches it to the
        // comment box's edit text.
        val clickBuilder = PurpleEventBuilders.newBuilder("CLICK", "FEED_DETAIL")
        val feedBuilder = ProductTypeEventBuilders.withProductType(GRProductType.FEED, clickBuilder)
        val properties = InteractionEventBuilders.withInteraction(
            feedBuilder,
            feedId?.toString() ?: "",
            "COMMENT",
            "CLICK",
            "TEXT_INPUT_AREA"
        )
        val configBuilder = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
        val config = PurpleEventBuilders.buildConfig(configBuilder, AnalyticsDebug(javaClass.name), properties)
        binding?.dcComment?.setAnalyticsListenerOnEditText(config)
    }

    companion object {
        val TAG = "DCFragmentFeedDetail"

        /**
         * For state 2, the comment box and the first toolbar icon are hidden; for any other state,
         * the icon is shown, and the comment box is shown only if comments are enabled. The state
         * is then always passed to the layout state manager together with the view model.
         */
        private fun handleViewState(fragment: DCFragmentFeedDetail, dcEnumAnnotation: DCEnumAnnotation?) {
            if (dcEnumAnnotation?.state == 2) {
                fragment.binding?.dcComment?.makeGone()
                fragment.binding?.toolBar?.iconGenericOne?.makeGone()
            } else {
                if (fragment.viewModel?.isCommentEnabled == true) {
                    fragment.binding?.dcComment?.makeVisible()
                }
                fragment.binding?.toolBar?.iconGenericOne?.makeVisible()
            }
            fragment.viewModel?.run {
                fragment.binding?.layoutStateManager?.setViewState(
                    dcEnumAnnotation?.state,
                    this
                )
            }
        }

        /**
         * Runs on every global layout pass. With a root view height of 2000 and a visible frame
         * bottom of 1200, the difference of 800 is over 300, so the balloon is dismissed; a
         * difference of 100 leaves it showing.
         */
        private fun dismissAnalyticBalloon(fragment: DCFragmentFeedDetail) {
            val rect = Rect()
            fragment.binding?.root?.getWindowVisibleDisplayFrame(rect)
            // This compares the root view height with the bottom of the visible window frame, so
            // the space below the visible frame is treated as the keyboard.
            val heightDiff = fragment.binding?.root?.rootView?.height!! - rect.bottom
            if (heightDiff > 300) { // Threshold to detect keyboard visibility
                fragment.viewModel?.analyticOne?.dismiss()
            }
        }

        /**
         * Puts item 0's top edge at the list's top edge.
         */
        private fun scrollToTopWithOffset(fragment: DCFragmentFeedDetail) {
            (fragment.binding?.recyclerView?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0,0)
        }

        private fun scrollToFirstPosition(fragment: DCFragmentFeedDetail) {
            fragment.binding?.recyclerView?.scrollToPosition(0)

        }

        /**
         * Scrolls by the separator's top offset measured inside its item view.
         */
        private fun scrollToSeparator(recyclerView: RecyclerView,separator: DCSeparator){
            recyclerView.nestedScrollBy(0, separator.top)
        }

        private fun showFeedTooltips() {
            // Requests tooltips for the two screen keys; it takes no fragment, so it touches no
            // view of this screen.
            DCFToolTipManager.getToolTipsForScreen("FEED_VISIT","FEED_COMMENT")
        }


    }

    /**
     * Must be called before onViewCreated. It creates a fresh AnalyticsUIInfo, which discards any
     * start time recorded earlier.
     */
    fun initData(feedId: Int? = 0, ecId: Int = -1, subtypeIdentifier: String = "", subtypeTarget: String = "", subtypeUrl: String = "", sourceScreenName: String? = null){
        this.feedId=feedId
        this.ecId=ecId
        mSubtypeIdentifier=subtypeIdentifier
        mSubtypeTarget=subtypeTarget
        mSubtypeUrl=subtypeUrl
        analyticsInfo = AnalyticsUIInfo(sourceScreenName = sourceScreenName)
    }

}
