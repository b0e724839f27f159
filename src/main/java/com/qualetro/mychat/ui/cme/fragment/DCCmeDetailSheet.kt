/*
 * Shows a detail view as a bottom sheet. setupDialog inflates the bound layout into the dialog,
 * obtains a DCCmeDetailVM and passes it, the binding and data to
 * DCGlobalBindable.bindCmeDetailModel together with a listener. Of that listener's callbacks, only
 * onBackPressed does anything: it dismisses the sheet. When the view is destroyed, onDestroyView
 * winds down any media adapter and then the view model.
 */
package com.qualetro.mychat.ui.cme.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcCmeDetailFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM
import com.qualetro.mychat.ui.cme.listener.OnCmeDetailListener
import com.qualetro.mychat.ui.cme.viewmodel.DCCmeDetailVM
import com.qualetro.mychat.ui.post.DCMediaListAdp
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.DCGlobalBindable

class DCCmeDetailSheet : BottomSheetDialogFragment() {
    lateinit var mContext: Context
    lateinit var binding: DcCmeDetailFragmentBinding
    var viewModule: DCCmeDetailPVM? = null
    private var mBehavior: BottomSheetBehavior<*>? = null
    var data: Any? = null
    var type: Int = -1
    var listner: Any? = null

    /**
     * binding is assigned only in setupDialog, so this assumes the dialog was set up first. The
     * media adapter's view model gets crossButtonclick before the sheet's own view model is
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        //MEDIA HANDLING
        if (binding.recyclerMedia.adapter != null) {
            val dcpostMediaListAdp = binding.recyclerMedia.adapter as DCMediaListAdp
            dcpostMediaListAdp.viewModel.crossButtonclick()
        }
        viewModule?.onDestroy()
    }

    /**
     * Call this before setupDialog, because that is where data is handed to the binder.
     * Reassigning it afterwards does not reach the model that is already bound.
     */
    fun initData(data: Any?) {
        this.data = data
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dc_cme_detail_fragment, null, false)
        dialog.setContentView(binding.root)
        val bottomSheetWindow = dialog.window
        if (bottomSheetWindow != null) {
            MiscHelpers.setWindowBackgroundColor(bottomSheetWindow, Color.TRANSPARENT)
        }
        val mContext = dialog.context
        mContext.let {
            this.mContext = it!!
        }
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives
        // configuration changes and is cleared together with the fragment.
        this.viewModule = ViewModelProviders.of(this).get(DCCmeDetailVM::class.java)
        DCGlobalBindable.bindCmeDetailModel(binding, 2, viewModule, data, object : OnCmeDetailListener {
            override fun onDataFetched() {}

            override fun scrollToMediaObject() {}

            override fun updateBookmarkButton(isSet: Boolean?) {}

            override fun updateDownloadButton(isToEnable: Boolean?) {}

            override fun updateNextButton() {}

            override fun removeDownloadedItem() {}

            override fun removeItem() {}

            override fun onBackPressed() {
                dismiss()
            }
        })
        val params = (binding.getRoot().getParent() as View)
        mBehavior = BottomSheetBehavior.from((params));
    }

    companion object {
        val TAG = DCCmeDetailSheet::class.java.simpleName
        fun newInstance(): DCCmeDetailSheet {
            return DCCmeDetailSheet()
        }
    }
}
