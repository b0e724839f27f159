/*
 * Immutable comment list with limit and offset; data-class equality compares all three.
 */
package com.qualetro.model.chatHistroy

data class DCChatHistory(
        val comment: List<Comment>,
        val limit: Int,
        val offset: Int)
