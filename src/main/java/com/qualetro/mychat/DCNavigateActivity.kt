package com.qualetro.mychat

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.qualetro.deeplink.DCNavigateTo
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Where a notification's tap lands: "deepLinkData" names what to open ("deeplink" for an app link
 * in "intent_safeUrl", "link" for a web page there, or a screen key with "intent_id" and a push's subtype). A user who is
 * not registered goes to the splash instead, which starts onboarding.
 */
class DCNavigateActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val key = intent.getStringExtra("deepLinkData")
        val url = intent.getStringExtra("intent_safeUrl")
        when {
            DCGlobalDataHolder.myCustomId.isNullOrEmpty() ->
                startActivity(Intent().setClassName(this, "com.qualetro.mychat.DCSplashActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            key == "deeplink" -> DCNavigateTo.deepLinkWork(this, url, "NOTIFICATION")
            key == "link" -> DCNavigateTo.targetScreen(this, "externalLink", jdata = url, source = "NOTIFICATION")
            else -> DCNavigateTo.targetScreen(this, key, intent.getIntExtra("intent_id", 0), jdata = url, source = "NOTIFICATION",
                subtypeIdentifier = intent.getStringExtra("subtype_identifier"), subtypeTarget = intent.getStringExtra("subtype_target"),
                subtypeUrl = intent.getStringExtra("subtype_url"))
        }
        finish()
    }
}
