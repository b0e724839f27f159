/*
 * A single shared function object; calling it does nothing and returns Unit.
 */
package com.qualetro.feature.composite.webinar.viewmodel

private object StepCompletionNudge : () -> Unit { override fun invoke() = Unit }
