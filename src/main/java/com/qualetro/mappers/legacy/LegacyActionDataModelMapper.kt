/*
 * Converts a domain ActionDataModel into the API Action for the Mapper contract. Private extension
 * helpers rebuild each param and process, and each process's target and params. Null lists stay
 * null, while null entries inside a list become null elements.
 */
package com.qualetro.mappers.legacy

import com.qualetro.api.model.action_global.Action
import com.qualetro.api.model.action_global.Param
import com.qualetro.api.model.action_global.Process
import com.qualetro.api.model.action_global.Target
import com.qualetro.domain.composite.model.ActionDataModel
import com.qualetro.domain.composite.model.ParamDataModel
import com.qualetro.domain.composite.model.ProcessDataModel
import com.qualetro.domain.composite.model.TargetDataModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class LegacyActionDataModelMapper @Inject constructor() : Mapper<ActionDataModel, Action> {

    /**
     * Only key and value carry over, and the first and last Param arguments are passed as null.
     */
    private fun ParamDataModel.toParam() = Param(null, this.key, this.value, null)

    private fun TargetDataModel.toTarget() = Target().apply {
        this.type = this@toTarget.type
        this.id = this@toTarget.id
        this.url = this@toTarget.url
    }

    private fun ProcessDataModel.toProcess() = Process().apply {
        this.type = this@toProcess.type
        this.target = this@toProcess.target?.toTarget()
        this.param = this@toProcess.param?.map { it?.toParam() }
    }

    override fun convert(from: ActionDataModel): Action {
        return Action().apply {
            this.type = from.type
            // Top-level lists are collected into ArrayList, whereas process params in toProcess
            // keep whatever List map returns.
            this.param = from.param?.map { it?.toParam() }?.toCollection(ArrayList())
            this.process = from.process?.map { it?.toProcess() }?.toCollection(ArrayList())
        }
    }
}
