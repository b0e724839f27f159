/*
 * Shows a list in a bottom-sheet dialog and reports the tapped value, or a cancellation, to an
 * OnGlobalCallListener. registerCallBack stores the list, the previous selection, the listener and
 * the type. setupDialog then uses them to build the adapter and to choose the title. onStart
 * expands the sheet. A tapped item sends onSuccess and then dismisses the sheet, while a user
 * cancel goes to CallbackHelper.notifyError.
 */
package com.qualetro.mychat.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcBottomSheetVideoListFragmentBinding
import com.qualetro.mychat.ui.dialog.listener.OnDialogItemClickListener
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale

class DCBottomSheetVideoLIstFragment : BottomSheetDialogFragment(){
    private var mBehavior: BottomSheetBehavior<View>? = null
    lateinit var binding: DcBottomSheetVideoListFragmentBinding
    lateinit var callBackListener: OnGlobalCallListener
    var previousSelectedItem:Any?=null
    var list:List<Any>?= mutableListOf<Any>()
    var type:String?=""

    companion object {
        val TAG = "DCBottomSheetLanguageListFragment"
    }

    /**
     * Runs only when the dialog is cancelled, for example by back press or an outside touch. Paths
     * that call dismiss(), such as an item tap, the close icon or a pause, do not come here.
     */
    override fun onCancel(dialog: DialogInterface) {
        if (callBackListener != null) {
            CallbackHelper.notifyError(callBackListener)
        }
        super.onCancel(dialog)
    }

    /**
     * Dismisses on every pause, so the sheet never outlives its screen. Because this goes through
     * dismiss, the listener gets no callback.
     */
    override fun onPause() {
        super.onPause()
        this.dismiss()
    }

    override fun onStart() {
        super.onStart()
        // mBehavior is assigned only in setupDialog, so this depends on setupDialog running before
        // onStart.
        mBehavior!!.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * Call this before the dialog is created: setupDialog passes list, previousSelectedItem and
     * type to the adapter, and both cancel and item taps use the listener.
     */
    fun registerCallBack(list: List<Any>?,previousSelectedItem:Any?,callBackListener: OnGlobalCallListener, type:String?=null){
        this.callBackListener = callBackListener
        this.previousSelectedItem = previousSelectedItem
        this.list = list
        this.type = type
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dc_bottom_sheet_video_list_fragment, null, false)
        dialog.setContentView(binding.root)
        binding.recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        val dcLanguageDialogAdapter = DCVideoQualityDialogAdapter(
            context!!,
            list,
            previousSelectedItem,
            type
        )
        dcLanguageDialogAdapter.registerItemClick(object : OnDialogItemClickListener {
           override fun onItemClick(position: Int?, isSelected: Boolean?, value: Any?) {
                if (null != callBackListener) {
                    // The listener is told first and the sheet is dismissed afterwards, so the
                    // value is delivered even though the fragment then goes away.
                    callBackListener.onSuccess(value!!)
                }
                dismiss()
            }

        })
        binding.recyclerView.adapter = dcLanguageDialogAdapter
        // BottomSheetBehavior sits on the parent of the content view, so this must come after
        // setContentView.
        mBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        binding.txtTitle.text = DCLocale.getInstance().k1337
        // The default title is replaced only when type is exactly "is_subtitle_clicked".
        if(type == "is_subtitle_clicked"){
            binding.txtTitle.text = DCLocale.getInstance().k1618
        }
        binding.imgCrossLeft.visibility = View.VISIBLE
        binding.imgCrossLeft.setOnClickListener {
            dismiss()
        }
    }

}
