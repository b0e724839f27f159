package com.qualetro.mychat.ui.festivehealthcard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.mychat.databinding.DcFestiveMessageCardSmallSizeFragmentBinding
import com.qualetro.mychat.ui.festivehealthcard.listener.OnFestiveCardMessageSmallSizeListener
import com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveMessageCardSmallSizePVM
import com.qualetro.mychat.ui.festivehealthcard.viewmodel.DcFestiveMessageCardSmallSizeVM
import com.qualetro.service.DCLocale

/**
 * Bottom sheet in which the user edits the message printed on a festive health card. Done hands
 * the typed text to the card's listener; the cross only closes the sheet.
 */
class DcFestiveMessageCardSmallSizeFragment : BottomSheetDialogFragment() {

    private var binding: DcFestiveMessageCardSmallSizeFragmentBinding? = null
    private var listener: OnFestiveCardMessageSmallSizeListener? = null
    private var message: String? = null
    private var productTypeId: Int? = null

    fun init(listener: OnFestiveCardMessageSmallSizeListener, message: String?, productTypeId: Int?) {
        this.listener = listener
        this.message = message
        this.productTypeId = productTypeId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel: DcFestiveMessageCardSmallSizePVM = ViewModelProvider(this)[DcFestiveMessageCardSmallSizeVM::class.java]
        val binding = DcFestiveMessageCardSmallSizeFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.viewModel = viewModel
        binding.dcLocal = DCLocale.getInstance()
        viewModel.initData(message, object : OnFestiveCardMessageSmallSizeListener {
            override fun updateUI(message: String?) {
                listener?.updateUI(binding.message.text?.toString())
                dismiss()
            }

            override fun dismiss() {
                listener?.dismiss()
                this@DcFestiveMessageCardSmallSizeFragment.dismiss()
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
        fun renderCard(fragment: DcFestiveMessageCardSmallSizeFragment) {
            val binding = fragment.binding ?: return
            binding.message.setText(fragment.message.orEmpty())
            binding.message.setSelection(binding.message.text.length)
        }
    }
}
