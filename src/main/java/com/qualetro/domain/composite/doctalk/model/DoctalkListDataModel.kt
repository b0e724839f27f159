/*
 * Holds the list of record items shown as doctalks.
 */
package com.qualetro.domain.composite.doctalk.model

import com.qualetro.domain.composite.grandround.model.RecordsItemBaseDataModel

data class DoctalkListDataModel(
    val doctalks: List<RecordsItemBaseDataModel>
)
