/*
 * Certificate screen data: a title, online and offline headers, and a list that starts empty.
 */
package com.qualetro.mychat.ui.cme.model

class DcCertificateParentBModel {
    var screenTitle: String? = ""
    var onlineHeader: String? = ""
    var offlineHeader: String? = ""
    var list: List<DcCmeBModel>? = ArrayList()
}
