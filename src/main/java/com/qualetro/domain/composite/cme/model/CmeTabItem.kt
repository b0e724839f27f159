/*
 * Holds one key paired with its display value, both fixed after construction.
 */
package com.qualetro.domain.composite.cme.model

data class CmeTabItem(
	val key: String,
	val value: String
)
