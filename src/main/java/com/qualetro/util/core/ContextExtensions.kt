/*
 * Shows a toast from any Context, long by default, and does nothing when the message is null.
 */
package com.qualetro.util.core

import android.content.Context
import android.widget.Toast

fun Context.showToast(msg : String?, duration: Int = Toast.LENGTH_LONG) {
    if(msg != null) {
        Toast.makeText(this, msg, duration).show()
    }
}
