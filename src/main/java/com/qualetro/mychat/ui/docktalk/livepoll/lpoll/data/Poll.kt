/*
 * Holds one poll's id, question and options; voted's backing field is JVM-transient.
 */
package com.qualetro.mychat.ui.docktalk.livepoll.lpoll.data

data class Poll(val poll_id : Int,
                val poll_question: String,
                val poll_options: List<PollOption>,
                @Transient var voted: Boolean)
