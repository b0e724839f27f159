/*
 * Callbacks for a community detail screen: join button state, more and share clicks, fetched or
 * added list items, text input, back press, filter and delete.
 */
package com.qualetro.listener

import android.text.Editable
import android.view.View

import src.dcapputils.utilities.DCEnumAnnotation

interface OnCommunityDetailListener {

    /**
     * Receives both a DCEnumAnnotation state and the button text to display.
     */
    fun updateJoinCommunityBtn(dcEnumAnnotation: DCEnumAnnotation, btnText : String )
    fun moreButtonClick(view: View?)
    fun shareButtonClick(view: View?)
    fun apiSuccess(list: MutableList<Any>?)
    fun onItemsAdded(position: Int?, list: MutableList<Any>?)
    /**
     * The text, back press, filter and delete hooks have empty defaults, so implementers override
     * only the ones they use.
     */
    fun onTextChanged(text: CharSequence) {}
    fun onAfterTextChanged(text: Editable) {}
    fun backPressHandling() {}
    fun filterIconClick() {}
    fun deleteClick(view : View?) {
    }

    /**
     * Has no default body, so every implementer must provide it.
     */
    fun updateCommunityDetailUiForPublicInactivePastCommunity()
}
