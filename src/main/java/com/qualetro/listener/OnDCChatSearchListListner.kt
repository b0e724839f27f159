/*
 * Two parameterless callbacks for first and second button clicks.
 */
package com.qualetro.listener

interface OnDCChatSearchListListner {
    fun firstButtonClick()
    fun secondButtonClick()
}
