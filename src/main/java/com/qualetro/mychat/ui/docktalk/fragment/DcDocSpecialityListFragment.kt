/*
 * Shows a vertically scrolling, paged list inside a fragment and reports screen entry and exit
 * analytics. A host calls initType first to hand over the entity type and screen analytics info,
 * which both the view model setup and the events read. onViewCreated binds the list to a view
 * model: state updates drive the layout state view, the first fetch installs an adapter and
 * toolbar title, later pages are appended by range, and scrolling near the end asks the view model
 * for more. onResume logs the entry event and keeps its start time so the exit event in onPause
 * can send it back.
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
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcListFragmentBinding
import com.qualetro.mychat.parentviewmodel.DcListFragmentPVM
import com.qualetro.mychat.ui.docktalk.adapter.DcDocSubModuleAdapter
import com.qualetro.mychat.ui.docktalk.listener.OnListFragmentCallbackListener
import com.qualetro.mychat.ui.docktalk.viewmodel.DcSpecialityListVM
import com.qualetro.obfuscated.UtilityDispatcher
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation

class DcDocSpecialityListFragment : DCFragment() {
    /**
     * Set in onCreateView; every later access is null-safe, so calls made before inflation do
     * nothing.
     */
    private var binding: DcListFragmentBinding? = null
    private var viewModel: DcListFragmentPVM? = null
    private var adapter: DcDocSubModuleAdapter? = null
    /**
     * Entity type for the list, 0 until initType replaces it; a null passed in is sent as 0 in
     * both analytics events.
     */
    private var type: Int? = 0
    private var analyticsInfo: AnalyticsUIInfo? = null

    private fun sendAnalyticsEntryEvent() {
        // Empty strings stand in for a missing analyticsInfo, and the start time returned by
        // logEvent is copied into analyticsInfo; if analyticsInfo is null the copy stays null and
        // the exit event later sends an empty start time.
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                UtilityDispatcher.buildEvent("LIST_ENTRY")
                    .screenName(analyticsInfo?.analyticsScreenName ?: "")
                    .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")
                    .entityType(type ?: 0)
            )
            .debug(AnalyticsDebug(DcDocSpecialityListFragment::class.java.name))
            .build()
        val eventInfo = AnalyticsManagerPurple.logEvent(config, context)
        analyticsInfo = analyticsInfo?.copy(startTime = eventInfo?.startTime)
    }

    private fun sendAnalyticsExitEvent() {
        // Source screen name is cleared before building the exit event, and the cleared copy stays
        // in analyticsInfo afterwards.
        analyticsInfo = analyticsInfo?.copy(sourceScreenName = null)
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                UtilityDispatcher.buildEvent("LIST_EXIT")
                    .screenName(analyticsInfo?.analyticsScreenName ?: "")
                    .entityType(type ?: 0)
                    .startTime(analyticsInfo?.startTime ?: "")
            )
            .debug(AnalyticsDebug(DcDocSpecialityListFragment::class.java.name))
            .build()

        AnalyticsManagerPurple.logEvent(config, context)
    }

    /**
     * Must run before the view is created and resumed, since onViewCreated passes type to initData
     * and both analytics methods read these fields.
     */
    fun initType(type: Int?, analyticsInfo: AnalyticsUIInfo?) {
        this.type = type
        this.analyticsInfo = analyticsInfo
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_list_fragment, container, false)
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        sendAnalyticsExitEvent()
    }

    override fun onResume() {
        super.onResume()
        sendAnalyticsEntryEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fetched as DcSpecialityListVM but held as the parent type, so resetOffset needs the safe
        // cast; resetting on each view creation starts paging from its initial offset.
        viewModel = ViewModelProviders.of(this).get(DcSpecialityListVM::class.java)
        (viewModel as? DcSpecialityListVM)?.resetOffset()
        val linearLayoutManager =
                LinearLayoutManager(ApplicationLifecycleManager.mActivity, RecyclerView.VERTICAL, false)
        binding?.recyclerView?.layoutManager = linearLayoutManager
        // Each emitted state registers the view model with the layout state view before applying
        // the new state to it.
        viewModel?.getState()?.observe(viewLifecycleOwner, Observer<DCEnumAnnotation> { annotation ->
            binding?.layoutState?.registerViewModel(viewModel!!)
            binding?.layoutState?.setViewState(annotation?.state, viewModel!!)
        })
        // initData runs before getList so the fetch uses the type given to initType.
        viewModel?.initData(data = type)
        viewModel?.getList(listener = object : OnListFragmentCallbackListener {
            // First result sets the toolbar title from the view model and replaces any existing
            // adapter with a new one over the full list.
            override fun onListFetched(totalList: MutableList<Any>?) {
                binding?.toolBar?.mainToolbarTitle?.text = viewModel?.mToolBarTitle
                adapter = DcDocSubModuleAdapter(totalList, 6, analyticsScreenName = analyticsInfo?.analyticsScreenName)
                binding?.recyclerView?.adapter = adapter
            }

            // Later pages only notify the existing adapter of items inserted from pos, so rows
            // already shown are not rebuilt.
            override fun onNewItemsAdded(pos: Int?, totalList: MutableList<Any>?) {
                adapter?.notifyInsertedRange(pos, totalList)
            }

            override fun onViewDataUpdated() {
            }
        })
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val recyclerViewSize =
                    (recyclerView.layoutManager as LinearLayoutManager).childCount
                val recyclerViewTotalItemCount =
                    (recyclerView.layoutManager as LinearLayoutManager).itemCount
                // Holds the first visible position. Example: 5 children, first visible at 13 and
                // 20 items gives 5 + 13 = 18 >= 20 - 2, so onScroll runs; the check repeats on
                // every scroll callback while the list stays near its end.
                val recyclerViewAtLastVisibleIndex =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // Request the next page once the list is within two items of its end
                if (((recyclerViewSize + recyclerViewAtLastVisibleIndex) >= (recyclerViewTotalItemCount - 2))) {
                    viewModel?.onScroll()
                }
            }

        })
        binding?.layoutSwipeToRefresh?.isEnabled = false
        // The toolbar binding gets the same view model instance whose mToolBarTitle also fills the
        // title in onListFetched.
        binding?.toolBar?.viewModel = viewModel
    }
}
