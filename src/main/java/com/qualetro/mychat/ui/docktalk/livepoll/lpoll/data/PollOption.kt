/*
 * A poll option with id, text and nullable image, plus mutable vote count and percent; selected
 * and history default to false.
 */
package com.qualetro.mychat.ui.docktalk.livepoll.lpoll.data

data class PollOption(val option_id : Int,
                      val option_text : String,
                      val option_img : String?,
                      var option_vote : Int,
                      var option_percent : Int,
                      var selected : Boolean = false,
                      var history: Boolean = false)
