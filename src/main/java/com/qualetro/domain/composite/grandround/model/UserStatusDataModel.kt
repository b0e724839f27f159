/*
 * Holds a status's display fields; each defaults to null, so it can be built with no arguments.
 */
package com.qualetro.domain.composite.grandround.model

data class UserStatusDataModel(
    val iconUrl:String?= null,
    val label:String?= null,
    val fgColor: String?= null,
    val bgColor:String?= null,
    val code:Int?= null
){}
