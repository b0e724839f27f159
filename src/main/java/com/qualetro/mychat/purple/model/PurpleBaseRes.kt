/*
 * An open base class holding two mutable strings, m and mc, each defaulting to empty.
 */
package com.qualetro.mychat.purple.model

open class PurpleBaseRes(
    var m: String="",
    var mc: String=""
)
