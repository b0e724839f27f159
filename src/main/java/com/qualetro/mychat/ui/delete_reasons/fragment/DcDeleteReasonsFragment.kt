package com.qualetro.mychat.ui.delete_reasons.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcDeleteReasonsFragmentBinding
import com.qualetro.mychat.ui.delete_reasons.DeleteReasonsItemClickListener
import com.qualetro.mychat.ui.delete_reasons.viewmodel.DcDeleteReasonsVM
import com.qualetro.obfuscated.DeleteReasonCheckListener
import com.qualetro.utilres.ToastD
import src.dcapputils.uicomponent.DCFragment

/**
 * Delete account: the reasons the server lists as radio buttons, an "other" box with its counter,
 * and the delete and cancel buttons; the view model sends the chosen reason.
 */
class DcDeleteReasonsFragment : DCFragment(), DeleteReasonsItemClickListener {
    lateinit var binding: DcDeleteReasonsFragmentBinding
    lateinit var viewModel: DcDeleteReasonsVM
    private var productType: Int? = 0
    private var productTypeId: Any? = null
    private var toolBarTitle: String? = null
    private var analyticsUIInfo: AnalyticsUIInfo? = null

    fun initData(productType: Int?, productTypeId: Any?, toolBarTitle: String?) {
        this.productType = productType
        this.productTypeId = productTypeId
        this.toolBarTitle = toolBarTitle
    }

    fun initAnalyticsUIInfo(info: AnalyticsUIInfo?) {
        analyticsUIInfo = info
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_delete_reasons_fragment, container, false)
        viewModel = ViewModelProviders.of(this).get(DcDeleteReasonsVM::class.java)
        viewModel.initData(productType, productTypeId, toolBarTitle, this)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.radioGroup.setOnCheckedChangeListener(DeleteReasonCheckListener(this, 0))
        binding.otherReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = viewModel.getTextCountString(s)
            override fun afterTextChanged(s: Editable?) {}
        })
        viewModel.reasonListLiveData.observe(viewLifecycleOwner) { reasons ->
            binding.radioGroup.removeAllViews()
            reasons.forEachIndexed { index, reason ->
                binding.radioGroup.addView(RadioButton(requireContext()).apply {
                    id = View.generateViewId()
                    tag = index
                    text = reason.text
                })
            }
        }
        viewModel.textCountString.observe(viewLifecycleOwner) { binding.textCount.text = it }
        binding.btnDeleteAccount.setOnClickListener {
            val reasons = viewModel.reasonListLiveData.value
            val index = viewModel.selectedReasonIndex
            val isOther = index != null && index == (reasons?.size ?: 0) - 1
            viewModel.onDeleteClick(if (isOther) binding.otherReason.text?.toString() else index?.let { reasons?.getOrNull(it)?.text })
        }
        binding.btnCancel.setOnClickListener { viewModel.onCancelClick() }
        viewModel.getList()
        return binding.root
    }

    override fun setOthersReasonTextBoxFalse() {
        binding.otherBoxLinearLayout.visibility = View.GONE
    }

    override fun enableOthersReasonTextBox() {
        binding.otherBoxLinearLayout.visibility = View.VISIBLE
    }

    override fun enableDeleteButton() {
        binding.btnDeleteAccount.isEnabled = true
    }

    override fun enableProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun disableProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    override fun displayDeleteErrorToast(message: String) {
        ToastD.displayToast(requireContext(), message)
    }

    companion object {
        /** A reason is chosen: the view model keeps it; the last one, "other", opens the text box. */
        @JvmStatic
        fun onReasonChecked(fragment: DcDeleteReasonsFragment, group: RadioGroup, checkedId: Int) {
            val index = group.findViewById<View>(checkedId)?.tag as? Int ?: return
            val vm = fragment.viewModel
            vm.selectedReasonIndex = index
            vm.selectedReasonId = vm.reasonListLiveData.value?.getOrNull(index)?.id
            vm.isReasonSelected = true
            if (index == (vm.reasonListLiveData.value?.size ?: 0) - 1) vm.enableOthersReasonTextBox() else vm.setOthersReasonTextBoxFalse()
            vm.enableDeleteButton()
        }
    }
}
