package com.qualetro.listener

/**
 * Single callback asking the implementer to dismiss an in-app dialog.
 */
interface OnInappDialogListner {
    fun dismissDialog()
}
