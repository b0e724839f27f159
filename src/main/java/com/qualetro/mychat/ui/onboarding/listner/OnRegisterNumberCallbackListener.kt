/*
 * Callbacks for a register-number list: showing the keyboard for an EditText, and info, refresh,
 * selection, text-input and upload events that carry a position and untyped data.
 */
package com.qualetro.mychat.ui.onboarding.listner

import android.widget.EditText

interface OnRegisterNumberCallbackListener{

    fun showSoftKeyboard(editText:EditText)

    fun onInfoClick(position: Int, data:Any)

    fun dataRefreshed(position: Int, data:Any)

    fun onDataSelectedFromList(position: Int, data:Any)

    fun onTextInputClick()

    fun onUploadClick(position: Int, data:Any)

}
