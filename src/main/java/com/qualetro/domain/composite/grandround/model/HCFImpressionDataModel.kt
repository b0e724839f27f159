/*
 * Pairs a nullable impression count with its text; either may be null.
 */
package com.qualetro.domain.composite.grandround.model

data class HCFImpressionDataModel(val count: Int?, val text: String?) {


}
