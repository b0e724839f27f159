/*
 * Maps a poll option to the domain poll model, copying six JSON fields and dropping feedId,
 * webinarId and pollId.
 */
package com.qualetro.mychat.ui.post.model

import com.qualetro.domain.composite.grandround.model.GRFeedPollDataModel

fun DCPollBModel.toGRFeedPollDataModel(): GRFeedPollDataModel {

    return GRFeedPollDataModel(
      optionID,
      mText,
      mPercentage,
      mIsPollAdded,
      mOptionFormat,
      mOptionFileUrl)

}
