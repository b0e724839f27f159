/*
 * Defines a single constant, WEBINAR, with no fields or methods of its own.
 */
package com.qualetro.feature.composite.webinar

enum class WebinarEnums {
    WEBINAR
}
