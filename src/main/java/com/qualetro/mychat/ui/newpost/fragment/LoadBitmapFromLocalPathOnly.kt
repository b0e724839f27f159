/*
 * Loads a bitmap from a local path and returns null on any memory or other failure.
 */
package com.qualetro.mychat.ui.newpost.fragment

import android.graphics.Bitmap
import com.qualetro.utilres.ImageProcess
import java.util.concurrent.CancellationException

internal fun DQImageEditBottomSheetFragment.loadBitmapFromLocalPathOnly(path: String): Bitmap? {
    return try {
        ImageProcess.getBitmapFromPath(path)
    } catch (error: CancellationException) {
        // Caught before Exception, which would otherwise swallow coroutine cancellation.
        throw error
    } catch (_: OutOfMemoryError) {
        null
    } catch (_: Exception) {
        null
    }
}
