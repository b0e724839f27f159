/*
 * A single callback through which an integer state is reported to the implementer.
 */
package com.qualetro.listener

interface OnActivityCallBacks {
    fun currenState(state : Int)
}
