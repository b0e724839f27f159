/*
 * Pairs a cmeCode with a parentModuleCode, and the override prints them in the same form the data
 * class would produce on its own.
 */
package com.qualetro.data.composite.cme.network.model.request

data class CmeParentModuleNextStepRequestParam(val cmeCode: String, val parentModuleCode: String){
    override fun toString(): String {
        return "CmeParentModuleNextStepRequestParam(cmeCode=$cmeCode, parentModuleCode=$parentModuleCode)"
    }
}
