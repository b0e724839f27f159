/*
 * Shows a paged, vertically scrolling list of webinar stats and logs entry and exit analytics
 * events as the screen resumes and pauses. In onViewCreated the view model loads the first page
 * through a callback that builds the adapter, and later pages arrive as inserted ranges on that
 * same adapter. A scroll listener asks the view model for more items as the end nears. The view
 * model's state LiveData drives both the adapter's progress state and the state layout, and the
 * toolbar binds to the same view model.
 */
package com.qualetro.mychat.ui.docktalk.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcWebinarStatsListFragmentBinding
import com.qualetro.mychat.parentviewmodel.DcWebinarStatsListPVM
import com.qualetro.mychat.ui.docktalk.adapter.DcDocSubModuleAdapter
import com.qualetro.mychat.ui.docktalk.listener.OnListFragmentCallbackListener
import com.qualetro.mychat.ui.docktalk.viewmodel.DcWebinarStatsListVM
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.MiscHelpers
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation

class DcDocWebinarStatsListFragment: DCFragment() {
    /**
     * Assigned in onViewCreated and null before that, so every use goes through a safe call; the
     * declared type is the parent view model while the instance fetched is DcWebinarStatsListVM.
     */
    private var viewModel: DcWebinarStatsListPVM? = null
    /**
     * Set in onCreateView; all later access is null-safe, so calls made without a view do nothing.
     */
    private var binding:DcWebinarStatsListFragmentBinding?=null
    private var adapter:DcDocSubModuleAdapter?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and with it analyticsInfo and the other fields, across
        // configuration changes instead of recreating it.
        setRetainInstance(true)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        binding = DataBindingUtil.inflate<DcWebinarStatsListFragmentBinding>(inflater, R.layout.dc_webinar_stats_list_fragment, container, false)
        return binding?.root
    }
    /**
     * Only filled by newInstance; when it is null the entry event sends an empty source screen
     * name.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    override fun onPause()
    {
        super.onPause()
        // The exit event carries no source screen name, unlike the entry event in onResume.
        AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .setPropertiesPurple(
                        CalendarTextHelper.setEntityType(GRProductType.WEBINAR,
                                MiscHelpers.createEventBuilder("EXIT", "WEBINAR_STATS")
                        )
                )
                .sendToServer(true)
                .debug(AnalyticsDebug(DcDocWebinarStatsListFragment::class.java.name))
                .build(), context)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .setPropertiesPurple(
                        CalendarTextHelper.setEntityType(GRProductType.WEBINAR,
                                MiscHelpers.createEventBuilder("ENTRY", "WEBINAR_STATS")
                                        .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")
                        )
                )
                .sendToServer(true)
                .debug(AnalyticsDebug(DcDocWebinarStatsListFragment::class.java.name))
                .build(), context)
    }
    @SuppressLint("WrongConstant")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the same view model instance comes back for as long as the
        // fragment lives.
        viewModel = ViewModelProviders.of(this).get(DcWebinarStatsListVM::class.java)
        val mLayoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity, LinearLayoutManager.VERTICAL, false)
        binding?.recylerView?.layoutManager=mLayoutManager
        // The callback is the only path by which list data reaches the adapter.
        viewModel?.getList(listener = object : OnListFragmentCallbackListener {
            override fun onListFetched(list: MutableList<Any>?) {
                // Each fetch builds a fresh adapter and replaces the previous one, so earlier
                // inserted pages are dropped.
                adapter= DcDocSubModuleAdapter(list,18,sourceScreenName = "WEBINAR_STATS")
                adapter?.setProgressState(viewModel?.getState())
                binding?.recylerView?.adapter=adapter
            }
            override fun onNewItemsAdded(position: Int?, totalList: MutableList<Any>?) {
                // Does nothing if no first page has arrived, since the adapter is still null then.
                adapter?.notifyInsertedRange(position,totalList)
            }
            override fun onViewDataUpdated() {
            }
        })
        // Observing with viewLifecycleOwner stops updates once the view is destroyed;
        // registerViewModel runs again on every state emission.
        viewModel?.getState()?.observe(viewLifecycleOwner, Observer { annotation: DCEnumAnnotation? ->
            binding?.stateLayout?.registerViewModel(viewModel!!)
            binding?.stateLayout?.setViewState(annotation?.state, viewModel!!)
        })
        binding?.recylerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast holds because the layout manager assigned above is a
                // LinearLayoutManager.
                val manager = recyclerView.getLayoutManager() as LinearLayoutManager
                val visibleItemCount = manager.childCount
                val totalItemCount = manager.itemCount
                // Example: first visible item 7 and 5 visible items give 12; with 14 items 12 >=
                // 12 calls onScroll, with 20 items 12 >= 18 does not. The check runs on every
                // scroll callback, so onScroll can be called repeatedly while near the end.
                val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                // Load the next page when the list is scrolled close to its end
                if (firstVisibleItemPosition + visibleItemCount >= totalItemCount - 2) {
                    viewModel?.onScroll()
                }
            }
        })
        binding?.toolBar?.viewModel =viewModel
    }
    companion object {
        private val TAG = DcDocWebinarStatsListFragment::class.java.simpleName

        /**
         * Puts the source screen name straight on the instance rather than in arguments, so it
         * survives only as long as that instance does.
         */
        fun newInstance(sourceScreenName: String): DcDocWebinarStatsListFragment
        {
            val fragment = DcDocWebinarStatsListFragment()
            fragment.analyticsInfo = AnalyticsUIInfo(sourceScreenName = sourceScreenName)
            return fragment
        }
    }
}
