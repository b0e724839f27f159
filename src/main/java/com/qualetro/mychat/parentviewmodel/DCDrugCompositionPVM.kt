/*
 * Abstract adapter view-model state that holds a title, description, read-more text and web URL;
 * subclasses fill it in initData and implement readMore.
 */
package com.qualetro.mychat.parentviewmodel

abstract class DCDrugCompositionPVM : DCAdapterPVM() {

    var title: String? = ""
    var description: String? = ""
    var readMoreText: String? = ""
    var webUrl: String? = ""
    var isWebsiteType: Boolean = false
    var isToCheckTextLimit: Boolean = false
    var bModel: Any? = null
    var isReadMore: Boolean = true

    abstract fun initData(data: Any?)
    abstract fun readMore()
}
