package com.qualetro.mychat.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.json.JSONObject

/**
 * Shows the community that the landing screen's past-community menu hands on in "eventCommunityInput"
 * (JSON): its label as the title and its sub text. "isCorporateCommunity" says it is a corporate one.
 */
class DCEventCommunityViewScreen : AppCompatActivity() {
    var isCorporateCommunity = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCorporateCommunity = intent.getBooleanExtra("isCorporateCommunity", false)
        val community = intent.getStringExtra("eventCommunityInput")?.let { runCatching { JSONObject(it) }.getOrNull() }
        title = community?.optString("label").orEmpty()
        setContentView(TextView(this).apply {
            setPadding(48, 48, 48, 48)
            text = community?.optString("sub_text").orEmpty()
        })
    }
}
