package com.qualetro.mychat.parentviewmodel

/**
 * Declares the abstract base for an adapter item view model with three navigation actions:
 * downloads, certificates and webinar stats. Subclasses set it up through initData, and its label
 * strings and nullable visibility flags default to empty and false.
 */
abstract class DcMyVaultMoreOptionAdapterPVM : DCAdapterPVM() {
    var bModel: Any? = null
    abstract fun initData(data: Any?, listener: Any?)
    abstract fun goToDownloads()
    abstract fun goToCertificates()
    abstract fun goToWebinarStats()

    var callBackListener: Any?=null

    var textDownladedCourse: String? = ""
    var textCertificate: String? = ""
    var textWebinarStats: String? = ""
    var isToShowDownload: Boolean? = false
    var isDownloadNewAdded: Boolean? = false
    var isToShowCertificate: Boolean? = false
    var isCertificateNewAdded: Boolean? = false
    var isToShowWebinarStats: Boolean? = false
    var isToShowSeparatorLineWebinarStats: Boolean? = false
    var isToShowSeparatorLine: Boolean? = false
    var isToShowCard: Boolean? = false
}
