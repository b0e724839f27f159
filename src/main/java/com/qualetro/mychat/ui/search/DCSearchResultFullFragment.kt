/*
 * Shows search results as a vertical list under a horizontal strip of filters, both filled by a
 * view model that calls back through an OnSearchFragmentListner. The view model pushes result
 * lists through loadList, filter lists through loadFilterList and query text through
 * setTypingText. Filter taps go back to it through applyFilterFromOutside. Reaching the bottom of
 * the scroll view asks it for more through onScroll. Its state LiveData drives the visibility of
 * the main layout and the state layout.
 */
package com.qualetro.mychat.ui.search

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnSearchFragmentListner
import com.qualetro.mychat.R
import com.qualetro.mychat.adapter.DcHorizontalAdapterSpecialityFilter
import com.qualetro.mychat.adapter.listener.OnFilterSpecialityClickListener
import com.qualetro.mychat.databinding.DcSearchFragmentBinding
import com.qualetro.mychat.databinding.DcSearchViewBinding
import com.qualetro.mychat.parentviewmodel.DCSearchFragmentPVM
import com.qualetro.mychat.ui.search.viewmodel.DCSearchResultFragmentVM
import com.qualetro.utilres.DCValidation
import com.qualetro.util.KeyboardUtils
import java.util.ArrayList
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.CustomItemAnimator
import src.dcapputils.utilities.DCEnumAnnotation

class DCSearchResultFullFragment : DCFragment() {
    lateinit var binding: DcSearchFragmentBinding
    private var searchViewBinding : DcSearchViewBinding? = null
    lateinit var viewModel: DCSearchFragmentPVM
    /**
     * Empty string until initData replaces it; onCreateView hands it to viewModel.initData, so
     * initData must be called before the view is created.
     */
    var data : Any ? =""
    lateinit var adapter : DCSearchAdapter
    lateinit var mContext : Context
    lateinit var filterAdapter: DcHorizontalAdapterSpecialityFilter
    /**
     * Set to false after the first filter load, so only that first scroll is delayed.
     */
    var firstTime : Boolean = true
    /**
     * Held so onDestroyView can remove the same listener instance that was added.
     */
    private var scrollChangedListener : ViewTreeObserver.OnScrollChangedListener? = null

    fun initData(data: Any?){
        this.data = data
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): android.view.View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_search_fragment, container, false)
        searchViewBinding = binding.toolBar.editTextSearchLayout.binding
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it outlives a
        // recreated view while the fragment lives.
        viewModel = ViewModelProviders.of(this).get(DCSearchResultFragmentVM::class.java)
        KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
        binding.parentLayout.requestFocus()
        // Starts with an empty list; loadList fills it later, after setting the screen type.
        adapter = DCSearchAdapter(ArrayList(), Any() , viewModel.getState(),viewModel,null)
        val  manager = LinearLayoutManager(mContext)
        binding.recylerViewVertical.layoutManager = manager
        // With nested scrolling off, the outer NestedScrollView does the scrolling, and that is
        // the view the bottom-detection listener measures.
        binding.recylerViewVertical.isNestedScrollingEnabled = false
        binding.recylerViewVertical.adapter = adapter
        binding.recylerViewVertical.itemAnimator = CustomItemAnimator()
        ((binding.recylerViewVertical.itemAnimator) as CustomItemAnimator).setSupportsChangeAnimations(false)
        filterAdapter = DcHorizontalAdapterSpecialityFilter(viewModel.filterArray, 2, null)
        val manager1 = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
        binding.filterRecyclerView.layoutManager =manager1
        binding.filterRecyclerView.adapter = filterAdapter
        binding.btnEdit.text = viewModel.txtEditButton
        binding.stateLayout.registerViewModel(viewModel)
        filterAdapter.registerItemClick(object : OnFilterSpecialityClickListener {
            override fun onItemSelected(pos: Int?, data: Any?) {
                viewModel.applyFilterFromOutside(data)
            }
        })
        viewModel.initData(data, object : OnSearchFragmentListner {
            override fun dismissFragment() {
                (ApplicationLifecycleManager.mActivity as? DCSearchActivity)?.dismissFragments()
            }

            override fun loadList(list: ArrayList<Any>?) {
                adapter.updateScreenType(viewModel.screenType)
                adapter.updateList(list)
            }

            override fun loadFilterList(list: ArrayList<Any>?, scrollPosition: Int) {
                // A null list throws a NullPointerException here, before any scrolling.
                filterAdapter.updateList(list!!)
                filterAdapter.notifyDataSetChanged()
                // Later loads scroll at once; offset 0 puts item scrollPosition at the left edge,
                // so a scrollPosition of 3 shows item 3 first.
                if(firstTime){
                    // the first scroll waits until the filter list has been laid out
                    Handler().postDelayed({ manager1.scrollToPositionWithOffset(scrollPosition, 0) } , 1000)
                }else{
                    manager1.scrollToPositionWithOffset(scrollPosition, 0)
                }
                firstTime=false

            }

            override fun typingText(text: String?) {
            }

            override fun setTypingText(text: String?) {
                // The text is set only when the search view binding exists.
                if (searchViewBinding != null){
                    searchViewBinding?.editTextSearch.let { it?.setText(text) }
                }
                // The delete button is shown only when the input is not empty.
                if (DCValidation.isInputPurelyEmpty(text))
                    searchViewBinding?.deleteButton?.visibility = (View.GONE)
                else
                    searchViewBinding?.deleteButton?.setVisibility(View.VISIBLE)
            }

        }, "intent_search_full_result")
        binding.viewModel = viewModel
        binding.toolBar.viewModel = viewModel
        binding.toolBar.editTextSearchLayout.processView(viewModel, false)
        val scrollListener = object : ViewTreeObserver.OnScrollChangedListener {
            override fun onScrollChanged() {
                try {
                    // Uses the scroll view's last child. diff is that child's bottom minus the
                    // viewport's height plus scrollY. A bottom of 2400, a height of 800 and a
                    // scrollY of 1600 give 0, so the next page loads. Any exception, such as a
                    // missing child, is ignored.
                    val view = binding.nestedScrollView.getChildAt(binding.nestedScrollView.childCount - 1)
                    val diff = (view.bottom - (binding.nestedScrollView.height + binding.nestedScrollView.scrollY))
                    // reached the bottom of the list: load the next page
                    if (diff == 0) {
                        viewModel.onScroll()
                    }
                } catch (e: Exception) {
                }
            }
        }
        scrollChangedListener = scrollListener
        (binding.nestedScrollView.viewTreeObserver).addOnScrollChangedListener(scrollListener)
        // The fragment is the lifecycle owner, so updates stop when it is destroyed. State 1
        // leaves the parent layout's visibility as it is. Any other state, or null, makes it
        // visible. The state layout always receives the state, which may be null.
        viewModel.getState().observe(this, Observer<DCEnumAnnotation?> { type ->
            if (type != null) {
                when (type.state) {
                    1 -> {
                    }
                    else -> {
                        binding.parentLayout.visibility = View.VISIBLE
                    }
                }
            }else{
                binding.parentLayout.visibility = View.VISIBLE
            }
            binding.stateLayout.setViewState(type?.state, viewModel, isRefresh = false)
        })
        return binding.root
    }

    override fun onDestroyView() {
        // The view is already detached here, so the listener is taken off the window's observer,
        // which it joined when the view was attached.
        val observer = activity?.window?.decorView?.viewTreeObserver
        // Calling remove on an observer that is no longer alive throws an IllegalStateException,
        // hence the isAlive check.
        if (observer != null && observer.isAlive) {
            scrollChangedListener?.let { observer.removeOnScrollChangedListener(it) }
        }
        // Dropping the reference releases the listener, which captures binding and the view model.
        scrollChangedListener = null
        super.onDestroyView()
    }

    companion object {
        private val TAG: String = "DCSearchResultFragment"
    }
}
