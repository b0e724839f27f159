/*
 * Renders one time-entry row of a form inside a RecyclerView, lets the user pick a time from a
 * picker, and reports the field's value and validity to whoever collects uiStates. On bind, the
 * holder fills label, hint and text, wires the click targets to the picker and validates the
 * current value. A picked time is written back into the same FormTimeInputField model, as text in
 * name and as a timestamp. Each validation outcome emits three FormViewState events in a fixed
 * order: the value, the valid flag, then a TimeValidation with the adapter position. An end-time
 * row is compared against the start timestamp that reaches it through a change payload.
 */
package com.qualetro.mychat.ui.profile_nudge.adapter.form

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.theme.R as atomR
import com.qualetro.listener.OnCalendarListner
import com.qualetro.mychat.databinding.FormItemTimeInputFieldBinding
import com.qualetro.mychat.ui.profile_nudge.core.extensions.addDelayedTextChangeListener
import com.qualetro.mychat.ui.profile_nudge.core.extensions.formatTimestampToTime
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.mychat.ui.profile_nudge.core.extensions.requestFocusItem
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapter
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormPostRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormTimeInputField
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormValuePostRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.isInputValid
import com.qualetro.mychat.ui.profile_nudge.states.FormViewState
import com.qualetro.mychat.ui.profile_nudge.ui.DateTimeUtil
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.ListenerHelper
import com.qualetro.service.DCLocale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class TimeFormFieldDelegateAdapter @Inject constructor(): DelegateAdapter<FormTimeInputField, TimeFormFieldDelegateAdapter.ViewHolder>(
    FormTimeInputField::class.java){
    /**
     * Inner, so each holder can reach the adapter's scope and _uiStates and all rows share one
     * event stream.
     */
    inner class ViewHolder(val binding: FormItemTimeInputFieldBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * The text listener is attached only once, so its closure reads this field to validate
         * whichever model is bound now, not the one bound first.
         */
        private var boundData: FormTimeInputField? = null
        /**
         * Stops rebinds of a recycled holder from stacking extra text listeners.
         */
        private var textListenerAdded = false

        fun bind(
            data: FormTimeInputField
        ) {

            // Runs on every bind, so rebinding emits value and validity events again even when the
            // user did nothing.
            showErrorIfInputInvalid(data.value.text.title, data)
            // Required fields get an asterisk appended to their label.
            val fieldLabel = if (data.validations?.required == true) {
                MiscHelpers.concatStrings(data.label.title,"*")
            } else {
                data.label.title
            }
            binding.fieldLabel.text = fieldLabel
            binding.timeInput.hint = data.validations?.placeHolder
            boundData = data
            binding.timeInput.setText(data.value.text.title)
            binding.timeInput.setOnClickListener {
                onTimeInputClick(data)
            }
            binding.timeView.setOnClickListener {
                onTimeViewClick(data)
            }
            if (!textListenerAdded) {
                textListenerAdded = true
                binding.timeInput
                    .addDelayedTextChangeListener(
                        100,
                        afterTextChanged = { query ->

                            boundData?.let { showErrorIfInputInvalid(query, it) }
                        }
                    )
            }
            // Any focus change, gained or lost, marks the field as touched, and errorState only
            // paints the red line and message after that.
            binding.timeInput.setOnFocusChangeListener { view, hasFocus ->
                data.isInputFieldClicked = true

                binding.normalfieldBottomLine.setBackgroundColor(ContextCompat.getColor(binding.root.context, atomR.color.color_grey_300))
            }
        }

        /**
         * An end-time row with either timestamp still 0 falls through with no state change and no
         * event. Example: start at 09:00, end at 08:30 gives endTimeStamp <= startTimeStamp, so
         * errorState runs with isTimeError true. Null validations are treated as invalid input.
         */
        private fun showErrorIfInputInvalid(
            query: String,
            field: FormTimeInputField,
        ) {
            val validations = field.validations
            if (validations != null && validations.isInputValid(query)) {
                if(field.key == "endTime") {
                    // The end time is only checked once both times are set
                    if(field.startTimeStamp != 0L && field.endTimeStamp != 0L) {
                        if (field.endTimeStamp <= field.startTimeStamp) {
                            errorState(field, true, query)
                        } else {
                            successState(query, field)
                        }
                    }
                }else{
                    successState(query, field)
                }
            } else {
                errorState(field, false, query)
            }
        }

        /**
         * Optional fields only emit events and leave the line and message as they are. Required
         * fields are reset to the grey line with a hidden message before the events go out.
         */
        private fun  successState(
            query: String,
            field: FormTimeInputField,
        ) {
            if (field.validations?.required == false) {
                nonRequiredState(field, query)
            } else {
                binding.normalfieldBottomLine.setBackgroundColor(ContextCompat.getColor(binding.root.context, atomR.color.color_grey_300))
                makeInvisible(binding.formFieldErrorMsg)
                // MutableSharedFlow() has no replay or buffer, so emit waits for every active
                // collector, and the events are lost if nobody collects. The three emits keep
                // their order within this coroutine.
                scope.launch {
                    _uiStates.emit(FormViewState.FormValue(Pair(field.key, FormPostRequest(field.name.title,FormValuePostRequest(query)))))
                    _uiStates.emit(FormViewState.UpdatedFormField(field.key, true))
                    // position is read when the coroutine runs, so a row moved in between reports
                    // its newer position.
                    _uiStates.emit(FormViewState.TimeValidation(field, position))
                }
            }
        }

        /**
         * isTimeError picks the DCLocale string over the field's own errorMsg, but a message is
         * shown only when errorMsg is non-blank.
         */
        private  fun errorState( field:FormTimeInputField, isTimeError: Boolean, query:String) {
            if (field.validations?.required == false){
                nonRequiredState(field, query)
            } else {
                if(field.isInputFieldClicked){
                    binding.normalfieldBottomLine.setBackgroundColor(ContextCompat.getColor(binding.root.context, atomR.color.color_secondary_error_red))
                    if(field.errorMsg.title.isNotBlank()){
                        if(isTimeError == true) {
                            binding.formFieldErrorMsg.text = DCLocale.Companion.getInstance().k2025
                        }else {
                            binding.formFieldErrorMsg.text = field.errorMsg.title
                        }
                        makeVisible(binding.formFieldErrorMsg)
                    }
                }
                // Invalid state is reported even before the field was touched, so the form can
                // know about untouched required fields without showing them red.
                scope.launch {
                    val pair=Pair(field.key, FormPostRequest(field.name.title,FormValuePostRequest(query)))
                    _uiStates.emit(FormViewState.FormValue(pair))
                    _uiStates.emit(FormViewState.UpdatedFormField(field.key, false))
                    _uiStates.emit(FormViewState.TimeValidation(field, position))
                }
            }
        }

        /**
         * Optional fields always report valid, whatever the input.
         */
        private fun nonRequiredState(field: FormTimeInputField, value:String) {
            scope.launch {
                val pair=Pair(field.key, FormPostRequest(field.name.title,FormValuePostRequest(value)))
                _uiStates.emit(FormViewState.FormValue(pair))
                _uiStates.emit(FormViewState.UpdatedFormField(field.key, true))
                _uiStates.emit(FormViewState.TimeValidation(field, position))
            }
        }
        private fun onTimeViewClick( field: FormTimeInputField) {
            binding.timeInput.requestFocusItem()
            showTimeWatch(field)
        }

        private fun onTimeInputClick(field: FormTimeInputField) {
            binding.timeInput.requestFocusItem()
            showTimeWatch(field)
        }

        /**
         * Parses name, not value, as hours and minutes split on ':'. Missing or non-numeric parts
         * become 0. Example: "14:30" gives hrs 14 and min 30.
         */
        private fun showTimeWatch(data: FormTimeInputField) {
            var hrs =0
            var min =0
            var hrs11 =0
            var min11 =0
            if(data.name.title.length>0){
                val timeSplit =data.name.title.split(":")
                hrs = timeSplit.getOrNull(0)?.toIntOrNull() ?: 0
                min = timeSplit.getOrNull(1)?.toIntOrNull() ?: 0
            }
            // For the end-time row with a known start, the start time is split the same way into
            // hrs11 and min11.
            if(data.key == "endTime" && data.startTimeStamp != 0L) {
                val startDateTimeInMills:String = formatTimestampToTime(data.startTimeStamp)
                if (startDateTimeInMills.length > 0) {
                    val startTimeSplit = startDateTimeInMills.split(":")
                    hrs11 = startTimeSplit.getOrNull(0)?.toIntOrNull() ?: 0
                    min11 = startTimeSplit.getOrNull(1)?.toIntOrNull() ?: 0
                }
            }
            // Open the picker at the start time when its hour is later than the current one
            if(hrs11>hrs){
                hrs=hrs11
                min=min11
            }
            DateTimeUtil().onlyTimePicker(binding.root.context, object : OnCalendarListner {
                override fun getSelectedDataWithTimestamp(selectedDate: String?, timeInMillis: Long) {
                    // The chosen text goes into the input at once, while the model is updated
                    // next.
                    binding.timeInput.setText(selectedDate)
                    updateStartEndDate(data, timeInMillis, selectedDate)
                }

            },hrs, min,hrs11, min11)
        }

        /**
         * Mutates the bound model in place, and keys other than startTime and endTime leave it
         * unchanged. The stored text is what showTimeWatch parses on the next open. The opposite
         * row only learns of the change through a payload sent from outside this adapter.
         */
        private fun updateStartEndDate(
            data: FormTimeInputField,
            timeInMillis: Long,
            selectedDate: String?,
        ) {
            if(data.key == "endTime") {
                data.endTimeStamp = timeInMillis
                data.name = TextUiModel(selectedDate.toString())
            }
            if(data.key == "startTime") {
                data.startTimeStamp = timeInMillis
                data.name = TextUiModel(selectedDate.toString())
            }
        }

    }

    /**
     * Inflated without attaching, so RecyclerView itself adds the view while the parent still
     * supplies layout params.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            FormItemTimeInputFieldBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Only the first payload is looked at. When a payload's timestamp equals the model's, the row
     * is not rebound at all, so no validation or events happen.
     */
    override fun bindViewHolder(
        model: FormTimeInputField,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        when (val payload = payloads.firstOrNull()) {
            is FormTimeInputField.ChangePayload.StartDateStateChanged -> {
                // A start change also replaces the displayed value, but an end change keeps it.
                if (model.startTimeStamp != payload.newStartTimeStamp) {
                    model.startTimeStamp = payload.newStartTimeStamp
                    model.value = payload.value
                    viewHolder.bind(model)
                }
            }
            is FormTimeInputField.ChangePayload.EndDateStateChanged -> {
                if (model.endTimeStamp != payload.newEndTimeStamp) {
                    model.endTimeStamp= payload.newEndTimeStamp
                    viewHolder.bind(model)
                }
            }
            else -> viewHolder.bind(model)
        }
    }

    /**
     * Main dispatcher, so the emitting coroutines run on the UI thread.
     */
    private val scope: CoroutineScope = ListenerHelper.createSupervisorScope(null, 1, null, Dispatchers.Main)

    private val _uiStates: MutableSharedFlow<FormViewState> = MutableSharedFlow()

    /**
     * Read-only view for collectors; a fresh collector sees only later events.
     */
    val uiStates: SharedFlow<FormViewState> = _uiStates.asSharedFlow()
}
