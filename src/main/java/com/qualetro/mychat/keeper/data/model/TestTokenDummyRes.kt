/*
 * Holds seven required string fields with no defaults.
 */
package com.qualetro.mychat.keeper.data.model

data class TestTokenDummyRes(
    val mc: String,
    val m: String,
    val at: String,
    val rt: String,
    val expin: String,
    val rexpin:String,
    val ttype: String,
)
