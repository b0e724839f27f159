/*
 * Immutable record of time spent and seek bar time for one entity code, type and uuid.
 */
package com.qualetro.domain.composite.grandround.model

data class VideoWatchLogDataModel(
	val entityCode : String,
	val entityType : String,
	val timeSpent : Int,
	val uuid : String,
	val seekBarTime : Int)
