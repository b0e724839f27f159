/*
 * Shows the user's saved post drafts in a list and logs analytics events for entering the screen,
 * leaving it and deleting a draft. onCreateView wires the binding, the view model, the adapter and
 * two observers: data changes refill the adapter, and state changes drive the empty-state layout.
 * The adapter reports deletions through mListner, which forwards them to the view model. The
 * entryEventTriggered flag pairs an ENTRY event in onResume with an EXIT event in onPause. The
 * start time captured on entry is sent with the exit event and is also handed to the host
 * DCPostingFeed.
 */
package com.qualetro.mychat.ui.post.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnAdapterListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcPostingDraftBinding
import com.qualetro.mychat.parentviewmodel.DCPostingDraftPVM
import com.qualetro.mychat.ui.post.DCPostingFeed
import com.qualetro.mychat.ui.post.adp.DCPostingDraftAdp
import com.qualetro.mychat.ui.post.viewModel.DCPostingDraftVM
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.SingleInstace
import io.realm.RealmResults
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation

class DCPostingDraft : DCFragment() {
    /**
     * Stays null unless initAnalyticsUIInfo is called. In that case the source screen name and
     * start time are sent as empty strings.
     */
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    /**
     * Ensures each resume logs at most one ENTRY event and each pause at most one matching EXIT
     * event.
     */
    private var entryEventTriggered = false

    /**
     * The copy replaces the source screen name with this screen's own name, so a later entry event
     * reports "POST_DRAFT_LIST" as its source.
     */
    fun initAnalyticsUIInfo(uiInfo: AnalyticsUIInfo?) {
        analyticsUIInfo = uiInfo?.copy(sourceScreenName = "POST_DRAFT_LIST")
    }

    private fun sendAnalyticsEntryEvents() {
        val eventBuilder = MiscHelpers.createEventBuilder("ENTRY", "POST_DRAFT_LIST")
        val propertiesBuilder = eventBuilder.sourceScreenName(analyticsUIInfo?.sourceScreenName ?: "").entityType(31)
        val info = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(propertiesBuilder)
                .debug(AnalyticsDebug(DCPostingDraft::class.java.name))
                .build()
        val eventInfo = AnalyticsManagerPurple.logEvent(info, context)
        // Saves the entry start time for the exit event. If logEvent returns null, the start time
        // becomes null and the exit event sends "".
        analyticsUIInfo = analyticsUIInfo?.copy(startTime = eventInfo?.startTime)
        val infoBundle = analyticsUIInfo
        // When the fragment has no activity, the start time is still saved, but nothing is passed
        // to the host.
        val activity = activity ?: return
        if (activity is DCPostingFeed) {
            (activity as DCPostingFeed).analyticsExtraInfo = infoBundle
        }
    }

    private fun sendAnalyticsExitEvents() {
        val eventBuilder = UtilityDispatcher.buildEventWithEntity(31, "EXIT", "POST_DRAFT_LIST")
        val propertiesBuilder = eventBuilder.startTime(analyticsUIInfo?.startTime ?: "")
        val info = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(propertiesBuilder)
                .debug(AnalyticsDebug(DCPostingDraft::class.java.name))
                .build()
        AnalyticsManagerPurple.logEvent(info, context)
    }

    /**
     * Declared as the parent type, but onCreateView assigns a DCPostingDraftVM.
     */
    lateinit var viewModel: DCPostingDraftPVM
    lateinit var binding: DcPostingDraftBinding
    lateinit var adapter: DCPostingDraftAdp
    var type: Any? = null
    /**
     * Set in onAttach, which runs before onCreateView, where the adapter needs it.
     */
    lateinit var mContext: Context

    fun initData(type: Any) {
        this.type = type
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Only "remove_item" is handled. The delete click is logged first, and the draft is removed
     * only when the payload is an Int, so other payloads log the event without removing anything.
     */
    var mListner: OnAdapterListner = object : OnAdapterListner {
        override fun actionPerformed(actionType: String?, mData: Any?) {
            when (actionType) {
                "remove_item" -> {
                    sendAnalyticsDeleteDraftItem()
                    if (mData is Int) {
                        viewModel.removeItem(mData)
                    }
                }
            }
        }
    }

    private fun sendAnalyticsDeleteDraftItem() {
        val info = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(EventPurple.Builder()
                        .eventName("CLICK")
                        .screenName("POST_DRAFT_LIST")
                        .entityType(31)
                        .actionType("CLICK")
                        .actionOn("POST_DRAFT_DELETE")
                        .ctaType("BUTTON"))
                .debug(AnalyticsDebug(DCPostingDraft::class.java.name))
                .build()
        AnalyticsManagerPurple.logEvent(info, context)
    }


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_posting_draft, container, false)
        // The provider is scoped to this fragment, so view recreation reuses the same view model.
        // initData runs here and again in onResume, so the first display loads the data twice.
        viewModel = ViewModelProviders.of(this).get(DCPostingDraftVM::class.java)
        viewModel.initData()
        binding.viewModel = viewModel
        binding.draftRecylerView.layoutManager =
                LinearLayoutManager(ApplicationLifecycleManager.mActivity)
        binding.draftRecylerView.isNestedScrollingEnabled = true
        // Starts empty, and onDataListChanged fills it once dataList emits.
        adapter = DCPostingDraftAdp(mContext, ArrayList(), mListner)
        binding.draftRecylerView.adapter = adapter

        // Observing with viewLifecycleOwner drops the observers when the view is destroyed, so a
        // recreated view does not register duplicates.
        viewModel.dataList.observe(viewLifecycleOwner, object : Observer<RealmResults<*>?> {
            override fun onChanged(realmResults: RealmResults<*>?) {
                onDataListChanged(realmResults)
            }
        })
        viewModel.getState().observe(viewLifecycleOwner, object : Observer<DCEnumAnnotation?> {
            override fun onChanged(enumAnnotation: DCEnumAnnotation?) {
                applyViewState(enumAnnotation)
            }
        })
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        // An EXIT event is sent only after a matching ENTRY, and clearing the flag lets the next
        // resume log a new entry.
        if (entryEventTriggered) {
            sendAnalyticsExitEvents()
            entryEventTriggered = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (activity is DCPostingFeed) {
            (activity as DCPostingFeed).currentScreen = "POST_DRAFT_LIST"
        }
        // Hides the host toolbar's next and draft buttons through the listener registered for the
        // current posting activity type.
        SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().getPostingActivityType()).nextButtonToolBarVisiblity(false)
        SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().getPostingActivityType()).draftButtonVisiblitty(false)
        // Reloads the drafts on every resume so changes made elsewhere appear, then rebinds the
        // view model.
        viewModel.initData()
        binding.viewModel = viewModel

        if (!entryEventTriggered) {
            sendAnalyticsEntryEvents()
            entryEventTriggered = true
        }
    }


    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
    }

    /**
     * Assumes the layout root is a DcStateManagerConstraintLayout and that every state emission is
     * non-null. The view model is passed along with the state.
     */
    private fun applyViewState(annotation: DCEnumAnnotation?) {
        (binding.root as DcStateManagerConstraintLayout).setViewState(annotation!!.state, viewModel)
    }

    companion object {
        private const val TAG = "DCPostingDraft"
    }

    /**
     * Hands the whole result set to the adapter on every change rather than applying only the
     * differences.
     */
    private fun onDataListChanged(realmResults: RealmResults<*>?) {
        val size = realmResults?.size ?: 0
        adapter.updateList(realmResults!!)
    }
}
