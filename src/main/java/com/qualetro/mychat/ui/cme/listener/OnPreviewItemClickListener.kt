/*
 * Callback asking to edit the preview item at a position, given its data.
 */
package com.qualetro.mychat.ui.cme.listener

interface OnPreviewItemClickListener {
    fun onEdit(position: Int?, data: Any?)
}
