/*
 * Converts network action responses into domain data models by walking the tree from an action to
 * its processes, each process's params and its target, through the small converters below. Every
 * field is copied unchanged, and nested lists and objects are mapped only when present.
 */
package com.qualetro.domain.composite.association.mapper

import com.qualetro.data.network.model.response.ActionResponse
import com.qualetro.data.network.model.response.ParamResponse
import com.qualetro.data.network.model.response.ProcessResponse
import com.qualetro.data.network.model.response.TargetResponse
import com.qualetro.domain.composite.model.ActionDataModel
import com.qualetro.domain.composite.model.ParamDataModel
import com.qualetro.domain.composite.model.ProcessDataModel
import com.qualetro.domain.composite.model.TargetDataModel

fun ActionResponse.toActionDataModel(): ActionDataModel {
    // The safe call leaves a null list as null, while mapNotNull drops null elements, so a list of
    // [p1, null, p2] becomes two models. The cast to ArrayList holds because mapNotNull builds its
    // result in an ArrayList, and a null passes through the nullable cast.
    val process =  this.process?.mapNotNull { it?.toProcessDataModel() } as ArrayList<ProcessDataModel>?
    val param =  this.param?.mapNotNull { it?.toParamDataModel() } as ArrayList<ParamDataModel>?
    val type = this.type
    return ActionDataModel(process, param, type)

}
fun ParamResponse.toParamDataModel(): ParamDataModel {
    val value = this.value
    val key = this.key
    return ParamDataModel(value, key)

}
fun ProcessResponse.toProcessDataModel(): ProcessDataModel {
    val param =  this.param?.mapNotNull { it?.toParamDataModel() } as ArrayList<ParamDataModel>?
    val type = this.type
    // A missing target stays null rather than becoming an empty target model.
    val target = this.target?.toTargetDataModel()
    return ProcessDataModel(param, type, target)
}
fun TargetResponse.toTargetDataModel(): TargetDataModel {
    val id = this.id
    val type = this.type
    val url = this.url
    return TargetDataModel(id, type, url)
}
