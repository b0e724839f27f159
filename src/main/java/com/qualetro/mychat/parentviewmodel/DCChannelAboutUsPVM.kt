/*
 * Abstract toolbar screen model for a channel's About Us page. It holds the name, sub-name and
 * body as styled Spanned text, with flags for showing each name line.
 */
package com.qualetro.mychat.parentviewmodel

import android.text.Spanned

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCChannelAboutUsPVM : DCToolBarPVM() {
    var name: Spanned? = null
    var subName: Spanned? = null
    var mData: Spanned? = null
    var showName: Boolean = false
    var showSubName: Boolean = false


    abstract fun initData(data: Any?, title: String?)
}
