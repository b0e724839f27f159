/*
 * Four popup option callbacks for chat, profile, remove and report, each given an untyped nullable
 * value.
 */
package com.qualetro.listener

interface ONPopupOptionClickListener {
    fun onSendChat(value: Any?)
    fun onViewProfile(value: Any?)
    fun onRemove(value: Any?)
    fun onReport(value: Any?)
}
