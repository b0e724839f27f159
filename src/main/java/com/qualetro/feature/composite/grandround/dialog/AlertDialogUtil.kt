/*
 * Builds and shows this feature's pop-up dialogs: a system dialog that opens the app's settings
 * page, a share dialog, a custom yes/no dialog, a channel terms-and-subscribe sheet, a channel
 * unfollow sheet and a webinar register sheet. Each public function creates a new AlertDialog,
 * inflates its binding, and hands both to a private helper that fills text and wires click
 * listeners before showDialog positions it and calls show(). The channel sheets report clicks
 * through OnDialogYesNoListener and return the dialog to the caller. Nothing is kept between
 * calls: per-dialog state lives in locals captured by the click lambdas.
 */
package com.qualetro.feature.composite.grandround.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.atomdesign.theme.R
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.databinding.AlertCustomDialogBinding
import com.qualetro.feature.composite.databinding.AlertShareDialogBinding
import com.qualetro.feature.composite.databinding.ChannelTncDialogBinding
import com.qualetro.feature.composite.databinding.ChannelUnfollowDialogBinding
import com.qualetro.feature.composite.databinding.WebinarRegisterDialogBinding
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.model.ui.dialog.SettingsDialogUiModel
import com.qualetro.feature.core.callbacks.OnDialogYesNoListener
import com.qualetro.feature.core.extensions.addClickableSuffix
import com.qualetro.feature.core.extensions.highlightSpannableText
import com.qualetro.feature.core.extensions.makeTextBold
import com.qualetro.feature.core.image.loader.ImageLoader
import kotlin.jvm.internal.Ref

/**
 * A stateless singleton, so its functions can be called from any Activity without setup, and each
 * call's dialog is independent of earlier ones.
 */
object AlertDialogUtil {
    private fun openAppSettingsImpl(
        context: Context,
        di: DialogInterface,
        i: Int
    ) {
        // Runs when the settings dialog's positive button is pressed; it joins "package:" with
        // this app's own package name so the system settings screen opens on this app rather than
        // on a generic list.
        val packageName = context.packageName
        val packageUri = "package:"
        val packageText = packageUri + packageName
        startApplicationSettings(context, context, packageText)
    }

    private fun dismissSettingsDialogImpl(
        di: DialogInterface,
        i: Int
    ) {
        di.dismiss()
    }

    /**
     * Wraps the "package:" text in a Uri because ACTION_APPLICATION_DETAILS_SETTINGS picks the app
     * to show from the intent's data Uri.
     */
    private fun buildApplicationSettingsIntent(
        context: Context,
        packageText: String
    ): Intent {
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse(packageText)
            // FLAG_ACTIVITY_NEW_TASK is needed because openDialogForSetting accepts a plain
            // Context, and Android refuses startActivity from a non-Activity context without this
            // flag.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    private fun startApplicationSettings(
        context: Context,
        target: Context,
        packageText: String
    ) {
        // The intent is started on target; the only caller passes the same context for both
        // parameters.
        target.startActivity(buildApplicationSettingsIntent(context, packageText))
    }

    /**
     * Open Custom Alert Dialog
     */
    private fun setCustomDialogData(
        dialogView: AlertCustomDialogBinding,
        title: String,
        message: String,
        positiveBtnText: String?,
        negativeBtnText: String?,
        onPositiveBtnClick: () -> Unit,
        onNegativeBtnClick: () -> Unit,
        dialog: AlertDialog
    ) {
        // The button texts are nullable and are passed through unchanged, so a null positive or
        // negative label reaches setText as null.
        dialogView.tvDialogTitle.setText(title)
        dialogView.tvDialogMessage.setText(message)
        dialogView.btnDialogYes.setText(positiveBtnText)
        dialogView.btnDialogNo.setText(negativeBtnText)

        dialogView.btnDialogYes.setOnClickListener {
            // The caller's action runs before the dialog is dismissed, so if onPositiveBtnClick
            // throws, the dialog stays open.
            runAndDismissImpl(onPositiveBtnClick, dialog, it)
        }
        dialogView.btnDialogNo.setOnClickListener {
            runAndDismissAltImpl(onNegativeBtnClick, dialog, it)
        }
    }

    private fun runAndDismissImpl(
        function: () -> Unit,
        dialog: AlertDialog,
        view: View,
    ) {
        // Shared by the button listeners: invoke the caller's lambda first, then close the dialog;
        // the clicked view is not used.
        function.invoke()
        dialog.dismiss()
    }

    private fun runAndDismissAltImpl(
        function: () -> Unit,
        dialog: AlertDialog,
        view: View,
    ) {
        function.invoke()
        dialog.dismiss()
    }

    private fun setData(
        dialogView: ChannelTncDialogBinding,
        model: ChannelUiModel?,
        localizationManager: LocalizationManager,
        imageLoader: ImageLoader,
        context: Activity,
        dialog: AlertDialog,
        callback: OnDialogYesNoListener,
        onTncClicked: (url: String) -> Unit,
        sharedPrefManager: SharedPrefManager,
    ) {
        dialogView.apply {
            // set channel name
            val nameString = (localizationManager.getString("K571") + " " + model?.channelTitle?.title)
            channelName.setTextOrGoneIfEmpty(nameString)
            // set channel footer
            channelFooter.setTextOrGoneIfEmpty(model?.channelSponsorFooterText?.title)
            //set channel member count
            channelMember.setTextOrGoneIfEmpty(model?.channelNoOfMembers?.title)
            // set channel powered by
            val sponsorshipText = when {
                // Both the label and the name must be non-blank to be joined, e.g. label "Powered
                // by" and name "Acme" give "Powered by Acme"; otherwise only the label is used, or
                // an empty string when the label is null, so a name without a label is never
                // shown.
                !model?.channelPoweredByLabel?.title.isNullOrBlank() && !model?.channelPoweredByName?.title.isNullOrBlank() -> {
                    "${model?.channelPoweredByLabel?.title} ${model?.channelPoweredByName?.title}"
                }
                else -> {
                    model?.channelPoweredByLabel?.title.orEmpty()
                }
            }
            channelSponsor.setTextOrGoneIfEmpty(sponsorshipText)
            // set channel powered by name bold style
            if (model?.channelPoweredByName?.title?.isNotBlank() == true && sponsorshipText.contains(model.channelPoweredByName?.title.toString())) {
                // Runs only when the name is non-blank and already appears in sponsorshipText,
                // which in practice means the first branch above joined it; it then bolds just
                // that part of the text.
                channelSponsor.makeTextBold(model?.channelPoweredByName?.title.toString())
            }

            // set channel logo
            imageLoader.fetch(model?.channelLogo?.image ?: "")
                .requestOptions { placeholder(com.qualetro.feature.core.R.drawable.ic_placeholder_channel) }
                .into(channelImg)

            // One mutable holder captured by every checkbox, label and done-button lambda, so
            // toggling either checkbox or either label flips the same agreement flag that the done
            // button checks later.
            val isAgreed = Ref.BooleanRef()
            isAgreed.element = true

            // set TNC

            tncCheckboxLayout.checkBoxTnc.setChecked(true)
            // Tapping the default checkbox runs toggleTncCheckbox, which inverts the shared flag,
            // syncs the box to it and updates the done button's background.
            tncCheckboxLayout.checkBoxTnc.setOnClickListener {
                toggleTncCheckbox(isAgreed, dialogView, it)
            }

            // The Japanese checkbox starts from the shared flag, which is true here, so both
            // checkboxes start checked and in agreement.
            tncCheckboxLayout.checkBoxTncJapanese.setChecked(isAgreed.element)

            tncCheckboxLayout.checkBoxTncJapanese.setOnClickListener {
                toggleJapaneseTncCheckbox(isAgreed, dialogView, it)
            }

            // Only one terms group is visible at a time: for current language "ja" the Japanese
            // group is shown and the default one hidden, otherwise the reverse.
            if (sharedPrefManager.currentLang == "ja") {
                tncCheckboxLayout.iHaveReadJapanese.setText(localizationManager.getString("K944"))
                tncCheckboxLayout.iHaveReadJapanese.highlightSpannableText(
                    localizationManager.getString(
                        "K945"
                    ), R.color.color_grey_500, true, {
                        // The highlighted part of the label opens the channel's terms URL, or an
                        // empty string when the model or URL is null; the link text comes from the
                        // same localized key as the default branch.
                        onTncClicked(model?.channelTncUrl ?: "")
                    }, R.style.Typography_Quarero_SmallBold)
                // set Japanese TNC
                tncCheckboxLayout.iHaveReadJapanese.setOnClickListener {
                    // A tap on the label itself also flips agreement, as a tap on the box does.
                    toggleJapaneseTncCheckboxFromLabel(isAgreed, dialogView, it)
                }
                tncCheckboxLayout.tncGrouupJapanese.makeVisible()
                tncCheckboxLayout.tncGrouup.makeGone()

            } else {
                // The default group sets the label text first and then appends the clickable terms
                // suffix, so the suffix is attached to text that is already in place.
                tncCheckboxLayout.iHaveRead.setText(localizationManager.getString("K944"))
                // set TNC
                tncCheckboxLayout.iHaveRead.addClickableSuffix(
                    localizationManager.getString("K945"),
                    R.color.color_grey_500,
                    R.style.Typography_Quarero_SmallBold,
                    true,
                    { onTncClicked(model?.channelTncUrl ?: "") }
                )
                // Label taps call toggleTncCheckboxFromLabel, which works like the checkbox
                // handler and keeps the box, the shared flag and the done button background in
                // step.
                tncCheckboxLayout.iHaveRead.setOnClickListener {
                    toggleTncCheckboxFromLabel(isAgreed, dialogView, it)
                }
                tncCheckboxLayout.iHaveRead.toggleVisibility(true)
                tncCheckboxLayout.tncGrouupJapanese.makeGone()
                tncCheckboxLayout.tncGrouup.makeVisible()
            }

            // The cancel button's text is set on every call, even when setSubscribedStatus has
            // made the button invisible for a subscribed channel.
            cancelButton.setText(localizationManager.getString("K946"))
            // set Cancel button
            cancelButton.setOnClickListener {
                // Cancel and the dismiss icon both report onNoClick with the model and the dialog;
                // neither listener dismisses the dialog itself, so closing it is left to the
                // callback.
                notifyNoClick(callback, model, dialog, it)
            }
            // set Dismiss button
            ivDialogDismiss.setOnClickListener {
                notifyNoClickFromLabel(callback, model, dialog, it)
            }
            // set Done button
            if (model?.isSubscribed != 1) {
                // Not subscribed: this localized text replaces the isNotSubscribedText set earlier
                // by setSubscribedStatus; when subscribed, that model text stays.
                doneButton.setText(localizationManager.getString("K947"))
            }
            doneButton.setOnClickListener {
                // Pressing done is never blocked by the button state: agreement leads to
                // onYesClick with the model and dialog, and no agreement only shows a long Toast,
                // leaving the dialog open.
                if (isAgreed.element) {
                    callback.onYesClick(model, dialog)
                } else {
                    Toast.makeText(
                        context, localizationManager.getString("K835"), Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

    }

    private fun toggleTncCheckboxFromLabel(
        isAgreed: Ref.BooleanRef,
        dialogView: ChannelTncDialogBinding,
        view: View
    ) {
        // Inverts the shared flag, writes it to the default checkbox, then reads the box back to
        // pick the done button background: checked gives setEnabledBg(true), unchecked gives
        // false.
        isAgreed.element = !isAgreed.element
        dialogView.tncCheckboxLayout.checkBoxTnc.setChecked(isAgreed.element)
        if (dialogView.tncCheckboxLayout.checkBoxTnc.isChecked) {
            dialogView.doneButton.setEnabledBg(true)
        } else {
            dialogView.doneButton.setEnabledBg(false)
        }
    }

    private fun toggleJapaneseTncCheckboxFromLabel(
        isAgreed: Ref.BooleanRef,
        dialogView: ChannelTncDialogBinding,
        view: View
    ) {
        // Same flow as the default label handler, but it drives the Japanese checkbox; the default
        // box is not touched, so only the visible group's box matches the shared flag.
        isAgreed.element = !isAgreed.element
        dialogView.tncCheckboxLayout.checkBoxTncJapanese.setChecked(isAgreed.element)
        if (dialogView.tncCheckboxLayout.checkBoxTncJapanese.isChecked) {
            dialogView.doneButton.setEnabledBg(true)
        } else {
            dialogView.doneButton.setEnabledBg(false)
        }
    }

    private fun notifyNoClick(
        callback: OnDialogYesNoListener,
        model: ChannelUiModel?,
        dialog: AlertDialog,
        view: View,
    ) {
        // Forwards a cancel-button tap as onNoClick; the clicked view is not used.
        callback.onNoClick(model, dialog)
    }

    private fun notifyNoClickFromLabel(
        callback: OnDialogYesNoListener,
        model: ChannelUiModel?,
        dialog: AlertDialog,
        view: View,
    ) {
        // Forwards a tap on the dismiss icon as onNoClick, the same report the cancel button
        // gives.
        callback.onNoClick(model, dialog)
    }

    private fun toggleJapaneseTncCheckbox(
        isAgreed: Ref.BooleanRef,
        dialogView: ChannelTncDialogBinding,
        view: View
    ) {
        // Runs on a tap of the Japanese checkbox and inverts the shared flag once; setChecked then
        // forces the box to match the flag after the tap.
        isAgreed.element = !isAgreed.element
        dialogView.tncCheckboxLayout.checkBoxTncJapanese.setChecked(isAgreed.element)
        if (dialogView.tncCheckboxLayout.checkBoxTncJapanese.isChecked) {
            dialogView.doneButton.setEnabledBg(true)
        } else {
            dialogView.doneButton.setEnabledBg(false)
        }
    }

    private fun toggleTncCheckbox(
        isAgreed: Ref.BooleanRef,
        dialogView: ChannelTncDialogBinding,
        view: View
    ) {
        // Runs on a tap of the default checkbox; inverting the flag and then calling setChecked
        // keeps the box and the flag equal, and the done button background follows the result.
        isAgreed.element = !isAgreed.element
        dialogView.tncCheckboxLayout.checkBoxTnc.setChecked(isAgreed.element)
        if (dialogView.tncCheckboxLayout.checkBoxTnc.isChecked) {
            dialogView.doneButton.setEnabledBg(true)
        } else {
            dialogView.doneButton.setEnabledBg(false)
        }
    }

    /**
     * Open Dialog With Share Button
     */
    private fun setDialogData(
        dialogView: AlertShareDialogBinding,
        title: String,
        message: String,
        shareBtnText: String,
        onYesClick: () -> Unit,
        dismissDialog: () -> Unit
    ) {
        // Fills the share dialog's title, message and single button; there is no negative button,
        // so the dialog is closed only by this button or by cancelling it.
        dialogView.tvDialogTitle.setText(title)
        dialogView.tvDialogMessage.setText(message)
        dialogView.btnDialogShare.setText(shareBtnText)
        dialogView.btnDialogShare.setOnClickListener {
            runBothCallbacksImpl(dismissDialog, onYesClick, it)
        }
    }

    private fun runBothCallbacksImpl(
        dismissDialog: () -> Unit,
        onYesClick: () -> Unit,
        view: View,
    ) {
        // The dialog is dismissed before onYesClick runs, so anything the caller starts, such as a
        // share screen, opens after the dialog has closed.
        dismissDialog.invoke()
        onYesClick.invoke()
    }

    //Unfollow Dialog
    private fun notifyUnfollowYesClick(
        callback: OnDialogYesNoListener,
        model: ChannelUiModel?,
        dialog: AlertDialog,
        view: View,
    ) {
        // Unfollow confirmation is reported as onYesClick and the cross button as onNoClick;
        // neither closes the dialog, which is passed on for the callback to handle.
        callback.onYesClick(model, dialog)
    }

    private fun notifyUnfollowNoClick(
        callback: OnDialogYesNoListener,
        model: ChannelUiModel?,
        dialog: AlertDialog,
        view: View,
    ) {
        callback.onNoClick(model, dialog)
    }

    /**
     * Chooses between two layouts: isSubscribed equal to 1 hides the terms checkboxes and cancel
     * and shows the subscribed text with a check icon; any other value, including a null model,
     * shows them with the not-subscribed text and an add icon.
     */
    private fun setSubscribedStatus(channelTncDialogBinding: ChannelTncDialogBinding, model: ChannelUiModel?) {

        if (model?.isSubscribed == 1) {
            channelTncDialogBinding.tncCheckboxLayout.ctTncCheckboxLayout.makeGone()
            (channelTncDialogBinding.cancelButton).makeInvisible()

            channelTncDialogBinding.doneButton.apply {
                // The model is non-null in this branch because the safe-call comparison with 1
                // succeeded, so its subscribed text can be read without a safe call.
                setText(model.isSubscribedText.title)
                updateTextDrawableWithDrawableRes(com.qualetro.feature.composite.R.drawable.ic_check_v2_0)
                setEnabledBg(false)
            }
        } else {
            channelTncDialogBinding.tncCheckboxLayout.ctTncCheckboxLayout.makeVisible()
            channelTncDialogBinding.cancelButton.makeVisible()
            channelTncDialogBinding.doneButton.apply {
                setText(model?.isNotSubscribedText?.title)
                updateTextDrawableWithDrawableRes(com.qualetro.feature.composite.R.drawable.ic_add_black_20_20_dp)
                setEnabledBg(true)
            }
        }
    }

    private fun showDialog(dialog: AlertDialog, gravity: Int) {
        // When the dialog has no window yet, wlp is null and the gravity and flag changes are
        // skipped, but show() still runs.
        val window = dialog.window
        val wlp = window?.attributes
        wlp?.gravity = gravity
        if (wlp != null) {
            // ANDing with the inverse of FLAG_DIM_BEHIND clears only that bit: flags holding
            // FLAG_DIM_BEHIND plus other bits keep the other bits, so the screen behind the dialog
            // is not dimmed.
            wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
        }

        // The edited attributes are written back to the window before show(), so the new gravity
        // and flags apply to this dialog.
        dialog.window?.attributes = wlp
        dialog.show()
    }

    fun openDialogForSetting(
        context: Context,
        uiModel: SettingsDialogUiModel
    ) {
        // Uses the platform android.app.AlertDialog builder, not the AppCompat one used elsewhere
        // here, so it needs no Activity theme and works with any Context.
        android.app.AlertDialog.Builder(
            context
        ).run {
            setTitle(uiModel.title)
            setMessage(uiModel.message)
            setCancelable(true)

            // The button labels come from string resources, while the title and message come from
            // the ui model.
            setPositiveButton(
                context.resources.getString(com.qualetro.feature.composite.R.string.setting)
            ) { di, i -> openAppSettingsImpl(context, di, i) }

            setNegativeButton(
                context.resources.getString(com.qualetro.feature.composite.R.string.cancel)
            ) { di, i -> dismissSettingsDialogImpl(di, i) }
            show()
        }
    }

    fun openDialogForSetting(
        context: Context,
        localizationManager: LocalizationManager
    ) {
        // Fills the title and message from localized keys and delegates to the overload above, so
        // both entry points show the same dialog.
        val uiModel = SettingsDialogUiModel(
            title = localizationManager.getString("K497"),
            message = localizationManager.getString("K498")
        )

        openDialogForSetting(context, uiModel)
    }

    fun openDialogWithShare(
        context: Activity,
        title: String,
        message: String,
        shareBtnText: String,
        onYesClick: () -> Unit
    ) {
        // Share and custom dialogs use the alertDialogWith70Margin style and are centred; the
        // channel and webinar sheets use alertDialog and sit at the bottom.
        val dialog = AlertDialog.Builder(context, com.qualetro.feature.composite.R.style.alertDialogWith70Margin).create()
        val dialogView = AlertShareDialogBinding.inflate(context.layoutInflater)
        dialog.setView(dialogView.root)

        // The trailing lambda closes over this dialog instance so that setDialogData, which gets
        // no dialog parameter, can still dismiss it.
        setDialogData(dialogView, title, message, shareBtnText, onYesClick) { dialog.dismiss() }
        showDialog(
            dialog, Gravity.CENTER
        )
    }

    /**
     * Open Grand Round channel TNC PopUp
     */
    fun showChannelTNCDialog(
        context: Activity,
        model: ChannelUiModel?,
        isCancelable: Boolean = true,
        imageLoader: ImageLoader,
        localizationManager: LocalizationManager,
        callback: OnDialogYesNoListener,
        onTncClicked: (url: String) -> Unit,
        sharedPrefManager: SharedPrefManager,
        isFromWebinarDetailFragment: Boolean = false
    ): AlertDialog {
        // A new dialog is built on each call; the caller owns the returned instance and can
        // dismiss it later.
        val dialog = AlertDialog.Builder(context, com.qualetro.feature.composite.R.style.alertDialog).create()
        // Opening from the webinar detail screen overrides isCancelable: back and outside taps
        // can't close the sheet, so the user must use its buttons.
        if (isFromWebinarDetailFragment) {
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
        } else {
            dialog.setCancelable(isCancelable)
        }
        val dialogView = ChannelTncDialogBinding.inflate(context.layoutInflater)
        dialog.setView(dialogView.root)
        // Runs before setData, which sets the cancel button text and, when not subscribed, the
        // done button text afterwards.
        setSubscribedStatus(dialogView, model)
        setData(
            dialogView,
            model,
            localizationManager,
            imageLoader,
            context,
            dialog,
            callback,
            onTncClicked,
            sharedPrefManager
        )
        // The dialog is shown only after the view has been set and every listener wired, so no
        // click can arrive before its handler is in place.
        showDialog(dialog, Gravity.BOTTOM)
        return dialog
    }

    /**
     * Open Grand Round channel unfollow PopUp
     */
    fun showChannelUnFollowDialog(
        context: Activity,
        model: ChannelUiModel?,
        isCancelable: Boolean = true,
        imageLoader: ImageLoader,
        localizationManager: LocalizationManager,
        callback: OnDialogYesNoListener,
    ): AlertDialog {
        // Unlike the terms sheet, this one respects isCancelable as given and never calls
        // setCanceledOnTouchOutside.
        val dialog = AlertDialog.Builder(context, com.qualetro.feature.composite.R.style.alertDialog).create()
        dialog.apply {
            setCancelable(isCancelable)
        }
        val dialogView = ChannelUnfollowDialogBinding.inflate(context.layoutInflater)
        dialog.apply {
            setView(dialogView.root)
            dialogView.apply {
                // set Unfollow and Cross buttons
                unfollowButton.setOnClickListener {
                    // Both buttons capture the same dialog and model so the callback gets the
                    // exact instance that this function returns.
                    notifyUnfollowYesClick(callback, model, dialog, it)
                }
                crossButton.setOnClickListener {
                    notifyUnfollowNoClick(callback, model, dialog, it)
                }
                // The title and button texts are set after the listeners; the order does not
                // matter because nothing is shown until showDialog.
                title.setText(localizationManager.getString("K1261"))
                unfollowButton.setText(localizationManager.getString("K589"))
            }
        }
        showDialog(dialog, Gravity.BOTTOM)
        return dialog
    }

    fun showCustomAlertDialog(
        context: Activity,
        title: String,
        message: String,
        positiveBtnText: String? = null,
        negativeBtnText: String? = null,
        onPositiveBtnClick: () -> Unit,
        onNegativeClick: () -> Unit,
    ) {
        // Passing null button texts gives buttons whose text setText sets to null; both click
        // lambdas are required even when a label is empty.
        val dialog = AlertDialog.Builder(context, com.qualetro.feature.composite.R.style.alertDialogWith70Margin).create()
        val dialogView = AlertCustomDialogBinding.inflate(context.layoutInflater)
        dialog.setView(dialogView.root)

        setCustomDialogData(
            dialogView,
            title,
            message,
            positiveBtnText,
            negativeBtnText,
            onPositiveBtnClick,
            onNegativeClick,
            dialog
        )
        showDialog(
            dialog, Gravity.CENTER
        )
    }

    /**
     * Webinar Register Dialog - UI Only
     */
    fun showEditDialog(
        context: Activity,
    ) {
        // Shows the webinar register layout with no listeners or data; since it is cancelable,
        // back or an outside tap closes it, and the dialog is not returned to the caller.
        val dialog = AlertDialog.Builder(context, com.qualetro.feature.composite.R.style.alertDialog).create()
        dialog.setCancelable(true)
        val dialogView = WebinarRegisterDialogBinding.inflate(context.layoutInflater)
        dialog.setView(dialogView.root)
        showDialog(
            dialog, Gravity.BOTTOM
        )
    }
}
