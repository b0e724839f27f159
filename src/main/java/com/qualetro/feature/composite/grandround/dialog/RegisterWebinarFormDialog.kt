/*
 * Builds and immediately shows a non-cancelable dialog that renders a FormUiModel in a form list
 * and reports the user's choice through formFieldsCallback. Construction runs createDialog from
 * init, which inflates the binding, styles the window, wires the three buttons and starts
 * collecting the form list's ui states in scope. Accept passes the form list's formMap, decline
 * passes an empty map, and close dismisses without calling back. A GetCountryList state calls
 * onMobileNumberClicked, and setCountry forwards a chosen country back into the form list.
 */
package com.qualetro.feature.composite.grandround.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup

import com.qualetro.atomdesign.theme.R
import com.qualetro.feature.composite.databinding.WebinarRegisterDialogBinding
import com.qualetro.feature.core.model.delegate.FormPostRequest
import com.qualetro.feature.core.model.delegate.FormUiModel
import com.qualetro.feature.core.states.FormViewState
import com.qualetro.obfuscated.CoroutineScopeFactory
import com.qualetro.util.core.coroutines.flow.flowOnMain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RegisterWebinarFormDialog(
    private val context: Context,
    private val formUiModel: FormUiModel,
    private val onMobileNumberClicked: () -> Unit = {},
    private val formFieldsCallback: (Map<String, FormPostRequest>) -> Unit = {},
) : AlertDialog(context) {

    // Assigned in createDialog during construction, so setCountry can use it on any constructed
    // instance.
    private lateinit var binding: WebinarRegisterDialogBinding
    private val scope: CoroutineScope = CoroutineScopeFactory.createScope(null, 1, null, Dispatchers.Main)

    // Property initializers and init blocks run in declaration order, so scope already exists when
    // createDialog launches the state collection into it.
    init {
        createDialog()
    }

    private fun createDialog() {
        binding = WebinarRegisterDialogBinding.inflate(LayoutInflater.from(context))
        setView(binding.root)

        // The window may be null, in which case the background is simply not applied.
        window?.setBackgroundDrawableResource(R.drawable.bg_rounded_stroke_grey_300_radius_8dp)
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The same 16dp margin is used on all four sides of the root view.
        val margin = context.resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        layoutParams.setMargins(
            margin,
            margin,
            margin,
            margin
        )
        binding.root.layoutParams = layoutParams

        binding.formList.setFormData(formUiModel)
        binding.formLabel.text = formUiModel.label.formTitle.title
        binding.declineConsentBtn.text = formUiModel.label.reject.title
        binding.acceptConsentBtn.text = formUiModel.label.accept.title

        binding.declineConsentBtn.setOnClickListener {
            // Sends an empty map so the caller still gets a callback, with no field values.
            formFieldsCallback.invoke(mutableMapOf())
            dismiss()
        }

        binding.webinarFormCloseBtn.setOnClickListener {
            dismiss()
        }

        binding.acceptConsentBtn.setOnClickListener {
            formFieldsCallback.invoke(binding.formList.formMap)
            dismiss()
        }

        // UpdatedForm toggles the accept button's enabled background from isUpdated; other states
        // are ignored.
        binding.formList.uiStates.onEach { state ->
            when (state) {
                is FormViewState.UpdatedForm -> {
                    binding.acceptConsentBtn.setEnabledBg(state.isUpdated)
                }

                is FormViewState.GetCountryList -> {
                    onMobileNumberClicked()
                }

                else -> Unit
            }
        }.flowOnMain().launchIn(scope)

        // Back presses and outside taps do not close the dialog; only the buttons call dismiss
        // here.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        show()

    }

    fun setCountry(country: String) {
        binding.formList.updateCountryCode(country)
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        // Runs the caller's listener first, then cancels scope, so collection ends only when a
        // dismiss listener was set through this override.
        super.setOnDismissListener(DialogInterface.OnDismissListener { dialog ->
            listener?.onDismiss(dialog)
            // Stops collecting form states once the dialog is dismissed.
            scope.cancel()
        })
    }
}
