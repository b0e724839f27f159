/*
 * Shows MiraScreen inside a Material theme. Koin supplies its view model, and the screen's back
 * action finishes the activity.
 */
package com.quarero.mobile.renletec

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import com.quarero.mobile.renletec.feature.mira.presentation.MiraScreen
import com.quarero.mobile.renletec.feature.mira.presentation.MiraViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MiraActivity : ComponentActivity() {

    /**
     * Koin's viewModel delegate resolves on first access and keeps the same instance across
     * configuration changes, so a recreated activity keeps the screen's state.
     */
    private val miraViewModel: MiraViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                MiraScreen(viewModel = miraViewModel, onBackPressed = ::finish)
            }
        }
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, MiraActivity::class.java))

        }
    }

}
