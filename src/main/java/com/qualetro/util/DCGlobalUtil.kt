package com.qualetro.util

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.listener.OnActivityCallBacks
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.util.core.Constants.DYNAMIC_LOCAL_FOR_NUMBER
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * App-wide helpers: localized-text placeholders, flags shared between screens, colours, drawables and sizes.
 *
 * Localized texts carry the placeholder "|#X#|" where a number or name goes in.
 */
object DCGlobalUtil {

    const val TAG = "DCGlobalUtil"

    /** The language the user picked on the language screen, before it is saved. */
    var tempLang: String? = null

    /** The mail intent that IntentBroadCastReceiver hands to the chooser. */
    var emailIntent: Intent? = null

    private val logOutRunning = AtomicBoolean(false)
    private val lastRandomId = AtomicLong(0)

    /** Set while a logout is in progress, so a second one is not started. */
    @get:JvmName("logOutRunning")
    val isLogOutRunning: AtomicBoolean get() = logOutRunning

    fun isLogOutRunning(): AtomicBoolean = logOutRunning

    /** Lifecycle listeners of the detail screens, by fragment tag. */
    @get:JvmName("hashMapActivityCallbacks")
    val hashMapActivityCallbacks: HashMap<String, OnActivityCallBacks> = HashMap()

    fun getHashMapActivityCallbacks(): HashMap<String, OnActivityCallBacks> = hashMapActivityCallbacks

    /** True while the channel terms dialog is showing on a channel detail screen. */
    @get:JvmName("alertDialogShowingOnChannelDetail")
    @set:JvmName("alertDialogShowingOnChannelDetail")
    var alertDialogShowingOnChannelDetail = false

    fun getAlertDialogShowingOnChannelDetail(): Boolean = alertDialogShowingOnChannelDetail

    fun setAlertDialogShowingOnChannelDetail(showing: Boolean) {
        alertDialogShowingOnChannelDetail = showing
    }

    /** False while back presses are to be ignored. */
    @get:JvmName("backPressClickable")
    @set:JvmName("backPressClickable")
    var backPressClickable = true

    fun getBackPressClickable(): Boolean = backPressClickable

    fun setBackPressClickable(clickable: Boolean) {
        backPressClickable = clickable
    }

    /** The app's language code ("en", "vi", ...), set by setCurrentLanguage. */
    @get:JvmName("currentLanguageCode")
    var currentLanguageCode: String = "en"
        private set

    /** The app's language by its own name ("English", "Tiếng Việt", ...), set by setCurrentLanguage. */
    @get:JvmName("currentLanguageText")
    var currentLanguageText: String = ""
        private set

    fun getCurrentLanguageCode(): String = currentLanguageCode

    fun getCurrentLanguageText(): String = currentLanguageText

    /** Takes the language saved under DCConstant.currentLang ("en" when none is saved). */
    fun setCurrentLanguage() {
        val code = DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang).ifBlank { "en" }
        val locale = Locale(code)
        currentLanguageCode = code
        currentLanguageText = locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
    }

    /** The API's 0/1 flags: only 1 is true. */
    fun getBooleanValueFromInt(value: Int?): Boolean = value == 1

    fun getIntValueFromBoolean(value: Boolean?): Int = if (value == true) 1 else 0

    /** The text with the number in place of its placeholder; null when either is null. */
    fun replaceStaticTextWithDynamicNumber(text: String?, number: Any?): String? {
        if (text == null || number == null) return null
        return text.replace(DYNAMIC_LOCAL_FOR_NUMBER, number.toString())
    }

    /** The text with the value in place of its placeholder (a null value leaves it empty). */
    fun replaceAllStaticTextWithDynamicText(text: String?, value: String?): String? =
        text?.replace(DYNAMIC_LOCAL_FOR_NUMBER, value ?: "")

    fun replaceXString(text: String?, value: String?): String? = replaceAllStaticTextWithDynamicText(text, value)

    /** Fills the placeholders one after another with the values, in order. */
    fun replaceAllStaticString(text: String?, values: List<String?>): String? {
        var result = text ?: return null
        for (value in values) {
            result = result.replaceFirst(DYNAMIC_LOCAL_FOR_NUMBER, value ?: "")
        }
        return result
    }

    /** The chat bot's message with a token such as "{USER_NAME}" replaced. */
    fun replaceFromChatBot(text: String, value: String, token: String): String = text.replace(token, value)

    /** A colour given as "#rrggbb" or "#aarrggbb"; black when it can't be parsed (null, "null", blank). */
    fun getColorByParsing(color: String?): Int {
        return try {
            Color.parseColor(color?.trim())
        } catch (e: RuntimeException) {
            Color.BLACK
        }
    }

    fun convertDpToPixel(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    /** Snaps a horizontal card row so that one fling moves it by one card at most. */
    class SnapHelperOneByOne : LinearSnapHelper() {
        override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
            val current = findSnapView(layoutManager)?.let { layoutManager.getPosition(it) } ?: return RecyclerView.NO_POSITION
            val target = if (velocityX > 0) current + 1 else if (velocityX < 0) current - 1 else current
            return target.coerceIn(0, (layoutManager.itemCount - 1).coerceAtLeast(0))
        }
    }

    fun convertPixelsToDp(px: Number): Float = px.toFloat() / Resources.getSystem().displayMetrics.density

    /** "12.0" gives "12" and "12.50" gives "12.5"; null gives "". */
    fun removeZeroDecimalDigits(value: String?): String {
        if (value.isNullOrBlank()) return ""
        if (!value.contains('.')) return value
        return value.trimEnd('0').trimEnd('.')
    }

    /** The value rounded half up to the given decimal places, as text; null gives "0". */
    fun roundOfDoubleValueTo(value: Number?, places: Int): String =
        BigDecimal((value ?: 0).toString()).setScale(places, RoundingMode.HALF_UP).toPlainString()

    /** Counts for display: 950 stays "950", 1200 gives "1.2K", 2500000 gives "2.5M". */
    fun shortStringNotation(value: Long): String {
        if (value < 1000) return value.toString()
        val units = arrayOf("K", "M", "B")
        var scaled = value.toDouble()
        var unit = -1
        while (scaled >= 1000 && unit < units.size - 1) {
            scaled /= 1000
            unit++
        }
        return removeZeroDecimalDigits(String.format(Locale.US, "%.1f", scaled)) + units[unit]
    }

    /** The time left on a health card as "HH:MM:SS". */
    fun getHealthCardTime(millis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
    }

    /** The names of the specialities joined with ", "; "" for none. */
    fun appendSpeciality(list: List<DCSpecialtyNewBModel>?): String =
        list.orEmpty().mapNotNull { it.specialityName?.takeIf { name -> name.isNotBlank() } }.joinToString(", ")

    /** The badge of a user: 3 verified (permission "all" or "limited"), 4 unverified, -1 hidden (no permission). */
    fun getPresenceForVerfiedOrNot(permission: String?): Int = when {
        permission.isNullOrBlank() -> -1
        permission.equals("all", true) || permission.equals("limited", true) -> 3
        else -> 4
    }

    /** True for a dialling code typed as "+91" or "91". */
    fun isValidCountryCode(code: String): Boolean = code.matches(Regex("\\+?\\d{1,4}"))

    fun getStringFromUnicode(codePoint: Int): String = String(Character.toChars(codePoint))

    /** An id that no earlier call in this process returned; it grows with the clock. */
    fun generateRandomId(): Long {
        while (true) {
            val last = lastRandomId.get()
            val next = maxOf(System.currentTimeMillis(), last + 1)
            if (lastRandomId.compareAndSet(last, next)) return next
        }
    }

    /** A new id for a form the app sends. */
    fun generateAppFormId(): String = UUID.randomUUID().toString()

    /** Width and height of the image file at the path, (0, 0) when it can't be read. */
    fun getWidthHeightOfImage(path: String?): Pair<Int, Int> {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        return Pair(maxOf(options.outWidth, 0), maxOf(options.outHeight, 0))
    }

    /**
     * The orientation for a sensor angle in degrees: Configuration.ORIENTATION_PORTRAIT (1) near 0 or 180,
     * ORIENTATION_LANDSCAPE (2) near 90 or 270.
     */
    fun checkOrientation(degrees: Int): Int {
        val angle = ((degrees % 360) + 360) % 360
        return if (angle in 45..134 || angle in 225..314) 2 else 1
    }

    /** A background of one colour with a 2 dp border of another, corners rounded by radius (dp). */
    fun setLayoutBorder(background: String, border: String, radius: Float): GradientDrawable =
        GradientDrawable().apply {
            setColor(getColorByParsing(background))
            setStroke(convertDpToPixel(2f), getColorByParsing(border))
            cornerRadius = convertDpToPixel(radius).toFloat()
        }

    /** A gradient from the colour to transparent, in the given direction. */
    fun getGradient(orientation: GradientDrawable.Orientation, color: String): GradientDrawable =
        GradientDrawable(orientation, intArrayOf(getColorByParsing(color), Color.TRANSPARENT))

    /** A left-to-right gradient of two colours with rounded corners (radius in dp); a null second colour repeats the first. */
    fun getButtonGradientWithRadius(start: String, end: String?, radius: Float): GradientDrawable =
        GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(getColorByParsing(start), getColorByParsing(end ?: start))
        ).apply { cornerRadius = convertDpToPixel(radius).toFloat() }

    /** A top-to-bottom gradient whose bottom corners only are rounded (radius in dp). */
    fun gradientCornerBottom(top: Int, bottom: Int, radius: Float): GradientDrawable =
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(top, bottom)).apply {
            val r = convertDpToPixel(radius).toFloat()
            cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, r, r, r, r)
        }

    /** What the view shows, drawn into a bitmap of its size. */
    fun getBitmapFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Asks for storage access on the screen that registered it; its result repeats the save or share. */
    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null

    fun setRequestPermissionLauncher(launcher: ActivityResultLauncher<String>) {
        requestPermissionLauncher = launcher
    }

    /** From Android 10 the media store takes files without a permission; before it, writing needs it. */
    private fun canWriteMedia(context: Context?): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || (context != null &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)

    /** Saves the bitmap when writing is allowed, otherwise asks for the permission first. */
    fun checkPermissionAndDownloadBitmap(bitmap: Bitmap, message: String?) {
        if (canWriteMedia(DCGlobalDataHolder.applicationContext)) saveMediaToStorage(bitmap, message)
        else requestPermissionLauncher?.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** Shares what the view shows as an image when writing is allowed, otherwise asks first. */
    fun checkPermissionShareBtn(view: View) {
        if (canWriteMedia(view.context)) openImageShareIntent(view.context, System.currentTimeMillis().toString(), getBitmapFromView(view))
        else requestPermissionLauncher?.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** Writes the bitmap to the pictures collection; returns its address, or null when it could not be written. */
    private fun writeToPictures(context: Context, bitmap: Bitmap, name: String): Uri? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "$name.jpg")
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
            context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: return null
            return uri
        }
        @Suppress("DEPRECATION")
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        val file = File(dir, "$name.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Starts the app again from its launcher screen, in a fresh task, from the given activity or the app. */
    fun appRestart(activity: android.app.Activity? = null) {
        val context: Context = activity ?: DCGlobalDataHolder.applicationContext ?: return
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        activity?.finishAffinity()
    }

    /** Saves the bitmap to the pictures collection and tells the user with the given message. */
    fun saveMediaToStorage(bitmap: Bitmap, message: String?) {
        val context = DCGlobalDataHolder.applicationContext ?: return
        if (writeToPictures(context, bitmap, System.currentTimeMillis().toString()) != null) {
            Toast.makeText(context, message.orEmpty(), Toast.LENGTH_SHORT).show()
        }
    }

    /** Opens the share sheet with the bitmap as an image, under the given title. */
    fun openImageShareIntent(context: Context, title: String, bitmap: Bitmap) {
        val uri = writeToPictures(context, bitmap, title) ?: return
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "image/jpeg"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Closes every dialog fragment shown by the manager or by its fragments. */
    fun dismissAllDialogs(manager: FragmentManager?) {
        manager ?: return
        for (fragment in manager.fragments) {
            if (fragment is DialogFragment) {
                fragment.dismissAllowingStateLoss()
            }
            dismissAllDialogs(fragment.childFragmentManager)
        }
    }

    fun log(message: String?) {
        Log.d(TAG, message.toString())
    }

    /** The camera emoji that chat and notification texts show for a photo message. */
    @JvmStatic
    fun getPhotoWithEmoji(): String = "\uD83D\uDCF7"
}
