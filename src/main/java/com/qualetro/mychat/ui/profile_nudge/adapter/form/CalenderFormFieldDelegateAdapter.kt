/*
 * Renders one calendar-style form field in a delegate-based RecyclerView list: it opens a date or
 * date-time picker, stores the picked start or end timestamp on the field model, and validates the
 * text shown in the input. The adapter creates and binds holders, and lets a start or end payload
 * rebind only when the timestamp actually changed. Each holder writes picks back into the mutable
 * model and reports the field through one shared flow owned by the adapter, normally as FormValue,
 * then UpdatedFormField, then DateTimeValidation; unchecking the box leaves out the middle event.
 * For end dates of some nudge types, a checkbox swaps the date for a sentinel timestamp and
 * disables the picker.
 */
package com.qualetro.mychat.ui.profile_nudge.adapter.form

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.theme.R
import com.qualetro.listener.OnCalendarListner
import com.qualetro.mychat.databinding.FormItemCalenderInputFieldBinding
import com.qualetro.mychat.ui.profile_nudge.core.extensions.addDelayedTextChangeListener
import com.qualetro.mychat.ui.profile_nudge.core.extensions.convertDateString
import com.qualetro.mychat.ui.profile_nudge.core.extensions.dateTimeStringFromTimestamp
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.mychat.ui.profile_nudge.core.extensions.requestFocusItem
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapter
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormCalendarInputField
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormPostRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormValuePostRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.ProfileNudgeFormType
import com.qualetro.mychat.ui.profile_nudge.model.delegate.isInputValid
import com.qualetro.mychat.ui.profile_nudge.model.mapper.ProfileNudgeFormUiMapper
import com.qualetro.mychat.ui.profile_nudge.states.FormViewState
import com.qualetro.mychat.ui.profile_nudge.ui.DateTimeUtil
import com.qualetro.service.DCLocale
import com.qualetro.util.DCValidationCalendarBModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Built by injection with no arguments; the class token passed to DelegateAdapter makes it handle
 * FormCalendarInputField items.
 */
class CalenderFormFieldDelegateAdapter @Inject constructor() :
    DelegateAdapter<FormCalendarInputField, CalenderFormFieldDelegateAdapter.ViewHolder>(
        FormCalendarInputField::class.java
    ) {
    /**
     * The Main dispatcher runs emissions launched from view callbacks on the UI thread, and
     * SupervisorJob stops one failed emission from cancelling its siblings.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)


    /**
     * Default MutableSharedFlow has no replay and no buffer: emit suspends until every current
     * collector takes the value, and values emitted while nobody collects are dropped.
     */
    val _uiStates = MutableSharedFlow<FormViewState>()
    val uiStates: SharedFlow<FormViewState> = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches item views itself.
        val binding = FormItemCalenderInputFieldBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: FormCalendarInputField,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Only the first payload is read; an empty list (full bind) or any other payload type goes
        // to the else branch and rebinds everything.
        when (val payload = payloads.firstOrNull() as? FormCalendarInputField.ChangePayload) {
            is FormCalendarInputField.ChangePayload.StartDateStateChanged -> {
                // The model is changed in place before rebinding so that bind reads the new start.
                // If the timestamp matches, nothing happens, and a differing payload.value is
                // ignored too: stored 1000, payload 1000 gives a no-op.
                if (model.startTimeStamp != payload.newStartTimeStamp) {
                    model.startTimeStamp = payload.newStartTimeStamp
                    model.value = payload.value
                    viewHolder.bind(model, position)
                }
            }

            is FormCalendarInputField.ChangePayload.EndDateStateChanged -> {
                // Unlike the start branch, only the timestamp is copied and the model's value text
                // is kept.
                if (model.endTimeStamp != payload.newEndTimeStamp) {
                    model.endTimeStamp = payload.newEndTimeStamp
                    viewHolder.bind(model, position)
                }
            }

            else -> viewHolder.bind(model, position)
        }
    }


    /**
     * Inner so that every holder emits into the adapter's scope and _uiStates.
     */
    inner class ViewHolder(val binding: FormItemCalenderInputFieldBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled across items, so the text listener attached once reads this field
         * to validate the model bound now and not the one captured at first bind.
         */
        private var boundData: FormCalendarInputField? = null
        /**
         * Guards against stacking a new delayed text listener on every rebind, which would
         * validate and emit once per stacked listener.
         */
        private var textListenerAdded = false

        fun bind(data: FormCalendarInputField, position: Int) {
            // Validates the model's stored text before the input is touched, so every bind emits a
            // set of state events.
            showErrorIfInputInvalid(data.value.text.title, data)
            // A field whose validations say required gets "*" appended, e.g. "Label" becomes
            // "Label*"; null validations count as not required.
            binding.fieldLabel.text =
                if (data.validations?.required == true) data.label.title + "*"
                else data.label.title

            binding.calenderInput.hint = data.validations?.placeHolder

            // "10413772200000" / "01-01-2300" is the far-future sentinel stored while the checkbox is checked
            binding.checkbox.setOnCheckedChangeListener(null)
            // Either form of the sentinel, the timestamp string in name or the formatted text in
            // value, puts the field into the checked, disabled state. The checked-change listener
            // was cleared just above so that setting isChecked here does not run the listener left
            // from the previous item.
            if (data.name.title == "10413772200000" || data.value.text.title == "01-01-2300") {
                binding.checkbox.isChecked = true
                binding.calenderInput.isEnabled = false
                binding.calenderView.isEnabled = false
                disableCalenderColor(false)
                setTextTypeFace(true)
            } else {
                binding.checkbox.isChecked = false
                binding.calenderInput.isEnabled = true
                binding.calenderView.isEnabled = true
                disableCalenderColor(true)
                setTextTypeFace(false)
                // End before start: when end is 0 (not picked), the stored text is kept if any; a
                // real end before start clears the input. Start 2000, end 0 keeps the text; start
                // 2000, end 1000 clears it.
                if (data.endTimeStamp < data.startTimeStamp) {
                    if (data.endTimeStamp == 0L) {
                        if (data.value.text.title.isNotEmpty())
                            binding.calenderInput.setText(data.value.text.title)
                    } else {
                        binding.calenderInput.setText("")
                    }
                } else {
                    if (data.value.text.title.isNotEmpty()) {
                        binding.calenderInput.setText(data.value.text.title)
                    } else {
                        // With no value text, the display text comes from the timestamp string in
                        // name formatted for the field type.
                        val formattedDateTime =
                            ProfileNudgeFormUiMapper().getFormattedDateTime(
                                data.name.title,
                                data.type.toString()
                            )
                        binding.calenderInput.setText(formattedDateTime.title)
                    }
                }
            }

            // The mode string drives both the picker and formatDateByCalenderType; DATE and any
            // unlisted type both map to "default".
            val calenderType = when (data.getType()) {
                ProfileNudgeFormType.YEAR -> "year"
                ProfileNudgeFormType.MONTH -> "month"
                ProfileNudgeFormType.MONTH_YEAR -> "year_month"
                ProfileNudgeFormType.DATE -> "default"
                ProfileNudgeFormType.DATE_TIME -> "date_time"
                else -> "default"
            }

            // Both listeners are reset on every bind so they capture the current model; both paths
            // do the same thing.
            binding.calenderInput.setOnClickListener { onCalendarInputClick(calenderType, data) }
            binding.calenderView.setOnClickListener { onCalendarViewClick(calenderType, data) }
            boundData = data
            if (!textListenerAdded) {
                textListenerAdded = true
                // While the box is checked, any text change reports the sentinel date as success
                // whatever was typed; otherwise the typed text is validated against boundData.
                binding.calenderInput.addDelayedTextChangeListener(100) { text ->
                    boundData?.let {
                        if (binding.checkbox.isChecked) {
                            successState(dateTimeStringFromTimestamp(10413772200000L), it)
                        } else if (!binding.checkbox.isChecked) {
                            showErrorIfInputInvalid(text, it)
                        }
                    }
                }
            }
            // Gaining or losing focus resets the bottom line to grey, which removes the red line
            // errorState drew.
            binding.calenderInput.setOnFocusChangeListener { _, _ ->
                binding.normalfieldBottomLine.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.color_grey_300
                    )
                )
            }
            // Runs last so its checked-change listener is attached only after isChecked was set
            // above.
            showCheckBox(data, position)
        }

        private fun onCalendarViewClick(calenderType: String, data: FormCalendarInputField) {
            binding.calenderView.requestFocusItem()
            // Marks the field as touched, which errorState needs before it draws the red line and
            // message.
            data.isInputFieldClicked = true
            showCalender(calenderType, data)
        }

        private fun onCalendarInputClick(calenderType: String, data: FormCalendarInputField) {
            binding.calenderView.requestFocusItem()
            data.isInputFieldClicked = true
            showCalender(calenderType, data)
        }

        /**
         * Picker bounds come from the key. The default date is the stored timestamp in name, or
         * now when name is empty. Start-type keys cannot go past now; end-type keys cannot go
         * before the start timestamp.
         */
        private fun showCalender(calenderType: String, data: FormCalendarInputField) {
            var b = DCValidationCalendarBModel()
            var currentTimestamp = System.currentTimeMillis()

            if (data.name.title.isNotEmpty()) {
                // name must hold a numeric timestamp string here, since toLong throws on anything
                // else.
                b.default_date = data.name.title.toLong()
            } else {
                if (data.name.title.isEmpty())
                    b.default_date = currentTimestamp
            }

            // Keys not listed get only default_date.
            when (data.key) {
                "startDate", "issueDate", "startDateTime" -> {
                    b.last_date = currentTimestamp
                }

                "endDate", "endDateTime" -> {
                    // For example, an EXPERIENCE endDate runs from startTimeStamp up to now, while
                    // VOLUNTARY_SERVICE and POSITION_OF_RESPONSIBILITY set only start_date,
                    // leaving last_date unset.
                    if (data.nudgeParameterType != "VOLUNTARY_SERVICE" && data.nudgeParameterType != "POSITION_OF_RESPONSIBILITY") {
                        b.start_date = data.startTimeStamp
                        b.last_date = currentTimestamp
                    }
                    if (data.nudgeParameterType == "VOLUNTARY_SERVICE") {
                        b.start_date = data.startTimeStamp
                    }
                    if (data.nudgeParameterType == "POSITION_OF_RESPONSIBILITY") {
                        b.start_date = data.startTimeStamp
                    }


                }

                "expirationDate" -> {
                    b.start_date = data.startTimeStamp
                }

                "date", "publishingDate" -> {
                    b.last_date = currentTimestamp
                }
            }

            DateTimeUtil().showProfileNudgeCalendar(
                binding.root.context,
                calenderType,
                object : OnCalendarListner {
                    override fun getSelectedDataWithTimestamp(date: String?, timestamp: Long) {
                        // The model is updated before the text is set. setText fires the delayed
                        // text listener, which posts name.title, so name already holds the new
                        // timestamp by then.
                        updateStartEndDate(data, timestamp)
                        formatDateByCalenderType(calenderType, date ?: "", data, timestamp)
                    }

                },
                b
            )
        }

        private fun formatDateByCalenderType(
            calenderType: String,
            date: String,
            data: FormCalendarInputField,
            timestamp: Long
        ) {
            // The four plain modes only show the picked text, and unlisted modes do nothing.
            // date_time shows the date at once, then opens a time picker seeded with that date's
            // timestamp; the chosen time replaces the text and the stored timestamp.
            when (calenderType) {
                "default", "month", "year_month", "year" -> {
                    binding.calenderInput.setText(date)
                }

                "date_time" -> {
                    binding.calenderInput.setText(date)
                    DateTimeUtil().timePicker(binding.root.context, object : OnCalendarListner {
                        override fun getSelectedDataWithTimestamp(date: String?, timestamp: Long) {
                            binding.calenderInput.setText(date)
                            updateStartEndDate(data, timestamp)
                        }
                    }, timestamp
                    )
                }
            }
        }

        /**
         * Null validations or invalid text lead to errorState. Valid text on a non-end key leads
         * to success. Valid text on an end key is judged only when both timestamps are non-zero,
         * so start 1000 and end 500 give a date error, while end 0 emits nothing at all.
         */
        fun showErrorIfInputInvalid(value: String, data: FormCalendarInputField) {
            if (data.validations != null && data.validations!!.isInputValid(value)) {
                if (data.key != "endDate" && data.key != "expirationDate" && data.key != "endDateTime") {
                    successState(value, data)
                } else {
                    if (data.startTimeStamp != 0L && data.endTimeStamp != 0L) {
                        if (data.endTimeStamp < data.startTimeStamp)
                            errorState(data, true, value)
                        else
                            successState(value, data)
                    }
                }
            } else {
                errorState(data, false, value)
            }
        }

        /**
         * An optional field is never shown as an error; it is reported through nonRequiredState.
         * For a required field the red line and message appear only after a click, but the three
         * events are emitted either way, with isUpdated false.
         */
        private fun errorState(data: FormCalendarInputField, isDateError: Boolean, value: String) {
            if (data.validations?.required == false) {
                nonRequiredState(data, value)
                return
            }
            if (data.isInputFieldClicked) {
                binding.normalfieldBottomLine.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.color_secondary_error_red
                    )
                )
                // errorMsg must be non-null once a required field was clicked. A blank message
                // shows nothing, and date-order errors show DCLocale's k2025 text instead of the
                // model's message.
                if (data.errorMsg!!.title.isNotBlank()) {
                    if (isDateError) {
                        binding.formFieldErrorMsg.text = DCLocale.getInstance().k2025
                    } else {
                        binding.formFieldErrorMsg.text = data.errorMsg!!.title
                    }
                    makeVisible(binding.formFieldErrorMsg)
                }
            }
            scope.launch {
                // The posted pair carries the timestamp string from name and the value run through
                // convertDateString. One coroutine emits the events in sequence, so collectors see
                // them in this order.
                _uiStates.emit(
                    FormViewState.FormValue(
                        Pair(
                            data.key,
                            FormPostRequest(
                                data.name.title,
                                FormValuePostRequest(convertDateString(value))
                            )
                        )
                    )
                )
                _uiStates.emit(
                    FormViewState.UpdatedFormField(
                        data.key,
                        isUpdated = false
                    )
                )
                // Inside the holder, position is the holder's own position property, not bind's
                // parameter.
                _uiStates.emit(
                    FormViewState.DateTimeValidation(
                        data, position
                    )
                )
            }
        }

        /**
         * Public because the text listener calls it directly with the sentinel date while the box
         * is checked.
         */
        fun successState(value: String, data: FormCalendarInputField) {
            if (data.validations?.required == false) {
                nonRequiredState(data, value)
                return
            }
            binding.normalfieldBottomLine.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.color_grey_300
                )
            )
            makeInvisible(binding.formFieldErrorMsg)

            scope.launch {
                _uiStates.emit(
                    FormViewState.FormValue(
                        Pair(
                            data.key,
                            FormPostRequest(
                                data.name.title,
                                FormValuePostRequest(convertDateString(value))
                            )
                        )
                    )
                )
                _uiStates.emit(
                    FormViewState.UpdatedFormField(
                        data.key,
                        isUpdated = true
                    )
                )
                _uiStates.emit(
                    FormViewState.DateTimeValidation(
                        data, position
                    )
                )
            }
        }

        /**
         * Optional fields change nothing on screen and always report isUpdated true, even for
         * empty or invalid text.
         */
        private fun nonRequiredState(data: FormCalendarInputField, value: String) {
            scope.launch {
                _uiStates.emit(
                    FormViewState.FormValue(
                        Pair(
                            data.key,
                            FormPostRequest(
                                data.name.title,
                                FormValuePostRequest(convertDateString(value))
                            )
                        )
                    )
                )
                _uiStates.emit(
                    FormViewState.UpdatedFormField(
                        data.key,
                        isUpdated = true
                    )
                )
                _uiStates.emit(
                    FormViewState.DateTimeValidation(
                        data, position
                    )
                )
            }
        }

        /**
         * true restores the untinted icon and grey-500 hint; false tints both icon and hint
         * grey-300 to look disabled.
         */
        private fun disableCalenderColor(isEnable: Boolean) {
            val iconColor =
                ContextCompat.getColor(binding.root.context, R.color.color_grey_300)
            if (isEnable) {
                binding.calenderView.clearColorFilter()
                binding.calenderInput.setHintTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.color_grey_500
                    )
                )
            } else {
                binding.calenderView.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)

                binding.calenderInput.setHintTextColor(iconColor)
            }
        }

        /**
         * Bold label while checked, normal otherwise.
         */
        private fun setTextTypeFace(isCheck: Boolean) {
            if (isCheck) {
                binding.checkBoxText.setTypeface(null, Typeface.BOLD)
            } else {
                binding.checkBoxText.setTypeface(null, Typeface.NORMAL)
            }

        }

        /**
         * The key decides which timestamp the pick lands in: key "endDate" with 1700 sets
         * endTimeStamp to 1700 and name to "1700". name later becomes the posted field and the
         * picker's default date, and unlisted keys leave the model untouched.
         */
        fun updateStartEndDate(data: FormCalendarInputField, timestamp: Long) {
            if (data.key == "endDate" || data.key == "expirationDate" || data.key == "endDateTime") {
                data.endTimeStamp = timestamp
                data.name = TextUiModel("$timestamp")
            }
            if (data.key == "startDate" || data.key == "issueDate" || data.key == "startDateTime") {
                data.startTimeStamp = timestamp
                data.name = TextUiModel("$timestamp")
            }
            if (data.key == "date" || data.key == "publishingDate") {
                data.name = TextUiModel("$timestamp")
            }
        }

        /**
         * Both views are hidden first so a recycled holder does not keep them; they appear only
         * for endDate in the four listed nudge types, and EDUCATION gets its own label.
         */
        private fun showCheckBox(data: FormCalendarInputField, position: Int) {
            binding.checkbox.visibility = View.GONE
            binding.checkBoxText.visibility = View.GONE
            if ((data.nudgeParameterType == "EDUCATION" || data.nudgeParameterType == "EXPERIENCE" || data.nudgeParameterType == "VOLUNTARY_SERVICE" || data.nudgeParameterType == "POSITION_OF_RESPONSIBILITY")) {
                if (data.key == "endDate") {
                    if (data.nudgeParameterType == "EDUCATION") {
                        binding.checkBoxText.text = DCLocale.getInstance().k475
                    } else {
                        binding.checkBoxText.text = DCLocale.getInstance().k2070
                    }
                    binding.checkbox.visibility = View.VISIBLE
                    binding.checkBoxText.visibility = View.VISIBLE
                }

            }

            // Attached even when the box is hidden. Checking clears the text, stores the sentinel
            // timestamp and posts the sentinel date with isUpdated true. The delayed text listener
            // fired by the clear also sees the box checked and reports the sentinel again.
            binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                binding.calenderView.requestFocusItem()
                if (isChecked) {
                    binding.calenderInput.isEnabled = false
                    binding.calenderView.isEnabled = false
                    disableCalenderColor(false)
                    binding.calenderInput.setText("")
                    setTextTypeFace(true)
                    updateStartEndDate(data, 10413772200000L)
                    // The sentinel is formatted first and then run through convertDateString, the
                    // same path typed values take.
                    val g = dateTimeStringFromTimestamp(10413772200000L)
                    val pair = Pair(
                        data.key,
                        FormPostRequest(
                            data.name.title,
                            FormValuePostRequest(convertDateString(g))
                        )
                    )
                    scope.launch {
                        _uiStates.emit(FormViewState.FormValue(pair))
                        _uiStates.emit(FormViewState.UpdatedFormField(data.key, isUpdated = true))
                        _uiStates.emit(
                            FormViewState.DateTimeValidation(
                                data, position
                            )
                        )
                    }
                } else {
                    // Unchecking resets the timestamp and name to 0 and posts the value formatted
                    // from timestamp 0 without UpdatedFormField. Because endTimeStamp is now 0,
                    // the delayed check of the empty text on an end key emits nothing.
                    binding.calenderInput.setText("")
                    binding.calenderInput.isEnabled = true
                    binding.calenderView.isEnabled = true

                    disableCalenderColor(true)
                    setTextTypeFace(false)
                    updateStartEndDate(
                        data, 0
                    )
                    val g = dateTimeStringFromTimestamp(0L)
                    val pair = Pair(
                        data.key,
                        FormPostRequest(
                            data.name.title,
                            FormValuePostRequest(convertDateString(g))
                        )
                    )
                    scope.launch {
                        _uiStates.emit(FormViewState.FormValue(pair))
                        _uiStates.emit(
                            FormViewState.DateTimeValidation(
                                data, position
                            )
                        )
                    }
                }
            }

        }

    }
}
