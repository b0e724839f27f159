/*
 * Callback for a speciality filter row being picked, with its position and item.
 */
package com.qualetro.mychat.adapter.listener

interface OnFilterSpecialityClickListener {
    fun onItemSelected(position: Int?, data: Any?)
}
