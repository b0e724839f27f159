/*
 * Shows the downloaded DocTalk items in a vertical RecyclerView, driven by a view model created in
 * onViewCreated that reports load state and delivers the list through a callback listener.
 * initData must run before onResume so the ENTRY analytics event carries a source screen name.
 * onResume logs the ENTRY event and keeps the returned start time in analyticsInfo, and onPause
 * sends that start time with an EXIT event. The heading is visible only while the view model's
 * list has items, and removing an item asks the view model to update the list.
 */
package com.qualetro.mychat.ui.docktalk.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcListFragmentBinding
import com.qualetro.mychat.parentviewmodel.DcListFragmentPVM
import com.qualetro.mychat.ui.docktalk.adapter.DcDocSubModuleAdapter
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkItemListener
import com.qualetro.mychat.ui.docktalk.listener.OnListFragmentCallbackListener
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocDownloadListVM
import com.qualetro.obfuscated.EventPropertyHelper
import com.qualetro.obfuscated.MiscHelpers
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation

class DcDocDownloadedListFragment : DCFragment() {

    /**
     * Stays null until onCreateView inflates the layout, so every view access goes through safe
     * calls.
     */
    private var binding: DcListFragmentBinding? = null
    /**
     * Declared as the parent view model type but holds the DcDocDownloadListVM created in
     * onViewCreated.
     */
    internal var viewModel: DcListFragmentPVM? = null
    private var analyticsInfo: AnalyticsUIInfo? = null
    private var adapter: DcDocSubModuleAdapter? = null

    /**
     * Builds a fresh AnalyticsUIInfo, so any start time stored by an earlier onResume is dropped.
     */
    fun initData(sourceScreenName: String?) {
        analyticsInfo = AnalyticsUIInfo(sourceScreenName = sourceScreenName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance, with its analyticsInfo and adapter, across configuration
        // changes.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_list_fragment, container, false)
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        // Clears the source name, so the next onResume sends an empty source unless initData is
        // called again.
        analyticsInfo = analyticsInfo?.copy(sourceScreenName = null)
        // The EXIT event reuses the start time stored in onResume, or an empty string when none
        // was stored.
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    EventPropertyHelper.withProductType(
                        GRProductType.DOCTALK,
                        MiscHelpers.createEventBuilder("EXIT", "DOWNLOADED_DOCTALKS"))
                        .startTime(analyticsInfo?.startTime ?: ""))
                .debug(AnalyticsDebug(DcDocDownloadedListFragment::class.java.name))
                .build(), context)
    }

    override fun onResume() {
        super.onResume()
        // The value returned by logEvent supplies the start time that the EXIT event reports.
        val purple = AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(EventPropertyHelper.withProductType(
                    GRProductType.DOCTALK,
                    MiscHelpers.createEventBuilder("ENTRY", "DOWNLOADED_DOCTALKS")
                        .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")))
                .debug(AnalyticsDebug(DcDocDownloadedListFragment::class.java.name))
                .build(), context)
        // If initData never ran, analyticsInfo is null, nothing is stored, and the EXIT event
        // sends an empty start time.
        analyticsInfo = analyticsInfo?.copy(startTime = purple?.startTime)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // is retained.
        viewModel = ViewModelProviders.of(this).get(DcDocDownloadListVM::class.java)
        val mLayoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.layoutManager = mLayoutManager
        // Bound to the view lifecycle, and each state change registers the view model with
        // layoutState before applying the new state.
        viewModel?.getState()?.observe(viewLifecycleOwner, Observer { newValue: DCEnumAnnotation? ->
            binding?.layoutState?.registerViewModel(viewModel!!)
            binding?.layoutState?.setViewState(newValue?.state, viewModel!!)
        })
        viewModel?.getList(listener = object : OnListFragmentCallbackListener {
            override fun onViewDataUpdated() {
                // A null or empty list hides the heading and clears its text, while a list with
                // one item shows the view model's heading text.
                if (viewModel?.listData != null && !viewModel?.listData?.isEmpty()!!) {
                    binding?.textHeading?.visibility = View.VISIBLE
                    binding?.textHeading?.text = viewModel?.headingText
                } else {
                    binding?.textHeading?.visibility = View.GONE
                    binding?.textHeading?.text = ""
                }
            }

            // Left empty, so added items are not pushed to the adapter here.
            override fun onNewItemsAdded(position: Int?, totalList: MutableList<Any>?) {
            }

            override fun onListFetched(list: MutableList<Any>?) {
                // Each fetched list gets a new adapter, which replaces the previous one on the
                // RecyclerView.
                adapter = DcDocSubModuleAdapter(list as MutableList<Any?>?, 9)
                adapter?.registerListener(object : OnDoctalkItemListener {

                    override fun showSubscribeLayout(isShowSubscribeLayout: Boolean) {
                    }

                    override fun resetCard() {
                    }

                    override fun onItemClicked() {
                    }

                    override fun onVideoPlayerClicked() {
                    }

                    override fun onLiked(status: Boolean?) {
                    }


                    override fun onAutoPlayVideo() {
                    }

                    // This is the only item callback that does anything; it asks the view model to
                    // update the list after a removal.
                    override fun onRemoveItem() {
                        viewModel?.updateListFromOutside()
                    }

                })
                binding?.recyclerView?.adapter = adapter
            }
        })
        binding?.toolBar?.viewModel = viewModel
        // Pull-to-refresh is turned off, so the list only changes through the view model.
        binding?.layoutSwipeToRefresh?.isEnabled = false
    }
}
