/*
 * Returns a remembered Compose callback that vibrates once for a like tap. It chooses the
 * vibration call by API level, and falls back to the view's haptic feedback when there is no
 * vibrator service, no vibrator hardware, or a SecurityException.
 */
package org.example.hero.dqxherocarousel

import android.os.Build
import android.os.Vibrator
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.qualetro.obfuscated.TemporalJobHelper

/**
 * Used only before Android O, where vibrate takes a plain duration in milliseconds.
 */
private const val HEAVY_LIKE_VIBRATE_MS = 45L

private fun performLikeClickHaptic(view: View) {
    view.isHapticFeedbackEnabled = true
    val context = view.context
    val vibrator = ContextCompat.getSystemService(context, Vibrator::class.java)
        ?: run {
            // Fallback: view haptic feedback constant 23, ignoring the view's own setting (flag 1)
            ViewCompat.performHapticFeedback(
                view,
                23,
                1,
            )
            return
        }
    // A vibrator service can exist on a device with no hardware, so this is checked before any
    // vibrate call.
    if (!vibrator.hasVibrator()) {
        ViewCompat.performHapticFeedback(
            view,
            23,
            1,
        )
        return
    }
    try {
        when {
            // Q and up use the helper's default vibration, while the O branch below sets the
            // amplitude itself.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                vibrator.vibrate(TemporalJobHelper.createDefaultVibration())
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                // Full amplitude when supported, otherwise the default amplitude (-1)
                val amplitude = if (vibrator.hasAmplitudeControl()) {
                    255
                } else {
                    -1
                }
                vibrator.vibrate(TemporalJobHelper.createVibration(amplitude))
            }
            else -> {
                @Suppress("DEPRECATION")
                vibrator.vibrate(HEAVY_LIKE_VIBRATE_MS)
            }
        }
    } catch (_: SecurityException) {
        // A SecurityException, such as a missing VIBRATE permission, lands here so the tap still
        // gets feedback.
        ViewCompat.performHapticFeedback(
            view,
            23,
            1,
        )
    }
}

@Composable
fun rememberDqxSocialTapHaptic(): () -> Unit {
    val view = LocalView.current
    // Keyed on the view, so a new host view gets a new callback bound to it.
    return remember(view) { { performLikeClickHaptic(view) } }
}
