/*
 * Shows KmmComposeScreen as this activity's only content, and callers open it through the
 * companion launch.
 */
package com.quarero.mobile.renletec

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

class KmmComposeActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Closing the screen finishes this activity and returns to whatever started it.
            KmmComposeScreen(onClose = ::finish)
        }
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(
                Intent(context, KmmComposeActivity::class.java)
            )
        }
    }
}
