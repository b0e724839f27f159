/*
 * Holds two strings, where only sc is var and can change after construction.
 */
package com.qualetro.domain.composite.cme.model

import java.io.Serializable

/**
 * Because sc is part of equals and hashCode, changing it changes both results.
 */
data class MDLDataModel(
	val mc : String,
	var sc : String,
): Serializable
