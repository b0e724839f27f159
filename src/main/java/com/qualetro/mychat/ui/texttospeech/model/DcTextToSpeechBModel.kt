/*
 * Immutable holder for one text-to-speech result: text, title, status, markers, product ids, and
 * two audio URLs (m3u8 and mp3), each with its own signed-cookie model.
 */
package com.qualetro.mychat.ui.texttospeech.model

import com.qualetro.mychat.ui.docktalk.model.DCStreamCookieModel
import java.util.ArrayList

data class DcTextToSpeechBModel(
        val description: String,
        val language_id: String,
        val m3u8_signed_cookie: DCStreamCookieModel,
        val markers: ArrayList<DcTextToSpeechMarkerModel>,
        val model: String,
        val mp3_signed_cookie: DCStreamCookieModel,
        val product_id: Int,
        val product_type: Int,
        val s3_m3u8_url: String,
        val s3_mp3_url: String,
        val status: String,
        val status_code: Int,
        val text: String,
        val title: String
)
