/*
 * Deployment targets, each holding the lowercase string that build flavors are compared against.
 */
package com.qualetro.data.network.environment

enum class Environment(
    val value: String
) {
    PRODUCTION("production"),
    STAGING("staging"),
    UAT("uat")
}
