/*
 * Holds detail-screen states: Idle, or onShareClick, which carries the email texts, the
 * other-channel content and a share link.
 */
package com.qualetro.feature.composite.webinar.viewmodel

sealed class WebinarDetailViewModelState {
    object Idle : WebinarDetailViewModelState()
    data class onShareClick(val emailContent:String, val emailTittle:String, val otherContent:String, val shareLink:String): WebinarDetailViewModelState()
}
