/*
 * Mutable holder pairing a nullable topic and source with an integer typing flag.
 */
package com.quarero.samvaad.domain.model

data class SamvaadPresBModel
(var topic : String?,
 var src : String?,
 var isToShowTyping : Int
 )
