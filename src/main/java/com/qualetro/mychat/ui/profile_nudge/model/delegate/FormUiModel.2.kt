package com.qualetro.mychat.ui.profile_nudge.model.delegate

import kotlin.text.isBlank

/**
 * Null required, minLength or maxLength skip that check; whitespace-only text fails only when
 * required is true.
 */
fun ValidationsUiModel.isInputValid(text: String) : Boolean{
    if(required == true && text.isBlank()){
        return false
    }
    if(minLength!=null && text.length< (minLength?:Int.MIN_VALUE)){
        return false
    }
    if(maxLength!=null && text.length> (maxLength?:Int.MAX_VALUE)){
        return false
    }
    return true
}

fun ValidationsUiModel.isInputValidForFile(text: String) : Boolean{
    if(required == true && text.isBlank()){
        return false
    }
    return true
}

fun ValidationsUiModel.isInputValid(text: List<String>) : Boolean{
    if(required == true && text.isEmpty()){
        return false
    }
    return true
}
