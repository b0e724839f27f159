/*
 * String helpers for placeholder substitution, validity checks, URL and protocol tests, and server
 * text to HTML conversion.
 */
package com.qualetro.util.core

import android.text.Html
import android.text.Spanned
import com.qualetro.util.core.Constants.DYNAMIC_LOCAL_FOR_NUMBER
import com.qualetro.util.core.Constants.EMPTY_STRING
import com.qualetro.util.core.Constants.NULL_STRING

import java.net.URL

/**
 * Returns null when text is null; otherwise every occurrence of text is replaced, or removed when
 * dynamicText is null.
 */
fun String.replaceAllStaticTextWithDynamicText(text: String?, dynamicText: String?):String?{
    return text?.let { replace(it, dynamicText?:EMPTY_STRING) }
}

/**
 * A null intValue yields null rather than the unchanged string.
 */
fun String.replaceStaticTextWithDynamicNumber(intValue : Int?): String? {
    return intValue?.let {
        replace(DYNAMIC_LOCAL_FOR_NUMBER, intValue.toString())
    }
}

fun String.replaceStaticTextWithDynamicNumber(intValue : Int?, dynamicText:String): String? {
    return intValue?.let {
        replace(dynamicText, intValue.toString())
    }
}

/**
 * Rejects empty, whitespace-only, "null" and "NULL", but "Null" still passes.
 */
fun String.isValid(): Boolean {
    return !this.isNullOrEmpty() && !this.isBlank() && !this.equals(NULL_STRING) && !this.equals(NULL_STRING.uppercase())
}

/**
 * Inline, so the callbacks can return from the calling function.
 */
inline fun String.isValid(success:(String)-> Unit, error: () -> Unit) {
    if (this.isNotNull && this.isNotEmpty() && this.isNotBlank() && !this.equals(NULL_STRING) && !this.equals(NULL_STRING.uppercase())) {
        success.invoke(this)
    }
    else{
        error.invoke()
    }
}

/**
 * Valid only if URL accepts the protocol and toURI accepts the syntax; any exception gives false.
 */
fun String.isValidURL(): Boolean {
    return try {
        URL(this).toURI()
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * Trims every char at or below space, so null, blanks and " null " give true; "NULL" gives false.
 */
fun String?.isEmptyOrNull() : Boolean{
    if(this!=null){
        val trimmed = this.trim { it <= ' ' }
        if(trimmed.toString() != NULL_STRING)
            return trimmed.isEmpty()
    }
    return true
}

/**
 * Uses legacy mode; when formatServer is true, the server's line breaks become <br /> tags first.
 */
fun String?.convertToHtml(formatServer :Boolean = false) : Spanned {
    return Html.fromHtml(if(formatServer) formatServerLineBreaks() else this,Html.FROM_HTML_MODE_LEGACY)
}

/**
 * Trims first, then "a\r\nb" becomes "a<br />b".
 */
fun String?.formatServerLineBreaks() : String? {
    return this?.trim()?.replace("\n","<br />")?.replace("\r","")
}

fun String?.toThrowable() = Throwable(message = this)

fun String.startsWithHttpProtocol() : Boolean {
    return this.startsWith("http://") || this.startsWith(prefix = "https://")
}
