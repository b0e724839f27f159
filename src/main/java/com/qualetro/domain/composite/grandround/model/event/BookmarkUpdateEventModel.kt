/*
 * Pairs a product id with a nullable bookmark state, so it can be true, false or null.
 */
package com.qualetro.domain.composite.grandround.model.event

data class BookmarkUpdateEventModel(val productId: Int, val bookmarkState: Boolean?)
