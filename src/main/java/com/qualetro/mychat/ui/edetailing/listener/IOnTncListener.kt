/*
 * Callbacks for a fetched list, next-button toggling and back navigation.
 */
package com.qualetro.mychat.ui.edetailing.listener

interface IOnTncListener {
    fun enableNextButton(isEnabled: Boolean)
    fun onListFetched(list: MutableList<Any?>?)
    fun onBackPress()
}
