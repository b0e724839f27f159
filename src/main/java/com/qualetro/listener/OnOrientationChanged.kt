package com.qualetro.listener

/**
 * Single callback reporting an orientation change with an optional Int type.
 */
interface OnOrientationChanged {
    fun callOrientationChanged(type: Int?)
}
