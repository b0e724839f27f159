/*
 * Routes a speciality row's response by listener type and adapter.type, then restyles the row from
 * the shared view model.
 */
package com.qualetro.mychat.ui.dialog.adapter

import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM
import com.qualetro.mychat.ui.dialog.DCOnDialogClickListener
import com.qualetro.mychat.ui.dialog.listener.OnDialogItemClickListener

internal class SpecialityBindListener(
    private val adapter: DCDialogAdapter,
    private val holder: DCDialogAdapter.SpecialityViewHolder,
    private val pvm: DCDialogAdapterPVM
) : OnGlobalDataListener {
    override fun onResponse(value: Any) {
        // A DCOnDialogClickListener always takes one of the first two branches: types 13, 17 and
        // 22 send the stored position and selection flag, and the rest only add the value. An
        // OnDialogItemClickListener is tried only otherwise.
        if ((adapter.listener is DCOnDialogClickListener) && (adapter.type == 13 || adapter.type == 17 || adapter.type == 22)) {
            (adapter.listener as DCOnDialogClickListener).onItemClickAndAdd(
                value,
                holder.storedPosition, pvm.misSelected
            )
        } else if (adapter.listener is DCOnDialogClickListener&&(adapter.type!=13&&adapter.type!=22)) {
            (adapter.listener as DCOnDialogClickListener).onItemAddFromAdapter(
                value
            )
        } else if (adapter.listener is OnDialogItemClickListener) {
            (adapter.listener as OnDialogItemClickListener).onItemClick(
                if (holder.storedPosition >= 0) holder.storedPosition else null,
                pvm.misSelected,
                value
            )
        }
        // This runs after any branch, even when no listener matched, so the row's styles always
        // reflect pvm.
        holder.setTextStyles(pvm, holder.binding)
    }
}
