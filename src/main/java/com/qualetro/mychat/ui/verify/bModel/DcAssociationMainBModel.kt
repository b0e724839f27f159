/*
 * Holds association selection state as a count plus three nullable lists that start empty.
 */
package com.qualetro.mychat.ui.verify.bModel

class DcAssociationMainBModel {
    var selectedCount = 0
    var selectedList : List<DCAssociationNewBModel>? = ArrayList()
    var allSelectedList : List<DCAssociationNewBModel>? = ArrayList()
    var completeList : List<DCAssociationNewBModel>? = ArrayList()
}
