/*
 * Holds one search keyword with an integer id and an integer isStatic value.
 */
package com.qualetro.mychat.ui.search.model

data class DCKeyword(val id : Int, val keyword : String, val isStatic : Int)
