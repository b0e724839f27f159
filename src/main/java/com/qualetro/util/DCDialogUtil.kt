/*
 * Builds and shows app dialogs from a singleton: a one-button message dialog, a full-screen image
 * info dialog, and two bottom-sheet pickers for video tracks and subtitles. The message dialog is
 * tracked in activeSimpleDialog, so opening a new one first dismisses the one tracked before it.
 * The pickers prepare the caller's list in place, prepending an item with id 99 and setting
 * isSelected flags. They then hand it to DCBottomSheetVideoLIstFragment and open it through
 * DCFlowOrganizer.openBottomSheet. The user's choice is turned into onSuccess or onError on the
 * caller's listener.
 */
package com.qualetro.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCloseListener
import com.qualetro.model.DCM3u8Item
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcInfoDescriptionDialogBinding
import com.qualetro.mychat.databinding.DcLayoutDialogBinding
import com.qualetro.mychat.ui.dialog.DCBottomSheetVideoLIstFragment
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCColorPicker

object DCDialogUtil {
    var TAG = "DCDialogUtil"
    /**
     * Holds the message dialog last shown by dcDialogSimple; cleared by that dialog's dismiss
     * listener or by dismissActiveSimpleDialog.
     */
    private var activeSimpleDialog: Dialog? = null

    fun dcDialogSimple(title: String?,isCancelable:Boolean = true) {
        // Shows nothing for null, blank, or the literal text "null" in any letter case, so a title
        // of "NULL" produces no dialog.
        if(title.isNullOrBlank() || title.equals("null", ignoreCase = true)) return
        // Closes any earlier message dialog first so only the newest one stays tracked.
        dismissActiveSimpleDialog()
        // Built on ApplicationLifecycleManager.mActivity, so it attaches to whatever activity that
        // field holds at call time.
        val dcDialog = Dialog(ApplicationLifecycleManager.mActivity)
        dcDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dcDialog.setCancelable(isCancelable)
        val dcLayoutDialogBinding = DataBindingUtil.inflate<DcLayoutDialogBinding>(LayoutInflater.from(ApplicationLifecycleManager.mActivity), R.layout.dc_layout_dialog, null, false)
        dcDialog.setContentView(dcLayoutDialogBinding.root)
        dcLayoutDialogBinding.desc.text = title
        dcLayoutDialogBinding.button.text = DCLocale.instance.K1885
        dcLayoutDialogBinding.button.setOnClickListener { dcDialog.dismiss() }
        // Clears the field only if it still points at this dialog, so a late dismiss of an older
        // dialog cannot erase the reference to a newer one opened by a later call.
        dcDialog.setOnDismissListener { _ ->
            if (activeSimpleDialog == dcDialog) {
                activeSimpleDialog = null
            }
        }
        val lp = WindowManager.LayoutParams()
        // Starts from the window's current attributes and widens it to full screen width with
        // height fitting the content; window!! throws if the dialog has no window.
        lp.copyFrom(dcDialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Recorded before show() so the reference exists as soon as the dialog is visible.
        activeSimpleDialog=dcDialog
        dcDialog.show()
        // The edited width and height are applied only after show().
        dcDialog.window!!.attributes = lp
    }

    // Dismisses the currently shown simple dialog, ignoring failures, and always forgets it
    fun dismissActiveSimpleDialog() {
        try {
            activeSimpleDialog?.dismiss()
        } catch (e: Exception) {
        } finally {
            activeSimpleDialog = null
        }
    }


    /**
     * Shows a full-screen dialog with the image at infoImageUrl; the listener defaults to a no-op
     * and is notified only when the Got It button is tapped, not when the dialog is cancelled
     * another way.
     */
    fun showInfoFullScreenDialog(context: Context, infoImageUrl: String?, listener: OnGlobalCloseListener = object : OnGlobalCloseListener{override fun closeView() {}}, isCancelable:Boolean = true) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(isCancelable)
        dialog.window!!.setBackgroundDrawableResource(com.quarero.resourcelib.R.color.dialog_bg)
        val dcInfoDescriptionDialogBinding = DataBindingUtil.inflate<DcInfoDescriptionDialogBinding>(LayoutInflater.from(context), R.layout.dc_info_description_dialog, null, false)
        dcInfoDescriptionDialogBinding.dcLocal = DCLocale.instance
        dialog.setContentView(dcInfoDescriptionDialogBinding.root)
        // The root gets a translucent black background and the inner container is transparent, so
        // the image sits over a dimmed backdrop.
        dcInfoDescriptionDialogBinding.root.setBackgroundColor(Color.parseColor(DCColorPicker.TRANSPARENT_BLACK))
        dcInfoDescriptionDialogBinding.relativeInner.setBackgroundColor(Color.parseColor(DCColorPicker.TRANSPARENT))
        // infoImageUrl is required to be non-null at this point.
        DCGlideHandler.displayImgFullWithQaulity(context, infoImageUrl!!, dcInfoDescriptionDialogBinding.imgView, R.drawable.image_placeholder_v1_5_new)

        dcInfoDescriptionDialogBinding.btnGotIt.setOnClickListener {
            // The listener runs before the dialog closes.
            listener.closeView()
            dialog.dismiss()
        }

        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        // Both dimensions match the parent, unlike dcDialogSimple, which wraps its height.
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.show()
        dialog.window!!.attributes = lp
    }
    fun showPlayerListDialog(
        previousSelectedItem: DCM3u8Item?,
        list: MutableList<DCM3u8Item>?,
        listener: OnGlobalCallListener?
    ) {
        var currentSelectedItem: DCM3u8Item? = null
        // Adds the id 99 entry unless the list already starts with it; because the insert changes
        // the caller's list, a second call with the same list finds id 99 at index 0 and does not
        // add it again. With a null list the entry is created but stored nowhere.
        if(list==null || list.firstOrNull()?.id==null || list.firstOrNull()?.id != 99) {
            val autoItem = DCM3u8Item().apply {
                text = DCLocale.instance.K1338
                id = 99
                // Preselected only when there is no earlier choice.
                isSelected = previousSelectedItem == null
            }
            list?.add(0, autoItem)
            currentSelectedItem = autoItem
        }

        if(previousSelectedItem !=null){
            currentSelectedItem=previousSelectedItem
            // Marks exactly the items whose id equals the earlier choice's id, e.g. previous id 3
            // with ids [99, 3, 5] gives flags [false, true, false].
            list?.forEachIndexed { index, _ -> list[index].isSelected = list[index].id == previousSelectedItem.id }
        }
        val dialog = DCBottomSheetVideoLIstFragment().apply {
            this.registerCallBack(
                list,previousSelectedItem, object : OnGlobalCallListener{
                    override fun onSuccess(selectedItem: Any) {
                        // Picking the same id as before is reported through onError, any other id
                        // through onSuccess; e.g. previous id 3 and pick 3 gives onError, pick 99
                        // gives onSuccess. With no earlier choice the comparison is null against
                        // the picked id, so a pick with a non-null id goes to onSuccess.
                        currentSelectedItem =selectedItem as DCM3u8Item?
                        if (previousSelectedItem?.id == currentSelectedItem?.id){
                            listener?.onError(currentSelectedItem!!)
                        }else {
                            listener?.onSuccess(currentSelectedItem!!)
                        }
                    }

                    override fun onError(value: Any) {
                        // Failures from the sheet are passed on through CallbackHelper.notifyError
                        // with the caller's listener, and ignored when the listener is null.
                        listener?.let { CallbackHelper.notifyError(it) }
                    }
                }
            )
        }
        // Does nothing if the current activity cannot host a bottom sheet; see openBottomSheet.
        DCFlowOrganizer.openBottomSheet(dialog)
    }
    /**
     * Same flow as showPlayerListDialog, but the id 99 entry carries its label in language rather
     * than text, and the sheet is registered with the extra "is_subtitle_clicked" argument.
     */
    fun showPlayerSubtitleListDialog(
        previousSelectedItem: DCM3u8Item?,
        list: MutableList<DCM3u8Item>?,
        listener: OnGlobalCallListener?
    ) {
        var currentSelectedItem: DCM3u8Item? = null
        if(list==null || list.firstOrNull()?.id==null || list.firstOrNull()?.id != 99) {
            val autoItem = DCM3u8Item().apply {
                language = DCLocale.instance.K1619
                id = 99
                isSelected = previousSelectedItem == null
            }
            list?.add(0, autoItem)
            currentSelectedItem = autoItem
        }

        if(previousSelectedItem !=null){
            currentSelectedItem=previousSelectedItem
            list?.forEachIndexed { index, _ -> list[index].isSelected = list[index].id == previousSelectedItem.id }
        }
        val dialog = DCBottomSheetVideoLIstFragment().apply {
            this.registerCallBack(
                list,previousSelectedItem, object : OnGlobalCallListener{
                    override fun onSuccess(selectedItem: Any) {
                        currentSelectedItem =selectedItem as DCM3u8Item?
                        if (previousSelectedItem?.id == currentSelectedItem?.id){
                            listener?.onError(currentSelectedItem!!)
                        }else {
                            listener?.onSuccess(currentSelectedItem!!)
                        }
                    }

                    override fun onError(value: Any) {
                        listener?.let { CallbackHelper.notifyError(it) }
                    }
                }, "is_subtitle_clicked"
            )
        }
        DCFlowOrganizer.openBottomSheet(dialog)
    }
}
