/*
 * Shows a two-column grid listing for the object passed to initData, filled by a view model whose
 * API callback supplies the list, toolbar title, banner, logo and button text. Callers must set
 * analyticsInfo and initData before the view is created, and onAttach must run first to set
 * mContext, because onCreateView hands all three to the adapter and view model. The header stays
 * hidden until that callback fires. Swipe-to-refresh is switched on and off by the app bar offset,
 * the list's scroll state and the view model's mSwipeEnable. Each resume logs a list-entry event
 * and keeps its start time, which the matching pause sends with the list-exit event.
 */
package com.qualetro.mychat.ui.edetailing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.cview.GridSpacingItemDecoration
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalApiListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcEpharmalistingFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCEPharmaListingFragmentPVM
import com.qualetro.mychat.ui.edetailing.adapter.DCEPharmaAdp
import com.qualetro.mychat.ui.edetailing.viewmodel.DCEPharmaListingFragmentVM
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.AppBarStateChangeListener

class DCEPharmaListingFragment : DCFragment() {

    companion object {
        private val TAG = DCEPharmaListingFragment::class.java.simpleName
    }

    lateinit var binding: DcEpharmalistingFragmentBinding
    lateinit var adapter: DCEPharmaAdp
    lateinit var mContext: Context
    lateinit var viewModel: DCEPharmaListingFragmentPVM
    /**
     * Read in onCreateView, so it must be set before the view exists. onResume replaces it with a
     * copy carrying the start time, and onPause clears its sourceScreenName. While it is null the
     * copies stay null and every analytics field falls back to an empty string.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    /**
     * Defaults to a fresh Any() rather than null, so the view model gets a non-null value even if
     * initData is never called.
     */
    var data: Any? = Any()
    var toolBarTitle: String? = ""
    var analytic = DcAnalyticsBModel()
    fun initData(data: Any?, toolbarTitle: String?) {
        this.data = data
        this.toolBarTitle = toolbarTitle
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.dc_epharmalisting_fragment, container, false) as DcEpharmalistingFragmentBinding
        // The provider scopes the view model to this fragment. The field is typed as the parent
        // class, which is why the analytics setter below needs a safe cast.
        viewModel = ViewModelProviders.of(this).get(DCEPharmaListingFragmentVM::class.java)
        binding.recylerView.apply {
            layoutManager = GridLayoutManager(mContext, 2)
            val itemDecoration = GridSpacingItemDecoration(mContext, 2, 15, true)
            addItemDecoration(itemDecoration)
        }
        // The adapter starts with whatever list the view model holds now. The real rows arrive
        // through updateList in apiCalled.
        adapter = DCEPharmaAdp(mContext, viewModel.arrayList as MutableList<Any>?, analyticsInfo)
        binding.recylerView.adapter = adapter
        // Kept hidden until apiCalled fills the header, so the banner, logo and title are never
        // shown empty.
        binding.coordinatorLayout.visibility = View.GONE
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?, pos: Int) {
                // Pull-to-refresh only while the app bar is fully expanded
                binding.swipeRefreshLayout.isEnabled = pos == 0
            }
        })
        viewModel.initData(data, object : OnGlobalApiListner {
            override fun apiCalled() {
                viewModel.mToolBarTitle = toolBarTitle
                binding.toolBar.viewModel = viewModel
                binding.viewModel = viewModel
                adapter.updateList(viewModel.arrayList as MutableList<Any>)
                // Both !! calls mean pharmaBanner and pharmaLogo must be non-null by the time
                // apiCalled runs, or this throws a NullPointerException.
                DCGlideHandler.displayBanner(ApplicationLifecycleManager.mActivity, viewModel.pharmaBanner!!, binding.bannerImage, R.drawable.image_placeholder_v1_5_new)
                DCGlideHandler.display160ImgWithDefault(ApplicationLifecycleManager.mActivity, viewModel.pharmaLogo!!, binding.logoImage, R.drawable.image_placeholder_v1_5_new)
                binding.coordinatorLayout.visibility = View.VISIBLE
                binding.viewDetailButton.text = viewModel.viewDetailText
            }
        })

        (viewModel as? DCEPharmaListingFragmentVM)?.analyticsInfo(analyticsInfo)
        binding.stateLayout.registerViewModel(viewModel)
        viewModel.getState().observe(viewLifecycleOwner) {
            binding.stateLayout.setViewState(it?.state, viewModel, false)
        }
        binding.recylerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any drag or fling turns refresh off. It comes back only when the app bar reports
                // offset 0 or mSwipeEnable emits true.
                if (newState != RecyclerView.SCROLL_STATE_IDLE)
                    binding.swipeRefreshLayout.isEnabled = false
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val totalItemCount = layoutManager.itemCount
                // Despite its name, this is the first visible position.
                val lastVisibleItem = layoutManager.findFirstVisibleItemPosition()
                val visibleItemCount = layoutManager.childCount

                // Load the next page when nearing the end of the list
                if (lastVisibleItem + visibleItemCount >= totalItemCount - 2) {
                    viewModel.onScroll()
                }

            }
        })

        viewModel.mSwipeRefresing.observe(viewLifecycleOwner) {
            // A null emission would throw here because of !!.
            binding.swipeRefreshLayout.isRefreshing = it!!
        }

        viewModel.mSwipeEnable.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isEnabled = it!!
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.swipeToRefrsh()
        }
        // Binds the view model right away, before apiCalled binds it again with the title set.
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        var builder = UtilityDispatcher.buildEvent("LIST_ENTRY")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(28)
            .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")

        val configArticle =
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(DCEPharmaListingFragment::class.java.name))
                .build()
        // The start time comes from what logEvent returns. If logEvent returns null, startTime
        // becomes null and the exit event sends an empty string.
        analyticsInfo = analyticsInfo?.copy(startTime = AnalyticsManagerPurple.logEvent(configArticle, context)?.startTime)


    }

    override fun onPause() {
        super.onPause()
        // Clearing the source means any later entry event from this fragment sends an empty source
        // screen name.
        analyticsInfo = analyticsInfo?.copy(sourceScreenName=null)
        var builder = UtilityDispatcher.buildEvent("LIST_EXIT")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(28)
            .startTime(analyticsInfo?.startTime ?: "")
        val configArticle =
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(DCEPharmaListingFragment::class.java.name))
                .build()
        // Sent without reading the result, so analyticsInfo keeps the start time from the last
        // resume.
        AnalyticsManagerPurple.logEvent(configArticle, context)
    }
}
