/*
 * Shows the detail page for one drug. The host must call initData and analyticsInfo before the
 * view is created, because onCreateView passes those values to DCNewDrugDetailVM. The main layout
 * stays hidden until the view model's listener reports onDetailFetched; that callback fills the
 * buttons, banner, media strip, survey binding, sponsor image and one tab per composition entry.
 * Picking a tab scrolls to the matching composition row. onResume logs an entry event and keeps
 * its start time in analyticsInfo, and onPause sends that start time with the exit event, so the
 * two events form a pair.
 */
package com.qualetro.mychat.ui.sample.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.adapter.DCUploadImageAdapter
import com.qualetro.mychat.adapter.listener.OnImageOperationListener
import com.qualetro.mychat.databinding.DcNewDrugDetailFragmentBinding
import com.qualetro.mychat.parentviewmodel.DcNewDrugDetailPVM
import com.qualetro.mychat.ui.sample.adapter.DCDrugCompositionAdapter
import com.qualetro.mychat.ui.sample.listener.IOnDrugDetailListener
import com.qualetro.mychat.ui.sample.viewmodel.DCNewDrugDetailVM
import com.qualetro.mychat.ui.survey.viewModel.DcSurveyAdapterVM
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DCGlobalBindable
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCNewDrugDetailFragment : DCFragment() {

    var binding: DcNewDrugDetailFragmentBinding? = null
    /**
     * The declared type is DcNewDrugDetailPVM, but onCreateView always assigns a
     * DCNewDrugDetailVM, which is why the code casts it to call analyticsInfo and initData.
     */
    var viewModel: DcNewDrugDetailPVM? = null
    /**
     * A new instance is made on each onCreateView, and this fragment only reads its buttonText.
     */
    private lateinit var surveyViewModel: DcSurveyAdapterVM
    private var compositionAdapter: DCDrugCompositionAdapter? = null
    /**
     * Stays 0 until initData runs and may become null; in that case the analytics entity code is
     * sent as an empty string.
     */
    private var drugId: Int? = 0
    private var therapeuticList: List<Int>? = ArrayList()
    private var analyticsInfo: AnalyticsUIInfo? = null
    /**
     * Set to false by the first onTabSelected callback and never set back, so only that first
     * selection is ignored.
     */
    var isFirstTime=true


    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    /**
     * Only stores the values; they take effect at the next onCreateView, which passes them to the
     * view model.
     */
    fun initData(drugId: Int?, therapeuticList: List<Int>?) {
        this.drugId = drugId
        this.therapeuticList = therapeuticList
    }

    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_new_drug_detail_fragment, container, false)
        // Kept hidden so no half-filled page shows before onDetailFetched makes it visible.
        binding?.layoutMain?.visibility = View.GONE
        binding?.recyclerViewComposition?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Scoped to this fragment, but analyticsInfo and initData run again on every onCreateView.
        viewModel = ViewModelProvider(this).get(DCNewDrugDetailVM::class.java)
        surveyViewModel = DcSurveyAdapterVM()
        (viewModel as DCNewDrugDetailVM).analyticsInfo(analyticsInfo)
        (viewModel as DCNewDrugDetailVM).initData(drugId, therapeuticList, object : IOnDrugDetailListener {
            // Runs once the detail is loaded and copies the view model's results into the views.
            override fun onDetailFetched() {
                binding?.btnShareDrug?.text = viewModel?.shareButtonText
                binding?.btnOrderDrug?.text = viewModel?.orderButtonText
                binding?.btnAttemptNow?.text = surveyViewModel.buttonText

                binding?.layoutMain?.visibility = View.VISIBLE
                // When ordering is allowed, the share and order buttons sit side by side.
                // Otherwise both are hidden and one full-width share button, with the share icon,
                // takes their place.
                if (viewModel?.isOrderAllowed == true) {
                    binding?.toolBar?.btnTxtRightOrder?.visibility = View.VISIBLE
                    binding?.btnOrderDrug?.visibility = View.VISIBLE
                    binding?.btnShareDrugFull?.visibility = View.GONE
                } else {
                    binding?.toolBar?.btnTxtRightOrder?.visibility = View.GONE
                    binding?.btnOrderDrug?.visibility = View.GONE
                    binding?.btnShareDrug?.visibility = View.GONE
                    binding?.btnShareDrugFull?.updateTextDrawableWithDrawableRes(com.quarero.resourcelib.R.drawable.share_holo_white_v1_5)
                    binding?.btnShareDrugFull?.text = viewModel?.shareButtonText
                    binding?.btnShareDrugFull?.visibility = View.VISIBLE
                }

                if (viewModel?.isBanner!!) {
                    // The banner binds the view model's listBanner through the fragment manager,
                    // and the separator is hidden.
                    DCGlobalBindable.bindBannerAdapter(binding?.layoutBanner, fragmentManager, null, viewModel?.listBanner, null, 0)
                    binding?.layoutBanner?.separator?.visibility = View.GONE
                }
                if (viewModel?.isMedia!!) {
                    val adapter = DCUploadImageAdapter(ApplicationLifecycleManager.mActivity,
                            viewModel?.listMedia as List<Any>?, 31, true, analyticsInfo)
                    // Only a tap acts, opening the media list at the tapped position; removal does
                    // nothing here.
                    adapter.registerItemClick(object : OnImageOperationListener {
                        override fun onSelected(position: Int, data: Any) {
                            viewModel?.openMediaList(position)
                        }

                        override fun onRemove(position: Int, data: Any) {}
                    })
                    binding?.recyclerMedia?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    binding?.recyclerMedia?.adapter = adapter
                }

                if(viewModel?.isSurvey!!) {
                    // The survey binding is set only when the view model reports a survey, so the
                    // surveyViewModel variable otherwise keeps its earlier value.
                    binding?.surveyViewModel=viewModel?.surveyViewModel
                }

                // Falls back to the circular pharma placeholder when powerByImage cannot be shown.
                DCGlideHandler.display160ImgWithDefault(ApplicationLifecycleManager.mActivity,viewModel?.powerByImage,
                    binding?.imagePharma!!, R.drawable.ic_placeholder_circular_pharma_sponsors_v1_5)

                if (viewModel?.pagerTabList != null && viewModel?.pagerTabList?.isNotEmpty()!!) {
                    // Clearing the tabs first keeps a repeated fetch from adding duplicate tabs.
                    binding?.tabLayout?.removeAllTabs()
                    val tabTitles = ArrayList<String>()
                    viewModel?.pagerTabList!!.forEach {
                        // A null title becomes an empty string in tabTitles, while the tab itself
                        // gets the raw value.
                        tabTitles.add(it.orEmpty())
                        val tab = binding?.tabLayout?.newTab()
                        tab?.text = it
                        binding?.tabLayout?.addTab(tab!!)
                    }

                    binding?.tabLayout?.initTabLayout(tabTitles)

                    // Tab index i matches child i of recyclerViewComposition, which handleTab
                    // relies on when scrolling.
                    compositionAdapter = DCDrugCompositionAdapter(
                            ApplicationLifecycleManager.mActivity,
                            viewModel?.pagerList as List<Any>?,
                            viewModel?.websiteAnalyticData
                    )
                    binding?.recyclerViewComposition?.adapter = compositionAdapter
                }
                // Rebinding here makes bound fields show the fetched data, not the values bound
                // before the fetch.
                binding?.setViewModel(viewModel)
                binding?.toolBar?.setViewModel(viewModel)
            }

            override fun onFinish() {
                // The view model can end the screen, which closes the whole host activity.
                activity?.finish()
            }
        })
        // Tied to viewLifecycleOwner, so state updates stop once the view is destroyed;
        // layoutState switches its display for each reported state.
        viewModel?.getState()?.observe(viewLifecycleOwner, Observer { annotation: DCEnumAnnotation? ->
            binding?.layoutState?.registerViewModel(viewModel!!)
            binding?.layoutState?.setViewState(annotation?.state, viewModel!!, false)
        })
        // Scrollable mode lets any number of composition titles fit in one row.
        binding?.tabLayout?.tabMode = TabLayout.MODE_SCROLLABLE
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The first selection does not scroll
                if(isFirstTime) {
                    isFirstTime=false
                    return
                }
                // Posting waits until the list has laid out, so the child positions read in
                // handleTab are current.
                binding?.recyclerViewComposition?.post { handleTab(this@DCNewDrugDetailFragment, tab) }
            }
        })

        // Binds the view model before the fetch finishes, so the toolbar and state layout have a
        // source straight away.
        binding?.setViewModel(viewModel)
        binding?.toolBar?.setViewModel(viewModel)

        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.onDestroy()
        // Clears the global dialog listener so the shared holder keeps no reference after this
        // fragment is gone.
        DCGlobalDataHolder.onTncDialogListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Also runs on view destruction, so the view model's cleanup is called here and again in
        // onDestroy.
        viewModel?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Clears endTime before the exit event is built.
        analyticsInfo = analyticsInfo?.copy(
                endTime = null
        )
        // The exit event reuses the startTime that onResume stored from the entry event.
        val eventRecords: EventPurple.Builder = UtilityDispatcher.buildEvent("DETAIL_EXIT")
                .screenName(analyticsInfo?.analyticsScreenName ?: "")
                .entityType(15)
                .startTime(analyticsInfo?.startTime ?: "")
                .entityCode(drugId?.toString() ?: "")

        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventRecords)
                .debug(AnalyticsDebug(DCNewDrugDetailFragment::class.java.name))
                .build()

        AnalyticsManagerPurple.logEvent(config, context)
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
        // The entry event carries the source screen, which the exit event does not.
        val eventRecords: EventPurple.Builder = UtilityDispatcher.buildEvent("DETAIL_ENTRY")
                .screenName(analyticsInfo?.analyticsScreenName ?: "")
                .entityType(15)
                .entityCode(drugId?.toString() ?: "")
                .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")

        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventRecords)
                .debug(AnalyticsDebug(DCNewDrugDetailFragment::class.java.name))
                .build()

        val purpleEvent = AnalyticsManagerPurple.logEvent(config, context)
        // Stores the logged event's start time for the next onPause; if logEvent returns null,
        // startTime becomes null.
        analyticsInfo = analyticsInfo?.copy(
                startTime = purpleEvent?.startTime
        )
    }

    companion object {
        /** Scrolls the page to the composition entry of the selected tab (posted after layout). */
        @JvmStatic
        fun handleTab(fragment: DCNewDrugDetailFragment, tab: TabLayout.Tab?): Unit = with(fragment) {
                    // Scroll to the composition entry of the selected tab
                    try {
                        // The target is the tab layout's y plus the y of the composition child at
                        // the tab's index. For example, a tab layout at 300 and a child at 120
                        // scroll layoutMain to 420. If that child is not laid out, getChildAt
                        // gives null, the !! throws, and the catch below skips the scroll.
                        val pos = binding?.tabLayout?.y
                                ?.plus(binding?.recyclerViewComposition?.getChildAt(tab?.position!!)?.y!!)
                        binding?.layoutMain?.smoothScrollTo(0, pos?.toInt()!!)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
        }
    }
}
