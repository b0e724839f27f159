/*
 * Wraps a lambda as a function object whose invoke forwards each next-step model to it unchanged.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.domain.composite.cme.model.CmeParentModuleNextStepDataModel

class CallNextStepApiCallback(private val callback: (CmeParentModuleNextStepDataModel) -> Unit) : (CmeParentModuleNextStepDataModel) -> Unit {
    override fun invoke(model: CmeParentModuleNextStepDataModel) { callback(model) }
}
