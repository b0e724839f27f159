package com.qualetro.feature.composite.webinar.screens.consent

/**
 * Read together with the flags in FormResultStatus to tell a submitted form from an abandoned one.
 */
enum class FormDismissType{
    SUBMIT, //this means form is submitted properly and closed
    CLOSE //this means form dismissed as without submit - its closed and hence form considered as unSubmitted
}
