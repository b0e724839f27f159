/*
 * Abstract adapter view-model base holding header texts, each empty by default, and an addPoint
 * action that subclasses implement.
 */
package com.qualetro.mychat.parentviewmodel

abstract class DcCmeAddOfflineHeaderPVM : DCAdapterPVM() {
    var textTitle: String? = ""
    var textDescription: String? = ""
    var textAddPointButton: String? = ""
    abstract fun addPoint()
}
