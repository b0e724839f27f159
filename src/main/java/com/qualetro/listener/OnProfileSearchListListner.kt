/*
 * Callbacks to dismiss a view or load a nullable result list.
 */
package com.qualetro.listener

import java.util.ArrayList

interface OnProfileSearchListListner {
    fun dismiss()
    fun loadlist(arrayList: ArrayList<Any>?)
}
