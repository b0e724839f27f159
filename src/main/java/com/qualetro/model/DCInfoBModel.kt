/*
 * Mutable holder of three nullable strings, each starting as empty.
 */
package com.qualetro.model

class DCInfoBModel {
    var mType: String? = ""
    var mUrl: String? = ""
    var mText: String? = ""
}
