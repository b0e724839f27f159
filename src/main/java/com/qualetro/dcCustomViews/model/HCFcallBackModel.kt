/*
 * Mutable holder for callback values; every field starts at zero or an empty string and is set
 * after construction.
 */
package com.qualetro.dcCustomViews.model

class HCFcallBackModel() {

    var screenName = 0
    var temptype = 0

    var id: String = ""
    var type: String = ""

    var link: String = ""
    var prodId: String = ""
    var prodType: String = ""
    var customId: String = ""
    var targetId: String = ""
    var event: Int = 0

}
