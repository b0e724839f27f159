/*
 * Defines two constants, LIKED and INTERESTED, carrying no data or behaviour.
 */
package com.qualetro.feature.composite.webinar

enum class UserListType {
    LIKED,
    INTERESTED
}
