/*
 * Handles a specialty row's response. A DCOnDialogClickListener gets the value by adapter.type,
 * and 13, 17 and 22 also get the position and flag. An OnDialogItemClickListener first has every
 * specialty in the adapter's list reselected to match the clicked one. The list is then redrawn,
 * any OnDialogItemClickListener is told of the click, and the row's text color follows the view
 * model's flag.
 */
package com.qualetro.mychat.ui.dialog.adapter

import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM
import com.qualetro.mychat.ui.dialog.DCOnDialogClickListener
import com.qualetro.mychat.ui.dialog.listener.OnDialogItemClickListener
import com.qualetro.util.core.toInt

internal class MyViewHolderBindListener(
    private val adapter: DCDialogAdapter,
    private val holder: DCDialogAdapter.MyViewHolder,
    private val pvm: DCDialogAdapterPVM
) : OnGlobalDataListener {
    override fun onResponse(value: Any) {
        if ((adapter.listener is DCOnDialogClickListener) && (adapter.type == 13 || adapter.type == 17 || adapter.type == 22)) {
            (adapter.listener as DCOnDialogClickListener).onItemClickAndAdd(
                value, holder.storedPosition,
                pvm.misSelected
            )
        } else if (adapter.listener is DCOnDialogClickListener&&(adapter.type!=13&&adapter.type!=22)) {
            (adapter.listener as DCOnDialogClickListener).onItemAddFromAdapter(
                value
            )
        } else if (adapter.listener is OnDialogItemClickListener) {
            // Each specialty model gets both selection fields, one as a boolean and one as an int.
            // For example, clicking id 5 sets the id-5 item to true and 1 and every other item to
            // false and 0.
            val list = adapter.list
            if (list != null) {
                // Only the specialty matching the clicked one stays selected
                for (data in list) {
                    // List items that are not specialty models are left untouched.
                    if (data is DCSpecialtyNewBModel?) {
                        if (data != null) {
                            data.isSelected = (value as? DCSpecialtyNewBModel)?.specialityId == data.specialityId
                        }
                    }
                    if (data is DCSpecialtyNewBModel?) {
                        if (data != null) {
                            // Here the value must be a DCSpecialtyNewBModel, because this
                            // comparison casts it directly, unlike the safe cast above.
                            data.mIsSelected = ((value as DCSpecialtyNewBModel).specialityId == data.specialityId).toInt()
                        }
                    }
                }
            }
        }
        // This runs after every branch, so the redraw always comes before the notification below.
        adapter.notifyDataSetChanged()
        // Types 9 and 16 report this row's selection state as bound (16: before this click); every
        // other type reports the click as selected. A negative position is sent as null.
        if (adapter.type == 9 || adapter.type == 16) {
            if (adapter.listener is OnDialogItemClickListener) (adapter.listener as OnDialogItemClickListener).onItemClick(
                if (holder.storedPosition >= 0) holder.storedPosition else null,
                pvm.misSelected,
                value
            )
        } else {
            if (adapter.listener is OnDialogItemClickListener) (adapter.listener as OnDialogItemClickListener).onItemClick(
                if (holder.storedPosition >= 0) holder.storedPosition else null,
                true,
                value
            )
        }
        // A null flag counts as unselected.
        holder.setTextColor(pvm.misSelected ?: false)
    }

}
