/*
 * Holds a form value as text, an optional code and a list.
 */
package com.qualetro.mychat.ui.profile_nudge.model.delegate

data class FormValuePostRequest(
    var text:String = "",
    var code : String? = null,
    var arrayList : MutableList<String> = mutableListOf()
){

}
