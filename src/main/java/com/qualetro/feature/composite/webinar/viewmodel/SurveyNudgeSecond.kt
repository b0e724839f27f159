/*
 * A function class; each instance's invoke does nothing and returns Unit.
 */
package com.qualetro.feature.composite.webinar.viewmodel

private class SurveyNudgeSecond : () -> Unit { override fun invoke() = Unit }
