/*
 * Declares a contract for scroll types that each expose a string identifier.
 */
package com.qualetro.feature.core.analytics

interface BaseScrollType { val id: String }
