/*
 * Abstract adapter view-model for a child list item, holding title, image, key, listener and
 * target URL. setType and itemClick do nothing unless overridden.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.databinding.Bindable

abstract class DCExploreChildAdpPVM : DCAdapterPVM() {
    var productId:Int=0
    @Bindable
    var mTitle:String? = ""
    var imageUrl:String?=""
    var screenTitle:String?=""
    /**
     * Starts as a String instance, while mkey and mlistner start null.
     */
    @Bindable
    var mData: Any? = ""
    @Bindable
    var mLocalImg:String?=""
    var mkey:String?=null
    var mlistner:Any?=null
    var screenType:Int?=0
    var target_url:String?=""
    var isToShowNewTag=false
    abstract fun initData(data: Any?, listner:Any)

    open fun setType(type:Int?){}

    open fun itemClick(position:Int)
    {}
}
