/*
 * Untyped view-more click carrying a type and a model, plus a bare item click.
 */
package com.qualetro.listener

interface OnGenericViewMoreClick {
    fun onClick(type: Any?, model: Any?)
    fun itemClick()
}
