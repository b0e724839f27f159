/*
 * Shows a bottom sheet of share options backed by a DcShareSheetVM. The caller must call initData
 * and initAnalyticData before the dialog is set up, because setupDialog hands both values to the
 * view model. setupDialog inflates the layout, makes the window transparent and hides the
 * share-with-connection button when the chat preference is false. The view model calls back
 * through OnShareSheetListener once an option is picked, which closes the sheet. onStart then sets
 * the peek height to the measured content height.
 */
package com.qualetro.mychat.ui.share

import android.app.Dialog
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcShareBottomSheetBinding
import com.qualetro.mychat.parentviewmodel.DcShareSheetPVM
import com.qualetro.mychat.ui.share.listener.OnShareSheetListener
import com.qualetro.mychat.ui.share.viewmodel.DcShareSheetVM
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.utilities.DCSharedPrefUtils

class DcShareBottomSheet  : BottomSheetDialogFragment() {
    companion object {
        val TAG = "DcShareBottomSheet"
        fun newInstance(): DcShareBottomSheet = DcShareBottomSheet()
    }
    /**
     * This is assigned in setupDialog, and onStart depends on that having run first.
     */
    lateinit var binding: DcShareBottomSheetBinding
    private var mBehavior: BottomSheetBehavior<*>? = null
    var viewModule: DcShareSheetPVM? = null
    var data: Any? = null
    var analyticData: DcAnalyticsBModel? = null

    fun initAnalyticData(analyticData: DcAnalyticsBModel?) {
        this.analyticData = analyticData
    }

    fun initData(data: Any?) {
        this.data = data
    }

    /**
     * Any Throwable from dismiss is printed instead of being thrown, so an option callback that
     * arrives when dismissing fails cannot crash the app.
     */
    fun dismissThisDialog() {
        try {
            dismiss()
        } catch (t : Throwable) {
            t.printStackTrace()
        }
    }


    override fun onStart() {
        super.onStart()
        // Peek at the full content height once the sheet has been measured
        binding.root.post {
            // The sheet container is the root's parent view. BottomSheetBehavior.from throws if
            // that view carries no bottom-sheet behavior.
            val view = binding.root.parent as View
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(view)
            behavior.peekHeight = binding.root.measuredHeight
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dc_share_bottom_sheet, null, false)
        dialog.setContentView(binding.root)
        dialog.window?.let {
            MiscHelpers.setWindowBackgroundColor(it, Color.TRANSPARENT)
        }
        // The view model is scoped to this fragment, but data and analytics are pushed into it
        // again every time setupDialog runs.
        viewModule = ViewModelProviders.of(this).get(DcShareSheetVM::class.java)
        viewModule?.initAnalyticData(analyticData)
        if (!DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("pref_key_chat_enabled")) {
            binding.btnShareWithConnection.visibility = View.GONE
        } else {
            binding.btnShareWithConnection.visibility = View.VISIBLE
        }
        // Picking any option closes the sheet through dismissThisDialog.
        viewModule?.initData(data,object : OnShareSheetListener { override fun onOptionSelected() { dismissThisDialog() } })
        binding.viewModel = viewModule
        // Both labels are read from the view model after initData has run.
        binding.btnShareExternal?.text = viewModule?.shareExternalText
        binding.btnShareWithConnection?.text = viewModule?.sendToConnectionText

        mBehavior = BottomSheetBehavior.from((binding.root.parent as View))
    }
}
