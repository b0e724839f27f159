package com.qualetro.feature.composite.webinar.screens.consent

/**
 * Which control closed MandatoryConsentDialog. It is passed to onButtonClick before the dialog
 * dismisses.
 */
enum class MandatoryConsentClickType {
    PRIMARY,        // Review and Join
    SECONDARY,      // Explore Other Webinars
    CLOSE           // Close button (X)
}
