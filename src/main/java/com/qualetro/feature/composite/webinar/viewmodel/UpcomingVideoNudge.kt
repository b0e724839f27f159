/*
 * A single shared function object; calling it does nothing and returns Unit.
 */
package com.qualetro.feature.composite.webinar.viewmodel

private object UpcomingVideoNudge : () -> Unit { override fun invoke() = Unit }
