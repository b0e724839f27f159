/*
 * Holds a nullable display integer and verification message and title strings.
 */
package com.qualetro.domain.composite.grandround.model

data class HCFContentVisibilityDataModel(val display: Int?, val verifyMsg: String?, val verifyTitle: String?) {


}
