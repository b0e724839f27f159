/*
 * A popup item callback keyed by a type string, where data defaults to null.
 */
package com.qualetro.listener

interface ONPopupItemClickListener {
    fun onItemClick(type: String,data:Any? = null)
}
