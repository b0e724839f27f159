/*
 * Sets the shared App composable as this activity's whole UI when the activity is created. The
 * activity holds no state of its own.
 */
package com.quarero.mobile.renletec

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            App()
        }
    }
}
