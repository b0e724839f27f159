/*
 * Single callback passing an integer type for a separator update.
 */
package com.qualetro.listener

interface OnSepratorListner {
    fun updateSeprator(type: Int)
}
