/*
 * Mutable pair of a nullable integer and string, starting at 0 and an empty string.
 */
package com.qualetro.mychat.ui.clinical_resources.model

class DCClinicalMapModel {
    constructor()
    var data: Int? = 0
    var otherData: String? = ""
}
