/*
 * Abstract adapter view model for one navigation item, holding selection, badge, icon, title and
 * link fields, with initData and itemClick left to subclasses.
 */
package com.qualetro.mychat.parentviewmodel

import android.graphics.drawable.Drawable
import androidx.databinding.Bindable

abstract class DCNaviationItemAdpPVM : DCAdapterPVM() {
    @Bindable
    var isSelected :Boolean = false
    var mPos:Int = 0
    var mBadgeCount:Int= 0
    var sepratorVisibility:Boolean = false
    var iconDrawable: Drawable? = null
    var iconLocal:Int?= 0
    var mTitlte:String?= ""
    var mKey:String?= ""
    var screenTitle:String?= ""
    var targetUrl:String?= ""
    var infoCardNewTxt: String = ""


    abstract fun initData(data: Any?, pos: Int)
    abstract fun itemClick(pos: Int)
}
