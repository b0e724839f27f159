/*
 * Describes a parent module and its child module items. It implements Serializable, so writing an
 * instance succeeds only if every ModuleItemDataModel in moduleItems is serializable too.
 * moduleItems defaults to null, which is distinct from an empty list.
 */
package com.qualetro.domain.composite.cme.model

import java.io.Serializable

data class ParentModuleItemDataModel(val code:String,
                        val title:String,
                        val stepsCount:Int,
                        val isLocked :Boolean,
                        val position :Int,
                        val preview :Boolean,
                        val allottedTime: Int,
                        val moduleItems:List<ModuleItemDataModel>?=null) : Serializable {

    /**
     * Each child in moduleItems is printed through its own toString, so the output grows with the
     * list.
     */
    override fun toString(): String {
        return "ParentModuleItemDataModel(code=$code, title=$title, stepsCount=$stepsCount, isLocked=$isLocked, position=$position, preview=$preview, allottedTime=$allottedTime, moduleItems=$moduleItems)"
    }
}
