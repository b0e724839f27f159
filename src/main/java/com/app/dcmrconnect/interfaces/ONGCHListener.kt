/*
 * Callback contract for adding DCGCHModel items to an adapter as a whole list, single items, or at
 * a given position.
 */
package com.app.dcmrconnect.interfaces

import com.app.dcmrconnect.DCGCHModel

import java.util.ArrayList

interface ONGCHListener {
    fun initAdapterUserData(userList:ArrayList<DCGCHModel>)
    fun addAllItems(dataList:ArrayList<DCGCHModel>,isFirstTime:Boolean=false)
    fun addItem(dataModel: DCGCHModel)
    fun addItemAt(position:Int,dataList:ArrayList<DCGCHModel>)
    fun addItemAt(position:Int,dataModel: DCGCHModel)

}
