/*
 * Single callback through which a days list asks its host to call an API.
 */
package com.qualetro.listener

interface OnEventDaysListListner {
    fun callApi()
}
