/*
 * Pairs a publisher's name and logo, both mutable and null by default.
 */
package com.qualetro.domain.composite.grandround.model

data class GRPublisherDataModel(
    var name:String? = null,
    var logo:String? = null
)
