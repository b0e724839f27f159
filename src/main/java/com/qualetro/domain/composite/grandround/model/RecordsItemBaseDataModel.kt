/*
 * Groups one records section: its key and name, an item list, and optional counts, specialities
 * and speaker details.
 */
package com.qualetro.domain.composite.grandround.model

/**
 * offset must always be given; limit and the count fields default to null.
 */
data class RecordsItemBaseDataModel (
    val sectionKey : String,
    val sectionName : String,
    val list: List<RecordsListBaseItemDataModel>,
    val videoCount:Int? = null,
    val viewCount:Int? = null,
    val specialityList : List<GRSpecialityDataModel>? = null,
    val speakerDetails : List<GRDockTalkSpeakerDataModel>? = null,
    val offset:Int,
    val limit:Int? = null
)
