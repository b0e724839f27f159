/*
 * A single callback telling the implementer to refresh its speciality text.
 */
package com.qualetro.listener

interface OnAdapterEventDetailLisnter {
    abstract fun refreshSpecialityText()
}
