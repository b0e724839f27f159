/*
 * Wraps a list of Poll items in a single holder.
 */
package com.qualetro.mychat.ui.docktalk.livepoll.lpoll.data

data class PollData(val polls : List<Poll>)
