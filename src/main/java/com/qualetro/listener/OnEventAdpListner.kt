/*
 * A single callback passing a tag color as a non-null string.
 */
package com.qualetro.listener

interface OnEventAdpListner {
    fun updateTagColor(color: String)
}
