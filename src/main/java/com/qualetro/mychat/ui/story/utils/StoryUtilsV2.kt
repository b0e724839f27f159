package com.qualetro.mychat.ui.story.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build
import android.view.View
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * V2 of StoryUtils: captures a view into a bitmap with rounded corners,
 * composites bitmaps onto a background and saves screenshots as PNG.
 */
object StoryUtilsV2 {

    // 1 second delay for full render
    const val FULL_RENDER_DELAY_MS = 1000L

    /**
     * Takes a screenshot by calling view.draw(canvas) directly, then applies a
     * PorterDuff DST_IN rounded rectangle mask (16dp) over the bitmap so the
     * corners are transparent.
     */
    fun takeScreenshotOfView(view: View): Bitmap {
        // A view that has not been laid out yet reports 0 width or height, and Bitmap.createBitmap
        // throws on 0, so both are clamped to at least 1.
        val w = view.width.coerceAtLeast(1)
        val h = view.height.coerceAtLeast(1)
        // Capture with transparent background (keeps rounded corners transparent)
        val bitmap = captureArgbBitmapPreferHardwareAware(view, w, h)

        // Converts 16dp to pixels. For example, a density of 2.75 gives a 44px radius.
        val cornerRadiusPx = 16 * view.resources.displayMetrics.density
        return applyRoundedCornerMask(bitmap, w, h, cornerRadiusPx)
    }

    /**
     * Applies a rounded rect mask via PorterDuff DST_IN to clear pixels outside
     * the rounded boundary.
     */
    private fun applyRoundedCornerMask(bitmap: Bitmap, width: Int, height: Int, cornerRadiusPx: Float): Bitmap {
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)

        val mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val maskCanvas = Canvas(mask)
        val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        maskPaint.color = Color.BLACK
        maskCanvas.drawRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            cornerRadiusPx, cornerRadiusPx, maskPaint
        )

        // DST_IN keeps each screenshot pixel scaled by the mask's alpha. Outside the rounded rect
        // the mask is fully transparent, so the corners are cleared.
        canvas.drawBitmap(mask, 0f, 0f, paint)
        paint.xfermode = null
        // Only the temporary mask is released. The screenshot bitmap is changed in place and
        // returned.
        mask.recycle()
        return bitmap
    }

    /**
     * Captures an ARGB_8888 bitmap; draws into a hardware bitmap when available and copies it
     * for Canvas/CPU use, otherwise falls back to a software bitmap.
     */
    private fun captureArgbBitmapPreferHardwareAware(view: View, width: Int, height: Int): Bitmap {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A null result means the hardware path failed, so the capture drops to the software
            // canvas.
            captureViaHardwareBitmapCanvasOrNull(view, width, height)?.let { return it }
        }
        return captureViaSoftwareCanvas(view, width, height)
    }

    private fun captureViaHardwareBitmapCanvasOrNull(view: View, width: Int, height: Int): Bitmap? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null
        // Any exception while creating, drawing or copying is swallowed and becomes null.
        return runCatching {
            val hw = Bitmap.createBitmap(width, height, Bitmap.Config.HARDWARE)
            val canvas = Canvas(hw)
            view.draw(canvas)
            // The ARGB_8888 copy is what gets returned. The hardware original is released right
            // after.
            val argb = hw.copy(Bitmap.Config.ARGB_8888, false)
            hw.recycle()
            argb
        }.getOrNull()
    }

    private fun captureViaSoftwareCanvas(view: View, width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Composites bitmap onto a solid white background.
     * Returns new bitmap with no transparency.
     */
    fun compositeOnWhiteBackground(bitmap: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        // White is filled first so that transparent or semi-transparent pixels of the source blend
        // onto white.
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        return result
    }
    fun saveScreenshot(screenshot: Bitmap, context: Context?): File? {
        // With a null context the parent is null, and the path resolves against the process
        // working directory instead of app storage.
        val screenshotDir = File(context?.filesDir, "screenshots")
        if (!screenshotDir.exists()) screenshotDir.mkdir()

        // The name is fixed, so each save overwrites the previous screenshot.
        val screenshotFile = File(screenshotDir, "screenshot_v2.png")

        return try {
            FileOutputStream(screenshotFile).use { fos ->
                // PNG is lossless, so the quality value of 100 has no effect.
                screenshot.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
            screenshotFile
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Draws the bitmap clipped to a rounded rectangle on a transparent background.
     */
    fun compositeOnWhiteBackground(bitmap: Bitmap, cornerRadius: Float): Bitmap {
        // This overload shares the name but leaves the background transparent.
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(Color.TRANSPARENT)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        // The shader samples the source at the same coordinates, so drawing the round rect acts as
        // a rounded clip of the bitmap.
        canvas.drawRoundRect(
            RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()),
            cornerRadius, cornerRadius, paint
        )
        return result
    }


}
