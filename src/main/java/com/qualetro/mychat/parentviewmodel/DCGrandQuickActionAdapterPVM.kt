/*
 * Holds the text, image URL, toolbar title, value and background colour for one quick action,
 * filled by init and acted on by onClick.
 */
package com.qualetro.mychat.parentviewmodel

abstract class DCGrandQuickActionAdapterPVM : DCAdapterPVM() {
    var quickActionItemText: String? = ""
    var quickActionItemImageUrl: String? = ""
    var toolbarTitle: String? = ""
    var value: String? = ""
    var bgcolor: String? = ""

    abstract fun init(data: Any?)
    abstract fun onClick()
}
