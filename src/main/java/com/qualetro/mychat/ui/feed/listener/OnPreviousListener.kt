/*
 * Single callback asking the implementer to update the previous cell.
 */
package com.qualetro.mychat.ui.feed.listener

interface OnPreviousListener {
    fun updatePreviousCell()
}
