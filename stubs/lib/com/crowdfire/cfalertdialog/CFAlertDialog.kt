/*
 * Stand-in for the CFAlertDialog library (com.crowdfire.cfalertdialog), which no registry serves: the members the
 * app calls. The builder makes a plain dialog with the title, the message and one full-width button per
 * addButton, in the order added; a tap hands the dialog to that button's listener. Style, colours and alignment
 * are taken and not drawn.
 */
package com.crowdfire.cfalertdialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.Button
import android.widget.LinearLayout

class CFAlertDialog private constructor() {

    enum class CFAlertStyle { NOTIFICATION, ALERT, BOTTOM_SHEET }

    enum class CFAlertActionStyle { DEFAULT, NEGATIVE, POSITIVE }

    enum class CFAlertActionAlignment { START, END, CENTER, JUSTIFIED }

    class Builder(private val context: Context) {
        private var title: CharSequence? = null
        private var message: CharSequence? = null
        private val buttons = ArrayList<Pair<String, DialogInterface.OnClickListener?>>()

        fun setDialogStyle(style: CFAlertStyle): Builder = this

        fun setTitle(title: CharSequence?): Builder = apply { this.title = title }

        fun setMessage(message: CharSequence?): Builder = apply { this.message = message }

        fun addButton(
            text: String?,
            textColor: Int,
            backgroundColor: Int,
            style: CFAlertActionStyle,
            alignment: CFAlertActionAlignment,
            listener: DialogInterface.OnClickListener?
        ): Builder = apply { buttons.add(Pair(text.orEmpty(), listener)) }

        fun create(): AlertDialog {
            val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val dialog = AlertDialog.Builder(context).setTitle(title).setMessage(message).setView(column).create()
            buttons.forEachIndexed { index, (text, listener) ->
                column.addView(Button(context).apply {
                    this.text = text
                    setOnClickListener { listener?.onClick(dialog, index) }
                }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
            return dialog
        }

        fun show(): AlertDialog = create().also { it.show() }
    }
}
