/*
 * Callback through which a tutorial view model closes its dialog.
 */
package com.qualetro.mychat.ui.tutorial.listener

interface OnTutorialListener {
        fun dismiss()
}
