/*
 * Language screen callbacks for an untyped response, an error, and dialog dismissal.
 */
package com.qualetro.listener

interface OnLanguageScreenListner {
    fun onResponse(value: Any)
    fun onError(value: Any)
    fun dismissDialog()
}
