/*
 * Holds two labels and a score that default to empty strings and 0, yet still accept null.
 */
package com.qualetro.domain.composite.grandround.model

data class CmePointDataModel(
    val labelAction:String? = "",
    val pointLabel:String? = "",
    val score:Int? = 0)
