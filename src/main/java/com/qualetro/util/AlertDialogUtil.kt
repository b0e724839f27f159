package com.qualetro.util

import src.dcapputils.rguicomponent.interfaces.RGUIActivityCallbacks
import com.qualetro.mychat.ui.onboarding.BottomSheetExitRegistration
import androidx.fragment.app.FragmentActivity
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import com.qualetro.mychat.databinding.UpdateAppDialogBinding
import com.qualetro.mychat.databinding.DcTncUpdateDialogBinding
import com.qualetro.mychat.ui.network.chat.group_chat.OnDialogDismissListner
import com.qualetro.repo.TncRepo
import com.qualetro.utilres.DCNetworkRequestBuilder
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.quarero.resourcelib.R
import com.qualetro.listener.IOnDialogTwoButtonListener
import com.qualetro.listener.ONDilaogYesNoClickListener
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.mychat.ui.DCHighPriorityBModel
import com.qualetro.mychat.ui.cme.model.ModuleValidation
import com.qualetro.mychat.databinding.DcProductFeedbackDialogBinding
import com.qualetro.mychat.ui.docktalk.model.DCProductFeedBackTextBModel
import com.qualetro.deeplink.DCNavigateTo
import androidx.core.text.HtmlCompat
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.service.DCLocale
import com.qualetro.mychat.ui.event.onlineEventModel.ActivityData
import com.qualetro.mychat.ui.story.data.models.StoryInAppUseModel

/**
 * The app's alert dialogs.
 */
object AlertDialogUtil {

    /**
     * A message with a positive and a negative button. A null button text takes the default word ("OK", "Cancel");
     * an empty one leaves that button out. The listener (ONDilaogYesNoClickListener, OnDialogYesNoListener or
     * IOnDialogTwoButtonListener) hears which button was pressed and gets the dialog.
     */
    fun showDialog(
        title: String? = null,
        message: String?,
        okButtonText: String? = null,
        cancelButtonText: String? = null,
        activity: Activity?,
        listener: Any?
    ): AlertDialog? {
        if (activity == null || activity.isFinishing) return null
        val builder = AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
        if (!title.isNullOrEmpty()) builder.setTitle(title)
        if (okButtonText != "") {
            builder.setPositiveButton(okButtonText ?: activity.getString(R.string.ok)) { dialog, _ -> onYes(listener, dialog) }
        }
        if (cancelButtonText != "") {
            builder.setNegativeButton(cancelButtonText ?: activity.getString(R.string.cancel)) { dialog, _ -> onNo(listener, dialog) }
        }
        return builder.show()
    }

    /** showDialog with the button texts the caller gives. */
    fun showDialogCustomizedButtonText(
        title: String?,
        message: String?,
        okButtonText: String?,
        cancelButtonText: String?,
        activity: Activity?,
        listener: Any?
    ): AlertDialog? = showDialog(title, message, okButtonText, cancelButtonText, activity, listener)

    /** Asks whether to switch the audio call to video: yes sends the request, no stays on audio. */
    fun switchToVideoCallDialog(activity: Activity?, listener: OnDialogYesNoListener?): AlertDialog? =
        showDialog(message = activity?.getString(R.string.w7chat_switch_to_video_call), activity = activity, listener = listener)

    /** Shown while the other side is asked to switch to video; its one button (yes) withdraws the request. */
    fun requestingToVideoCallDialog(activity: Activity?, listener: OnDialogYesNoListener?): AlertDialog? =
        showDialog(
            message = activity?.getString(R.string.w7chat_requesting_video_call),
            okButtonText = activity?.getString(R.string.cancel), cancelButtonText = "", activity = activity, listener = listener
        )

    /** The chat screens' confirmation (mute, block, exit group): showDialog with the default buttons. */
    fun showCustomChatDialog(
        title: String?,
        message: String?,
        activity: Activity?,
        listener: ONDilaogYesNoClickListener?
    ): AlertDialog? = showDialog(title, message, activity = activity, listener = listener)

    /**
     * The share prompt of the event screens: the title, the message with the price line under it (left out when
     * blank), the icon drawableId (none when 0) and one button (okButtonText) that tells the listener yes; backing
     * out of the dialog tells it no.
     */
    fun showDialogCustomize(
        title: String?,
        message: String?,
        okButtonText: String?,
        price: String?,
        mactivity: Activity?,
        onYesNoListener: OnDialogYesNoListener?,
        drawableId: Int = 0
    ): AlertDialog? {
        if (mactivity == null || mactivity.isFinishing) return null
        val text = if (price.isNullOrBlank()) message else "$message\n$price"
        val builder = AlertDialog.Builder(mactivity).setTitle(title).setMessage(text)
            .setPositiveButton(okButtonText ?: mactivity.getString(R.string.ok)) { dialog, _ -> onYes(onYesNoListener, dialog) }
            .setOnCancelListener { dialog -> onNo(onYesNoListener, dialog) }
        if (drawableId != 0) builder.setIcon(drawableId)
        return builder.show()
    }
    /**
     * The channel's terms prompt before subscribing: the channel's title, its terms text (channelTnc) with a link to
     * its terms page (tncUrl) when it has one, and the subscribe and cancel buttons, which tell the listener.
     * In a product view (isProductView) back closes the prompt without an answer; elsewhere an answer is needed.
     * The callers send the pop-up analytics event for analyticsUIInfo's screen themselves. Null without a live activity.
     */
    fun showChannelTNCDialogCustomize(
        activity: Activity?,
        channel: DCChannelBModel?,
        listener: OnDialogYesNoListener?,
        isProductView: Boolean = false,
        analyticsUIInfo: AnalyticsUIInfo? = null
    ): AlertDialog? {
        if (activity == null || activity.isFinishing || channel == null) return null
        val link = channel.tncUrl?.takeIf { it.isNotBlank() }?.let { "<br><a href=\"$it\">$it</a>" }.orEmpty()
        val builder = AlertDialog.Builder(activity).setTitle(channel.title)
            .setMessage(HtmlCompat.fromHtml(channel.channelTnc.orEmpty() + link, HtmlCompat.FROM_HTML_MODE_LEGACY))
            .setCancelable(isProductView)
            .setPositiveButton(DCLocale.getInstance().k571) { dialog, _ -> onYes(listener, dialog) }
            .setNegativeButton(activity.getString(R.string.cancel)) { dialog, _ -> onNo(listener, dialog) }
        val dialog = builder.show()
        dialog.findViewById<TextView>(android.R.id.message)?.movementMethod = android.text.method.LinkMovementMethod.getInstance()
        return dialog
    }

    /**
     * Asks whether to unfollow the channel: its title and the unfollow (K589) and cancel buttons, which tell the
     * listener. Null without a live activity.
     */
    fun showChannelUnFollowDialog(activity: Activity?, channel: DCChannelBModel?, listener: OnDialogYesNoListener?): AlertDialog? {
        if (activity == null || activity.isFinishing) return null
        return AlertDialog.Builder(activity).setTitle(channel?.title).setCancelable(false)
            .setPositiveButton(DCLocale.getInstance().k589) { dialog, _ -> onYes(listener, dialog) }
            .setNegativeButton(activity.getString(R.string.cancel)) { dialog, _ -> onNo(listener, dialog) }
            .show()
    }

    /** The event's "my stats" list: the title and one row per activity, "title: earned / total". Null without a live activity. */
    fun showEventMyStatsCustomDialog(activity: Activity?, title: String?, list: MutableList<Any>?): AlertDialog? {
        if (activity == null || activity.isFinishing) return null
        val rows = list.orEmpty().filterIsInstance<ActivityData.ActivityModel>()
            .map { "${it.title}: ${it.earned} / ${it.total}" }.toTypedArray()
        return AlertDialog.Builder(activity).setTitle(title).setItems(rows, null)
            .setPositiveButton(activity.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
            .show()
    }


    /**
     * The drug screen's therapeutic subscription prompt: the title, the message, the yes and no buttons that tell
     * the listener, and, when there is a terms page (tncUrl), a third button with linkText that opens it.
     */
    fun showDurgSubscribeCustomDialog(
        activity: Activity?,
        title: String?,
        message: String?,
        tncUrl: String?,
        linkText: String?,
        yesText: String?,
        noText: String?,
        listener: OnDialogYesNoListener?
    ): AlertDialog? {
        if (activity == null || activity.isFinishing) return null
        val builder = AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
            .setPositiveButton(yesText ?: activity.getString(R.string.ok)) { dialog, _ -> onYes(listener, dialog) }
            .setNegativeButton(noText ?: activity.getString(R.string.cancel)) { dialog, _ -> onNo(listener, dialog) }
        if (!tncUrl.isNullOrBlank()) {
            builder.setNeutralButton(linkText) { _, _ -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(tncUrl))) }
        }
        return builder.show()
    }

    /**
     * The CME detail's notices (payment status, "watch the video first"): heading as title, title as message,
     * the icon, buttonTitle telling the listener yes and showButton (left out when empty) telling it no.
     */
    fun showWatchVideoCustomDialog(
        activity: Activity?,
        heading: String?,
        title: String?,
        buttonTitle: String?,
        showButton: String?,
        icon: Int,
        listener: OnDialogYesNoListener?
    ): AlertDialog? {
        if (activity == null || activity.isFinishing) return null
        val builder = AlertDialog.Builder(activity).setTitle(heading).setMessage(title).setCancelable(false)
            .setPositiveButton(buttonTitle ?: activity.getString(R.string.ok)) { dialog, _ -> onYes(listener, dialog) }
        if (!showButton.isNullOrEmpty()) builder.setNegativeButton(showButton) { dialog, _ -> onNo(listener, dialog) }
        if (icon != 0) builder.setIcon(icon)
        return builder.show()
    }

    /** Asks before a CME course is downloaded (or its download removed): showDialog with the caller's buttons. */
    fun showDialogForCMEDownload(
        title: String?,
        message: String?,
        okButtonText: String?,
        cancelButtonText: String?,
        activity: Activity?,
        listener: ONDilaogYesNoClickListener?
    ): AlertDialog? = showDialog(title, message, okButtonText, cancelButtonText, activity, listener)

    /**
     * Asks for feedback on a watched video: feedbackType 1 rating with text, 2 text, 3 rating, 4 rating and text.
     * The heading and sub heading of that type (from textList; type 4 uses the rating-with-text one) are the title
     * and description; low, average and high label the rating bar. The button hands the listener's onYesClick a
     * map of "rating" (0 to 10) and "feedback" (the typed text), as the type asks; closing tells onNoClick.
     */
    fun showProductFeedbackDialog(
        textList: HashMap<Int, DCProductFeedBackTextBModel>?,
        activity: Activity?,
        low: String?,
        average: String?,
        high: String?,
        feedbackType: Int,
        listener: OnDialogYesNoListener?
    ): AlertDialog? {
        if (activity == null || activity.isFinishing) return null
        val binding = DcProductFeedbackDialogBinding.inflate(activity.layoutInflater)
        val text = textList?.get(if (feedbackType == 4) 1 else feedbackType)
        val withRating = feedbackType != 2
        val withText = feedbackType != 3
        binding.textViewTitle.text = text?.heading
        binding.textViewDescription.text = text?.subHeading
        binding.textSeekBarLow.text = low
        binding.textSeekBarAverage.text = average
        binding.textSeekBarHigh.text = high
        binding.seekBar.max = 10
        listOf(binding.seekBar, binding.layoutSeekBarIndicators).forEach { it.visibility = if (withRating) View.VISIBLE else View.GONE }
        listOf(binding.textInputTitle, binding.linearText, binding.editText).forEach { it.visibility = if (withText) View.VISIBLE else View.GONE }
        val dialog = AlertDialog.Builder(activity).setView(binding.root).setCancelable(false).show()
        binding.imageButton.setOnClickListener {
            dialog.dismiss()
            listener?.onNoClick(null)
        }
        binding.buttonPositive.setOnClickListener {
            val feedback = HashMap<String, Any>()
            if (withRating) feedback["rating"] = binding.seekBar.progress
            if (withText) feedback["feedback"] = binding.editText.text?.toString()?.trim() ?: ""
            dialog.dismiss()
            listener?.onYesClick(feedback)
        }
        return dialog
    }

    /**
     * Tells that a CME module is locked (the validation's title) and offers its target's button, which opens
     * the module the user must finish first.
     */
    fun showCmeModuleLockDialog(activity: Activity?, moduleValidation: ModuleValidation): AlertDialog? {
        if (activity == null || activity.isFinishing) return null
        val target = moduleValidation.target
        return AlertDialog.Builder(activity).setMessage(moduleValidation.title)
            .setPositiveButton(target.button.title) { dialog, _ ->
                dialog.dismiss()
                DCNavigateTo.targetScreen(activity, target.type, target.id, jdata = target.url, isModuleType = true)
            }
            .show()
    }

    /**
     * Asks for an email address when the OTP for mobileNumber needs a captcha registration; OK hands the typed
     * text to onEmail.
     */
    fun showCaptionEmailPhoneDialog(activity: Activity?, mobileNumber: String?, onEmail: (String) -> Unit): AlertDialog? {
        if (activity == null || activity.isFinishing) return null
        val input = android.widget.EditText(activity).apply {
            inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        return AlertDialog.Builder(activity).setTitle(mobileNumber).setView(input)
            .setPositiveButton(activity.getString(R.string.ok)) { _, _ -> onEmail(input.text.toString()) }
            .setNegativeButton(activity.getString(R.string.cancel), null)
            .show()
    }

    /** Asks on a bottom sheet over the current activity whether to leave the registration. */
    fun showExitRegistrationBottomSheet(listener: ONDilaogYesNoClickListener?) {
        val activity = RGUIActivityCallbacks.mActivity as? FragmentActivity ?: return
        BottomSheetExitRegistration.newInstance(listener)
            .show(activity.supportFragmentManager, "BottomSheetExitRegistration")
    }

    /** The video's length and the time watched of it, under the title, with one button; the listener hears yes. */
    fun showWatchTimePopUpV2(
        activity: Activity?,
        videoTime: String?,
        viewedTime: String?,
        title: String?,
        okButtonText: String?,
        listener: OnDialogYesNoListener?
    ): AlertDialog? =
        showDialog(title, listOfNotNull(videoTime, viewedTime).joinToString("\n"), okButtonText, "", activity, listener)

    /** The live poll's refusal (e.g. the poll has closed) over the current activity, with an OK button. */
    fun showAlertLivePoll(message: String?): AlertDialog? =
        showDialog(message = message, cancelButtonText = "", activity = RGUIActivityCallbacks.mActivity, listener = null)

    /**
     * Asks for an email address (the payment's receipt needs one); OK tells the listener yes with the typed
     * address as the dialog data, Cancel tells it no. isCancelable says whether backing out closes it.
     */
    fun showEmailDialog(activity: Activity?, listener: OnDialogYesNoListener?, isCancelable: Boolean = true): AlertDialog? {
        if (activity == null || activity.isFinishing) return null
        val input = android.widget.EditText(activity).apply {
            inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        return AlertDialog.Builder(activity).setMessage(activity.getString(com.qualetro.mychat.R.string.w9start_email_dialog_message)).setView(input)
            .setCancelable(isCancelable)
            .setPositiveButton(activity.getString(R.string.ok)) { _, _ -> listener?.onYesClick(input.text.toString()) }
            .setNegativeButton(activity.getString(R.string.cancel)) { dialog, _ -> listener?.onNoClick(dialog) }
            .show()
    }

    /** Confirms blocking ("block") or unblocking (any other type) a user; only the confirm button calls onConfirm. */
    fun userBlockAlertDialog(type: String, activity: Activity, onConfirm: DialogInterface.OnClickListener): AlertDialog? {
        if (activity.isFinishing) return null
        val block = type == "block"
        val message = activity.getString(if (block) com.qualetro.mychat.R.string.w9start_block_user_message else com.qualetro.mychat.R.string.w9start_unblock_user_message)
        val button = activity.getString(if (block) com.qualetro.mychat.R.string.w9start_block else com.qualetro.mychat.R.string.w9start_unblock)
        return AlertDialog.Builder(activity).setMessage(message)
            .setPositiveButton(button, onConfirm)
            .setNegativeButton(activity.getString(R.string.cancel), null)
            .show()
    }

    /** The invite code's congratulation: its title, description and one button (buttonTitle) that tells the listener yes. */
    fun showInviteCodeCongAlert(title: String?, description: String?, buttonTitle: String?, activity: Activity?, listener: OnDialogYesNoListener?): AlertDialog? =
        showDialog(title, description, buttonTitle, "", activity, listener)

    /** The title and description of a request that was taken, with an OK button. */
    fun showCaptionThanksDialog(activity: Activity?, title: String?, description: String?): AlertDialog? =
        showDialog(title, description, null, "", activity, null)

    /**
     * The story nudge: type 1 introduces stories, type 2 follows a created post. Its share button
     * opens story creation with [model] when that is the story made for the nudge, else the
     * template listing; the other button closes it. Null without a live activity.
     */
    fun showNudgeStoryPromptDialog(activity: Activity?, model: Any?, type: Int): AlertDialog? {
        if (activity == null || activity.isFinishing) return null
        val message = activity.getString(
            if (type == 1) com.qualetro.mychat.R.string.w12dispatch_story_nudge_intro
            else com.qualetro.mychat.R.string.w12dispatch_story_nudge_post
        )
        return showStoryNudge(activity, message, model)
    }

    /**
     * The story nudge after a webinar registration (type 3), a first like (type 4) or a CME
     * certificate (type 5, naming [courseName] when it has one): sharing opens story creation with
     * [model]. Null without a live activity.
     */
    fun showNudeRegistrationDialog(activity: Activity?, model: StoryInAppUseModel, type: Int, courseName: String): AlertDialog? {
        if (activity == null || activity.isFinishing) return null
        val message = when (type) {
            3 -> activity.getString(com.qualetro.mychat.R.string.w12dispatch_story_nudge_webinar)
            4 -> activity.getString(com.qualetro.mychat.R.string.w12dispatch_story_nudge_like)
            else -> if (courseName.isEmpty()) activity.getString(com.qualetro.mychat.R.string.w12dispatch_story_nudge_certificate)
            else activity.getString(com.qualetro.mychat.R.string.w12dispatch_story_nudge_course, courseName)
        }
        return showStoryNudge(activity, message, model)
    }

    private fun showStoryNudge(activity: Activity, message: String, model: Any?): AlertDialog =
        AlertDialog.Builder(activity).setMessage(message)
            .setPositiveButton(activity.getString(com.qualetro.mychat.R.string.w12dispatch_story_nudge_share)) { _, _ ->
                if (model is StoryInAppUseModel) {
                    model.isNudgeType = true
                    DCNavigateTo.screen(activity, "intent_story_create_fragment", model)
                } else {
                    DCNavigateTo.screen(activity, "intent_story_listing_fragment", StoryInAppUseModel())
                }
            }
            .setNegativeButton(activity.getString(R.string.cancel), null)
            .show()

    /**
     * The app-update prompt of the app config's high-priority in-app item: its header title and description, and a
     * button (the target's button title, else "OK") that opens the target's URL (without one, an update prompt's opens the
     * app's store page) and tells the listener yes. Only an
     * "upgrade" (optional) prompt has a cancel button, which tells it no; the others can't be dismissed. The caller
     * keeps the dialog to dismiss it.
     */
    fun showHighPriorityInAppDialogNormal(activity: Activity?, model: DCHighPriorityBModel?, listener: OnDialogYesNoListener?): AlertDialog? {
        if (activity == null || activity.isFinishing || model == null) return null
        val target = model.target
        val builder = AlertDialog.Builder(activity).setTitle(model.headerTitle).setMessage(model.description).setCancelable(false)
            .setPositiveButton(target?.buttonTitle?.takeIf { it.isNotEmpty() } ?: activity.getString(R.string.ok)) { _, _ ->
                val url = target?.url?.takeIf { it.isNotEmpty() }
                if (url != null) activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                else if (model.inappType in listOf("upgrade", "android_upgrade", "forceupgrade")) openStorePage(activity)
                listener?.onYesClick(model)
            }
        if (model.inappType == "upgrade") {
            builder.setNegativeButton(activity.getString(R.string.cancel)) { _, _ -> listener?.onNoClick(model) }
        }
        return builder.show()
    }

    /**
     * The terms-updated prompt of the high-priority in-app item: it can't be dismissed, only accepted with its proceed
     * button (handleTncUpdateClick). While it shows it is the tracked high-priority dialog.
     */
    fun showTncUpdateDialog(activity: Activity?, listener: OnDialogDismissListner) {
        if (activity == null || activity.isFinishing) return
        val binding = DcTncUpdateDialogBinding.inflate(activity.layoutInflater)
        binding.proceedButton.setOnClickListener { handleTncUpdateClick(activity, listener, it) }
        SingleInstace.getInstace().higPriorityInAppDialog = AlertDialog.Builder(activity).setView(binding.root).setCancelable(false).show()
    }

    /** Proceed: the updated terms are accepted with the backend (TncRepo), the prompt closes and the listener hears of it. */
    @JvmStatic
    fun handleTncUpdateClick(activity: Activity, listener: OnDialogDismissListner, view: View?) {
        TncRepo().updateTnc(DCNetworkRequestBuilder.updateTnc() as HashMap<String, Any>, null)
        SingleInstace.getInstace().higPriorityInAppDialog?.dismiss()
        SingleInstace.getInstace().higPriorityInAppDialog = null
        listener.dialogDissmised()
    }

    /**
     * Asks the user to update the app: the update button opens the app's store page, the cross closes the dialog
     * (handleUpdateAppDismiss). Null without a live activity.
     */
    fun updateAppDialog(activity: Activity?): AlertDialog? {
        if (activity == null || activity.isFinishing) return null
        val binding = UpdateAppDialogBinding.inflate(activity.layoutInflater)
        val dialog = AlertDialog.Builder(activity).setView(binding.root).create()
        binding.btnUpdateAppNow.setOnClickListener { handleUpdateAppDismiss(dialog, it) }
        binding.ivUpdateAppCross.setOnClickListener { handleUpdateAppDismiss(dialog, it) }
        dialog.show()
        return dialog
    }

    /** A click in the update dialog: the update button opens the store page first; either way the dialog closes. */
    @JvmStatic
    fun handleUpdateAppDismiss(dialog: AlertDialog?, view: View?) {
        if (view?.id == com.qualetro.mychat.R.id.btn_update_app_now) openStorePage(view.context)
        dialog?.dismiss()
    }

    /** The app's store page: the store app's, else the store's web page. */
    private fun openStorePage(context: Context) {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        try {
            context.startActivity(market)
        } catch (e: android.content.ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)))
        }
    }

    /** A dialog that can't be dismissed by the user, with a spinner and the text; the caller dismisses it. */
    fun showLoadingDialogCustomize(text: String?, context: Context): AlertDialog {
        val padding = DCGlobalUtil.convertDpToPixel(24f)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            addView(TextView(context).apply {
                this.text = text
                setPadding(padding, 0, 0, 0)
            })
        }
        return AlertDialog.Builder(context).setView(content).setCancelable(false).show()
    }

    /** The loader shown over the screen while the app's data loads after login; the caller dismisses it. */
    fun showAppRefreshDialogOnLogin(activity: Activity?): AlertDialog? =
        if (activity == null || activity.isFinishing) null else showLoadingDialogCustomize(null, activity)

    /** The loader with text shown while the app reloads its data (after a language change); the caller dismisses it. */
    fun showAppRefreshDialog(activity: Activity?, text: String?, isCancelable: Boolean): AlertDialog? =
        if (activity == null || activity.isFinishing) null
        else showLoadingDialogCustomize(text, activity).apply { setCancelable(isCancelable) }

    private fun onYes(listener: Any?, dialog: DialogInterface) {
        when (listener) {
            is ONDilaogYesNoClickListener -> listener.onYesClick(dialog)
            is OnDialogYesNoListener -> listener.onYesClick(dialog)
            is IOnDialogTwoButtonListener -> listener.onFirstButtonClick(dialog)
        }
    }

    private fun onNo(listener: Any?, dialog: DialogInterface) {
        when (listener) {
            is ONDilaogYesNoClickListener -> listener.onNoClick(dialog)
            is OnDialogYesNoListener -> listener.onNoClick(dialog)
            is IOnDialogTwoButtonListener -> listener.onSecondButtonClick(dialog)
        }
    }
}
