/*
 * Shows search results as a vertical list under a horizontal row of speciality filters, both fed
 * by one search view model. onCreateView builds both adapters, then hands the view model the
 * stored data and a listener. The view model calls back through that listener to fill the lists,
 * set the toolbar text, scroll the filter row or close the screen. Filter taps, "view all" taps
 * and reaching the bottom of the scroll view all go back into the view model. initData and
 * analyticsInfo must be called before the view is created, since both values are first read in
 * onCreateView.
 */
package com.qualetro.mychat.ui.search

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.atomdesign.component.ImageView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnSearchFragmentListner
import com.qualetro.listener.OnSearchRecylerViewListner
import com.qualetro.mychat.R
import com.qualetro.mychat.adapter.DcHorizontalAdapterSpecialityFilter
import com.qualetro.mychat.adapter.listener.OnFilterSpecialityClickListener
import com.qualetro.mychat.databinding.DcSearchFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCSearchFragmentPVM
import com.qualetro.mychat.ui.channel.model.DCFilterChildBModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.search.viewmodel.DCSearchResultFragmentVM
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.KeyboardUtils
import com.qualetro.utilres.DCValidation
import java.util.ArrayList
import java.util.Locale
import src.dcapputils.uicomponent.DCEditText
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.CustomItemAnimator

class DCSearchResultFragment:DCFragment() {

    /**
     * Only stores the payload; it reaches the view model in onCreateView, so a call made after the
     * view exists does not change the current results.
     */
    fun initData(data: Any?) {
        this.data=data
    }

    /**
     * Declared as the parent view model type but filled with DCSearchResultFragmentVM, scoped to
     * this fragment.
     */
    lateinit var viewModel: DCSearchFragmentPVM
    lateinit var binding: DcSearchFragmentBinding
    var data: Any?= ""
    lateinit var mContext: Context
    lateinit var filterAdapter: DcHorizontalAdapterSpecialityFilter
    /**
     * Stays true until the first loadFilterList call and decides whether that call's filter scroll
     * is delayed.
     */
    var firstTime=true
    /**
     * Kept so onDestroyView can remove the same listener instance it added.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    private var analyticsInfo: AnalyticsUIInfo? = null
  lateinit var adapter: DCSearchAdapter
    /**
     * Logs a tap on the edit-search button under the current screen name, or an empty name when
     * analyticsInfo was never set.
     */
    private fun analyticsEditSearchClick(){
        val clickAnalytics=UtilityDispatcher.buildEvent("CLICK").screenName(analyticsInfo?.analyticsScreenName?:"").entityType(32).actionType("CLICK").actionOn("SEARCH_AGAIN").ctaType("BUTTON")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(clickAnalytics).debug(AnalyticsDebug(DCSearchResultFragment::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(config, context)
    }
    private fun analyticsViewAll(header : String){
        // The action name is upper-cased with Locale.ROOT, so it does not depend on the device
        // language.
        val clickAnalytics = EventPurple.Builder().eventName("CLICK").screenName("SEARCH_RESULT").entityType(32).actionType("CLICK").actionOn(MiscHelpers.concatStrings(header,"_viewall").uppercase(Locale.ROOT)).ctaType("TEXT")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(clickAnalytics).debug(AnalyticsDebug(DCSearchResultFragment::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(config, context)
    }

    companion object {
        val TAG = DCSearchResultFragment::class.java.simpleName
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the layout managers created in onCreateView.
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_search_fragment, container, false)
        // Created before the adapters and the state layout, since all of them take the view model.
        viewModel = ViewModelProviders.of(this).get(DCSearchResultFragmentVM::class.java)
        // Hides the keyboard and moves focus to the parent layout, so the screen does not open
        // with the search field focused.
        KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
        binding.parentLayout.requestFocus()
        // The analyticsInfo passed here and to both adapters is whatever was set before this call;
        // later changes do not reach them.
        binding.toolBar.editTextSearchLayout.analyticsInfo(analyticsInfo)

        // Starts empty. A "view all" tap wraps productType in a filter child model and sends it
        // with viewMore, the same route filter taps take. Data that is not a DcGrandRoundBModel is
        // logged with an empty header.
        adapter = DCSearchAdapter(ArrayList(), object : OnSearchRecylerViewListner {
            override fun onItemClick(productType: Int, viewMore: Int?, data: Any?) {
                val model = data as? DcGrandRoundBModel
                analyticsViewAll(model?.header ?:"")
                val filterChildItemModel=DCFilterChildBModel()
                filterChildItemModel.value=productType.toString()
                viewModel.applyFilterFromOutside(filterChildItemModel,viewMore)

            }
        }, viewModel.getState(), viewModel, analyticsInfo)
        val recylerViewVerticalLayoutManager = LinearLayoutManager(mContext)
        binding.recylerViewVertical.layoutManager = recylerViewVerticalLayoutManager
        // Nested scrolling is off, so the outer NestedScrollView does the scrolling and paging is
        // detected on that scroll view instead.
        binding.recylerViewVertical.isNestedScrollingEnabled=false
        binding.recylerViewVertical.adapter = adapter
        // Change animations are turned off, so updated rows redraw in place without an animation.
        binding.recylerViewVertical.itemAnimator = CustomItemAnimator()
        (binding.recylerViewVertical.itemAnimator as CustomItemAnimator).setSupportsChangeAnimations(false)

        binding.stateLayout.registerViewModel(this.viewModel)
        // The filter adapter starts from the view model's dynamicFilterArray.
        filterAdapter = DcHorizontalAdapterSpecialityFilter(viewModel?.dynamicFilterArray, 2,analyticsInfo)
        // Held in a local so the listener callbacks below can scroll the filter row.
        var filterLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,  false)
        binding.filterRecyclerView.layoutManager = filterLayoutManager
        binding.filterRecyclerView.adapter=filterAdapter
        filterAdapter.registerItemClick(object : OnFilterSpecialityClickListener {
            override fun onItemSelected(position: Int?, data: Any?) {
                viewModel.applyFilterFromOutside(data)

            }


        })
        // Called only after both adapters exist, because the listener's loadList and
        // loadFilterList use them.
        viewModel.initData(data, object : OnSearchFragmentListner {
            override fun dismissFragment() {
                val act = ApplicationLifecycleManager.mActivity
                // Only a DCSearchActivity is asked to dismiss; any other activity leaves the
                // screen open.
                if(act is DCSearchActivity){
                    act.dismissFragments()
                }
            }
            override fun typingText(str: String?) {

            }

            override fun setTypingText(str: String?) {
                printLog(TAG, "curent text:$str")
                binding.toolBar.editTextSearchLayout.findViewById<DCEditText>(R.id.edit_text_search).setText(str)
                // The delete button is shown only when DCValidation does not report the text as
                // empty.
                if(DCValidation.isInputPurelyEmpty(str)){
                    binding.toolBar.editTextSearchLayout.findViewById<ImageView>(R.id.deleteButton).setVisibility(View.GONE)
                }else{
                    binding.toolBar.editTextSearchLayout.findViewById<ImageView>(R.id.deleteButton).setVisibility(View.VISIBLE)
                }
            }

            override fun loadList(arrayList: ArrayList<Any>?) {
                printLog(TAG, "in loadList:${arrayList?.size}")
                printInfo(TAG, "in screenType:${viewModel.screenType}")
                // The screen type is set before the list, so the new rows are bound with the
                // current type.
                adapter.updateScreenType(viewModel.screenType)
                adapter.updateList(arrayList)
            }

            override fun loadFilterList(arrayList: ArrayList<Any>?, scrollPosition: Int) {
                printInfo(TAG, "in loadFilterList:${firstTime}")
                // The !! throws if the view model passes a null list.
                filterAdapter.updateList(arrayList!!)
                filterAdapter.notifyDataSetChanged()
                // The first scroll waits for the filter list to be laid out
                if(firstTime) {
                    // On the first call, the scroll waits 1000 ms on a Handler tied to the calling
                    // thread's looper; later calls scroll at once. An offset of 0 puts the item at
                    // the row's start, so scrollPosition 3 shows the fourth filter first.
                    Handler().postDelayed({
                        printInfo(TAG, "posititon:$scrollPosition")
                        filterLayoutManager.scrollToPositionWithOffset(scrollPosition,0)
                        printInfo(TAG, "current layout filterLayoutManager:${binding.filterRecyclerView.layoutManager}")
                    },1000)

                }else{
                    filterLayoutManager.scrollToPositionWithOffset(scrollPosition,0)
                }
                // Cleared after the first call, so the delay happens once per fragment instance.
                firstTime=false
            }


        },"intent_search_result")
        binding.viewModel = viewModel
        binding.toolBar.viewModel = viewModel
        binding.toolBar.editTextSearchLayout.processView(viewModel,false)
        binding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(object : ViewTreeObserver.OnScrollChangedListener {

            // Requests the next page once the scroll view reaches its bottom
            override fun onScrollChanged() {
                try {
                    // The last child holds the content, and diff is how far its bottom lies below
                    // the visible bottom. For example, a child bottom of 2400 with height 1800 and
                    // scrollY 600 gives 0, so onScroll runs. Any exception, such as no child being
                    // present, is caught and ignored.
                    val view = binding.nestedScrollView.getChildAt(binding.nestedScrollView.childCount - 1)
                    val diff = view.bottom - (binding.nestedScrollView.height + binding.nestedScrollView.scrollY)
                    if (diff == 0) {
                        printLog(TAG, "bottom reached:")
                        viewModel?.onScroll()
                    } else {
                        printLog(TAG, "return")
                    }

                }catch(e: Exception){
                }

            }
        }.also { scrollChangedListener = it })

        // The label is read from the view model once, when the view is created.
        binding.btnEdit.text=viewModel.txtEditButton
        binding.btnEdit.setOnClickListener {
            analyticsEditSearchClick()
            // Logs the tap, then focuses the search field with the flag set to true.
            binding.toolBar.editTextSearchLayout.requestFocusOnEditText(ApplicationLifecycleManager.mActivity,true)
        }
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Each state
        // change sets the state layout and rebinds the view model so bound fields refresh.
        viewModel.getState().observe(viewLifecycleOwner, Observer {
            printInfo(TAG, "in state liveInPostFragment ${it?.state}")
            binding.stateLayout. setViewState(it?.state,viewModel,null,false,false)

            binding.viewModel = viewModel
        })

        return binding.root
    }

    override fun onDestroyView() {
        // The view is already detached here, so the listener is taken off the window's observer,
        // which it joined when the view was attached.
        val observer = activity?.window?.decorView?.viewTreeObserver
        // isAlive is checked first because removing a listener from a dead ViewTreeObserver throws
        // IllegalStateException.
        if (observer != null && observer.isAlive) {
            scrollChangedListener?.let { observer.removeOnScrollChangedListener(it) }
        }
        // Cleared so the fragment no longer holds the listener, and through it the binding, after
        // the view is gone.
        scrollChangedListener = null
        super.onDestroyView()
    }

    /**
     * Keeps a copy with the screen name set to SEARCH_RESULT; a null argument leaves analyticsInfo
     * null.
     */
    fun analyticsInfo(analyticsUIInfo: AnalyticsUIInfo?){
        analyticsInfo=analyticsUIInfo
        analyticsInfo=analyticsUIInfo?.copy(analyticsScreenName = "SEARCH_RESULT")
    }
}

/** Debug and info lines of this screen under its tag. */
private fun printLog(tag: String?, message: String) {
    android.util.Log.d(tag, message)
}

/**
 * Info-level counterpart of printLog.
 */
private fun printInfo(tag: String?, message: String) {
    android.util.Log.i(tag, message)
}
