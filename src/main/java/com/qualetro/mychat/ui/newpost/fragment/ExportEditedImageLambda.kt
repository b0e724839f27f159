/*
 * Exports the edited image from the edit sheet. It gets a bitmap from the fragment, passes it to
 * editedImagePath on the IO dispatcher to get a path, and then posts the source, path and media id
 * as a fragment result before dismissing the sheet. After each suspension it checks that the scope
 * and fragment are still live before it touches the UI.
 */
package com.qualetro.mychat.ui.newpost.fragment

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.core.os.bundleOf
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class ExportEditedImageLambda(
    private val fragment: DQImageEditBottomSheetFragment,
    private val context: Context,
    private val source: String,
    private val mediaId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The holder lets the finally block recycle whatever bitmap was obtained, even on an early
        // return or an exception.
        val bitmapRef = Ref.ObjectRef<Bitmap?>()
        try {
            bitmapRef.element = try {
                fragment.getBitmapForNextExport()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops, while out-of-memory and other
                // failures become null and end in the toast.
                throw e
            } catch (e: OutOfMemoryError) {
                null
            } catch (e: Exception) {
                null
            }
            // Skips all UI work if the coroutine was cancelled or the fragment detached during the
            // fetch.
            if (!scope.isActive || !fragment.isAdded) {
                return
            }
            if (bitmapRef.element == null) {
                Toast.makeText(context, "Unable to update image", Toast.LENGTH_SHORT).show()
                return
            }
            val savedPath = withContext(Dispatchers.IO) {
                editedImagePath(bitmapRef, context)
            }
            if (!scope.isActive || !fragment.isAdded) {
                return
            }
            // A null or blank path counts as a failed save.
            if (savedPath.isNullOrBlank()) {
                Toast.makeText(context, "Unable to update image", Toast.LENGTH_SHORT).show()
                return
            }
            fragment.parentFragmentManager.setFragmentResult(
                "request_key_image_edit_result",
                bundleOf(
                    "bundle_key_edit_source" to source,
                    "bundle_key_edited_image_path" to savedPath,
                    "bundle_key_media_id" to mediaId
                )
            )
            fragment.dismissAllowingStateLoss()
        } finally {
            val bitmap = bitmapRef.element
            if (bitmap != null && !bitmap.isRecycled) {
                bitmap.recycle()
            }
            // The binding is touched only while the fragment is attached, and the button is
            // re-enabled after success, failure or cancellation.
            if (fragment.isAdded) {
                fragment.binding?.btnNext?.isEnabled = true
            }
        }
    }
}
