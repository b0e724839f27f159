package com.qualetro.listener

/**
 * Delivers an untyped response together with the Int position it belongs to.
 */
interface OnGlobalDataWithPositionListener {
    fun onResponse(position: Int, value: Any)
}
