/*
 * Shows a bottom sheet list that is driven by DCListDialogVM and DCDialogAdapter. The caller calls
 * registerCallBack, and analyticsInfo if needed, before the dialog is set up, because setupDialog
 * reads type, list and analyticsInfo. setupDialog inflates the binding and builds the view model
 * with the inner listener. It wires the RecyclerView and observes the view model state, the
 * adapter state and the data list. Item clicks go to the view model. Added or applied results go
 * to callBackListener and close the sheet.
 */
package com.qualetro.mychat.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcBottomSheetLanguageListFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM
import com.qualetro.mychat.ui.dialog.adapter.DCDialogAdapter
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation

class DCBottomSheetLanguageListFragment : BottomSheetDialogFragment() {
    lateinit var callBackListener: OnGlobalDataListener
    /**
     * Stays -1 unless registerCallBack sets it.
     */
    var type = -1
    /**
     * Stays null without registerCallBack; setupDialog then replaces it with a bare Any.
     */
    var list: Any? = null
    lateinit var binding: DcBottomSheetLanguageListFragmentBinding
    lateinit var viewModule: DCDialogToolbarPVM
    private var analyticsInfo: AnalyticsUIInfo? = null
    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    private var mBehavior: BottomSheetBehavior<*>? = null
    /**
     * Sets callBackListener, which has no value until this runs and is used when an item is added
     * or applied.
     */
    fun registerCallBack(type: Int, list: Any, callBackListener: OnGlobalDataListener) {
        this.callBackListener = callBackListener
        this.list = list
        this.type = type
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dc_bottom_sheet_language_list_fragment, null, false
        )
        dialog.setContentView(binding.root)
        // The view model is scoped to this fragment and cast to DCListDialogVM so that initData
        // can be called on it.
        viewModule = ViewModelProviders.of(this).get<DCListDialogVM>(DCListDialogVM::class.java)
        if (list == null) {
            list = Any()
        }
        (viewModule as DCListDialogVM).initData(listener, list!!, type, analyticsInfo)
        binding.viewModel = viewModule
        viewModule.getState().observe(this, Observer { applyViewState(this, it) })
        binding.recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.setLayoutManager(layoutManager)
        // Returns false so the list still scrolls and handles clicks; the keyboard is hidden in a
        // posted task after the event.
        binding.recyclerView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                Handler().post { hideKeyboard(this@DCBottomSheetLanguageListFragment, v) }
                return false
            }
        })
        // The adapter starts with the data list's current value; later changes arrive through the
        // observer below.
        val adapter = DCDialogAdapter(context!!, viewModule.dataList.value, type, analyticsInfo)
        adapter.registerItemClick(listener)
        binding.recyclerView.setAdapter(adapter)
        adapter.state.observe(this, Observer { dismissOnFinished(this, it) })
        viewModule.dataList.observe(this, Observer { updateAdapterList(adapter, it) })
        // After setContentView the root's parent is the sheet container, which
        // BottomSheetBehavior.from needs.
        val sheetView = binding.root.parent as View
        mBehavior = BottomSheetBehavior.from(sheetView)
        // Type 1 sets the title and shows the left cross icon.
        if (viewModule.type == 1) {
            binding.txtTitle.setText(DCLocale.instance.k1)
            binding.imgCrossLeft.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Connects clicks from the view model and adapter back to this fragment: selections go to the
     * view model, while added or applied items go to callBackListener and then dismiss.
     */
    internal var listener: DCOnDialogClickListener = object : DCOnDialogClickListener {
        override fun enableBottomButton(isEnabled: Boolean) {


        }

        override fun onItemClickAndAdd(any: Any?, position: Int?, isSelected: Boolean?) {
            viewModule.onItemSelected(position, isSelected, any)
        }

        override fun onItemAddFromAdapter(any: Any) {
            callBackListener.onResponse(any)
            dismiss()
        }

        override fun dismissDialog() {
            dismiss()
        }

        override fun applyButtonClick(any: Any?) {
            callBackListener.onResponse(any!!)
            dismiss()
        }

        // Clears the title whatever the two flags are.
        override fun searchBarAndIconVisiblity(searchBarVisiblity: Boolean, searchIconVisiblity: Boolean) {
            binding.txtTitle.setText("")
        }
    }

    companion object {
        val TAG = DCBottomSheetLanguageListFragment::class.java.simpleName
        private fun updateAdapterList(adapter: DCDialogAdapter, list: List<Any>?) {
            // The list must be non-null; the whole list is refreshed, not single rows.
            adapter.updateList(list!!)
            adapter.notifyDataSetChanged()
        }

        // state 3 is the finished state
        private fun dismissOnFinished(dialog: DCBottomSheetLanguageListFragment, o: DCEnumAnnotation?) {
            // Unlike applyViewState, the adapter's finished state closes the sheet for every
            // dialog type.
            if (o!!.state == 3) {
                dialog.dismiss()
            }
        }

        // dialog types 13 and 22 stay open after the finished state
        private fun applyViewState(dialog: DCBottomSheetLanguageListFragment, o: DCEnumAnnotation?) {
            // The state layout is updated for every state, even null, before the finished check;
            // for example type 13 stays open at state 3, while type 5 is dismissed.
            dialog.binding.layoutState.setViewState(o?.state, dialog.viewModule)
            if (o!!.state == 3) {
                if (dialog.viewModule.type != 13 && dialog.viewModule.type != 22) {
                    dialog.dismiss()
                }
            }
        }

        private fun hideKeyboard(dcBottomSheetListFragment: DCBottomSheetLanguageListFragment, view: View?) {
            // With no context the manager is null, so the next line requires the fragment to still
            // be attached.
            val imm: InputMethodManager? = dcBottomSheetListFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm!!.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }
}
