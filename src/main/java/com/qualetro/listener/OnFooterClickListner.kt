/*
 * Single callback invoked when a footer is clicked.
 */
package com.qualetro.listener

interface OnFooterClickListner {
    fun footerClick()
}
