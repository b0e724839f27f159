/*
 * Abstract base for a list screen view model. Its list data starts as an empty list, not null, and
 * subclasses set up the broadcast receiver in initReceiver.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.BroadcastReceiver

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DcCmeDownloadListPVM : DCToolBarPVM() {

    var listData : MutableList<Any>? = mutableListOf()
    var receiver : BroadcastReceiver?=null

    abstract fun initData(listener: Any?)
    abstract fun bookmarkUpdated()
    abstract fun updateList()
    abstract fun initReceiver()

}
