/*
 * Response model with a nested Ndp list and PtyX object; only lfc is nullable.
 */
package com.qualetro.mychat.ui.profile_nudge.data.models

data class Lc(
    val code: String,
    val desc: String,
    val ndp: List<Ndp>,
    val nmcode: String,
    val np: String,
    val nt: String,
    val pty: PtyX,
    val ttl: String,
    val lfc: String?
)
