/*
 * Implements one DialogInterface.OnClickListener that routes a button press to one of sixteen
 * static handlers chosen by classId. It casts listener to that handler's owner type and passes the
 * dialog and the which value along unchanged. The listener is held as Any?, so only the
 * constructing code keeps classId paired with the right owner type. A mismatch fails with a cast
 * exception at click time, not at construction.
 */
package com.qualetro.obfuscated

import android.app.AlertDialog
import android.content.DialogInterface

import com.ralmetra.trimvideo.ui.VideoTrimActivity
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.mychat.ui.community.viewmodel.DCCreateNewCommunityFragmentVM
import com.qualetro.mychat.ui.event.mlkit.ScannerActivity
import com.qualetro.mychat.ui.inapp.DatePickerDialogFixedNougatSpinner
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatCreateGroupVM
import com.qualetro.mychat.ui.network.chatq.DCChatEditImageFragment
import com.qualetro.mychat.ui.network.chatsamvaad.viewmodel.DCSamvaadChatDialogDetailSheetVM
import com.qualetro.mychat.ui.network.chatsamvaad.viewmodel.DCSamvaadChatMessageVM
import com.qualetro.mychat.ui.profile.viewModel.DCProfileEditFragmentVM
import com.qualetro.mychat.ui.profile.viewModel.DCProfileFragmentVM
import com.qualetro.mychat.ui.story.ui.ShareTemplateFragment
import com.qualetro.mychat.ui.story.ui.StoryCreateFragment
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCCalendarUtil

import kotlin.jvm.internal.Ref

import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.listener.OnYesNoClickListener
import src.dcapputils.network.DCNetworkRequest

/** Forwards a dialog button click to the handler selected by [classId]. */
class DialogClickDispatcher(
    @JvmField val listener: Any?,
    @JvmField val classId: Int
) : DialogInterface.OnClickListener {

    /**
     * which is forwarded as received, so each handler decides whether it is a button constant such
     * as BUTTON_POSITIVE or a list item index; this dispatcher reads neither it nor the dialog.
     */
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // Ids 0 to 14 are matched explicitly; every other value, including negatives, reaches the
        // else branch, which expects listener to be an AlertDialog.
        when (classId) {
            // Ids 0 and 10 cast to listener interfaces rather than concrete classes, so any
            // implementation of OnDialogYesNoListener or OnYesNoClickListener fits there.
            0 -> AlertDialogUtil.handleHighPriorityNormalClick(listener as OnDialogYesNoListener, dialogInterface, which)
            1 -> DCCalendarUtil.cancelSpinnerDialog(listener as DatePickerDialogFixedNougatSpinner, dialogInterface, which)
            2 -> DCChatEditImageFragment.saveImageFromDialog(listener as DCChatEditImageFragment, dialogInterface, which)
            3 -> DCCreateNewCommunityFragmentVM.onBannerSourceSelected(listener as DCCreateNewCommunityFragmentVM, dialogInterface, which)
            // Here listener is a Ref.ObjectRef, a mutable box shared with its creator, so the
            // handler sees whatever the box holds at click time.
            4 -> DCNetworkRequest.dismissAlert(listener as Ref.ObjectRef<*>, dialogInterface, which)
            5 -> DCProfileEditFragmentVM.onProfilePicChoice(listener as DCProfileEditFragmentVM, dialogInterface, which)
            6 -> DCProfileFragmentVM.onCameraOptionSelected(listener as DCProfileFragmentVM, dialogInterface, which)
            7 -> DCSamvaadChatDialogDetailSheetVM.onPictureSourceSelected(listener as DCSamvaadChatDialogDetailSheetVM, dialogInterface, which)
            8 -> DCSamvaadChatMessageVM.onAttachOptionSelected(listener as DCSamvaadChatMessageVM, dialogInterface, which)
            9 -> DcChatCreateGroupVM.handleUploadMenuClick(listener as DcChatCreateGroupVM, dialogInterface, which)
            10 -> DcStateManagerConstraintLayout.onYesNoDialogClick(listener as OnYesNoClickListener, dialogInterface, which)
            11 -> ScannerActivity.onPermissionDialogOk(listener as ScannerActivity, dialogInterface, which)
            12 -> ShareTemplateFragment.onRetryConfirmed(listener as ShareTemplateFragment, dialogInterface, which)
            13 -> StoryCreateFragment.onRetryTryAgainClick(listener as StoryCreateFragment, dialogInterface, which)
            // Id 14 and the else branch both go to VideoTrimActivity, but 14 needs the activity as
            // listener while the else branch needs an AlertDialog.
            14 -> VideoTrimActivity.onTrimDialogClick(listener as VideoTrimActivity, dialogInterface, which)
            else -> VideoTrimActivity.onAlertDialogClick(listener as AlertDialog, dialogInterface, which)
        }
    }
}
