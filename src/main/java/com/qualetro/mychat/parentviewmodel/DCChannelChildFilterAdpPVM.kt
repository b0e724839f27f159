/*
 * Abstract base for one filter option row that holds its label, image, value and checkbox state,
 * which subclasses fill in initData and may act on in onItemClick.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.databinding.Bindable

abstract class DCChannelChildFilterAdpPVM : DCAdapterPVM() {

    var mData: Any? = Any()
    var mPos: Int = 0
    var mTitle: String? = ""
    var showImage: Boolean = false
    var imageUrl: String? = ""
    var mListner:Any? = Any()
    var isCheckBoxVisible:Boolean = false
    var mValue: String? = ""
    @get:Bindable
    var selected: Boolean = false
    abstract fun initData(data:Any?,listner: Any?,  pos:Int,  analyticsScreenName: String?)

   open fun onItemClick(){}

}
