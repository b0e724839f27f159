/*
 * Shows a bottom-sheet filter for choosing a date range, either from preset options supplied by an
 * activity-scoped view model or as custom start and end dates picked in system date dialogs. The
 * range arrives as a serialized model in the fragment arguments and is held in one mutable model
 * field. Radio clicks, date picks and reset each replace that field with a new copy. Apply
 * validates a custom range, logs an analytics click, passes the model to a registered callback and
 * dismisses. Radio icons and the two date texts are updated by hand to mirror the model, since
 * nothing binds them automatically.
 */
package com.qualetro.feature.composite.cme.view.fragments

import android.app.DatePickerDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualetro.atomdesign.component.ImageView
import com.qualetro.atomdesign.component.TextView
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.model.CmeCreditDateUiModel
import com.qualetro.feature.composite.cme.utils.DateUtil
import com.qualetro.feature.composite.cme.viewmodels.CmeCreditDateBottomSheetViewModel
import com.qualetro.feature.composite.databinding.FragmentCmeCreditDateBottomSheetBinding
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.obfuscated.AnalyticsEventHelper
import com.qualetro.obfuscated.UtilityDispatcher
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The base class is built with the binding's inflate reference; the nullable binding property used
 * below is assumed to be null whenever no view exists, which is why every view access goes through
 * a safe call.
 */
@AndroidEntryPoint
class CmeCreditDateBottomSheetFragment :
    Hilt_CmeCreditDateBottomSheetFragment<FragmentCmeCreditDateBottomSheetBinding>(FragmentCmeCreditDateBottomSheetBinding::inflate) {

    /**
     * Scoped to the host activity, so the preset list is shared with the activity and its position
     * order fixes each preset's index here.
     */
    private val viewModel: CmeCreditDateBottomSheetViewModel by activityViewModels()
    /**
     * The single source of truth for the current selection, read on Apply; after initializeData it
     * is non-null, so later copy calls always produce a new instance.
     */
    private var dateUiModel: CmeCreditDateUiModel? = null
    /**
     * Set only through setDateSelectionCallback and not stored in the arguments, so a recreated
     * fragment has no callback until a caller sets it again.
     */
    private var dateSelectionCallback: DateSelectionCallback? = null
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    /**
     * End of the current day, fixed when the fragment is constructed; any date on or before today
     * compares as not after it, whatever its time of day.
     */
    private val today: Calendar

    /**
     * Moving to 23:59:59.999 lets today itself pass the "not after today" checks, because picked
     * dates carry the current clock time.
     */
    init {
        today = Calendar.getInstance()
        today.set(Calendar.HOUR_OF_DAY, 23)
        today.set(Calendar.MINUTE, 59)
        today.set(Calendar.SECOND, 59)
        today.set(Calendar.MILLISECOND, 999)
    }


    /**
     * Only changes the icons and text styles; the model is already marked custom by the caller, so
     * getSelectedRadioIndex returns -1 afterwards.
     */
    private fun clearRadioButtonSelection() {
        val radioGroup = binding?.radioGroup ?: return

        for (i in 0 until radioGroup.childCount) {
            val radioButtonView = radioGroup.getChildAt(i)
            val iconView = radioButtonView.findViewById<ImageView>(R.id.radio_icon)
            val textView = radioButtonView.findViewById<TextView>(R.id.radio_text)

            setRadioButtonState(iconView, false)
            setTextStyle(textView, false)
        }
    }

    /**
     * Inflated without attaching so the caller decides where it is added; the click listener
     * captures index, which must match the child position in the container.
     */
    private fun createRadioButtonView(option: CmeCreditDateUiModel, index: Int, container: LinearLayout): View {
        val itemView = LayoutInflater.from(context).inflate(R.layout.radio_text, container, false)
        val textView = itemView.findViewById<TextView>(R.id.radio_text)
        val iconView = itemView.findViewById<ImageView>(R.id.radio_icon)

        textView.setText(option.value)
        // The initial look comes from the current model, so a preset passed in the arguments
        // appears selected when the sheet first draws.
        val isSelected = index == getSelectedRadioIndex()
        setRadioButtonState(iconView, isSelected)
        setTextStyle(textView, isSelected)
        itemView.setOnClickListener { handleRadioButtonSelection(index, container) }

        return itemView
    }

    /**
     * localizationManager is injected by Hilt on attach, so this must not run before the fragment
     * is attached; the Lazy wrapper resolves the manager on first use.
     */
    private fun getLocalKey(cmele: CMELocaleEnum): String {
        return localizationManager.get().getLocaleString(cmele)
    }

    /**
     * Returns -1 for a custom range or a missing key, otherwise the first preset whose key equals
     * the model's key, or -1 if none matches; the default model has key -1 and is custom, so it
     * never selects a preset.
     */
    private fun getSelectedRadioIndex(): Int {
        if(dateUiModel?.isCustomDateRange == true || dateUiModel?.key ==  null) return -1
        viewModel.radioButtonList.forEachIndexed { index, item ->
            if (item.key == dateUiModel?.key) return index
        }
        return -1
    }

    @Inject
    lateinit var localizationManager: Lazy<LocalizationManager>

    companion object {
        // Both values go into a Bundle as Serializable so they survive fragment recreation;
        // retrieveArguments reads them back with the same keys.
        fun newInstance(
            uiModel: CmeCreditDateUiModel,
            analyticsUIInfo: AnalyticsUIInfo? = null
        ): CmeCreditDateBottomSheetFragment {
            val fragment = CmeCreditDateBottomSheetFragment()
            val bundle = Bundle()
            bundle.putSerializable("date_ui_model", uiModel)
            bundle.putSerializable(ARG_ANALYTICS_INFO, analyticsUIInfo)
            fragment.arguments = bundle
            return fragment
        }

        private const val ARG_DATE_UI_MODEL = "date_ui_model"
        private const val ARG_ANALYTICS_INFO = "ARG_ANALYTICS_INFO"
    }

    /**
     * Receives the final model on Apply; it may be a preset or a custom range, checked through
     * isCustomDateRange.
     */
    interface DateSelectionCallback {
        fun onDateRangeSelected(dateRadioUi: CmeCreditDateUiModel?)
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    /**
     * Sizing runs on every start because the sheet container exists only once the dialog is shown;
     * the window background drawable is then removed.
     */
    override fun onStart() {
        super.onStart()
        setBottomSheetBehavior()
        dialog?.window?.setBackgroundDrawable(null)
    }

    /**
     * Finds the Material bottom-sheet container inside the dialog and quits quietly if it is
     * absent.
     */
    private fun setBottomSheetBehavior() {
        val bottomSheet = dialog?.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        ) ?: return

        // From API 30 the height is the current window bounds; older versions read the default
        // display metrics through the activity.
        val heightPixels = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.currentWindowMetrics.bounds.height()
        } else {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
        // For a height of 2400 pixels the sheet is set to 2040.
        val desiredHeight = (heightPixels * 0.85f).toInt()

        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Opened fully expanded so the fixed-height sheet shows at once without a collapsed peek
        // state.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = desiredHeight
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * Order matters: arguments must be read before initializeData can decide on a default, and
     * views are filled from the resulting model before listeners can change it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        retrieveArguments()
        initializeData()
        setupViews()
        setupClickListeners()
    }

    private fun retrieveArguments() {
        arguments?.let { args ->
            dateUiModel = args.getSerializable("date_ui_model") as? CmeCreditDateUiModel
            analyticsUIInfo = args.getSerializable(ARG_ANALYTICS_INFO) as? AnalyticsUIInfo
        }
    }

    /**
     * Only fills in a model when none was passed; the default is a custom range from today to the
     * same day next year, stored as yyyy-MM-dd strings with a formatted display value.
     */
    private fun initializeData() {
        if (dateUiModel == null) {
            // Default range: today to one year from today
            val calendar = Calendar.getInstance()
            val startDate = calendar.time
            calendar.add(Calendar.YEAR, 1)
            val endDate = calendar.time

            val startDateStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(startDate)
            val endDateStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(endDate)
            // Create a new dateUiModel with default values
            dateUiModel = CmeCreditDateUiModel(
                id = -1,
                key = -1,
                startDateKey = startDateStr,
                endDateKey = endDateStr,
                value = "${DateUtil.formatDateStringToString(startDateStr)} - ${DateUtil.formatDateStringToString(endDateStr)}",
                dateRangeType = "CUSTOM",
                duration = null,
                isCustomDateRange = true,
                isRadioButtonSelected = false
            )
        }
    }

    /**
     * setupDateDisplay runs before setupRadioButtons, and selecting a preset icon resets both date
     * texts to "Select", so a preselected preset ends with those texts showing.
     */
    private fun setupViews() {
        setupButtonTexts()
        setupDateDisplay()
        setupRadioButtons()
    }

    private fun setupButtonTexts() {
        binding?.run {
            tvFilterClearFilter.setText(getLocalKey(CMELocaleEnum.RESET_FILTER))
        }
    }

    /**
     * Shows each stored date in day-month-year form, or the localized select-date text when the
     * key is null.
     */
    private fun setupDateDisplay() {
        binding?.apply {
            tvStartDate.setText(
                dateUiModel?.startDateKey?.let{ DateUtil.formatDateStringToStringddmmyyyy(it) } ?:
                getLocalKey(CMELocaleEnum.SELECT_DATE)
            )
            tvEndDate.setText(
                dateUiModel?.endDateKey?.let{ DateUtil.formatDateStringToStringddmmyyyy(it) } ?:
                getLocalKey(CMELocaleEnum.SELECT_DATE)
            )
        }
    }

    /**
     * Children are added in list order, so child positions line up with list indices as long as
     * the group holds no other children.
     */
    private fun setupRadioButtons() {
        binding?.radioGroup?.let { radioGroup ->

            val radioButtonList = viewModel.radioButtonList
            radioButtonList.forEachIndexed { index, item ->
                radioGroup.addView(createRadioButtonView(item, index, radioGroup))
            }

            // Re-applies the selected state to the matching child; createRadioButtonView has
            // already styled it the same way.
            val selectedIndex = getSelectedRadioIndex()
            if (selectedIndex in radioButtonList.indices) {
                (radioGroup.getChildAt(selectedIndex))?.apply {
                    findViewById<ImageView>(R.id.radio_icon)?.let { setRadioButtonState(it, true) }
                    findViewById<TextView>(R.id.radio_text)?.let { setTextStyle(it, true) }
                }
            }
        }
    }

    /**
     * All five listeners work on the same model field, so the order in which the user taps them
     * decides what Apply finally sends.
     */
    private fun setupClickListeners() {
        binding?.apply {
            ivFilterCross.setOnClickListener { dismiss() }
            tvFilterClearFilter.setOnClickListener { resetToDefaults() }
            btnFilterApply.setOnClickListener { handleApplyFilter() }
            tvStartDate.setOnClickListener { showDatePicker(true) }
            tvEndDate.setOnClickListener { showDatePicker(false) }
        }
    }

    /**
     * Besides the icon, a selected state also resets both date texts to "Select", so choosing a
     * preset clears the custom dates from view but not from the model.
     */
    private fun setRadioButtonState(iconView: ImageView, isSelected: Boolean) {
        iconView.setImageResource(
            if (isSelected) R.drawable.check_box_selected_2_0_icon
            else R.drawable.check_box_unselected_2_0_icon
        )
        if (isSelected) {
            resetDatePicker()
        }
    }

    /**
     * Selected options use the bold small typography style and the others the regular small style.
     */
    private fun setTextStyle(textView: TextView, isSelected: Boolean) {
        if (isSelected) {
            TextViewCompat.setTextAppearance(textView, com.qualetro.atomdesign.theme.R.style.Typography_Quarero_SmallBold)
        } else {
            TextViewCompat.setTextAppearance(textView, com.qualetro.atomdesign.theme.R.style.Typography_Quarero_Small)
        }
    }

    /**
     * The previous index comes from the model, not from the views, so it must be computed before
     * the model is updated below.
     */
    private fun handleRadioButtonSelection( selectedIndex: Int, radioGroup: LinearLayout) {
        // Index of the currently selected radio button
        val prevIndex = getSelectedRadioIndex()
        // Tapping the option that is already selected changes nothing.
        if(prevIndex == selectedIndex) return

        if (prevIndex >= 0) {
            val prevRadioButton = radioGroup.getChildAt(prevIndex)
            prevRadioButton?.findViewById<ImageView>(R.id.radio_icon)?.let { setRadioButtonState(it, false) }
            prevRadioButton?.findViewById<TextView>(R.id.radio_text)?.let { setTextStyle(it, false) }
        }
        // Select the clicked button
        val selectedRadioButton = radioGroup.getChildAt(selectedIndex)
        selectedRadioButton?.findViewById<ImageView>(R.id.radio_icon)?.let { setRadioButtonState(it, true) }
        selectedRadioButton?.findViewById<TextView>(R.id.radio_text)?.let { setTextStyle(it, true) }

        // Throws if selectedIndex is outside the preset list; indices come from the same list when
        // the views are built.
        val selectedButton = viewModel.radioButtonList.get(selectedIndex);
        // Update dateUiModel
        dateUiModel =
            dateUiModel?.copy(
                id = selectedButton.id,
                key = selectedButton.key,
                value = selectedButton.value,
                dateRangeType = selectedButton.dateRangeType,
                duration = selectedButton.duration,
                isCustomDateRange = false,
                isRadioButtonSelected = true
            )
    }

    /**
     * Uses the literal "Select" rather than the localized select-date text used elsewhere.
     */
    private fun resetDatePicker() {
        binding?.run {
            tvStartDate.setText("Select")
            tvEndDate.setText("Select")
        }
    }

    /**
     * Builds a range from January 1 to December 31 of the current year and stores it as a custom
     * range with key -1.
     */
    private fun resetToDefaults() {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        // Set default dates
        val startDate = Calendar.getInstance().apply {
            set(Calendar.YEAR, currentYear)
            set(Calendar.MONTH, Calendar.JANUARY)
            set(Calendar.DAY_OF_MONTH, 1)
        }.time

        // Each field is set on a fresh calendar, so the time of day stays at the current clock
        // time, which the yyyy-MM-dd format drops.
        val endDate = Calendar.getInstance().apply {
            set(Calendar.YEAR, currentYear)
            set(Calendar.MONTH, Calendar.DECEMBER)
            set(Calendar.DAY_OF_MONTH, 31)
        }.time

        val startDateStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(startDate)
        val endDateStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(endDate)

        // The copy is null only if the model is null, which initializeData rules out once the view
        // has been created.
        dateUiModel = dateUiModel?.copy(
            id = -1,
            key = -1,
            startDateKey = startDateStr,
            endDateKey = endDateStr,
            value = "${DateUtil.formatDateStringToString(startDateStr)} - ${DateUtil.formatDateStringToString(endDateStr)}",
            dateRangeType = "CUSTOM",
            duration = null,
            isCustomDateRange = true,
            isRadioButtonSelected = false
        )
        // Afterwards the date texts show "Select" while the model holds the full-year range, so
        // Apply would send that range.
        clearRadioButtonSelection()

        resetDatePicker()
    }

    /**
     * Validation applies only to custom ranges; a preset is passed on as is.
     */
    private fun handleApplyFilter() {
        // Analytics is sent before validation, so every tap on Apply is logged, including ones
        // that end in an error.
        sendAnalyticsApplyFilter()
        // Validate date selection
        if (dateUiModel?.isCustomDateRange == true) {
            // A missing start or end shows the same message and keeps the sheet open.
            if (dateUiModel?.startDateKey == null) {
                showError("Please select both start and end dates")
                return
            }

            if (dateUiModel?.endDateKey == null) {
                showError("Please select both start and end dates")
                return
            }

            // Validate date order
            try {
                // Parse errors from either date are caught together and reported as an invalid
                // format.
                val startDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    .parse(dateUiModel?.startDateKey)
                val endDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    .parse(dateUiModel?.endDateKey)

                // Uses the strict after check, so equal start and end dates are accepted.
                if (startDate != null && endDate != null) {
                    if (startDate.after(endDate)) {
                        showError("Start date cannot be after end date")
                        return
                    }
                }
            } catch (e: Exception) {
                showError("Invalid date format")
                return
            }

            // Validate start date is not in future
            try {
                // The start is parsed at midnight, so any start date up to and including today
                // passes the comparison with the end of today.
                val startDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    .parse(dateUiModel?.startDateKey)

                // A start date later than today is rejected, even when the end date is valid.
                if (startDate != null && startDate.after(today.time)) {
                    showError("Start date cannot be in the future")
                    return
                }
            } catch (e: Exception) {
                showError("Invalid date format")
                return
            }
        }

        // Notify callback with selected date
        dateSelectionCallback?.onDateRangeSelected(dateUiModel)

        // Close the bottom sheet
        dismiss()
    }

    /**
     * Falls back to entity type 0 and an empty screen name when no analytics info was passed.
     */
    private fun sendAnalyticsApplyFilter() {
        sendAnalytics(UtilityDispatcher.buildEvent("CLICK")
            .entityType(analyticsUIInfo?.entityType ?: 0).run {
                AnalyticsEventHelper.setScreenAction(this, analyticsUIInfo?.analyticsScreenName ?: "", "APPLY_FILTER", "CLICK", "BUTTON")
            })
    }

    /**
     * Any exception while building or logging the event is caught and ignored, so an analytics
     * failure never stops Apply.
     */
    private fun sendAnalytics(event: EventPurple.Builder){
        try {
            val builder = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
            val config = builder.debug(AnalyticsDebug(CmeCreditDateBottomSheetFragment::class.java.name)).build()
            AnalyticsManagerPurple.logEvent(config, requireContext())
        }catch (e: Exception){

        }
    }

    /**
     * The picker reports a zero-based month, as Calendar expects; only the date fields are set, so
     * the time of day stays at the current clock time.
     */
    private fun handleDateSelection(year: Int, month: Int, dayOfMonth: Int, isStartDate: Boolean) {
        val calendar = Calendar.getInstance().apply {
            set(year, month, dayOfMonth)
        }
        val selectedDate = calendar.time

        // Validate start date is not greater than today
        if (isStartDate && selectedDate.after(today.time)) {
            // The picker's maxDate normally blocks such dates already; this check rejects one if
            // it still arrives.
            showError("Start date cannot be greater than today")
            return
        }

        // The handlers below either return early without touching the model or store a new copy,
        // so comparing references tells whether the pick was accepted.
        val modelBefore = dateUiModel
        if (isStartDate) {
            handleStartDateSelection(selectedDate)
        } else {
            handleEndDateSelection(selectedDate)
        }
        // A rejected date leaves the model untouched, so the screen keeps its current state.
        if (dateUiModel === modelBefore) return

        // Clear radio button selection when custom dates are selected
        clearRadioButtonSelection()

        // Update display
        updateDateDisplay()
    }

    /**
     * Rejects a start that falls after the stored end date; if the end date cannot be parsed, the
     * check is skipped and the start is accepted.
     */
    private fun handleStartDateSelection(selectedDate: Date) {
        // Check if start date is after end date
        dateUiModel?.endDateKey?.let { endDateStr ->
            try {
                val endDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    .parse(endDateStr)

                // selectedDate has the current time of day, so it is compared at midnight of its
                // day, like endDate.
                val pickedDay = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).run { parse(format(selectedDate)) }
                // Both sides are at midnight here, so picking the end day itself as the start is
                // allowed.
                if (endDate != null && pickedDay != null && pickedDay.after(endDate)) {
                    showError("Start date cannot be after end date")
                    return
                }
            } catch (e: Exception) {
                // Handle parsing error silently
            }
        }

        // The model keeps the date as yyyy-MM-dd, which every parse in this class expects.
        val startDateStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(selectedDate)

        // Update dateUiModel
        dateUiModel = dateUiModel?.copy(
            startDateKey = startDateStr,
            dateRangeType = "CUSTOM",
            isCustomDateRange = true,
            isRadioButtonSelected = false
        )
        updateDisplayValue()
    }

    /**
     * Rejects an end before the stored start; the picked date carries the current clock time and
     * the start is at midnight, so the same day as the start is accepted.
     */
    private fun handleEndDateSelection(selectedDate: Date) {
        // Check if end date is before start date
        dateUiModel?.startDateKey?.let { startDateStr ->
            try {
                val startDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    .parse(startDateStr)

                if (startDate != null && selectedDate.before(startDate)) {
                    showError("End date cannot be before start date")
                    return
                }
            } catch (e: Exception) {
                // Handle parsing error silently
            }
        }

        val endDateStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(selectedDate)

        // The value is set here and then rebuilt by updateDisplayValue once both keys are present.
        dateUiModel = dateUiModel?.copy(
            endDateKey = endDateStr,
            value = "${dateUiModel?.startDateKey?.let{ DateUtil.formatDateStringToString(it) }} - ${
                DateUtil.formatDateStringToString(endDateStr)
            }",
            dateRangeType = "CUSTOM",
            isCustomDateRange = true,
            isRadioButtonSelected = false
        )
        updateDisplayValue()
    }

    /**
     * The dialog opens on the stored date for that side, or on today if that date is missing or
     * cannot be parsed.
     */
    private fun showDatePicker(isStartDate: Boolean) {
        val calendar = Calendar.getInstance()

        if (isStartDate) {
            // Set initial date from existing startDateKey if available
            dateUiModel?.startDateKey?.let { startDateStr ->
                try {
                    val startDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        .parse(startDateStr)
                    startDate?.let { calendar.time = it }
                } catch (e: Exception) {
                    // Use current date
                }
            }
        } else {
            // Set initial date from existing endDateKey if available
            dateUiModel?.endDateKey?.let { endDateStr ->
                try {
                    val endDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        .parse(endDateStr)
                    endDate?.let { calendar.time = it }
                } catch (e: Exception) {
                    // Use current date
                }
            }
        }

        // The listener passes isStartDate back in, so one dialog type serves both fields.
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                handleDateSelection(year, month, dayOfMonth, isStartDate)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // Set minimum and maximum date constraints
        setupDatePickerConstraints(datePickerDialog, isStartDate)

        datePickerDialog.show()
    }

    /**
     * Start dates are capped at today or at the stored end date, whichever is earlier; end dates
     * are only limited below by the stored start date and have no upper limit.
     */
    private fun setupDatePickerConstraints(datePickerDialog: DatePickerDialog, isStartDate: Boolean) {
        if (isStartDate) {
            // Start date cannot be greater than today
            datePickerDialog.datePicker.maxDate = today.timeInMillis

            // Start date cannot be greater than end date (if end date exists)
            dateUiModel?.endDateKey?.let { endDateStr ->
                try {
                    // An end date that cannot be parsed leaves the cap at the end of today, set
                    // just above.
                    val endDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        .parse(endDateStr)
                    endDate?.let {
                        // If the end date is today or later, the end-of-today value is kept.
                        val maxDate = if (it.before(today.time)) it.time else today.timeInMillis
                        datePickerDialog.datePicker.maxDate = maxDate
                    }
                } catch (e: Exception) {
                    // Handle parsing error silently
                }
            }
        } else {
            // End date cannot be less than start date (if start date exists)
            dateUiModel?.startDateKey?.let { startDateStr ->
                try {
                    val startDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        .parse(startDateStr)
                    startDate?.let {
                        // The start is parsed at midnight, so the start day itself can still be
                        // picked as the end.
                        datePickerDialog.datePicker.minDate = it.time
                    }
                } catch (e: Exception) {
                    // Handle parsing error silently
                }
            }
        }
    }

    /**
     * Repeats setupDateDisplay so the texts match the model after a pick has been accepted.
     */
    private fun updateDateDisplay() {
        binding?.run {

            // Update start and end date display
            tvStartDate.setText(
                dateUiModel?.startDateKey?.let { DateUtil.formatDateStringToStringddmmyyyy(it) } ?:
                getLocalKey(CMELocaleEnum.SELECT_DATE)
            )
            tvEndDate.setText(
                dateUiModel?.endDateKey?.let { DateUtil.formatDateStringToStringddmmyyyy(it) } ?:
                getLocalKey(CMELocaleEnum.SELECT_DATE)
            )
        }
    }

    /**
     * Rebuilds the display value only when both dates are set; with one of them missing the
     * previous value stays.
     */
    private fun updateDisplayValue() {
        // Update dateUiModel if both dates are selected
        if (dateUiModel?.startDateKey != null && dateUiModel?.endDateKey != null) {
            val startDateStr = dateUiModel?.startDateKey ?: ""
            val endDateStr = dateUiModel?.endDateKey ?: ""
            val displayValue = "${DateUtil.formatDateStringToString(startDateStr!!)} - ${
                DateUtil.formatDateStringToString(endDateStr!!)
            }"

            dateUiModel = dateUiModel?.copy(
                value = displayValue
            )
        }
    }

    /**
     * Needs an attached context; all callers run from user actions while the sheet is shown.
     */
    private fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Call this after creating the fragment; without a callback, Apply still validates and
     * dismisses but passes nothing on.
     */
    fun setDateSelectionCallback(callback: DateSelectionCallback) {
        dateSelectionCallback = callback
    }
}
