/*
 * Single no-argument callback an owner implements to react to onCrossClick.
 */
package com.app.agorautil.interfaces

interface OnCrossIconClick {
    fun onCrossClick()
}
