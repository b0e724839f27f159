/*
 * Pairs an integer id with whether it is registered; data class equality compares both.
 */
package com.qualetro.domain.composite.grandround.model

data class WebinarNotifyMeEvent(val id: Int, val isRegistered: Boolean)
