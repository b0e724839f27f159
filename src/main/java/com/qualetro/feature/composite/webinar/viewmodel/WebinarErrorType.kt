/*
 * Lists five webinar failure kinds as singletons, so a when over this sealed class needs no else
 * branch.
 */
package com.qualetro.feature.composite.webinar.viewmodel

sealed class WebinarErrorType {
    object AccessRestricted : WebinarErrorType()
    object ContentLockedError : WebinarErrorType()
    object NoInternet : WebinarErrorType()
    object GenericError : WebinarErrorType()
    object DataProcessingError : WebinarErrorType()
}
