/*
 * Builds and shows a profile-nudge form dialog from a FormUiModel, then reports what the user does
 * through the constructor callbacks and logs analytics for each step. Construction runs
 * createDialog, which inflates the layout, fills the form list and labels, logs an entry event,
 * wires the three buttons and routes formList.uiStates to the callbacks. The entry event's start
 * time is kept in analyticStartTime, and every exit event sends it back. The host returns dropdown
 * options and upload results through the public methods, which pass them to the form list.
 */
package com.qualetro.mychat.ui.profile_nudge.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.view.LayoutInflater
import android.view.WindowManager
import com.qualetro.atomdesign.theme.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.databinding.ProfileNudgeFormDialogBinding
import com.qualetro.mychat.ui.profile_nudge.core.extensions.flowOnMain
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.mychat.ui.profile_nudge.model.DropdownUiModel
import com.qualetro.mychat.ui.profile_nudge.model.delegate.DropdownSearchListRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormPostRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormUiModel
import com.qualetro.mychat.ui.profile_nudge.model.delegate.LabelUiModel
import com.qualetro.mychat.ui.profile_nudge.model.delegate.SelectMediaRequest
import com.qualetro.mychat.ui.profile_nudge.states.FormViewState
import com.qualetro.obfuscated.ListenerHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Each callback defaults to a no-op, so callers pass only the ones they handle. The dialog shows
 * itself from its constructor, so creating an instance is enough to display it.
 */
class ProfileNudgeFormDialog(
    private val context: Context,
    private val formUiModel: FormUiModel,
    private val onMobileNumberClicked: () -> Unit = {},
    private val formFieldsCallback: (Map<String, FormPostRequest>) -> Unit = {},
    private val selectMediaClicked: (SelectMediaRequest) -> Unit = {},
    private val dropDownSearchList: (DropdownSearchListRequest) -> Unit = {},
    private val popupDecline: () -> Unit = {},
    private val popupCancel: () -> Unit = {}
) : AlertDialog(context) {
    private var analyticsUIInfo: AnalyticsUIInfo? = null

    // Assigned in createDialog, which runs from init, so the public methods below can use it at
    // any time after construction.
    private lateinit var binding: ProfileNudgeFormDialogBinding
    // Holds the start time returned by the entry event's log call. It stays null if that call
    // returns null, and exit events then send an empty string instead.
    private var analyticStartTime: String? = null

    // Collects form state events on the main thread. It is cancelled by the wrapper in
    // setOnDismissListener.
    private val scope: CoroutineScope = ListenerHelper.createSupervisorScope(null, 1, null, Dispatchers.Main)

    // Property initializers and init blocks run in declaration order, so scope already exists when
    // createDialog launches the state collection into it.
    init {
        createDialog()
    }

    @SuppressLint("SetTextI18n")
    private fun createDialog() {
        // With resize mode, the window shrinks when the keyboard opens, so the keyboard does not
        // cover the lower form fields.
        this.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        binding = ProfileNudgeFormDialogBinding.inflate(LayoutInflater.from(context))
        binding.apply {
            // The content view must be set before show() at the end of this method creates the
            // dialog.
            setView(root)
            window?.setBackgroundDrawableResource(R.drawable.bg_rounded_stroke_grey_300_radius_16dp)
            formList.setFormData(formUiModel)
            setBasicFormData(formUiModel.label)
            // The entry event is logged before any button listener exists, so analyticStartTime is
            // filled before an exit event can read it.
            sendAnalyticsForEntryEvent(formUiModel)

            // The order is decline callback, reject click event, exit event, then dismiss. The
            // close icon below follows the same order with its own callback and event.
            rejectBtn.setOnClickListener {
                popupDecline()
                sendAnalyticsPopupReject(formUiModel)
                sendAnalyticsForExitEvent(formUiModel)
                dismiss()
            }

            nudgeFormCloseBtn.setOnClickListener {
                popupCancel()
                sendAnalyticsPopClose(formUiModel)
                sendAnalyticsForExitEvent(formUiModel)
                dismiss()
            }

            // Save does not dismiss the dialog; the host gets the current formMap and decides what
            // happens next. Every tap logs a submit event and an exit event, so repeated taps log
            // repeated exits.
            saveBtn.setOnClickListener {

                sendAnalyticsPopupSubmit(formUiModel)
                sendAnalyticsForExitEvent(formUiModel)

                formFieldsCallback(formList.formMap)
            }

            // Each form state goes to the matching callback. UpdatedForm sets the save button's
            // enabled look from isUpdated, and any other state is ignored.
            flowOnMain(
                formList.uiStates.onEach {
                    when (it) {
                        is FormViewState.GetCountryList -> onMobileNumberClicked()
                        is FormViewState.SelectMediaFile -> selectMediaClicked(it.data)
                        is FormViewState.DropdownSearchList -> dropDownSearchList(it.model)
                        is FormViewState.UpdatedForm -> saveBtn.setEnabledBg(it.isUpdated)
                        else -> {}
                    }
                }
            ).launchIn(scope)
        }
        // With back-press and outside-touch cancel turned off, the dialog closes only through its
        // buttons or a dismiss call from the host.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        show()
    }

    // Logs against this dialog's context and ignores the result. The entry event instead uses
    // ApplicationLifecycleManager.mActivity and keeps the returned start time.
    private fun sendAnalyticEvent(mEvent: EventPurple.Builder) {
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(mEvent)
                .debug(AnalyticsDebug(ProfileNudgeFormDialog::class.java.name))
                .build(), context
        )
    }

    private fun sendAnalyticsForEntryEvent(formUiModel: FormUiModel) {
        val event = UtilityDispatcher.buildEventWithEntity(
            14,
            "ENTRY",
            "PROFILE_NUDGE"
        )
            .entityCode(formUiModel.label.nudgeCode.title)
            .extra(mapOf("TYPE" to formUiModel.label.nudgeParameter.title))

        // The safe call leaves analyticStartTime null when logEvent returns null.
        analyticStartTime = AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug(ProfileNudgeFormDialog::class.java.name))
                .build(), ApplicationLifecycleManager.mActivity
        )?.startTime
    }

    // Sends the stored entry start time, so the server can pair this exit with its entry.
    private fun sendAnalyticsForExitEvent(formUiModel: FormUiModel) {
        val event = UtilityDispatcher.buildEventWithEntity(
            14,
            "EXIT",
            "PROFILE_NUDGE"
        )
            .entityCode(formUiModel.label.nudgeCode.title)
            .startTime(analyticStartTime ?: "")
            .extra(
                mapOf(
                    "TYPE" to formUiModel.label.nudgeParameter.title,
                )
            )
        sendAnalyticEvent(event)
    }

    // Click event for the close icon, told apart from reject by actionOn and by ctaType ICON.
    private fun sendAnalyticsPopClose(formUiModel: FormUiModel) {
        val event = UtilityDispatcher.buildEventWithEntity(
            14,
            "CLICK",
            "PROFILE_NUDGE"
        )
            .entityCode(formUiModel.label.nudgeCode.title)
            .actionOn("PROFILE_NUDGE_CLOSE")
            .actionType("CLICK")
            .ctaType("ICON")
            .extra(
                mapOf(
                    "TYPE" to formUiModel.label.nudgeParameter.title,
                )
            )
        sendAnalyticEvent(event)
    }

    // Sent before formFieldsCallback runs, so it records the tap even if the host then rejects the
    // form.
    private fun sendAnalyticsPopupSubmit(formUiModel: FormUiModel) {
        val event = UtilityDispatcher.buildEventWithEntity(
            14,
            "SUBMIT",
            "PROFILE_NUDGE"
        )
            .entityCode(formUiModel.label.nudgeCode.title)
            .actionOn("PROFILE_NUDGE_ACCEPTED")
            .actionType("CLICK")
            .ctaType("BUTTON")
            .extra(
                mapOf(
                    "TYPE" to formUiModel.label.nudgeParameter.title,
                )
            )
        sendAnalyticEvent(event)
    }

    private fun sendAnalyticsPopupReject(formUiModel: FormUiModel) {
        val event = UtilityDispatcher.buildEventWithEntity(
            14,
            "CLICK",
            "PROFILE_NUDGE"
        )
            .entityCode(formUiModel.label.nudgeCode.title)
            .actionOn("PROFILE_NUDGE_REJECT")
            .actionType("CLICK")
            .ctaType("BUTTON")
            .extra(
                mapOf(
                    "TYPE" to formUiModel.label.nudgeParameter.title,
                )
            )
        sendAnalyticEvent(event)
    }

    // The text is set first, and then each view is hidden if its text is empty. For example, an
    // empty nudgeDescription hides tvDescription while the title stays shown.
    private fun setBasicFormData(formUiModel: LabelUiModel) {
        with(binding) {
            tvTitle.setText(formUiModel.nudgeTitle.title)
            tvDescription.setText(formUiModel.nudgeDescription.title)
            if (formUiModel.nudgeTitle.title.isEmpty()) tvTitle.makeGone()
            if (formUiModel.nudgeDescription.title.isEmpty()) tvDescription.makeGone()
            // This is the same nudgeParameter title that the analytics events send as TYPE.
            tvName.setText(formUiModel.nudgeParameter.title)
            // Both button labels come from the DCLocale instance, not from the form model.
            saveBtn.setText(DCLocale.instance.k393)
            rejectBtn.setText(DCLocale.instance.k532)
        }
    }

    // The host calls this after handling a DropdownSearchList state, passing the same request back
    // with the options it found.
    fun dropDownSearchList(
        data: DropdownSearchListRequest,
        value: List<DropdownUiModel>
    ) {
        binding.formList.updateDropDownSearchLisAdapter(data, value)
    }

    // Setting any dismiss listener, even null, makes the dialog cancel scope once it is
    // dismissed, so form state events stop being collected from then on.
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        // The caller's listener runs before the cancel.
        super.setOnDismissListener { dialog ->
            listener?.onDismiss(dialog)
            scope.cancel()
        }
    }

    // Shows the loading state for the chosen uri while the host uploads it.
    fun uploadMediaLoader(uri: Uri, profileSelectMediaModel: SelectMediaRequest) {
        binding.formList.uploadMediaLoader( uri, profileSelectMediaModel)
    }

    // Called once the upload finishes, so the form list can show the uploaded media for this
    // request.
    fun uploadMediaSuccess(profileSelectMediaModel: SelectMediaRequest) {
        binding.formList.uploadMedia(profileSelectMediaModel)
    }
}
