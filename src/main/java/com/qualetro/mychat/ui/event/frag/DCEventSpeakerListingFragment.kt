/*
 * Shows an event's speakers in a RecyclerView, switching to a no-data screen when the view model's
 * list is empty, and logs entry and exit analytics events. Callers supply data and type through
 * initData, and analytics info through initAnalyticsUIInfo, before the view is created.
 * onCreateView passes data and type to the view model along with a listener that updates
 * visibility and the adapter. The entry event stores a start time in analyticsUIInfo, which the
 * exit event later sends. Both events fire only when the host activity's current screen name
 * equals this fragment's screen name; two nulls also count as equal.
 */
package com.qualetro.mychat.ui.event.frag

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcEventSpeakerListingFragmentBinding
import com.qualetro.mychat.ui.event.DCEventActivity
import com.qualetro.mychat.ui.event.adapter.DCEventSpeakerListAdp
import com.qualetro.mychat.ui.event.pvm.DCEventSpeakerListingPVM
import com.qualetro.mychat.ui.event.viewmodel.DCEventSpeakerListingVM
import com.qualetro.obfuscated.MiscHelpers
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.listener.OnGenericUpdateListener
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation

class DCEventSpeakerListingFragment : DCFragment() {
    companion object {
        val TAG = "DCEventSpeakerListingFragment"
    }

    var viewModel: DCEventSpeakerListingPVM? = null
    lateinit var binding: DcEventSpeakerListingFragmentBinding
    lateinit var mContext: Context
    /**
     * Defaults to a bare Any(), so data!! in onCreateView passes even without initData. Passing
     * null to initData makes that call throw.
     */
    var data: Any? = Any()
    var productId: Any? = Any()
    var productType: Any? = Any()
    var type: Int = 0
    var analyticsUIInfo: AnalyticsUIInfo? = null

    fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo? = null) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    /**
     * Runs from onResume and handleAnalytics, so one visit can log more than one entry event.
     */
    private fun sendAnalyticsEntryEvent() {
        val act = (activity as? DCEventActivity)
        if (act?.analyticsCurrentScreen == analyticsUIInfo?.analyticsScreenName) {

            // The entity code is the text of data only when data is an Int. Otherwise the safe
            // cast gives null and the code becomes the text "null".
            val event = MiscHelpers.createEventBuilder("ENTRY", "SPEAKER_LIST")
                .sourceScreenName(analyticsUIInfo?.sourceScreenName ?: "")
                .entityType(type)
                .entityCode((data as? Int).toString())

            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug(DCEventSpeakerListingFragment::class.java.name))
                .build()

            // Keeps the start time returned by logEvent in a copy of analyticsUIInfo so the exit
            // event can report it. If analyticsUIInfo is null it stays null.
            val startTimeParent = AnalyticsManagerPurple.logEvent(config, context)?.startTime
            analyticsUIInfo = analyticsUIInfo?.copy(startTime = startTimeParent)
        }
    }

    private fun sendAnalyticsExitEvent() {
        // Clears the source screen name before the check. The exit event does not carry it.
        analyticsUIInfo = analyticsUIInfo?.copy(sourceScreenName = null)
        val act = (activity as? DCEventActivity)
        if (act?.analyticsCurrentScreen == analyticsUIInfo?.analyticsScreenName) {

            val event = MiscHelpers.createEventBuilder("EXIT", "SPEAKER_LIST")
                .entityType(type)
                .entityCode((data as? Int).toString())
                .startTime(analyticsUIInfo?.startTime ?: "")

            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug(DCEventSpeakerListingFragment::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(config, context)
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the entry event in onResume, so each pause closes the visit the last resume
        // opened.
        sendAnalyticsExitEvent()
    }

    override fun onResume() {
        super.onResume()
        sendAnalyticsEntryEvent()
    }
    /**
     * Sets the activity's current screen to this fragment's screen name, which makes the name
     * check in sendAnalyticsEntryEvent pass, then logs entry.
     */
    override fun handleAnalytics() {
        super.handleAnalytics()
        (activity as? DCEventActivity)?.analyticsCurrentScreen=analyticsUIInfo?.analyticsScreenName
        sendAnalyticsEntryEvent()
    }

    fun initData(data: Any?, type: Int) {
        this.data = data
        this.type = type
    }

    lateinit var adapter: DCEventSpeakerListAdp

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dc_event_speaker_listing_fragment,
            container,
            false
        )

        viewModel = ViewModelProviders.of(this).get(DCEventSpeakerListingVM::class.java)

        viewModel?.initData(data!!, type, object : OnGenericUpdateListener {
            override fun onUpdate(data: Any?) {
                // Only a non-null list of size zero shows the no-data screen. A null list takes
                // the else branch and shows the list container.
                if (viewModel != null && viewModel?.speakerList != null && viewModel?.speakerList!!.size == 0) {
                    binding.noDataScreen.visibility = View.VISIBLE
                    binding.llRvSpeaker.visibility = View.GONE
                } else {
                    binding.noDataScreen.visibility = View.GONE
                    binding.llRvSpeaker.visibility = View.VISIBLE
                }
                adapter?.updateList(viewModel?.speakerList)
            }

            override fun onUpdateList() {
            }
        })


        binding.toolBar.setViewModel(viewModel)


        // The observer is bound to viewLifecycleOwner, so state updates stop once this view is
        // destroyed, even if the fragment lives on.
        binding.stateLayout.registerViewModel(viewModel as DCEventSpeakerListingVM)
        (viewModel as DCEventSpeakerListingVM).getState().observe(viewLifecycleOwner, Observer<DCEnumAnnotation> { annotation ->
            // Reflect the view model's state in the empty-state layout
            val stateLayout: DcStateManagerConstraintLayout = binding.stateLayout
            stateLayout.setViewState(annotation?.state, viewModel as DCEventSpeakerListingVM, false)
            viewModel!!.speakerList.toString()
        })



        // The adapter gets only the screen name, with no source screen or start time.
        adapter=DCEventSpeakerListAdp(mContext,
            viewModel!!.speakerList,AnalyticsUIInfo(analyticsScreenName = analyticsUIInfo?.analyticsScreenName))
        binding.rvSpeaker.layoutManager=LinearLayoutManager(mContext)
        binding.rvSpeaker.adapter=adapter


        // Set last so the layout's binding expressions see the fully initialised view model.
        binding.viewModel = viewModel
        return binding.root
    }

}
