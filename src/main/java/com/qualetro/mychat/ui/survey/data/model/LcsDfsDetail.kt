/*
 * Groups a detail record's values as immutable fields, nesting Pty, Sn and lists of Cta and Sptag.
 */
package com.qualetro.mychat.ui.survey.data.model

data class LcsDfsDetail(
    val att: Boolean,
    val bcode: String,
    val ccode: String,
    val code: String,
    val cta: List<Cta>,
    val desc: String,
    val ed: String,
    val edms: Long,
    val etyp: String,
    val fcode: String,
    val pty: Pty,
    val redirt: String,
    val sn: Sn,
    val sptags: List<Sptag>,
    val sts: String,
    val tsec: Int,
    val ttl: String,
    val vsblty: Boolean
)
