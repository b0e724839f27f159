package com.qualetro.mychat.ui.festivehealthcard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.mychat.databinding.DcFestiveMessageCardFragmentBinding
import com.qualetro.mychat.ui.festivehealthcard.listener.OnFestiveCardMessageListener
import com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveMessageCardFragmentPVM
import com.qualetro.mychat.ui.festivehealthcard.viewmodel.DcFestiveMessageCardFragmentVM
import com.qualetro.service.DCLocale

/**
 * Bottom sheet in which the user edits the message printed on a festive health card. Done hands
 * the typed text to the card's listener; the cross only closes the sheet.
 */
class DcFestiveMessageCardFragment : BottomSheetDialogFragment() {

    private var binding: DcFestiveMessageCardFragmentBinding? = null
    private var listener: OnFestiveCardMessageListener? = null
    private var message: String? = null
    private var productTypeId: Int? = null

    fun init(listener: OnFestiveCardMessageListener, message: String?, productTypeId: Int?) {
        this.listener = listener
        this.message = message
        this.productTypeId = productTypeId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel: DcFestiveMessageCardFragmentPVM = ViewModelProvider(this)[DcFestiveMessageCardFragmentVM::class.java]
        val binding = DcFestiveMessageCardFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.viewModel = viewModel
        binding.dcLocal = DCLocale.getInstance()
        viewModel.initData(message, object : OnFestiveCardMessageListener {
            override fun updateUI(message: String?) {
                listener?.updateUI(binding.message.text?.toString())
                dismiss()
            }

            override fun dismiss() {
                listener?.dismiss()
                this@DcFestiveMessageCardFragment.dismiss()
            }
        })
        binding.message.doAfterTextChanged { binding.count.text = (it?.length ?: 0).toString() }
        binding.root.post { renderCard(this) }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** Puts the card's current message into the box, with the cursor at its end. */
        @JvmStatic
        fun renderCard(fragment: DcFestiveMessageCardFragment) {
            val binding = fragment.binding ?: return
            binding.message.setText(fragment.message.orEmpty())
            binding.message.setSelection(binding.message.text.length)
        }
    }
}
