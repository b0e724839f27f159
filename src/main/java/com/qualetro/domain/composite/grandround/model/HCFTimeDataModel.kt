/*
 * Holds nullable watch and total integers, with no behaviour of its own.
 */
package com.qualetro.domain.composite.grandround.model

data class HCFTimeDataModel(val watch: Int?, val total: Int?) {


}
