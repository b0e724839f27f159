/*
 * Builds the delete profile screen from a data-bound layout and the DCDeleteProfileFragmentVM view
 * model, passing it the title and deep link that initData stored earlier. The Continue button logs
 * a click event and opens a confirmation dialog whose listener sends the user back through the
 * view model. Two LiveData observers keep the state layout and the reason list in step with the
 * view model. Entry and exit analytics events run on resume and pause. The start time returned by
 * the entry event is kept in analyticsUIInfo and sent again with the exit event.
 */
package com.qualetro.mychat.ui.settings.deleteprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcDeleteProfileFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCDeleteProfileFragmentPVM
import com.qualetro.obfuscated.EventBuilderFactory
import com.qualetro.obfuscated.MiscHelpers
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.uicomponent.DCFragment

/**
 * Displays the delete profile screen.
 */
class DCDeleteProfileFragment : DCFragment() {

    /**
     * Rebuilt on every emission of the reason list, so it always wraps the latest list.
     */
    private lateinit var listAdapter: DeleteAccountReasonAdapter
    var binding: DcDeleteProfileFragmentBinding? = null
    var viewModel: DCDeleteProfileFragmentPVM? = null
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    /**
     * Stays an empty string unless initData is called before onCreateView, because the view model
     * reads it only there.
     */
    var title: String? = ""
    var appDeepLink: String? = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_delete_profile_fragment, container, false)
        // The provider is scoped to this fragment, but initData still runs on every view creation,
        // so texts and the reason request are refreshed each time.
        viewModel = ViewModelProvider(this).get(DCDeleteProfileFragmentVM::class.java)
        viewModel?.initData(title, appDeepLink)
        binding?.viewModel = viewModel
        binding?.toolBar?.viewModel = viewModel
        binding?.continueBtn?.setOnClickListener {
            sendAnalyticsContinueDeleteClick()
            val fragmentManager = activity?.supportFragmentManager
            val deleteProfileDialogFragment = DialogDeleteProfileFragment()
            // The user cannot dismiss the dialog by tapping outside it or pressing back; only its
            // own buttons close it.
            deleteProfileDialogFragment.isCancelable = false
            // The dialog gets its own analytics info tagged with this screen's name.
            deleteProfileDialogFragment.analyticsUIInfo = AnalyticsUIInfo(null, "DELETE_PROFILE")
            deleteProfileDialogFragment.setDeleteProfileDialogListener(object : DeleteProfileDialogListener {
                override fun onContinueDeleteProfile() {
                    // Confirming in the dialog leaves this screen, because the view model calls
                    // back on the current activity.
                    viewModel?.onBackPressed()
                }
            })
            // The fragment must be attached to an activity here, because the manager is
            // force-unwrapped.
            deleteProfileDialogFragment.show(fragmentManager!!, "")
        }
        //observe state
        viewModel?.getState()?.observe(viewLifecycleOwner, Observer {
            (binding?.stateLayout as DcStateManagerConstraintLayout).setViewState(it?.state, viewModel!!)
        })
        //list of deletion reasons
        viewModel?.reasonListLiveData?.observe(viewLifecycleOwner, Observer {
            // A null list throws at the force-unwrap, so the view model must only emit non-null
            // lists.
            listAdapter = DeleteAccountReasonAdapter(requireActivity(), R.layout.item_deletion_reason, it!!)
            binding?.impactAreaList?.adapter = listAdapter
        })
        return binding?.root
    }

    //region analytics
    private fun sendAnalyticsContinueDeleteClick() {
        val purpleEvent: EventPurple.Builder = EventBuilderFactory.createUiEventBuilder("CLICK", "DELETE_PROFILE", "CLICK", "CONTINUE_DELETE_PROCESS", "BUTTON")
        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(purpleEvent).debug(AnalyticsDebug(DCDeleteProfileFragment::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(eventConfig, context)
    }

    private fun sendAnalyticsEntryEvent() {
        val purpleEvent: EventPurple.Builder = MiscHelpers.createEventBuilder("ENTRY", "DELETE_PROFILE")
            .sourceScreenName(analyticsUIInfo?.sourceScreenName ?: "")
        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(purpleEvent).debug(AnalyticsDebug(DCDeleteProfileFragment::class.java.name)).build()
        val eventPurple = AnalyticsManagerPurple.logEvent(eventConfig, context)
        // If initAnalyticsUIInfo was never called, copy is skipped and no start time is kept, so
        // the exit event sends an empty start time.
        analyticsUIInfo = analyticsUIInfo?.copy(startTime = eventPurple?.startTime)
    }

    private fun sendAnalyticsExitEvent() {
        val purpleEvent: EventPurple.Builder = MiscHelpers.createEventBuilder("EXIT", "DELETE_PROFILE")
            .startTime(analyticsUIInfo?.startTime ?: "")
        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(purpleEvent).debug(AnalyticsDebug(DCDeleteProfileFragment::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(eventConfig, context)
    }

    /**
     * Must be called before the first onResume for the entry event to carry the source screen
     * name.
     */
    fun initAnalyticsUIInfo(analyticsUIInfo : AnalyticsUIInfo?) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    fun initData(title : String?, appDeepLink : String?) {
        this.title = title
        this.appDeepLink = appDeepLink
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so returning from the dialog or from the background logs a new
        // entry and a new start time.
        sendAnalyticsEntryEvent()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the entry event from onResume and reports the start time that event stored.
        sendAnalyticsExitEvent()
    }
    //endregion
}
