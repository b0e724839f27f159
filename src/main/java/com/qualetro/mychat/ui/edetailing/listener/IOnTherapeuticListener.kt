/*
 * Callbacks for added and fetched lists, next-button toggling and back navigation.
 */
package com.qualetro.mychat.ui.edetailing.listener

interface IOnTherapeuticListener {
    fun onListAdded(list: MutableList<Any?>?)
    fun enableNextButton(isEnabled: Boolean)
    fun onListFetched(list: MutableList<Any?>?)
    fun onBackPress()
}
