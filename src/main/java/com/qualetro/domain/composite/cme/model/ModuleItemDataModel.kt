/*
 * Describes one entry within a module, with its kind, order, lock and completion state. Question
 * counts, entity id and attempt status are optional.
 */
package com.qualetro.domain.composite.cme.model

import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.domain.composite.cme.constants.ModuleCompletionStatus
import com.qualetro.domain.composite.cme.constants.ModuleEntityType
import java.io.Serializable

/**
 * Each nullable field defaults to null, so callers may leave it out. Java serialization requires
 * every non-null field value to be serializable as well.
 */
data class ModuleItemDataModel(
	val entityCode: String,
	val entityType: ModuleEntityType,
	val title: String,
	val isLocked: Boolean,
	val position: Int,
	val status: ModuleCompletionStatus,
	val allottedTime: Int,
	val entityId: Int? = null,
	val totalQuestionCount: Int? = null,
	val correctQuestionAnswer: Int? = null,
	val attemptStatus: CmeAttemptStatus? = null
): Serializable
