/*
 * Declares three no-argument callbacks: clickOnAdmin, clickOnUser and viewAdminButton.
 */
package com.qualetro.mychat.ui.network.chat.group_chat

interface DCGroupViewMemberListner {
    fun clickOnAdmin()
    fun clickOnUser()
    fun viewAdminButton()
}
