/*
 * Renders one text-input row of a dynamic form inside a RecyclerView and reports the row's value
 * and validity through a shared flow. On bind, the view holder applies the field's editability,
 * keyboard type and initial text, then emits the field's validity and current value as
 * FormViewState events. Typing is observed through a delayed text-change listener, added once per
 * holder, which re-validates the latest text against whichever field is bound at that moment and
 * recolours the underline, label and error message. All emissions run in one main-thread scope and
 * go into a replay-one flow that collectors read through uiStates.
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
import com.qualetro.feature.core.databinding.FormItemNormalInputFieldV2Binding
import com.qualetro.feature.core.extensions.addDelayedTextChangeListener
import com.qualetro.feature.core.model.delegate.FormNormalInputField
import com.qualetro.feature.core.model.delegate.FormPostRequest
import com.qualetro.feature.core.model.delegate.FormValuePostRequest
import com.qualetro.feature.core.model.delegate.RegisterFormType
import com.qualetro.feature.core.model.delegate.isInputValid
import com.qualetro.feature.core.states.FormViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class EditTextFormFieldDelegateAdapter @Inject constructor() :
        DelegateAdapter<FormNormalInputField, EditTextFormFieldDelegateAdapter.ViewHolder>(
            FormNormalInputField::class.java)
{
    /**
     * Inner so that each holder can use the adapter's scope and _uiStates.
     */
    inner class ViewHolder(val binding: FormItemNormalInputFieldV2Binding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the field last passed to bind. The text listener reads it when it fires, so a
         * recycled holder validates against its new field and not the one it was created for.
         */
        private var boundData: FormNormalInputField? = null
        /**
         * bind runs again on every recycle, and this flag keeps listeners from stacking by adding
         * one only the first time.
         */
        private var textListenerAdded = false

        /**
         * Emits validity first and then the value, both keyed by data.name.title. The input is
         * enabled only when validations exist and editable is true. A missing validations object
         * counts as valid, and missing text is sent as "".
         */
        private fun setValidationAttributes(data: FormNormalInputField) {
            binding.normalfieldInput.isEnabled = data.validations?.editable == true
            val inputValid = data.validations?.let {
                val inputText = data.value?.text?.title ?: ""
                it.isInputValid(inputText)
            } ?: true
            // Launched on the Main dispatcher, so the two emissions are queued on the main thread
            // rather than run inside bind.
            scope.launch {
                _uiStates.emit(FormViewState.UpdatedFormField(data.name.title, inputValid))
                _uiStates.emit(
                    FormViewState.FormValue(
                        Pair(
                            data.name.title,
                            FormPostRequest(data.name.title, FormValuePostRequest(data.value?.text?.title ?: ""))
                        )
                    )
                )
            }
        }

        /**
         * Called from the delayed listener with the typed text. A FormValue is emitted only on the
         * passing branch. Input that fails changes the colours, and may show the message, but
         * sends no value, so the last passing value stays the latest one upstream.
         */
        private fun showErrorIfInputInvalid(
            text: String,
            data: FormNormalInputField,
            binding: FormItemNormalInputFieldV2Binding
        ) {
            // The validity reported upstream is the validation result for the current text.
            val inputValid = (data.validations?.let {
                it.isInputValid(text)
            } ?: true)

            // Passing validation restores the black line and grey label, hides the message and
            // reports the text as the field's value.
            if (data.validations?.let { it.isInputValid(text) } == true) {
                binding.normalfieldBottomLine.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        com.qualetro.atomdesign.theme.R.color.color_primary_black
                    )
                )
                binding.normalfieldLabel.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        com.qualetro.atomdesign.theme.R.color.color_grey_700
                    )
                )
                binding.formFieldErrorMsg.makeGone()
                scope.launch {
                    _uiStates.emit(
                        FormViewState.FormValue(
                            Pair(
                                data.name.title,
                                FormPostRequest(
                                    data.name.title, FormValuePostRequest(text)
                                )
                            )
                        )
                    )
                }
            } else {
                binding.normalfieldBottomLine.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        com.qualetro.atomdesign.theme.R.color.color_secondary_error_red
                    )
                )
                binding.normalfieldLabel.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        com.qualetro.atomdesign.theme.R.color.color_secondary_error_red
                    )
                )
                // With a blank message the error view keeps whatever visibility it already had,
                // and only the colours change.
                if (data.errorMsg.title.isNotBlank()) {
                    binding.formFieldErrorMsg.apply {
                        this.text = data.errorMsg.title
                        makeVisible()
                    }
                }
            }

            // Sent apart from the branches above, so validity goes out even when no value does.
            scope.launch {
                _uiStates.emit(FormViewState.UpdatedFormField(data.name.title, inputValid))
            }
        }

        fun bind(data: FormNormalInputField) {
            binding.apply {
                setValidationAttributes(data)
                normalfieldLabel.text = data.label.title
                normalfieldInput.hint = data.name.title
                // A null type is passed in as "". Any type that RegisterFormType.from maps to
                // neither EMAIL nor NUMBER gets a plain text keyboard.
                normalfieldInput.inputType = when (RegisterFormType.from(data.type ?: "")) {
                    RegisterFormType.EMAIL -> {
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    }
                    RegisterFormType.NUMBER -> {
                        InputType.TYPE_CLASS_NUMBER
                    }
                    else -> {
                        InputType.TYPE_CLASS_TEXT
                    }
                }

                val textValue = data.value?.text?.title
                // A non-null value that is not purely empty is written into the field; otherwise the field is cleared.
                if (textValue != null && !textValue.isPurelyEmpty()) {
                    normalfieldInput.setText(textValue)
                } else {
                    // Holders are reused, so without this explicit clear a recycled row would keep
                    // the previous field's text.
                    normalfieldInput.setText("")
                }

                // Set before the flag check, so that even the first listener sees this field.
                boundData = data
                if (!textListenerAdded) {
                    textListenerAdded = true
                    // The listener is given a delay of 500 and the adapter's scope. It reads
                    // boundData when it fires, and a null there skips validation.
                    normalfieldInput.addDelayedTextChangeListener(500, scope) { text ->
                        boundData?.let { showErrorIfInputInvalid(text, it, this) }
                    }
                }

                // Bottom line stays grey only while the field is unfocused and empty
                normalfieldInput.setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus && binding.normalfieldInput.text.toString().length <= 0) {
                        binding.normalfieldBottomLine.setBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                com.qualetro.atomdesign.theme.R.color.color_grey_300
                            )
                        )
                    } else {
                        binding.normalfieldBottomLine.setBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                com.qualetro.atomdesign.theme.R.color.color_primary_black
                            )
                        )
                    }
                }
            }
        }
    }
    /**
     * One Main-dispatcher scope, shared by every holder for its emissions and its text listeners.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * With a replay of 1, a collector that subscribes late still gets the most recent state,
     * either an UpdatedFormField or a FormValue, from whichever field emitted last.
     */
    private val _uiStates: MutableSharedFlow<FormViewState> = MutableSharedFlow(1)
    val uiStates: SharedFlow<FormViewState> = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = FormItemNormalInputFieldV2Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }


    /**
     * Payloads and position are ignored. Every bind fully re-applies the field and re-emits its
     * state through setValidationAttributes.
     */
    override fun bindViewHolder(model: FormNormalInputField, viewHolder: ViewHolder, payloads: List<DelegateAdapterItem.Payloadable>, position: Int) {
        viewHolder.bind(model)
    }
}
