/*
 * Mutable holder of title, description and image strings, nullable and empty by default.
 */
package com.qualetro.model

class DCPaggerDataBModel {
    var mTitle: String? = ""
    var mDescription: String? = ""
    var mImage: String? = ""
}
