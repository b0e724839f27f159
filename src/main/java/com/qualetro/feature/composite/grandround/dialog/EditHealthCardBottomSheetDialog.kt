/*
 * A bottom sheet for editing a health card's message, with a live character count, that hands the
 * final text to the callback when Done is pressed. setupDialog inflates the layout, makes the
 * window resize for the soft keyboard and then calls initViews, which fills the fields from the
 * model and wires the listeners. initViews reads binding, so it must run only after setupDialog
 * has assigned it. All visible labels come from the injected localization manager by key.
 */
package com.qualetro.feature.composite.grandround.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.EditFestiveHealthcardBottomSheetLayoutBinding
import com.qualetro.feature.composite.grandround.model.ui.bottomsheet.EditHealthCardUiModel
import com.qualetro.obfuscated.MiscHelpers
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Both constructor arguments are kept in fields; without a callback, Done only closes the sheet.
 * A sheet the system recreates gets neither and closes.
 */
@AndroidEntryPoint
class EditHealthCardBottomSheetDialog(
    private val uiModel: EditHealthCardUiModel? = null,
    private val onButtonClick: (String) -> Unit = {},
) : Hilt_EditHealthCardBottomSheetDialog() {

    // Assigned in setupDialog before initViews runs; the listeners read it later, so touching it
    // before setupDialog throws.
    private lateinit var binding: EditFestiveHealthcardBottomSheetLayoutBinding

    @Inject
    lateinit var localizationManager: LocalizationManager

    // A non-empty title pre-fills the field and sets the count to its length, so "Hello" shows 5.
    // An empty title leaves the field blank with a localized hint and a count of "0".
    private fun initViews(uiModel: EditHealthCardUiModel) {
        val title = uiModel.message.title

        if (title.isNotEmpty()) {
            binding.etBbFestiveHealthCardMessage.setText(title)
            binding.tvBbFestiveHealthCardTextCount.text = title.length.toString()
        } else {
            binding.etBbFestiveHealthCardMessage.hint = localizationManager.getString("K1793")
            binding.tvBbFestiveHealthCardTextCount.text = "0"
        }
        binding.tvBbFestiveHealthCardHeading.text = localizationManager.getString("K1792")
        binding.btnBbFestiveHealthCardDone.text = localizationManager.getString("K1788")

        binding.etBbFestiveHealthCardMessage
            .addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Runs on every edit, so the counter follows the field's current length,
                    // including typed, pasted and deleted text.
                    binding.tvBbFestiveHealthCardTextCount.text = text?.length.toString()
                }

                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            })
        // Done passes whatever the field holds, even empty or unchanged text, and then closes the
        // sheet. Cancel closes it without calling the callback.
        binding.btnBbFestiveHealthCardDone.setOnClickListener {
            onButtonClick(binding.etBbFestiveHealthCardMessage.text.toString())
            dismiss()
        }
        binding.ivBbFestiveHealthCardCancel.setOnClickListener {
            dismiss()
        }
    }

    // The dialog the fragment builds uses this style.
    override fun getTheme(): Int {
        return R.style.FestiveHealthCardBottomSheetStyle
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        // The model and callback live only in this instance, so a sheet restored by the system has
        // nothing to edit.
        val model = uiModel ?: return dismissAllowingStateLoss()
        val contentView = LayoutInflater.from(context)
        // Inflated with no parent because the dialog, not a view group, hosts the root view.
        binding = EditFestiveHealthcardBottomSheetLayoutBinding.inflate(contentView, null, false)
        dialog.setContentView(binding.root)
        // With adjust-resize, the window shrinks when the keyboard opens, so the text field and
        // Done button stay on screen.
        dialog.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        dialog.window?.let {
            MiscHelpers.setWindowBackgroundColor(
                it,
                0
            )
        }
        initViews(model)
    }
}
