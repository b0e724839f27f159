/*
 * Pairs one question with its answer text, and is Serializable for Java serialization.
 */
package com.qualetro.domain.composite.cme.model

import java.io.Serializable

data class FaqDataModel(
	val question : String,
	val answer : String
): Serializable
