/*
 * Data holder pairing a member's custom_id with type and action strings.
 */
package com.qualetro.mychat.ui.community.model

data class DCAddRemoveMember(val custom_id:String,val type:String,val action:String)
