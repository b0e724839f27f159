/*
 * Groups nullable image, label and name strings into one comparable value.
 */
package com.qualetro.domain.composite.grandround.model

data class HCFCreatorDataModel(val image: String?, val label: String?, val name: String?) {


}
