/*
 * Groups a list of DCKeyword entries under one header_text, with its own integer isStatic value.
 */
package com.qualetro.mychat.ui.search.model

data class DCSearchData(val header_text : String, val isStatic : Int, val keywords : List<DCKeyword>)
