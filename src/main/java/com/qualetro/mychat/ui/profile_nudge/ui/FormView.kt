/*
 * FormView is a RecyclerView that shows a form's fields through one CompositeAdapter of
 * per-field-type delegate adapters and listens to what those delegates report. Each delegate's
 * uiStates flow is collected in lifecycleScope. Entered values go into formMap by field key, and
 * per-field updated flags become a single UpdatedForm state. Requests the view cannot serve itself
 * (dropdown search, media selection, country list) are re-emitted on uiStates for the host. The
 * host answers through the public update methods, which send payloads to the requesting row's
 * position. setFormData must supply the FormUiModel before date/time linking or group checks can
 * act, and start and end date/time pairs stay linked by timestamps.
 */
package com.qualetro.mychat.ui.profile_nudge.ui

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.ui.profile_nudge.adapter.form.CalenderFormFieldDelegateAdapter
import com.qualetro.mychat.ui.profile_nudge.adapter.form.DropdownFormFieldDelegateAdapter
import com.qualetro.mychat.ui.profile_nudge.adapter.form.EditTextFormFieldDelegateAdapter
import com.qualetro.mychat.ui.profile_nudge.adapter.form.MobileFormFieldDelegateAdapter
import com.qualetro.mychat.ui.profile_nudge.adapter.form.MultiSelectDropdownFormFieldDelegateAdapter
import com.qualetro.mychat.ui.profile_nudge.adapter.form.MultiTextFormFieldDelegateAdapter
import com.qualetro.mychat.ui.profile_nudge.adapter.form.NotSupportedFieldDelegateAdapter
import com.qualetro.mychat.ui.profile_nudge.adapter.form.RadioButtonFieldDelegateAdapter
import com.qualetro.mychat.ui.profile_nudge.adapter.form.TimeFormFieldDelegateAdapter
import com.qualetro.mychat.ui.profile_nudge.adapter.form.UploadFileFormFieldDelegateAdapter
import com.qualetro.mychat.ui.profile_nudge.core.extensions.convertTimeToTimestamp
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.mychat.ui.profile_nudge.core.extensions.formatTimestampToTime
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.mychat.ui.profile_nudge.delegator.CompositeAdapter
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem
import com.qualetro.mychat.ui.profile_nudge.model.DropdownUiModel
import com.qualetro.mychat.ui.profile_nudge.model.delegate.DropdownSearchListRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormCalendarInputField
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormDropdownInputField
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormPostRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormTimeInputField
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormUiModel
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormUploadMediaField
import com.qualetro.mychat.ui.profile_nudge.model.delegate.SelectMediaRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.ValueUiModel
import com.qualetro.mychat.ui.profile_nudge.model.mapper.ProfileNudgeFormUiMapper
import com.qualetro.mychat.ui.profile_nudge.states.FormViewState
import com.qualetro.mychat.ui.verification_nudge.adapter.LabelDelegateAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FormView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    val tag = "FormView"
    /**
     * Latest submitted value per field key; a repeated key replaces the earlier entry.
     */
    private val _formMap: MutableMap<String, FormPostRequest> = mutableMapOf()
    /**
     * Read-only view over the same map object, so callers see later writes without re-reading the
     * property.
     */
    val formMap: Map<String, FormPostRequest> = _formMap
    /**
     * Set only by setFormData; while null, the end-field refresh and the grouped update check do
     * nothing.
     */
    private var formUiModel: FormUiModel? = null

    /**
     * Per-field updated flag keyed by field id; a later report for the same field overwrites its
     * flag.
     */
    private val fieldUpdateMap = LinkedHashMap<String, Boolean>()

    /**
     * Created with no replay and no buffer, so emit suspends until current subscribers take the
     * value, and values emitted while nobody collects are lost.
     */
    private val _uiStates = MutableSharedFlow<FormViewState>()
    val uiStates: SharedFlow<FormViewState> = _uiStates.asSharedFlow()

    private val inputFieldDelegateAdapter by lazy { EditTextFormFieldDelegateAdapter() }
    private val mobileFormFieldDelegateAdapter by lazy { MobileFormFieldDelegateAdapter() }
    private val calenderFormFieldDelegateAdapter by lazy { CalenderFormFieldDelegateAdapter() }
    private val dropdownFormFieldDelegateAdapter by lazy { DropdownFormFieldDelegateAdapter() }
    private val uploadMediaFormFieldDelegateAdapter by lazy { UploadFileFormFieldDelegateAdapter() }
    private val radioButtonFormFieldDelegateAdapter by lazy { RadioButtonFieldDelegateAdapter() }
    private val multiTextFormFieldDelegateAdapter by lazy { MultiTextFormFieldDelegateAdapter() }
    private val multiSelectDropdownFormFieldDelegateAdapter by lazy { MultiSelectDropdownFormFieldDelegateAdapter() }
    private val notSupportedFieldDelegateAdapter by lazy { NotSupportedFieldDelegateAdapter() }
    private val timeFieldDelegateAdapter by lazy { TimeFormFieldDelegateAdapter() }
    private val labelDelegateAdapter by lazy { LabelDelegateAdapter() }
    var log = "FormLogs"
    /**
     * Falls back to a new Main-dispatcher scope when no view-tree lifecycle owner is found while
     * the view is being constructed.
     */
    private val lifecycleScope: CoroutineScope = findViewTreeLifecycleOwner()?.lifecycleScope ?: CoroutineScope(
        Dispatchers.Main)

    /**
     * Built lazily, so the first access from setupRecyclerView also creates every delegate it
     * registers.
     */
    private val compositeAdapter: CompositeAdapter by lazy {
        CompositeAdapter.Builder().add(inputFieldDelegateAdapter).add(mobileFormFieldDelegateAdapter)
            .add(calenderFormFieldDelegateAdapter).add(dropdownFormFieldDelegateAdapter)
            .add(uploadMediaFormFieldDelegateAdapter).add(radioButtonFormFieldDelegateAdapter)
            .add(multiTextFormFieldDelegateAdapter).add(multiSelectDropdownFormFieldDelegateAdapter)
            .add(timeFieldDelegateAdapter).add(labelDelegateAdapter).add(notSupportedFieldDelegateAdapter).build()
    }

    /**
     * The adapter is attached before the delegates' flows are subscribed, so the flows exist once
     * their rows are bound.
     */
    init {
        setupRecyclerView()
        setFormObservers()
    }

    /**
     * inputData pairs a field key with its request; only the newest request per key is kept.
     */
    private fun addDataInList(viewState: FormViewState.FormValue) {
        _formMap[viewState.inputData.first] = viewState.inputData.second
        _formMap.toString()
    }

    /**
     * Emitting in a separate coroutine keeps the delegate's collector from suspending until the
     * host consumes the request.
     */
    private fun dropDownSearchList(viewState: FormViewState.DropdownSearchList) {
        lifecycleScope.launch {
            _uiStates.emit(FormViewState.DropdownSearchList(viewState.model))
        }
    }

    private fun selectMediaFile(request: SelectMediaRequest) {
        lifecycleScope.launch {
            _uiStates.emit(FormViewState.SelectMediaFile(request))
        }
    }

    /**
     * Every delegate routes FormValue into formMap and UpdatedFormField into the update check;
     * other state kinds are handled only where their case is listed, and anything else is ignored.
     */
    private fun setFormObservers() {
        inputFieldDelegateAdapter.uiStates.onEach { state ->
            when (state) {
                is FormViewState.FormValue -> addDataInList(state)
                is FormViewState.UpdatedFormField -> updatedFormValue(state)
                else -> {}
            }
        }.flowOnMain().launchIn(lifecycleScope)
        mobileFormFieldDelegateAdapter.uiStates.onEach { state ->
            when (state) {
                is FormViewState.FormValue -> addDataInList(state)
                is FormViewState.UpdatedFormField -> updatedFormValue(state)
                is FormViewState.GetCountryList -> _uiStates.emit(FormViewState.GetCountryList)
                else -> {}
            }
        }.flowOnMain().launchIn(lifecycleScope)
        calenderFormFieldDelegateAdapter.uiStates.onEach { state ->
            when (state) {
                is FormViewState.FormValue -> addDataInList(state)
                is FormViewState.UpdatedFormField -> updatedFormValue(state)
                is FormViewState.DateTimeValidation -> updateListWithUpdatedModel(state.data, state.position)
                else -> {}
            }
        }.flowOnMain().launchIn(lifecycleScope)
        dropdownFormFieldDelegateAdapter.uiStates.onEach { state ->
            when (state) {
                is FormViewState.FormValue -> addDataInList(state)
                is FormViewState.UpdatedFormField -> updatedFormValue(state)
                is FormViewState.DropdownSearchList -> dropDownSearchList(state)
                else -> {}
            }
        }.flowOnMain().launchIn(lifecycleScope)
        uploadMediaFormFieldDelegateAdapter.uiStates.onEach { state ->
            when (state) {
                is FormViewState.FormValue -> addDataInList(state)
                is FormViewState.UpdatedFormField -> updatedFormValue(state)
                is FormViewState.SelectMediaFile -> selectMediaFile(state.data)
                else -> {}
            }
        }.flowOnMain().launchIn(lifecycleScope)
        radioButtonFormFieldDelegateAdapter.uiStates.onEach { state ->
            when (state) {
                is FormViewState.FormValue -> addDataInList(state)
                is FormViewState.UpdatedFormField -> updatedFormValue(state)
                else -> {}
            }
        }.flowOnMain().launchIn(lifecycleScope)
        multiTextFormFieldDelegateAdapter.uiStates.onEach { state ->
            when (state) {
                is FormViewState.FormValue -> addDataInList(state)
                is FormViewState.UpdatedFormField -> updatedFormValue(state)
                is FormViewState.DropdownSearchList -> dropDownSearchList(state)
                else -> {}
            }
        }.flowOnMain().launchIn(lifecycleScope)

        multiSelectDropdownFormFieldDelegateAdapter.uiStates.onEach { state ->
            when (state) {
                is FormViewState.FormValue -> addDataInList(state)
                is FormViewState.UpdatedFormField -> updatedFormValue(state)
                is FormViewState.DropdownSearchList -> dropDownSearchList(state)
                else -> {}
            }
        }.flowOnMain().launchIn(lifecycleScope)

        timeFieldDelegateAdapter.uiStates.onEach { state ->
            when (state) {
                is FormViewState.FormValue -> addDataInList(state)
                is FormViewState.UpdatedFormField -> updatedFormValue(state)
                is FormViewState.TimeValidation -> updateListWithUpdatedTimeModel(state.data, state.position)
                else -> {}
            }
        }.flowOnMain().launchIn(lifecycleScope)
    }

    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(context)
        adapter = compositeAdapter
    }

    /**
     * Maps a start key to its end key, finds the first calendar field with that key in formList,
     * and sends that row a StartDateStateChanged payload. The payload carries the new start
     * timestamp and either a cleared value or the existing end value reformatted. The entry in
     * formList is left as it was, and the row learns of the change only through the payload.
     */
    private fun updateEndDateAdapter(data: FormCalendarInputField, position: Int) {
        val endDateKey = when (data.key) {
            "startDate" -> {
                "endDate"
            }

            "issueDate" -> {
                "expirationDate"
            }
            "startDateTime" -> {
                "endDateTime"
            }
            else -> {
                ""
            }
        }
        // Keys other than the three start keys stop here without any notification.
        if (endDateKey.isNotEmpty()) {
            // indexOfFirst yields -1 when no end field exists; getOrNull(-1) is then null, so no
            // row is notified.
            val endDateIndex =
                formUiModel?.formList?.indexOfFirst { it is FormCalendarInputField && it.key == endDateKey }
            val endDateCalenderFieldModel =
                endDateIndex?.let { formUiModel?.formList?.getOrNull(it) }?.let { it as? FormCalendarInputField }
            endDateCalenderFieldModel?.let { endDateModel ->
                endDateModel.copy().apply {
                    startTimeStamp = data.startTimeStamp
                    // Compares against the end timestamp carried by the start field: with a start
                    // of 1800 and an end of 1700, the end value is cleared.
                    if (startTimeStamp >= data.endTimeStamp) {
                        this.value = ValueUiModel("".toTextUiModel())
                    } else {
                        // The end value is rebuilt from the text stored in formMap under the end
                        // key, then formatted by the end field's type.
                        val existingTimestamp = formMap[endDateKey]?.value?.text?.let {
                            DateTimeUtil().convertDateStringToTimestampString(it)
                        }
                        value = ValueUiModel(existingTimestamp?.let { timestamp ->
                            endDateModel.type?.let { ProfileNudgeFormUiMapper().getFormattedDateTime(timestamp, it) }
                        }?.title?.toTextUiModel() ?: TextUiModel(""))
                    }
                }
            }?.let {
                // The index is non-null here because the end model was found through it.
                compositeAdapter.notifyItemChanged(
                    endDateIndex!!, FormCalendarInputField.ChangePayload.StartDateStateChanged(
                        data.startTimeStamp, it.value
                    )
                )
            }
        }
    }

    /**
     * Same flow as updateEndDateAdapter, but only for the field keyed "endTime", with no key
     * mapping.
     */
    private fun updateEndDateTimeAdapter(data: FormTimeInputField, position: Int) {
        val endDateKey = "endTime"
        val endDateIndex =
            formUiModel?.formList?.indexOfFirst { it is FormTimeInputField && it.key == endDateKey }
        val endDateCalenderFieldModel =
            endDateIndex?.let { formUiModel?.formList?.getOrNull(it) }?.let { it as? FormTimeInputField }
        endDateCalenderFieldModel?.let { endDateModel ->
            endDateModel.copy().apply {
                startTimeStamp = data.startTimeStamp
                if (startTimeStamp >= data.endTimeStamp) {
                    this.value = ValueUiModel("".toTextUiModel())
                } else {
                    // When no end time was entered, 0L is formatted and used as the value.
                    val existingTimestamp = formMap[endDateKey]?.value?.text?.let {
                        convertTimeToTimestamp(it)
                    } ?: 0L
                    value = ValueUiModel(TextUiModel(formatTimestampToTime(existingTimestamp)).title.toTextUiModel())
                }
            }
        }.let { it ->
            it?.let {
                compositeAdapter.notifyItemChanged(
                    endDateIndex!!, FormTimeInputField.ChangePayload.StartDateStateChanged(
                        data.startTimeStamp, it.value
                    )
                )
            }
        }
    }

    /**
     * Only the three start keys trigger a refresh; calendar changes to other fields are ignored.
     */
    private fun updateListWithUpdatedModel(data: FormCalendarInputField, position: Int) {
        when (data.key) {
            "startDate" -> updateEndDateAdapter(data, position)
            "issueDate" -> updateEndDateAdapter(data, position)
            "startDateTime" -> updateEndDateAdapter(data, position)
        }
    }

    private fun updateListWithUpdatedTimeModel(data: FormTimeInputField, position: Int) {
        when (data.key) {
            "startTime" -> {
                updateEndDateTimeAdapter(data, position)
            }
        }
    }

    /**
     * Records the field's flag and then emits one aggregate UpdatedForm state. Example: flags
     * {a:true, b:false} with groups {g1:[a,b], g2:[c]} emit false, because g2 has no true flag. If
     * g2 held a instead, the result would be true.
     */
    private suspend fun updatedFormValue(viewState: FormViewState.UpdatedFormField) {
        fieldUpdateMap[viewState.field] = viewState.isUpdated
        // If groupedFields is null in this branch, nothing is emitted; a group with an empty list
        // always makes the result false.
        if (fieldUpdateMap.values.any { !it }) {
            // While some field is not updated, the form counts as updated only if every group has an updated field
            formUiModel?.groupedFields?.let {
                _uiStates.emit(FormViewState.UpdatedForm(it.all { item -> item.value.any { v -> fieldUpdateMap[v] == true } }))
            }
        } else {
            // Reached only when no false flag is recorded, so this is always true.
            val offers = fieldUpdateMap.values.all { it }
            _uiStates.emit(FormViewState.UpdatedForm(offers))
        }
    }

    /**
     * Cancelling stops every delegate collector and every later launch in this scope; nothing in
     * this view starts them again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        lifecycleScope.cancel()
    }

    /**
     * The model is stored before submitting so that later end-field refreshes and group checks
     * read it.
     */
    fun setFormData(formUiModel: FormUiModel?) {
        this.formUiModel = formUiModel
        // The companion mutates the items' timestamps in place and returns the same list object.
        val updatedList = updateListWithDate(formUiModel)
        compositeAdapter.submitList(updatedList)
    }

    /**
     * Sends the search results to the row that asked, using the position and keyword from its
     * original request.
     */
    fun updateDropDownSearchLisAdapter(model: DropdownSearchListRequest, value: List<DropdownUiModel>) {
        compositeAdapter.notifyItemChanged(
            model.position,
            FormDropdownInputField.ChangePayload.OnTextChanged(model.keyword, value)
        )
    }

    /**
     * Passes the uploaded file's code to the upload row at the request's position.
     */
    fun uploadMedia(model: SelectMediaRequest) {
        compositeAdapter.notifyItemChanged(
            model.position, FormUploadMediaField.ChangePayload.UploadMediaSuccess(model.mediaFileCode)
        )
    }

    /**
     * Shows the loading state with the chosen Uri on the upload row before the upload result
     * arrives.
     */
    fun uploadMediaLoader(uri: Uri, model: SelectMediaRequest) {
        compositeAdapter.notifyItemChanged(
            model.position, FormUploadMediaField.ChangePayload.UploadMediaLoader(true, uri)
        )
    }


    companion object {
        /**
         * Seeds start and end timestamps on the first matching start and end calendar fields and
         * time fields, so each field of a pair knows both bounds. Calendar names are parsed as
         * Long, and null or non-numeric text gives 0. Example: start name "1700" and end name
         * "1800" leave both fields with start 1700 and end 1800. A null formList yields an empty
         * list.
         */
        fun updateListWithDate(formUiModel: FormUiModel?): List<DelegateAdapterItem> {
            val items = formUiModel?.formList ?: arrayListOf()
            val startDateModel = items.firstOrNull {
                it is FormCalendarInputField && (it.key == "startDate" || it.key == "issueDate" || it.key == "startDateTime")
            } as? FormCalendarInputField
            val endDateModel = items.firstOrNull {
                it is FormCalendarInputField && (it.key == "endDate" || it.key == "expirationDate" || it.key == "endDateTime")
            } as? FormCalendarInputField
            // The start field receives both bounds; 0 stands for a missing end field.
            startDateModel?.run {
                startTimeStamp = name.title?.toLongOrNull() ?: 0L
                endTimeStamp = endDateModel?.name?.title?.toLongOrNull() ?: 0L
            }
            // The end field receives the same pair, so both sides compare equal bounds.
            endDateModel?.run {
                startTimeStamp = startDateModel?.name?.title?.toLongOrNull() ?: 0L
                endTimeStamp = name.title?.toLongOrNull() ?: 0L
            }
            // Time pairs use the entered value text rather than the name, converted through
            // convertTimeToTimestamp.
            val startTimeFieldModel = items.firstOrNull {
                it is FormTimeInputField && it.key == "startTime"
            } as? FormTimeInputField
            val endDateTimeFieldModel = items.firstOrNull {
                it is FormTimeInputField && it.key == "endTime"
            } as? FormTimeInputField
            startTimeFieldModel?.run {
                startTimeStamp = convertTimeToTimestamp(value.text.title)
                endTimeStamp = endDateTimeFieldModel?.value?.text?.title?.let { convertTimeToTimestamp(it) } ?: 0L
            }
            // Without a start time field, the end field's start bound stays 0L.
            endDateTimeFieldModel?.run {
                startTimeStamp = startTimeFieldModel?.value?.text?.title?.let { convertTimeToTimestamp(it) } ?: 0L
                endTimeStamp = convertTimeToTimestamp(value.text.title)
            }

            return items
        }
    }
}
