/*
 * Shows a full-screen dialog with a transparent background, driven by DCInAppDialogVM through the
 * DCInAppDialogPVM type. The caller must call initData before the view is created, because
 * onCreateView hands the list and position to the view model. It also passes a listener that lets
 * the view model dismiss this dialog. LiveData from the view model drives the title text, the
 * apply-button mode and the parent layout's view state, and activity results are passed on to the
 * view model.
 */
package com.qualetro.mychat.ui.inapp

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.qualetro.listener.OnInappDialogListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcInAppDialogBinding
import com.qualetro.mychat.parentviewmodel.DCInAppDialogPVM
import com.qualetro.mychat.ui.inapp.viewmodel.DCInAppDialogVM
import src.dcapputils.uicomponent.DCBaseDialogFragment

class DCInAppDialog : DCBaseDialogFragment() {

    private lateinit var binding: DcInAppDialogBinding
    private lateinit var viewModel: DCInAppDialogPVM
    private var position: Int = 0
    /**
     * Plain fields that are not saved in arguments or saved state, so a re-created fragment starts
     * with an empty list and position 0.
     */
    private var arrayList: ArrayList<Any>? = ArrayList()

    fun initData(arrayList: ArrayList<Any>?,position: Int) {
        this.arrayList = arrayList;
        this.position=position
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // viewModel is lateinit, so a result that arrives before onCreateView would throw
        // UninitializedPropertyAccessException.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_in_app_dialog, container, false)
        // Scoped to this fragment, so the same view model instance is returned as long as the
        // fragment's ViewModelStore lives.
        viewModel = ViewModelProviders.of(this).get(DCInAppDialogVM::class.java)
        arrayList?.size
        viewModel.initData(object:OnInappDialogListner{
            override fun dismissDialog() {
                dismiss()
            }
        },arrayList,position)
        // Safe calls skip window setup when no dialog or window exists yet; onResume applies the
        // layout again.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        viewModel.titleInputValue?.observe(this, Observer { text ->
            binding.titleTextView.setText(text)
        })
        viewModel.applyButtonState.observe(this, Observer { state ->
            binding.applyButton.updateMode(state!!)
        })
        // The layout gets the view model, and each state emitted by getState is passed to
        // setViewState together with it.
        binding.parentLayout.registerViewModel(viewModel)
        viewModel.getState().observe(this, Observer { state ->
            binding.parentLayout.setViewState(state.state, viewModel)
        })
        binding.viewModel = viewModel
        return binding.root
    }

    companion object {

        val TAG = DCInAppDialog::class.java.simpleName
        /**
         * Returns the same simple class name as TAG.
         */
        val dialogTag: String
            get() = TAG

    }

    override fun onResume() {
        super.onResume()
        try {
            // Runs on every resume to reassert full size and centring. The !! calls sit inside the
            // try, so a missing dialog or window is ignored.
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog!!.window!!.setGravity(Gravity.CENTER)
        } catch (dne: Exception) {
        }

    }
}
