/*
 * Shows each DeletionReason in the row layout, which must inflate to a TextView because getView
 * casts it. The row text is built from the one-based position, a dot and the reason text, so
 * position 0 shows number 1.
 */
package com.qualetro.mychat.ui.settings.deleteprofile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.qualetro.atomdesign.component.TextView
import com.qualetro.obfuscated.UtilityDispatcher

/**
 * Displays the numbered list of reasons to delete the account.
 */
class DeleteAccountReasonAdapter(context: Context, val resource: Int, list : ArrayList<DeletionReason>) : ArrayAdapter<DeletionReason>(context, resource, list) {

    override fun getView(position : Int, convertView : View?, parent : ViewGroup) : View {
        // Reuses the recycled row when one is given and otherwise inflates a new one.
        val view = convertView ?: LayoutInflater.from(context).inflate(resource, null)
        val item = getItem(position)
        (view as TextView).text = UtilityDispatcher.concatIntAndStrings(position.plus(1), ". ", item?.text.toString())
        return view
    }
}
