package com.qualetro.mychat.parentviewmodel

/**
 * Declares an adapter view model base whose five label strings default to empty; initData and
 * addPoint are left for subclasses.
 */
abstract class DcMyVaultTotalPointAdapterPVM : DCAdapterPVM() {
    var bModel: Any? = null
    abstract fun initData(data: Any?)
    abstract fun addPoint()
    var textTitle: String? = ""
    var textTotalCredits: String? = ""
    var textQuareroCertificate: String? = ""
    var textOfflineCertificate: String? = ""
    var textAddPointButton: String? = ""
}
