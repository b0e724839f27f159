/*
 * Shows a registration form in a centered, untitled dialog whose rows come from the view model's
 * form controls via a recycler adapter. The adapter reports each edit through onTextChange, which
 * sets the accept button's enabled look from the validation map and keeps the latest form map.
 * Accept dismisses and passes consent true with the form values to the callback; cancel passes
 * false. Either button then calls onBackPressed on the tutorial listener if one is set. initView
 * runs from onViewCreated, after onCreateView has set the binding and the view lifecycle owner
 * exists.
 */
package com.qualetro.mychat.ui.docktalk.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcDialogAdapterWebinarRegistrationFormBinding
import com.qualetro.mychat.ui.docktalk.adapter.DcWebinarRegistrationFormAdapter
import com.qualetro.mychat.ui.docktalk.listener.OnWebinarRegistrationListener
import com.qualetro.mychat.ui.docktalk.model.FormControl
import com.qualetro.mychat.ui.docktalk.viewmodel.DcWebinarRegistrationFormVM
import com.qualetro.mychat.ui.onboarding.viewmodel.DCOnBoardingGetStartedVM
import com.qualetro.util.DCPIPControl
import src.dcapputils.uicomponent.DCBaseDialogFragment

class DialogWebinarRegistrationForm(val callback: OnWebinarRegistrationListener, var viewModel: DcWebinarRegistrationFormVM) : DCBaseDialogFragment() {

    private var formList: List<FormControl> = listOf()
    lateinit var adapter: DcWebinarRegistrationFormAdapter
    lateinit var behavior: BottomSheetBehavior<View>
    lateinit var binding: DcDialogAdapterWebinarRegistrationFormBinding
    lateinit var countryModel: DCOnBoardingGetStartedVM
    /**
     * Holds the map the adapter last passed to onTextChange; the accept button sends its values.
     */
    lateinit var form: HashMap<String, FormControl>

    companion object {
        private val TAG = "DialogWebinarRegistrationForm"
        val dialogTag: String
            get() = TAG
    }

    private fun initView() {
        // Rebinds the view model on each testModel emission so bound views refresh.
        viewModel.testModel?.observe(viewLifecycleOwner) {
            binding.viewModel= viewModel
        }
        this.binding.viewModel= viewModel
        setUpRecyclerView()
        binding.buttonAccept.setOnClickListener{
            dismiss()
            callback.onConsent(true,ArrayList(form.values))
            DCPIPControl.showTutorialAfterPriorityListener?.onBackPressed()
        }
        binding.buttonCancel.setOnClickListener{
            dismiss()
            callback.onConsent(false)
            DCPIPControl.showTutorialAfterPriorityListener?.onBackPressed()
        }
    }
    internal fun onTextChange(formStoreValidation: HashMap<String, Boolean>,form:HashMap<String, FormControl>) {
        // Accept is enabled only when no entry is false: {a=true, b=false} disables it, while an
        // empty map enables it.
        if(!formStoreValidation.containsValue(false)){
            binding.buttonAccept.setEnabledBg(true)
        }else{
            binding.buttonAccept.setEnabledBg(false)
        }
        this.form=form

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_dialog_adapter_webinar_registration_form, container, false)
        // Window features must be requested before the dialog content is shown, so this is done
        // here rather than later.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Sets the dialog to full screen width and a height that fits its content.
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    fun setUpRecyclerView() {
            // The adapter gets the view lifecycle owner, so its observers stop when the view is
            // destroyed.
            adapter = DcWebinarRegistrationFormAdapter(viewModel = viewModel,onTextChange = this::onTextChange, lifecycleOwner = viewLifecycleOwner)
            adapter.apply {
                setProgressState(this@DialogWebinarRegistrationForm.viewModel.getState())
            }
            binding?.recyclerView?.adapter = adapter


            // A null control list becomes empty, so the adapter then gets no rows.
            formList = viewModel.formModel.formControl?: listOf()
            adapter.addList(0, formList)
            adapter.notifyDataSetChanged()


    }
}
