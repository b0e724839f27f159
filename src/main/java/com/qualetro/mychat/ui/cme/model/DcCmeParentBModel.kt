/*
 * Groups a vault model, a more-option model, lists of CME and tab models, and title and header
 * strings; every field starts non-null but may be set to null.
 */
package com.qualetro.mychat.ui.cme.model

import java.util.ArrayList

class DcCmeParentBModel {
    var myVaultMoreOption : DCMyVaultMoreOptionBModel? = DCMyVaultMoreOptionBModel()
    var myVault : DCMyVaultPointBModel? = DCMyVaultPointBModel()
    var listCmes: List<DcCmeBModel>? = ArrayList()
    var listTabs: List<DcCmeTabBModel>? = ArrayList()
    var screenTitle: String? = ""
    var offlineHeader: String? = ""
    var onlineHeader: String? = ""
}
