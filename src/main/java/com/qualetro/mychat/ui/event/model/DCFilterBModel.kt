/*
 * Filter entry holding a key, a value and a selection flag that starts as false.
 */
package com.qualetro.mychat.ui.event.model

class DCFilterBModel() {
    var key: String? = ""
    var value: String? = ""
    var isSelected = false
}
