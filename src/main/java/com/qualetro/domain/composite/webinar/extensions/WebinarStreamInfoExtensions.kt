/*
 * Maps stream-info network responses into domain models; the response mapper hands its nested
 * credentials to the credentials mapper, and missing credentials leave streamInfo null.
 */
package com.qualetro.domain.composite.webinar.extensions

import com.qualetro.data.composite.webinar.network.model.response.LiveCredentials
import com.qualetro.data.composite.webinar.network.model.response.WebinarStreamInfoResponse
import com.qualetro.domain.composite.webinar.model.StreamDataModel
import com.qualetro.domain.composite.webinar.model.WebinarStreamInfoDataModel

/**
 * The mapping renames two fields, playlistTimeout to playtime and retryOnStream to
 * resumeOnSeconds, and passes the other values through unchanged.
 */
fun LiveCredentials.toLiveCredentialsDataModel(): StreamDataModel =
    StreamDataModel(
        secure = secure,
        playtime = playlistTimeout,
        resumeOnSeconds = retryOnStream,
        key = key,
        token = token,
        type = type,
        url = url,
    )

fun WebinarStreamInfoResponse.toWebinarStreamInfoDataModel(): WebinarStreamInfoDataModel =
    WebinarStreamInfoDataModel(
        messageCode = messageCode,
        message = message,
        streamInfo = liveCredentials?.toLiveCredentialsDataModel(),
    )
