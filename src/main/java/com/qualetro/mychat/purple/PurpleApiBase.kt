/*
 * Wraps one service instance of any type in a data class.
 */
package com.qualetro.mychat.purple

data class PurpleApiBase<T>(val service: T)
