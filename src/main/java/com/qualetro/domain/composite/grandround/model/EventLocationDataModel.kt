/*
 * Holds an address, coordinates and an online location, all nullable.
 */
package com.qualetro.domain.composite.grandround.model

data class EventLocationDataModel(
    val address:String?=null,
    val latitude:Double?=null,
    val longitude:Double?=null,
    val onlineLocation:String?=null
)
