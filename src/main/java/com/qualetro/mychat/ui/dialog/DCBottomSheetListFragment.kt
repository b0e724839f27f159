/*
 * Shows a list picker as a bottom-sheet dialog whose title, search view and height depend on an
 * integer type. A caller first passes the type, the list and a result listener through
 * registerCallBack, may set analyticsInfo, and then shows the fragment. setupDialog builds the
 * binding, creates DCListDialogVM and gives it the list, the type and the internal listener. The
 * view model's dataList feeds DCDialogAdapter, and the view model's state or the adapter's state
 * can close the sheet. User actions come back through listener, which sends selections to the view
 * model and sends final results to callBackListener before dismissing.
 */
package com.qualetro.mychat.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarero.resourcelib.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.databinding.DcBottomSheetListFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM
import com.qualetro.mychat.ui.dialog.adapter.DCDialogAdapter
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel

class DCBottomSheetListFragment : BottomSheetDialogFragment() {
    /**
     * Set only by registerCallBack, so applyButtonClick and onItemAddFromAdapter throw
     * UninitializedPropertyAccessException if no callback was registered.
     */
    lateinit var callBackListener: OnGlobalDataListener
    /**
     * Passed untyped to initData in setupDialog, so registerCallBack has to run before the dialog
     * is set up.
     */
    lateinit var list: Any
    /**
     * Stays -1 until registerCallBack sets it. onStart reads this field, while setupDialog
     * branches on viewModule.type, which initData receives from this value.
     */
    var type = -1

    /**
     * Assigned in setupDialog; onStart dereferences it with !! for the expanding types.
     */
    private var mBehavior: BottomSheetBehavior<*>? = null
    private var analyticsInfo: AnalyticsUIInfo? = null

    lateinit var binding: DcBottomSheetListFragmentBinding
    lateinit var viewModule: DCDialogToolbarPVM

    /**
     * Only takes effect if called before setupDialog, because both the view model and the adapter
     * copy the value there.
     */
    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    override fun setupDialog(
        dialog: Dialog,
        style: Int
    ) {
        // Inflated without a parent; setContentView then puts root inside the sheet's container,
        // which becomes root.parent further down.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            com.qualetro.mychat.R.layout.dc_bottom_sheet_list_fragment, null, false
        )

        dialog.setContentView(binding.root)
        binding.dcLocal = DCLocale.instance
        // The cast on the next line holds because the provider is asked for DCListDialogVM itself.
        viewModule = ViewModelProviders.of(this).get(DCListDialogVM::class.java)
        (viewModule as DCListDialogVM).initData(listener, list, type, analyticsInfo)
        binding.viewModel = viewModule
        viewModule.getState().observe(this, Observer { value ->
            binding.layoutState.setViewState(value?.state, viewModule)
            // State 3 closes the sheet except for types 13 and 22, which stay open. States 4, 10
            // and 11 only repaint the error background white, and every other state goes only to
            // setViewState.
            when (value!!.state) {
                3 -> {
                    if (viewModule.type != 13 && viewModule.type != 22) {
                        dismiss()
                    }
                }
                4, 10, 11 -> binding.layoutState.setLayoutErrorBackgroundColor(ContextCompat.getColor(
                    requireContext(),
                    com.qualetro.atomdesign.theme.R.color.color_primary_white
                ))
            }
        })


        binding.recyclerView.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(context,
            LinearLayoutManager.VERTICAL,
            false)
        binding.recyclerView.setLayoutManager(mLayoutManager)
        // Returning false leaves the touch unconsumed, so scrolling and item clicks still work;
        // the keyboard is hidden on a later pass of the main loop.
        binding.recyclerView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(
                v: View?,
                event: MotionEvent?
            ): Boolean {
                // Hide the soft keyboard while the list is being touched
                Handler().post {
                    val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    inputMethodManager!!.hideSoftInputFromWindow(v?.windowToken, 0)
                }
                return false
            }
        })
        binding.btnBottomNext.text = viewModule.mApplyButtonText
        // Starts from the current dataList value; later changes reach the adapter through the
        // dataList observer below.
        val adapter = DCDialogAdapter(requireContext(), viewModule.dataList.value, type, analyticsInfo)
        adapter.registerItemClick(listener)
        binding.recyclerView.setAdapter(adapter)
        // Unlike the view model's state, adapter state 3 closes the sheet for every type.
        adapter.state.observe(this, Observer { value ->
            if (value!!.state == 3) {
                dismiss()
            }
        })
        viewModule.dataList.observe(this, Observer { extraOne ->
            adapter.updateList(extraOne!!)
            adapter.notifyDataSetChanged()
        })

        // BottomSheetBehavior.from needs the container that setContentView placed root into, not
        // root itself.
        val bottomSheet = binding.root.parent as View
        mBehavior = BottomSheetBehavior.from(bottomSheet)
        // Types 2, 3, 4 and 12 use the inline search field, and its focus request runs 500 ms
        // after setup.
        if (viewModule.type == 2 || viewModule.type == 3
            || viewModule.type == 4 || viewModule.type == 12
        ) {
            showSecondarySearchView()
            try {
                Handler().postDelayed({
                    binding.edtTxtSearch.requestFocusOnEditText(ApplicationLifecycleManager.mActivity)
                }, 500)
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
        } else if (viewModule.type == 1) {
            binding.txtTitle.text = DCLocale.instance.k1
            binding.imgCrossLeft.visibility = View.VISIBLE
            binding.imgCross.visibility = View.GONE

        } else if (viewModule.type == 5) {
            binding.txtTitle.text = DCLocale.instance.k245

            binding.imgCross.visibility = View.GONE
            binding.topSeprator.visibility = View.VISIBLE
            binding.imgCrossLeft.visibility = View.VISIBLE

        }
        else if (viewModule.type == 6) {
            binding.txtTitle.text = DCLocale.instance.k0

            binding.imgCross.visibility = View.GONE
            binding.topSeprator.visibility = View.VISIBLE
            binding.imgCrossLeft.visibility = View.VISIBLE

        }
        else if (viewModule.type == 13 || viewModule.type == 22) {
            binding.imgCross.visibility = View.GONE
            binding.topSeprator.visibility = View.VISIBLE
            binding.imgCrossLeft.visibility = View.VISIBLE
            binding.txtTitle.text = DCLocale.instance.k289

            val typeVal=viewModule.type
            if(viewModule.type == 22){
                binding.searchBarTop.visibility = View.VISIBLE
                binding.edtTxtSearch.visibility = View.GONE
                binding?.searchBarTop?.disableSearchInput()
                binding?.searchBarTop?.enableSearchClickForLayout(viewModule)
            }else{
                showTopSearchView()
            }
        }

        // Both branches turn off nested scrolling. They differ only in layoutState's height, which
        // fills the parent when the bottom button is shown and wraps its content otherwise.
        if (viewModule.isShowBottomButton) {
            val paramLinearLayout = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val paramRelativeLayout = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            binding.layoutState.setLayoutParams(paramLinearLayout)
            binding.nestedScrollView.setNestedScrollingEnabled(false)
        } else {
            val paramLinearLayout = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val paramRelativeLayout = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.layoutState.setLayoutParams(paramLinearLayout)
            binding.nestedScrollView.setNestedScrollingEnabled(false)
        }

        // The clear button shows only when the flag equals true; any other value hides it.
        if (viewModule.isToShowClearButton == true) {
            binding?.btnBottomClear?.visibility = View.VISIBLE
        } else {
            binding?.btnBottomClear?.visibility = View.GONE
        }

    }

    /**
     * Swaps the top bar for the inline field and gives the left cross the ic_close_v1_5 drawable.
     */
    private fun showSecondarySearchView() {
        binding.edtTxtSearch.processView(viewModule)
        binding.edtTxtSearch.visibility = View.VISIBLE
        binding.searchBarTop.visibility = View.GONE
        binding.imgCrossLeft.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.qualetro.mychat.R.drawable.ic_close_v1_5))

    }

    /**
     * The top bar starts with its icon shown and its bar collapsed; searchBarAndIconVisiblity in
     * listener can later toggle both.
     */
    private fun showTopSearchView() {
        binding.searchBarTop.processView(viewModule)
        binding.searchBarTop.searchIconVisiblity(true)
        binding.searchBarTop.searchBarVisiblity(false)
        binding.searchBarTop.visibility = View.VISIBLE
        binding.edtTxtSearch.visibility = View.GONE

    }

    /**
     * Runs the same steps as showTopSearchView.
     */
    private fun showTopSearchViewIcon() {
        binding.searchBarTop.processView(viewModule)
        binding.searchBarTop.searchIconVisiblity(true)
        binding.searchBarTop.searchBarVisiblity(false)
        binding.searchBarTop.visibility = View.VISIBLE
        binding.edtTxtSearch.visibility = View.GONE

    }

    /**
     * Types 2, 3, 4, 12, 13 and 22 get the full display height and are expanded. Type 17 gets half
     * the height, truncated, so 1921 px becomes 960. Other types keep their layout height. The
     * expanding branch relies on mBehavior having been set in setupDialog.
     */
    override fun onStart() {
        super.onStart()
        if (type == 2 || type == 3 || type == 4
            || type == 12 || type == 13 || type == 22) {
            val displayMetrics = DisplayMetrics()
            ApplicationLifecycleManager.mActivity.windowManager.defaultDisplay
                .getMetrics(displayMetrics)
            val screenHeightLength = displayMetrics.heightPixels
            binding.root.layoutParams.height = screenHeightLength
            mBehavior!!.setState(BottomSheetBehavior.STATE_EXPANDED)
        } else if (type == 17) {
            val displayMetrics = DisplayMetrics()
            ApplicationLifecycleManager.mActivity.windowManager.defaultDisplay
                .getMetrics(displayMetrics)
            val screenHeightLength = (displayMetrics.heightPixels * 0.5).toInt()
            binding.root.layoutParams.height = screenHeightLength
        }
    }

    /**
     * Must be called before the fragment is shown, because setupDialog reads list and type.
     */
    fun registerCallBack(
        type: Int,
        list: Any,
        callBackListener: OnGlobalDataListener
    ) {
        this.callBackListener = callBackListener
        this.list = list
        this.type = type
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        val size: Int
        val selectedList = viewModule.selectedList
        if (selectedList != null) {
            size = selectedList.size
        }

    }
    /**
     * Created with the fragment but reads viewModule and binding only when called, so callbacks
     * are valid only after setupDialog has run.
     */
    internal var listener: DCOnDialogClickListener = object : DCOnDialogClickListener {
        override fun onItemClickAndAdd(
            model: Any?,
            pos: Int?,
            isSelected: Boolean?
        ) {
            // For type 22, an analytics event is sent in the background before the selection
            // reaches the view model.
            if (viewModule.type == 22) {
                val screenName = R.string.analytic_screen_filter_visit
                val eventName = R.string.analytic_event_filter_specialty_click
                val analyticsEvent = DcAnalyticsBModel()
                analyticsEvent.screenName = screenName
                CallbackHelper.setEventAndProduct(eventName, analyticsEvent, 3)
                DCAnalysticsEvent.
                backgroundWork(ApplicationLifecycleManager.mActivity, analyticsEvent, true)
            }
            viewModule.onItemSelected(pos, isSelected, model)
        }

        override fun enableBottomButton(isBottomButtonEnable: Boolean) {
            binding.btnBottomNext.setEnabledBg(isBottomButtonEnable)
        }

        // Every change of visibility also blanks the title text.
        override fun searchBarAndIconVisiblity(searchBarVisiblity: Boolean, searchIconVisiblity: Boolean) {
            binding.searchBarTop.searchBarVisiblity(searchBarVisiblity)
            binding.searchBarTop.searchIconVisiblity(searchIconVisiblity)
            binding.txtTitle.text = ""

        }

        // The !! throws on null data, which happens before callBackListener or dismiss run.
        override fun applyButtonClick(data: Any?) {
            callBackListener.onResponse(data!!)
            dismiss()
        }

        override fun dismissDialog() {
            dismiss()
        }

        override fun onItemAddFromAdapter(value: Any) {
            callBackListener.onResponse(value)
            dismiss()
        }
    }

    companion object {
        /**
         * Holds the simple class name, DCBottomSheetListFragment.
         */
        val TAG = DCBottomSheetListFragment::class.java.simpleName
    }
}
