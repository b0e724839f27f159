/*
 * Holds maintenance details: a banner, an enable flag and a message.
 */
package com.qualetro.mychat.appconfig.model

data class Maintenance(
    val banner: String,
    val enable: Boolean,
    val message: String
)
