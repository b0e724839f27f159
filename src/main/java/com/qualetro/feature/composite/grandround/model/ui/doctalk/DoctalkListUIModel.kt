/*
 * Wraps a mutable list of webinar record items as a doctalk list.
 */
package com.qualetro.feature.composite.grandround.model.ui.doctalk

import com.qualetro.feature.composite.grandround.model.ui.webinar.WebinarRecordsItemBaseUIModel

data class DoctalkListUIModel(val doctalks:MutableList<WebinarRecordsItemBaseUIModel>)
