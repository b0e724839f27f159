/*
 * Holds screen state for a draft list whose rows come from a Realm query held in dataList.
 * initData is meant to fill it, and removeItem and onScrolled are empty hooks.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.lifecycle.MutableLiveData

import io.realm.RealmResults

import src.dcapputils.viewmodel.DCParentVM

abstract class DCPostingDraftPVM : DCParentVM() {

    var dataList: MutableLiveData<RealmResults<Any>> = MutableLiveData()

    abstract fun initData()

    open fun removeItem(pos: Int) {}

    open fun onScrolled() {

    }

}
