/*
 * Runs the search screen: it inflates the layout, builds a results adapter, a suggestions adapter
 * and a horizontal speciality filter adapter, and sends keyboard searches, suggestion taps and
 * filter picks to the view model. The view model pushes lists and typed text back through the
 * OnSearchFragmentListner passed to its initData, and its state LiveData drives the state layout.
 * A suggestion click listener is placed in DCGlobalDataHolder while the view exists and cleared
 * when the view is destroyed. analyticsInfo and initData must be called before onCreateView,
 * because only then do their values reach the adapters and the view model.
 */
package com.qualetro.mychat.ui.search

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnSearchFragmentListner
import com.qualetro.listener.OnSearchRecylerViewListner
import com.qualetro.mychat.adapter.DcHorizontalAdapterSpecialityFilter
import com.qualetro.mychat.adapter.listener.OnFilterSpecialityClickListener
import com.qualetro.mychat.databinding.DcSearchFragmentBinding
import com.qualetro.mychat.databinding.DcSearchViewBinding
import com.qualetro.mychat.parentviewmodel.DCSearchFragmentPVM
import com.qualetro.mychat.ui.feed.util.MySpannable
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.search.viewmodel.DCSearchFragmentVM
import com.qualetro.uicomponent.DCSearchTypeListner
import com.qualetro.util.KeyboardUtils
import com.qualetro.utilres.DCValidation
import src.dcapputils.listener.OnSearchSuggestionClickListener
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.CustomItemAnimator
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCSearchFragment : DCFragment() {

    lateinit var viewModel: DCSearchFragmentPVM
    lateinit var binding: DcSearchFragmentBinding
    lateinit var adapter : com.qualetro.mychat.ui.search.DCSearchAdapter
    lateinit var suggestionAdapter : com.qualetro.mychat.ui.search.DCSearchAdapter
    lateinit var filterAdapter: DcHorizontalAdapterSpecialityFilter
    /**
     * Defaults to a fresh Any instance, not null; initData replaces it, and onCreateView passes
     * whatever is held to viewModel.initData.
     */
    var data: Any? = Any()

    var firstTime = true

    private var analyticsInfo: AnalyticsUIInfo? = null
    private var searchViewBinding: DcSearchViewBinding? = null
    private var suggestionClickListener: OnSearchSuggestionClickListener? = null
    /**
     * Must run before onCreateView, which passes analyticsInfo to the search field and all three
     * adapters; a null argument leaves it null.
     */
    fun analyticsInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        analyticsInfo = analyticsUIInfo
        // Only the screen name is replaced; everything else is copied as is
        analyticsInfo = analyticsUIInfo?.copy(
            "SEARCH_SCREEN"
        )
    }

    fun initData(data: Any?) {
        this.data = data
    }

    lateinit var mContext: Context

    /**
     * mContext is lateinit, so the layout managers and span styling below would throw if used
     * before attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment returns binding.root and the framework adds
        // it to the container.
        binding = DataBindingUtil.inflate(
            inflater, com.qualetro.mychat.R.layout.dc_search_fragment, container, false
        )
        binding.toolBar.editTextSearchLayout.analyticsInfo(analyticsInfo)
        // Nullable, so every later access to the edit text and delete button goes through safe
        // calls.
        searchViewBinding = binding.toolBar.editTextSearchLayout.binding
        // Scoped to this fragment, so the same view model survives configuration changes while the
        // fragment does.
        viewModel = ViewModelProviders.of(this).get(
            DCSearchFragmentVM::class.java
        )
        // Stays hidden until typingText receives non-blank text.
        binding.seeResultLayout.visibility = View.GONE
        KeyboardUtils.showKeyboardWithEditFocus(
            searchViewBinding?.editTextSearch,
            ApplicationLifecycleManager.mActivity
        )
        // Main list; it starts empty and is filled by loadList and by non-empty recent-search
        // lists from loadSuggestionList.
        adapter =
            com.qualetro.mychat.ui.search.DCSearchAdapter(
                ArrayList(),
                Object(),
                viewModel.getState(),
                viewModel,
                analyticsInfo
            )
        filterAdapter =
            DcHorizontalAdapterSpecialityFilter(
                viewModel.filterArray, 2, analyticsInfo
            )
        var layoutManager = LinearLayoutManager(mContext)
        binding.recylerViewVertical.layoutManager = layoutManager
        binding.recylerViewVertical.adapter = adapter

        // Suggestion list; a tap first logs a view-all event using the item's header, which is
        // empty when the data is not a DcGrandRoundBModel, then forwards to viewMoreClick.
        suggestionAdapter =
            com.qualetro.mychat.ui.search.DCSearchAdapter(
                ArrayList(),
                object : OnSearchRecylerViewListner {
                    override fun onItemClick(productType: Int, id: Int?, data: Any?) {
                        analyticsViewAll(header = (data as? DcGrandRoundBModel)?.header ?: "")
                        viewModel.viewMoreClick(productType, data)
                    }
                },
                viewModel.getState(),
                viewModel,
                analyticsInfo
            )
        // A new LinearLayoutManager is needed because one layout manager cannot be attached to two
        // RecyclerViews.
        layoutManager = LinearLayoutManager(mContext)
        binding.rvSuggestionVertical.layoutManager = layoutManager
        binding.rvSuggestionVertical.setNestedScrollingEnabled(false)
        binding.rvSuggestionVertical.adapter = suggestionAdapter
        // With change animations turned off, item updates from updateList rebind in place instead
        // of running the change animation.
        binding.rvSuggestionVertical.itemAnimator = CustomItemAnimator()
        (binding.rvSuggestionVertical.itemAnimator as CustomItemAnimator).supportsChangeAnimations = false
        binding.stateLayout.registerViewModel(viewModel)
        binding.toolBar.editTextSearchLayout.registerSearchListner(object : DCSearchTypeListner {
            override fun searchClickFromKeyboard(keyword: String?) {
                // The non-null assertion throws if the search field ever reports a null keyword.
                showSearchResult(keyword!!)
            }
        })
        binding.btnEdit.text = viewModel.txtEditButton
        viewModel.filterArray?.size
        val filterLayoutManager = LinearLayoutManager(
            mContext,
            LinearLayoutManager.HORIZONTAL, false
        )
        binding.filterRecyclerView.setLayoutManager(filterLayoutManager)
        binding.filterRecyclerView.setAdapter(filterAdapter)
        // The filter adapter hands over its new selection list, and the view model applies it.
        filterAdapter.registerItemClick(object : OnFilterSpecialityClickListener {
            override fun onItemSelected(position: Int?, newList: Any?) {
                viewModel.applyFilterFromOutside(newList)
            }

        })
        // The screen type passed here matches the one loadList and loadSuggestionList set on the
        // results adapter.
        viewModel.initData(data,object :OnSearchFragmentListner {
            override fun loadList(dataList: ArrayList<Any>?) {
                adapter.updateScreenType("intent_search_home")
                adapter.updateList(dataList)
                updateSuggestionUi(isToShowSuggestion = false)
            }

            override fun loadSuggestionList(
                lastSearchBList: ArrayList<Any>?,
                suggestedFromServiceList: ArrayList<Any>?
            ) {
                // An empty or null recent list leaves the current results untouched instead of
                // clearing them.
                if (!lastSearchBList.isNullOrEmpty()) {
                    adapter.updateScreenType("intent_search_home")
                    adapter.updateList(lastSearchBList)
                }
                // The suggestion panel is shown only while the server returns at least one
                // suggestion, and is hidden otherwise.
                if (!suggestedFromServiceList.isNullOrEmpty()) {
                    updateSuggestionUi(isToShowSuggestion = true)
                    adapter.updateScreenType("intent_search_home")
                    suggestionAdapter.updateScreenType("tab_search_all")
                    suggestionAdapter.updateList(suggestedFromServiceList)
                } else {
                    updateSuggestionUi(isToShowSuggestion = false)
                }
            }

            override fun setTypingText(replaceText: String?) {
                searchViewBinding?.editTextSearch?.setText(replaceText)
                // The delete button shows only when the replaced text is not purely empty.
                val replaceTextEmpty = DCValidation.isInputPurelyEmpty(replaceText)
                searchViewBinding?.deleteButton?.visibility = if (replaceTextEmpty) View.GONE else View.VISIBLE
            }

            // Non-blank text fills the see-results row; blank text hides it and also clears the
            // results list.
            override fun typingText(text: String?) {
                if (!text.isNullOrBlank()) {
                    binding.seeResults.setText(text)
                    binding.seeResultLayout.visibility = View.VISIBLE
                    setSpanText(viewModel.showResultPrefix, text)
                } else {
                    binding.seeResultLayout.visibility = View.GONE
                    adapter.updateList(ArrayList())
                }
                binding.viewModel = viewModel
            }

            override fun loadFilterList(newList: ArrayList<Any>?, productType: Int) {

            }

            override fun dismissFragment() {

            }

        }, "intent_search_home")
        binding.viewModel = viewModel
        binding.toolBar.viewModel = viewModel
        binding.toolBar.editTextSearchLayout.processView(viewModel,true)

        binding.toolBar.editTextSearchLayout.requestFocusOnEditText(ApplicationLifecycleManager.mActivity,true)
        binding.stateLayout.registerViewModel(viewModel)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so no
        // state reaches a dead binding.
        viewModel.getState().observe(viewLifecycleOwner, androidx.lifecycle.Observer { viewState ->

            applyViewState(this, viewState)

        })

        // The same instance is kept in suggestionClickListener so onDestroyView can tell whether
        // the global slot still holds it.
        DCGlobalDataHolder.searchSuggestionClickListener = (object : OnSearchSuggestionClickListener {
            override fun onItemClick(suggestion: String, id: Int) {
                showSearchResult(suggestion)
            }

            // A recent-search icon tap only fills the search field; unlike onItemClick it starts
            // no search.
            override fun onRecentIconClick(suggestion: String, id: Int) {
                searchViewBinding?.editTextSearch?.setText(suggestion)
            }
        }).also { suggestionClickListener = it }

        return binding.root
    }

    override fun onDestroyView() {
        // The identity check keeps a listener set by another live search screen from being
        // cleared.
        if (DCGlobalDataHolder.searchSuggestionClickListener === suggestionClickListener) {
            DCGlobalDataHolder.searchSuggestionClickListener = null
        }
        suggestionClickListener = null
        super.onDestroyView()
    }
    /**
     * Both the separator and the suggestion list share one visibility, so they always appear and
     * disappear together.
     */
    private fun updateSuggestionUi(isToShowSuggestion:Boolean){
        val visibility=if(isToShowSuggestion) View.VISIBLE else View.GONE
        binding.suggestionSeparator?.visibility=visibility
        binding.rvSuggestionVertical?.visibility=visibility
    }
    /**
     * typedKeyword is stored even when blank; for example "  " is kept, but nothing is saved and
     * no result search runs.
     */
    fun showSearchResult(keyword:String){
        viewModel.typedKeyword = keyword
        if (!keyword.isBlank()) {
            viewModel.saveSearchKeyword(keyword)
            viewModel.seeResultsClick()
        }
    }
    /**
     * Shows the matching component for the state through the state layout, then rebinds the view
     * model to the binding.
     */
    private fun applyViewState(ref: DCSearchFragment, viewState: DCEnumAnnotation?) {

        val state = viewState?.state

        //Show respective component
        ref.binding.stateLayout.setViewState(viewState?.state, ref.viewModel,
            null, false, false)
        ref.binding.viewModel = ref.viewModel

    }


    /**
     * Builds "prefix text" and styles only the part after the prefix; for example, a 15-character
     * prefix with "fever" gives 21 characters, and the span covers indices 15 to 21, the space
     * plus "fever".
     */
    private fun setSpanText( showResultPrefix: String?,text: String) {
        val ss = SpannableStringBuilder(showResultPrefix?.let { "$it $text" })
        // onClick does nothing, so the span only changes how the text looks: black colour and bold
        // font.
        val click: MySpannable = object : MySpannable(false) {
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ResourcesCompat.getColor(mContext.resources, R.color.color_primary_black, null) //specify color here
                ds.typeface = ResourcesCompat.getFont(mContext, com.qualetro.atomdesign.theme.R.font.manrope_bold);
            }
        }
        // A null prefix counts as length 0 for the span start.
        ss.setSpan(click, (showResultPrefix ?: "").length,ss.length, 0)
        binding.seeResultTitle.setText (ss)
    }

    /**
     * Sends a view-all click event to the server; for example, header "Cases" gives actionOn
     * "CASES_VIEWALL".
     */
    private fun analyticsViewAll(header:String?){
        val builder = com.qualetro.feature.core.analytics.EventPurple.Builder()
            .eventName("CLICK")
            .screenName("SEARCH_SCREEN")
            .entityType(32)
            .actionType("CLICK")
            .actionOn("${header}_viewall".uppercase())
            .ctaType("TEXT")
        val eventConfig = com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(builder)
            .debug(AnalyticsDebug(DCSearchFragment::class.java.name))
            .build()
        com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(eventConfig, context)
    }

    companion object {
        private const val TAG = "DCSearchFragment"
    }

}
