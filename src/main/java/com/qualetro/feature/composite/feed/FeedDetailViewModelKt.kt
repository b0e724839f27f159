/*
 * Declares file-private constants: a suggestions page size and a delete-comment tag.
 */
package com.qualetro.feature.composite.feed

private const val SUGGESTIONS_PAGE_SIZE = 1

private const val DELETE_COMMENT_TAG = "DELETE_COMMENT"
