/*
 * Renders a single-choice form field as a group of inflated option rows and reports the chosen
 * value through uiStates. bind rebuilds the options from objectValue, marks the row that matches
 * the saved value, and wires a click listener on each row. Every selection goes through
 * sendResponse, which emits a FormValue state and then an UpdatedFormField flag on a scope built
 * with Dispatchers.Main. One flow is shared by all holders of this adapter.
 */
package com.qualetro.mychat.ui.profile_nudge.adapter.form

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.FormItemRadioInputFieldBinding
import com.qualetro.mychat.databinding.ProfileNudgeRadioButtonBinding
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapter
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormPostRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormRadioInputField
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormValuePostRequest
import com.qualetro.mychat.ui.profile_nudge.states.FormViewState
import com.qualetro.obfuscated.ListenerHelper
import com.qualetro.obfuscated.MiscHelpers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class RadioButtonFieldDelegateAdapter @Inject constructor() :
    DelegateAdapter<FormRadioInputField, RadioButtonFieldDelegateAdapter.ViewHolder>(
        FormRadioInputField::class.java
    )
{
    /**
     * Shared by every view holder. launch returns at once, so bind and click handling never wait
     * for collectors.
     */
    private val scope = ListenerHelper.createSupervisorScope(null, 1, null, Dispatchers.Main)
    /**
     * Made with no replay and no buffer, so emit suspends until each current collector takes the
     * value, and a value emitted while nobody collects is dropped.
     */
    val _uiStates: MutableSharedFlow<FormViewState> = MutableSharedFlow()
    val uiStates: SharedFlow<FormViewState> = _uiStates.asSharedFlow()
    override fun createViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder {
        val binding = FormItemRadioInputFieldBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: FormRadioInputField,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }


    inner class ViewHolder(private val binding: FormItemRadioInputFieldBinding) : RecyclerView.ViewHolder(binding.root)

    {
        fun bind(data: FormRadioInputField): Unit? {
            // A recycled holder still has its old option rows, so they are cleared first;
            // otherwise options would pile up.
            binding.radioGroup.removeAllViews()
            // A required field gets an asterisk, so title Age shows Age*. Null validations count
            // as not required.
            val label = if (data.validations?.required == true) {
                MiscHelpers.concatStrings(data.label.title, "*")
            } else {
                data.label.title
            }
            binding.radioLabel.text = label
            // Reports the saved value at once, or an empty string when none is saved, so the form
            // gets the answer and its filled flag before any click.
            sendResponse(data,data.value?.text?.title?:"")

            // Holds the row currently drawn as checked. Every click listener closes over this one
            // variable, so it is shared by all options built in this bind.
            var uncheckedRadioButton : View? = null
            val inflater = LayoutInflater.from(binding.root.context)

            // With null objectValue the safe call yields null and no rows are built.
            return data.objectValue?.forEach { coruscant ->
               val radioButton = ProfileNudgeRadioButtonBinding.inflate(inflater,binding.radioGroup,false)
                radioButton.title.text = coruscant
                radioButton.root.setOnClickListener {
                    // Ignore clicks on the option that is already selected
                    if (uncheckedRadioButton != radioButton.root) {
                        // The previous row goes back to the unchecked look before the tapped row
                        // is checked. On the first tap it is null, so only the new row changes.
                        updateRadioButtonUI(uncheckedRadioButton, radioButton.root)
                        handleRadioButtonSelection(data,coruscant)
                        uncheckedRadioButton = radioButton.root
                    }
                }
                binding.radioGroup.addView(radioButton.root)
                // Preselects the row whose text equals the saved title. If several options share
                // that text, the last one stays checked, because each match unchecks the one
                // before.
                if(data.value?.text?.title == coruscant) {
                    handleRadioButtonSelection(data,coruscant)
                    updateRadioButtonUI(uncheckedRadioButton,radioButton.root)
                    uncheckedRadioButton = radioButton.root
                }
            }
        }

        private fun handleRadioButtonSelection(data: FormRadioInputField, coruscant: String) {
            // Nothing is sent if objectValue is null or has no equal entry.
            data.objectValue?.firstOrNull {it.equals(coruscant)}?.let {
                sendResponse(data,it)
            }
        }

        private fun sendResponse(data: FormRadioInputField,it: String) {
            scope.launch {
                _uiStates.emit(FormViewState.FormValue(data.key to FormPostRequest(data.name.title,
                    FormValuePostRequest(it))))
                // For example, Yes gives UpdatedFormField(key, true) and an empty string gives
                // false. Both emits run in order inside one coroutine.
                if(it.isNotEmpty()){
                    _uiStates.emit(FormViewState.UpdatedFormField(data.key,true))
                }else{
                    _uiStates.emit(FormViewState.UpdatedFormField(data.key,false))
                }
            }
        }
        private fun updateRadioButtonUI( uncheckedRadioButton: View?,
            checkedRadioButton: View)
        {
            // The old row (skipped when null) changes both its icon and background before the new
            // row does.
            uncheckedRadioButton?.findViewById<ImageView>(com.qualetro.mychat.R.id.radio_button)
                ?.setImageResource(com.qualetro.mychat.R.drawable.profile_nudge_radio_uncheck)
            uncheckedRadioButton?.setBackgroundResource(com.qualetro.atomdesign.component.R.drawable.radio_button_unchecked_enabled)
            checkedRadioButton.findViewById<ImageView>(com.qualetro.mychat.R.id.radio_button)
                .setImageResource(com.qualetro.mychat.R.drawable.profile_nudge_radio_check)

            checkedRadioButton.setBackgroundResource(com.qualetro.atomdesign.component.R.drawable.radio_button_checked_enabled)
        }
    }

}
