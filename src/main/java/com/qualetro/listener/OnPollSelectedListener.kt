package com.qualetro.listener

/**
 * Reports a selected poll option with its optional position and untyped data.
 */
interface OnPollSelectedListener {
    fun pollSelected(position:Int?, data:Any?)
}
