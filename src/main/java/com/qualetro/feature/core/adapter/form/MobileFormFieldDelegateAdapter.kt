/*
 * Renders a mobile-number row in a RecyclerView form, checks what the user types, and reports each
 * result through one shared flow. A bind call first emits the item's starting validity and value.
 * After that, a debounced text listener recolours the row, shows or hides the error, and emits the
 * typed value when it passes. Tapping the country code emits a request for the country list. Every
 * view holder is an inner class, so all rows share the adapter's coroutine scope and flow; a
 * collector must subscribe before binding, or the early emissions are lost.
 */
package com.qualetro.feature.core.adapter.form

import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.isPurelyEmpty
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.theme.R
import com.qualetro.feature.core.databinding.FormItemMobileInputFieldV2Binding
import com.qualetro.feature.core.extensions.addDelayedTextChangeListener
import com.qualetro.feature.core.model.delegate.FormMobileInputField
import com.qualetro.feature.core.model.delegate.FormPostRequest
import com.qualetro.feature.core.model.delegate.FormValuePostRequest
import com.qualetro.feature.core.model.delegate.isInputValid
import com.qualetro.feature.core.states.FormViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Adapter for FormMobileInputField items; it creates and binds holders and exposes what the rows
 * report in uiStates.
 */
class MobileFormFieldDelegateAdapter @Inject constructor() :
    DelegateAdapter<FormMobileInputField, MobileFormFieldDelegateAdapter.ViewHolder>(
        FormMobileInputField::class.java
    ) {
    /**
     * SupervisorJob means one failed emit coroutine does not cancel the others; Main keeps
     * emissions on the UI thread with the views.
     */
    private val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * No replay and no buffer: an emit made while nothing is collecting is dropped rather than
     * queued.
     */
    private var _uiStates = MutableSharedFlow<FormViewState>()
    val uiStates: SharedFlow<FormViewState> = _uiStates.asSharedFlow()

    /**
     * attachToParent is false because RecyclerView adds the item view itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: FormItemMobileInputFieldV2Binding =
            FormItemMobileInputFieldV2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return ViewHolder(binding)
    }

    /**
     * Payloads and position are ignored, so every update rebinds the whole row.
     */
    override fun bindViewHolder(
        model: FormMobileInputField,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    inner class ViewHolder(
        val binding: FormItemMobileInputFieldV2Binding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The text listener reads this at call time, so a recycled holder checks input against the
         * item it holds now, not the first one.
         */
        private var boundData: FormMobileInputField? = null
        /**
         * Keeps the listener to one per holder, even though bind runs again on each recycle.
         */
        private var textListenerAdded = false

        private fun setValidationAttributes(data: FormMobileInputField) {
            // With no validations the field is disabled.
            binding.mobileFieldInput.isEnabled = data.validations?.editable ?: false
            // Checks the stored value, not the view text; with no validations the field starts
            // reported as invalid.
            val isValid =
                data.validations?.isInputValid(data.value?.text?.title ?: "") ?: false
            scope.launch {
                _uiStates.emit(FormViewState.UpdatedFormField(data.name.title, isValid))
                _uiStates.emit(
                    FormViewState.FormValue(
                        Pair(
                            data.name.title,
                            FormPostRequest(
                                data.name.title,
                                FormValuePostRequest(
                                    data.value?.text?.title ?: "",
                                    data.value?.code
                                )
                            )
                        )
                    )
                )
            }
        }

        private fun showErrorIfInputInvalid(
            input: String,
            data: FormMobileInputField,
            binding: FormItemMobileInputFieldV2Binding
        ) {
            // Validity follows validations alone. With no validations, any input counts as valid.
            val isValid =
                data.validations?.isInputValid(input) ?: true
            // Only an explicit true from validations takes the valid branch and posts the typed
            // text with the item's existing code.
            if (data.validations?.isInputValid(input) == true) {
                binding.mobileFieldBottomLine.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.color_primary_black
                    )
                )
                binding.mobileFieldLabel.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.color_grey_700
                    )
                )
                // Clears any error shown by an earlier invalid check.
                binding.formFieldErrorMsg.makeGone()
                scope.launch {
                    _uiStates.emit(
                        FormViewState.FormValue(
                            Pair(
                                data.name.title,
                                FormPostRequest(
                                    data.name.title,
                                    FormValuePostRequest(input, data.value?.code)
                                )
                            )
                        )
                    )
                }
            } else {
                binding.mobileFieldBottomLine.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.color_secondary_error_red
                    )
                )
                binding.mobileFieldLabel.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.color_secondary_error_red
                    )
                )
                // With a blank message the error view keeps its previous visibility; only the
                // colours change.
                if (data.errorMsg.title.isNotBlank()) {
                    binding.formFieldErrorMsg.text = data.errorMsg.title
                    binding.formFieldErrorMsg.makeVisible()
                }
            }
            // Sent on both branches, so a collector can track each field's validity by its name
            // title.
            scope.launch {
                _uiStates.emit(FormViewState.UpdatedFormField(data.name.title, isValid))
            }
        }

        /**
         * Order matters: validity is emitted first, the text is set next, and boundData is set
         * before the listener that reads it is registered.
         */
        fun bind(data: FormMobileInputField) {
            val binding = binding
            setValidationAttributes(data)
            binding.mobileFieldLabel.text = data.label.title
            val hint = binding.mobileFieldInput
            hint.hint = data.name.title
            // Numeric keypad only; the country code is kept apart in mobileCode.
            binding.mobileFieldInput.inputType = InputType.TYPE_CLASS_NUMBER

            val title = data.value?.text?.title
            // Clearing on an empty value stops a recycled holder from showing the previous item's
            // number.
            if (title != null && !title.isPurelyEmpty())
                binding.mobileFieldInput.setText(data.value?.text?.title)
            else
                binding.mobileFieldInput.setText("")

            // Registered once, after the first setText, against the item bound now. It runs 500 ms
            // after typing stops.
            boundData = data
            if (!textListenerAdded) {
                textListenerAdded = true
                binding.mobileFieldInput.addDelayedTextChangeListener(
                    500L,
                    scope
                ) { text -> boundData?.let { showErrorIfInputInvalid(text.toString(), it, binding) } }
            }

            // Grey bottom line only when the field loses focus while empty
            binding.mobileFieldInput.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && binding.mobileFieldInput.text.toString().length <= 0) {
                    binding.mobileFieldBottomLine.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.color_grey_300
                        )
                    )
                } else {
                    // Black while focused, or whenever the field holds text.
                    binding.mobileFieldBottomLine.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.color_primary_black
                        )
                    )
                }
            }
            // For example, code "44" shows "+44", and a null code shows just "+".
            binding.mobileCode.text = "+${data.value?.code ?: ""}"

            // This only asks a collector for the list; the code shown changes only when bind runs
            // again with new data.
            binding.mobileCode.setOnClickListener {
                scope.launch {
                    _uiStates.emit(FormViewState.GetCountryList)
                }
            }
        }
    }
}
