/*
 * Routes a click through five untyped slots whose meaning depends on kind: the click handler casts
 * each slot back to the type its branch expects and passes all five, plus the clicked view, to a
 * static handler. The slots do not keep a fixed role across kinds, for example the binding slot
 * holds a dialog listener for kind 0 and a chip view holder for kind 2. A constructor argument of
 * the wrong type is only caught when the click happens, as a ClassCastException.
 */
package com.qualetro.obfuscated

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.mychat.databinding.FormItemMultiSelectDropdownInputFieldBinding
import com.qualetro.mychat.databinding.FormItemMultitextInputFieldBinding
import com.qualetro.mychat.databinding.ProfileNudgeRadioButtonBinding
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.profile_nudge.adapter.form.MultiSelectDropdownFormFieldDelegateAdapter
import com.qualetro.mychat.ui.profile_nudge.adapter.form.MultiTextFormFieldDelegateAdapter
import com.qualetro.mychat.ui.profile_nudge.adapter.form.RadioButtonFieldDelegateAdapter
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormMultiSelectDropdownInputField
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormMultiTextInputField
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormRadioInputField
import com.qualetro.util.AlertDialogUtil
import kotlin.jvm.internal.Ref

/**
 * Click listener that forwards the click and its five captured values to the handler chosen by [kind].
 */
public final class ClickActionRouter(
    public final val `target`: Any,
    public final val `binding`: Any,
    public final val `holder`: Any,
    public final val field: Any,
    public final val extra: Any,
    public final val kind: Int,
) : View.OnClickListener {
    public override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Kind 0 is the channel terms confirmation. The BooleanRef is a mutable flag that
                // the handler and other code holding the same box can both change, and the dialog
                // arrives in the extra slot.
                AlertDialogUtil.handleChannelTncConfirmClick(`target` as Ref.BooleanRef, `binding` as OnDialogYesNoListener, `holder` as DCChannelBModel, field as AnalyticsUIInfo, extra as AlertDialog, view)
            }
            1 -> {
                // For kind 1 the item binding is in the binding slot and the form field in the
                // extra slot, while kind 2 below swaps these roles, so check the branch before
                // reordering constructor arguments.
                MultiSelectDropdownFormFieldDelegateAdapter.ViewHolder.MultiTextChipViewHolder.handleChipClose(`target` as MultiSelectDropdownFormFieldDelegateAdapter, `binding` as FormItemMultiSelectDropdownInputFieldBinding, `holder` as MultiSelectDropdownFormFieldDelegateAdapter.ViewHolder.MultiTextChipViewHolder, field as MultiSelectDropdownFormFieldDelegateAdapter.ViewHolder, extra as FormMultiSelectDropdownInputField, view)
            }
            2 -> {
                // Kind 2 keeps the item binding in the extra slot and the chip view holder in the
                // binding slot, the reverse of kind 1.
                MultiTextFormFieldDelegateAdapter.ViewHolder.MultiTextChipViewHolder.onCloseClicked(`target` as MultiTextFormFieldDelegateAdapter, `binding` as MultiTextFormFieldDelegateAdapter.ViewHolder.MultiTextChipViewHolder, `holder` as MultiTextFormFieldDelegateAdapter.ViewHolder, field as FormMultiTextInputField, extra as FormItemMultitextInputFieldBinding, view)
            }
            else -> {
                // Every kind other than 0, 1 and 2 ends here. The extra slot must hold a String,
                // and the target is a shared ObjectRef whose contents the handler may replace.
                RadioButtonFieldDelegateAdapter.ViewHolder.onRadioButtonClick(`target` as Ref.ObjectRef<*>, `binding` as ProfileNudgeRadioButtonBinding, `holder` as RadioButtonFieldDelegateAdapter.ViewHolder, field as FormRadioInputField, extra as String, view)
            }
        }
    }
}
