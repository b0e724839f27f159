/*
 * A function class; each instance's invoke does nothing and returns Unit.
 */
package com.qualetro.feature.composite.webinar.viewmodel

private class SurveyNudgeFirst : () -> Unit { override fun invoke() = Unit }
