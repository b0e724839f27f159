package com.qualetro.util

import org.json.JSONObject
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.C
import android.Manifest
import android.app.Activity
import com.qualetro.core.ApplicationLifecycleManager
import kotlin.jvm.internal.Ref
import com.qualetro.mychat.ui.post.model.DCShareBModel
import com.qualetro.mychat.ui.tooltips.DCFToolTipManager
import com.qualetro.mychat.ui.tooltips.DCToolTips
import com.qualetro.mychat.magistrate.data.MagistrateRepository
import org.json.JSONArray
import com.google.gson.Gson
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.mychat.ui.channel.model.DCPharmaChannelBModel
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.editorchoice.model.DcEditorChoiceBModel
import com.qualetro.mychat.ui.sample.DCDrugBModel
import com.qualetro.mychat.ui.docktalk.model.DCBannerBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.event.model.DCEventBModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundHeader
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundVerifyBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.mychat.ui.survey.model.DcSurveyBModel
import src.dcapputils.network.DCNetworkRequest
import com.qualetro.listener.ONDilaogYesNoClickListener
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import kotlinx.coroutines.launch
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.data.network.constants.NetworkUrlConstants
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnActivityCallBacks
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnViewMoreClick
import com.qualetro.listener.OnGenericViewMoreClick
import com.qualetro.listener.OnGlobalCallWithErrorCodeListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.listener.OnBranchNavigationListner
import io.branch.referral.BranchError
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.ui.inapp.model.DCTargetBModel
import com.qualetro.util.core.Constants.DYNAMIC_LOCAL_FOR_NUMBER
import com.qualetro.utilres.DCAppConstant
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.widget.TextView
import androidx.core.content.FileProvider
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.R
import com.skydoves.balloon.Balloon
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import src.dcapputils.network.DCInitNetworkUtils
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils
import src.dcapputils.utilities.DCUProfileImageView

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

    /** Where an accepted invite code leads; the landing screen opens it once and clears it. */
    var inviteTarget: DCTargetBModel? = null

    private val logOutRunning = AtomicBoolean(false)
    private val lastRandomId = AtomicLong(0)

    /** Set while a logout is in progress, so a second one is not started. */
    @get:JvmName("logOutRunning")
    val isLogOutRunning: AtomicBoolean get() = logOutRunning

    fun isLogOutRunning(): AtomicBoolean = logOutRunning

    /**
     * Ends the local session: clears the stored preferences and the language picked on the language
     * screen, marks the app as not launched (the next session's home runs its first-launch calls, as
     * the first session's did), lifts the logout flag and restarts the app at the launcher screen (the
     * splash) on a fresh task. The settings screen passes two flags; the local steps are the same for every caller.
     */
    @JvmOverloads
    fun performLogOut(context: Context?, finishCurrent: Boolean = true, byUser: Boolean = false) {
        DCSharedPrefUtils.getInstance().clearPreference()
        tempLang = null
        DCAppConstant.IS_APP_LAUNCHED = false
        logOutRunning.set(false)
        val start = context ?: return
        if (startLauncherOnFreshTask(start)) (start as? Activity)?.finish()
    }

    /** After the Realm files were deleted: opens the fresh, empty database in their place. */
    fun deleteRealmOperation() {
        try {
            SingleInstace.getInstace().realm
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /** Drops the stored campaign (utm) values that the analytics events attach, once the app goes to the background. */
    fun clearUtmFromSharedpref() {
        listOf("pref_utm_source", "pref_utm_medium", "pref_utm_campaign").forEach { DCSharedPrefUtils.getInstance().removeKey(it) }
    }

    /**
     * True for the failure codes that the base screen's global network callback acts on itself
     * (1002 logs out, 1013 opens the association upload, 1025 its success screen): the caller
     * then only closes its progress and does nothing more.
     */
    fun onlyCloseProgressbarNoActionPerform(code: Int?): Boolean = code == 1002 || code == 1013 || code == 1025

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

    /** The target identifiers that deeplinks and menus name, with their product type numbers. */
    private val productTypeByIdentifier: Map<String, Int> = linkedMapOf(
        "feed" to 1, "journal" to 3, "event" to 7, "cme" to 8, "channel" to 10, "profile" to 14, "user" to 14,
        "drugsample" to 15, "doctalk" to 24, "survey" to 25, "webinar" to 27, "pharma" to 28, "connection" to 29,
        "community" to 47, "game" to 49,
    )

    /** The product type of a target identifier ("cme" gives 8); null for one that names no product. */
    fun getProductTypeFromItenditier(identifier: String?): Int? = productTypeByIdentifier[identifier]

    /** The target identifier of a product type (8 gives "cme"); null for a type no identifier names. */
    fun getItenditierFromProductType(productType: Int?): String? =
        productTypeByIdentifier.entries.firstOrNull { it.value == productType }?.key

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

    /** The same for a number: 12.0 gives "12"; null gives "". */
    fun removeZeroDecimalDigits(value: Double?): String = removeZeroDecimalDigits(value?.toBigDecimal()?.toPlainString())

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
        if (String.format(Locale.US, "%.1f", scaled).toDouble() >= 1000 && unit < units.size - 1) {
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

    /**
     * Shows consent text in [textView]: each "{value~key}" token is shown as its value (a token without "~" stays
     * as written); the text is handed back as shown.
     */
    fun convertStringDataToKeyValueFormat(data: String, textView: TextView?): String {
        val shown = Regex("\\{.*?\\}").replace(data) { token ->
            val inner = token.value.substring(1, token.value.length - 1)
            if (inner.contains("~")) inner.substring(0, inner.indexOf("~")).trim() else token.value
        }
        textView?.text = shown
        return shown
    }

    /** The names of the specialities joined with ", "; "" for none. */
    fun appendSpeciality(list: List<DCSpecialtyNewBModel?>?): String =
        list.orEmpty().mapNotNull { it?.specialityName?.takeIf { name -> name.isNotBlank() } }.joinToString(", ")

    /**
     * Shows the item's specialities in [textView] as "#name" tags in [color] (the secondary colour by default); a tap
     * on a tag opens that speciality's screen, with the item ([id], [productType]) and [screenName] as its source.
     * A listing ([isListing]) shows at most [maxTagCount] tags (all when null); [underline] underlines them.
     * [analyticsScreenRes] or [activityName] (string resources) name the screen when [screenName] is null.
     */
    fun setTaggedSpeciality(
        context: Context?,
        textView: TextView?,
        list: List<Any?>?,
        isListing: Boolean? = false,
        color: String? = null,
        id: Any? = null,
        underline: Boolean = false,
        analyticsScreenRes: Int? = null,
        activityName: Int? = null,
        productType: Int? = null,
        screenName: String? = null,
        maxTagCount: Int? = null
    ) {
        textView ?: return
        val tags = list.orEmpty().filterIsInstance<DCSpecialtyNewBModel>().filter { !it.specialityName.isNullOrBlank() }
            .let { if (isListing == true && maxTagCount != null) it.take(maxTagCount) else it }
        if (tags.isEmpty()) {
            textView.visibility = View.GONE
            return
        }
        val source = screenName ?: (analyticsScreenRes ?: activityName)?.let { context?.getString(it) }
        val ssb = SpannableStringBuilder()
        for (tag in tags) {
            if (ssb.isNotEmpty()) ssb.append("  ")
            val start = ssb.length
            ssb.append("#").append(tag.specialityName)
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    DCNavigateTo.screen(widget.context, "speciality", tag, productId = id, productType = productType, source = source)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = underline
                    ds.color = Color.parseColor(color ?: src.dcapputils.utilities.DCColorPicker.SECONDARY)
                }
            }, start, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.visibility = View.VISIBLE
        textView.text = ssb
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /** The type of a post's first media item ("image", "video", "audio", "document"); "text" for a post without media. */
    fun getMainMediaType(list: List<com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel>?): String =
        list?.firstOrNull()?.fileType?.takeIf { it.isNotBlank() } ?: "text"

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

    /**
     * The post upload progress that the posting service broadcasts (BROADCAST_FEED_POST_PROGRESS):
     * its download progress, failure flag, temporary id, the post, its local id and first image.
     */
    fun getProgressModel(intent: Intent): com.qualetro.model.DCProgressBModel =
        com.qualetro.model.DCProgressBModel().apply {
            @Suppress("DEPRECATION")
            download = intent.getParcelableExtra("download") ?: com.qualetro.mychat.ui.download.Download()
            isFailed = intent.getBooleanExtra("isFailed", false)
            tempId = intent.getLongExtra("tempId", 0L)
            @Suppress("DEPRECATION")
            feedObject = intent.getSerializableExtra("feedModel") as? com.qualetro.mychat.ui.post.model.DCFeedBModel
            feedLocalId = intent.getIntExtra("feedIdIntent", 0)
            imageFile = intent.getStringExtra("firstMediaImage")
        }

    /** A new id for a form the app sends (the models keep it as a Long appFormId). */
    fun generateAppFormId(): Long = generateRandomId()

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

    /**
     * The player's source for a streamed URL: DASH, Smooth Streaming or HLS by the URL (or by
     * overrideExtension, e.g. "m3u8"), else a progressive stream. Headers (signed-request values)
     * go with every request when the factory is an HTTP one; without a factory there is no source.
     */
    fun buildMediaSource(
        uri: Uri,
        dataSourceFactory: DataSource.Factory?,
        overrideExtension: String?,
        headers: Map<String, String?>? = null
    ): MediaSource? {
        val factory = dataSourceFactory ?: return null
        val values = headers?.filterValues { it != null }?.mapValues { it.value!! }
        if (!values.isNullOrEmpty()) (factory as? DefaultHttpDataSource.Factory)?.setDefaultRequestProperties(values)
        val item = MediaItem.fromUri(uri)
        val type = if (overrideExtension.isNullOrEmpty()) Util.inferContentType(uri) else Util.inferContentTypeForExtension(overrideExtension)
        return when (type) {
            C.CONTENT_TYPE_DASH -> DashMediaSource.Factory(factory).createMediaSource(item)
            C.CONTENT_TYPE_SS -> SsMediaSource.Factory(factory).createMediaSource(item)
            C.CONTENT_TYPE_HLS -> HlsMediaSource.Factory(factory).createMediaSource(item)
            else -> ProgressiveMediaSource.Factory(factory).createMediaSource(item)
        }
    }

    /**
     * Shows the first page of the PDF at url (a web address, a file: URI or a path) in imageView:
     * a web file is fetched into the cache first; loader shows until then and hides either way.
     */
    fun loadPdfInImageView(url: String, imageView: android.widget.ImageView, loader: View) {
        loader.visibility = View.VISIBLE
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
            val bitmap = try {
                val file = if (url.startsWith("http", ignoreCase = true)) {
                    java.io.File(imageView.context.cacheDir, "pdf_" + url.hashCode() + ".pdf").also { out ->
                        if (!out.exists()) try {
                            java.net.URL(url).openStream().use { input -> out.outputStream().use { input.copyTo(it) } }
                        } catch (e: Exception) {
                            out.delete()
                            throw e
                        }
                    }
                } else {
                    java.io.File(Uri.parse(url).path ?: url)
                }
                com.qualetro.mychat.ui.pdf.PdfUtil.getImageFromPdf(Uri.fromFile(file))
            } catch (e: Exception) {
                null
            }
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
                bitmap?.let { imageView.setImageBitmap(it) }
                loader.visibility = View.GONE
            }
        }
    }

    /**
     * Keeps the PDF at [url] in the app's files under [folder] (fetched once; a local path or file: URI is read in
     * place), shows its first page in [imageView] and tells [listener] the file's URI, or the error. [callback] hears
     * the same as a fresh file (with the page's Bitmap), a file that was there already, or a failure.
     */
    fun loadImageFromPdf(
        context: Context?,
        url: String?,
        folder: String,
        imageView: android.widget.ImageView?,
        listener: OnGlobalCallListener?,
        callback: src.dcapputils.listener.LocalDataCallback? = null
    ) {
        val appContext = context?.applicationContext ?: imageView?.context?.applicationContext
        if (appContext == null || url.isNullOrBlank()) {
            listener?.onError("No PDF to show")
            callback?.onFailure("No PDF to show")
            return
        }
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
            var existed = false
            val result = try {
                val file = if (url.startsWith("http", ignoreCase = true)) {
                    val dir = File(appContext.getExternalFilesDir(null) ?: appContext.filesDir, folder).apply { mkdirs() }
                    File(dir, Uri.parse(url).lastPathSegment?.takeIf { it.isNotBlank() } ?: ("pdf_" + url.hashCode() + ".pdf")).also { out ->
                        existed = out.exists() && out.length() > 0
                        if (!existed) try {
                            java.net.URL(url).openStream().use { input -> FileOutputStream(out).use { input.copyTo(it) } }
                        } catch (e: Exception) {
                            out.delete()
                            throw e
                        }
                    }
                } else {
                    File(Uri.parse(url).path ?: url)
                }
                file to com.qualetro.mychat.ui.pdf.PdfUtil.getImageFromPdf(Uri.fromFile(file))
            } catch (e: Exception) {
                null
            }
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
                val bitmap = result?.second
                if (result == null || bitmap == null) {
                    listener?.onError("The PDF could not be read")
                    callback?.onFailure("The PDF could not be read")
                } else {
                    imageView?.setImageBitmap(bitmap)
                    val fileUri = Uri.fromFile(result.first).toString()
                    listener?.onSuccess(fileUri)
                    if (existed) callback?.onAlreadyExist(result.first.path, null) else callback?.onSucess(result.first.path, bitmap)
                }
            }
        }
    }

    /**
     * Fetches the file at url (a GIF banner) into memory off the main thread and hands the
     * ByteArrayOutputStream to the listener's onSuccess on the main thread; a failed or empty url
     * goes to onError.
     */
    fun getInputStreamFromUrl(url: String?, listener: OnGlobalCallListener) {
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
            val bytes = try {
                java.io.ByteArrayOutputStream().also { out -> java.net.URL(url).openStream().use { it.copyTo(out) } }
            } catch (e: Exception) {
                null
            }
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
                if (bytes != null) listener.onSuccess(bytes) else listener.onError(Any())
            }
        }
    }

    /** The player's source for a file on the device (a downloaded video). */
    fun buildLocalMediaSource(uri: Uri): MediaSource =
        ProgressiveMediaSource.Factory(FileDataSource.Factory()).createMediaSource(MediaItem.fromUri(uri))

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

    /**
     * A poll option's bar: the share [progress] (0..100) of the width filled from the start, in
     * green for the option the user picked and grey for the others.
     */
    fun createCustomDrawable(progress: Int, isSelected: Boolean, context: Context): Drawable {
        val fill = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, if (isSelected) R.color.selected_livepoll_green else R.color.color_grey_100))
            cornerRadius = convertDpToPixel(4f).toFloat()
        }
        return ClipDrawable(fill, Gravity.START, ClipDrawable.HORIZONTAL).apply {
            level = progress.coerceIn(0, 100) * 100
        }
    }

    /** Draws the poll bar on [view] once it has been laid out ([DCGlobalUtilUpdateHorizontalProgressListener]). */
    fun updateHorizontalProgress(type: Int, view: View?, progress: Int?, isSelected: Boolean) {
        view?.viewTreeObserver?.addOnGlobalLayoutListener(DCGlobalUtilUpdateHorizontalProgressListener(view, progress, isSelected))
        view?.requestLayout()
    }

    /** The signed-in user's own picture and name ("pimage" and myName), default avatar when there is none. */
    fun loadMyImageView(view: DCUProfileImageView) {
        view.processView(DCSharedPrefUtils.getInstance().getFromPreferences("pimage"), DCGlobalDataHolder.myName, placeHolder = R.drawable.default_avatar)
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

    /** Whether a picture of the view may be written now (always from Android 10). */
    fun checkWritePermission(view: View): Boolean = canWriteMedia(view.context)

    /**
     * Where the image view's picture is drawn inside the view, in the view's pixels (the picture
     * scaled by the view's image matrix, offset by its padding); empty without a picture.
     */
    fun getBitmapPositionInsideImageView(imageView: android.widget.ImageView?): RectF {
        val drawable = imageView?.drawable ?: return RectF()
        val rect = RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        imageView.imageMatrix.mapRect(rect)
        rect.offset(imageView.paddingLeft.toFloat(), imageView.paddingTop.toFloat())
        return rect
    }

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
        val values = ContentValues().apply {
            @Suppress("DEPRECATION")
            put(MediaStore.MediaColumns.DATA, file.absolutePath)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        }
        return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: Uri.fromFile(file)
    }

    /** Starts the app again from its launcher screen, in a fresh task, from the given activity or the app. */
    fun appRestart(activity: android.app.Activity? = null) {
        val context: Context = activity ?: DCGlobalDataHolder.applicationContext ?: return
        if (startLauncherOnFreshTask(context)) activity?.finishAffinity()
    }

    /** Opens the app's launcher screen in a fresh task; false when the package has no launcher. */
    private fun startLauncherOnFreshTask(context: Context): Boolean {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return false
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        return true
    }

    /** Opens the mail app with a new mail to [email] (the support address of the report screen). */
    fun openEmailApp(email: String?) = startEmailApp(Uri.parse("mailto:" + email.orEmpty()), null, null)

    /** Opens the mail app with a new mail holding [subject] and [body] and no addressee (an invite sent by mail). */
    fun openEmailApp(subject: String?, body: String?) = startEmailApp(Uri.parse("mailto:"), subject, body)

    /** Opens the messaging app with a new text message holding [body] and no addressee (an invite sent by SMS). */
    fun openMessageApp(body: String?) {
        val context = DCGlobalDataHolder.applicationContext ?: return
        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body", body.orEmpty()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun startEmailApp(uri: Uri, subject: String?, body: String?) {
        val context = DCGlobalDataHolder.applicationContext ?: return
        val intent = Intent(Intent.ACTION_SENDTO, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (subject != null) intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        if (body != null) intent.putExtra(Intent.EXTRA_TEXT, body)
        context.startActivity(intent)
    }

    /** Saves the bitmap to the pictures collection and tells the user with the given message. */
    fun saveMediaToStorage(bitmap: Bitmap, message: String?) {
        val context = DCGlobalDataHolder.applicationContext ?: return
        if (writeToPictures(context, bitmap, System.currentTimeMillis().toString()) != null) {
            Toast.makeText(context, message.orEmpty(), Toast.LENGTH_SHORT).show()
        }
    }

    /** Shows the message as a short toast; a null or blank message shows nothing. */
    fun displayToastOrSnackBar(message: String?) {
        val context = DCGlobalDataHolder.applicationContext ?: return
        if (message.isNullOrBlank()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * A legacy list request failed: posts 11 (no connection) when nothing is shown yet and the
     * device is offline, 12 when more than one item is shown and it is offline, else 2 (error); then
     * tells the listener, passing the posted state as the code where the listener takes one.
     * [tag] names the calling repository.
     */
    fun errorWorkListApi(state: MutableLiveData<DCEnumAnnotation>?, listSize: Int?, listener: Any?, tag: String?) {
        val online = NetworkUtil.isConnectingToInternet(DCGlobalDataHolder.applicationContext)
        val code = when {
            (listSize == null || listSize == 0) && !online -> 11
            (listSize ?: 0) > 1 && !online -> 12
            else -> 2
        }
        state?.postValue(DCEnumAnnotation(code))
        notifyListenerOfError(listener, code)
    }

    /** A legacy detail request failed: posts 11 when the device is offline, else 2, then tells the listener. */
    fun errorWorkDetailApi(state: MutableLiveData<DCEnumAnnotation>?, listener: Any?, tag: String?) {
        val code = if (NetworkUtil.isConnectingToInternet(DCGlobalDataHolder.applicationContext)) 2 else 11
        state?.postValue(DCEnumAnnotation(code))
        notifyListenerOfError(listener, code)
    }

    private fun notifyListenerOfError(listener: Any?, code: Int) {
        when (listener) {
            is OnGlobalCallListener -> listener.onError(Any())
            is OnGlobalCallWithOffsetListener -> listener.onError(Any())
            is OnGlobalCallWithErrorCodeListener -> listener.onError(Any(), code)
        }
    }

    /** The incoming call's ring: the device's default ringtone, played until stopCallingRingTone. */
    private var callingRingTone: Ringtone? = null

    fun playCallingRingTone(context: Context) {
        if (callingRingTone?.isPlaying == true) return
        callingRingTone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
        callingRingTone?.play()
    }

    fun stopCallingRingTone() {
        callingRingTone?.stop()
        callingRingTone = null
    }

    /** The intent of the call screen: the Oreo one from API 26 on, the older one below. Named by class so it builds before the call screens do. */
    fun getCallingIntent(context: Context?): Intent = Intent().setClassName(
        context?.packageName ?: DCGlobalDataHolder.applicationContext?.packageName.orEmpty(),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) "com.qualetro.mychat.ui.call.DCEOreoCallActivity"
        else "com.qualetro.mychat.ui.call.DCECallActivity"
    )

    /**
     * A link tapped in a screen's text: a link to one of the app's own domains opens its screen in the app
     * (DCNavigateTo.deepLinkWork); any other link opens in the browser. A blank link does nothing.
     */
    fun urlClickHandling(url: String?, context: Context?) {
        if (url.isNullOrBlank() || context == null) return
        if (isUrlHostFromMyDomain(url)) {
            DCNavigateTo.deepLinkWork(context, url)
        } else {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            } catch (e: Exception) {
                // No app opens the link: the screen stays as it is.
            }
        }
    }

    /**
     * Downloads the file at url into the public Downloads folder through the system download manager (its
     * notification shows the progress). Below Android 10 without the storage permission, onPermissionNeeded gets
     * the file name instead, so the screen can ask for it and call again.
     */
    fun downloadFileWithUrl(url: String, context: Context, onPermissionNeeded: ((fileName: String) -> Unit)?) {
        val fileName = android.webkit.URLUtil.guessFileName(url, null, null)
        if (onPermissionNeeded != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != android.content.pm.PackageManager.PERMISSION_GRANTED
        ) {
            onPermissionNeeded(fileName)
            return
        }
        val request = android.app.DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(android.os.Environment.DIRECTORY_DOWNLOADS, fileName)
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager).enqueue(request)
    }

    /** The web links in the text, in order of appearance (the posting editor's link preview reads the first). */
    fun retrieveLinks(text: String?): Array<String> {
        if (text.isNullOrEmpty()) return emptyArray()
        val matcher = android.util.Patterns.WEB_URL.matcher(text)
        val links = ArrayList<String>()
        while (matcher.find()) links.add(matcher.group())
        return links.toTypedArray()
    }

    /**
     * The grid of the media picked for a post: one column for a single item, two otherwise, with the first item
     * across both columns when the count is odd.
     */
    fun getGridMediaLayoutManager(context: Context, itemCount: Int): androidx.recyclerview.widget.GridLayoutManager {
        val spans = if (itemCount <= 1) 1 else 2
        return androidx.recyclerview.widget.GridLayoutManager(context, spans).apply {
            spanSizeLookup = object : androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = if (spans == 2 && itemCount % 2 == 1 && position == 0) 2 else 1
            }
        }
    }

    /** Whether the link's host is one of the app's own domains (the app config's whitelist), or a subdomain of one. */
    fun isUrlHostFromMyDomain(url: String?): Boolean {
        val host = try { Uri.parse(url ?: return false).host } catch (e: Exception) { null } ?: return false
        return DCInitNetworkUtils.whiteListedDomains.any { domain ->
            host.equals(domain, ignoreCase = true) || host.endsWith(".$domain", ignoreCase = true)
        }
    }

    /**
     * The headers the legacy client sends with each request (see DCRetrofitNewApiHeader), as a map for a web page or
     * a page download from one of the app's own domains. Null without a context.
     */
    fun getHashmapHeader(context: Context?): HashMap<String, String>? {
        val ctx = context ?: DCGlobalDataHolder.applicationContext ?: return null
        val header = DCNetworkBase(DCEnumAnnotation(43), ctx).requestHeader
        return hashMapOf(
            "userauthkey" to header.authKey.trim(),
            "ver" to header.apiVersion,
            "appversion" to header.appVersion,
            "lang" to header.lang,
            "devicetype" to header.deviceType,
            "tokenid" to header.tokenId,
            "udid" to header.udid,
            "timezone" to header.timeZone,
            "usersessiontoken" to header.userSessionToken,
        )
    }

    /**
     * The headers a page of another host is loaded with: the app's version, language, device type
     * and time zone, without the user's keys and tokens. Null before the app has a context.
     */
    val genericHeader: HashMap<String, String>?
        get() {
            val ctx = DCGlobalDataHolder.applicationContext ?: return null
            val header = DCNetworkBase(DCEnumAnnotation(43), ctx).requestHeader
            return hashMapOf(
                "appversion" to header.appVersion,
                "lang" to header.lang,
                "devicetype" to header.deviceType,
                "timezone" to header.timeZone,
            )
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

    /** A content address for the app's own file, through the app's file provider, that other apps may be granted. */
    fun getUrilFromFileProvider(file: File): Uri? {
        val context = DCGlobalDataHolder.applicationContext ?: return null
        return FileProvider.getUriForFile(context, context.getString(R.string.authority), file)
    }

    /** Opens the share sheet with the PDF at the address (a certificate), readable by the app that is picked. */
    fun sharePDFWork(activity: Activity?, uri: Uri?) {
        if (activity == null || uri == null) return
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "application/pdf"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(Intent.createChooser(send, null))
    }

    /**
     * Opens the screen of a link that is not one of the app's own deeplink patterns. Such links are resolved by
     * Branch's link service, which this build does not have: no link resolves, and the listener hears onError.
     * analyticsInfo and branchUtils (the DCBranchUtils that would route a resolved link) are taken as the
     * callers pass them.
     */
    fun branchNavigationWork(
        intent: Intent?,
        listener: OnBranchNavigationListner,
        analyticsInfo: AnalyticsUIInfo? = null,
        branchUtils: Any? = null
    ) {
        listener.onError(intent?.data)
    }

    /**
     * Branch's session start result, handed on by the referral init listener: an error or no link data reaches the
     * listener's onError (as branchNavigationWork's unresolved links do), the link's parameters its onSuccess.
     */
    fun handleBranchInitResult(listener: OnBranchNavigationListner, referringParams: JSONObject?, error: BranchError?) {
        if (error != null || referringParams == null) listener.onError(error?.message) else listener.onSuccess(referringParams)
    }

    /** branchNavigationWork for the splash's plain launch. */
    fun branchNavigationWorkForSplash(intent: Intent?, listener: OnBranchNavigationListner) =
        branchNavigationWork(intent, listener)

    /**
     * The onboarding's consent text with its terms-and-conditions part [tncStart, tncEnd) and its privacy-policy
     * part [privacyStart, privacyEnd) as links to those pages. Indexes outside the text leave that part plain.
     */
    fun addTncAndPrivacyWithTextView(
        text: String?, tncStart: Int, tncEnd: Int, privacyStart: Int, privacyEnd: Int, context: Context
    ): SpannableString {
        val spannable = SpannableString(text ?: "")
        fun link(start: Int, end: Int, url: String) {
            if (start < 0 || start >= end || end > spannable.length) return
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        link(tncStart, tncEnd, NetworkUrlConstants.Production.TNC_URL)
        link(privacyStart, privacyEnd, NetworkUrlConstants.Production.PRIVACY_POLICY_URL)
        return spannable
    }

    /**
     * The text with its trailing [viewMoreText] label made a link: a tap hands [limit] and [tag] to
     * [listener] (the label's type and the item's id).
     */
    fun addViewMoreSpan(
        limit: Int?, context: Context, text: Spanned, viewMoreText: String, tag: Any?, listener: OnViewMoreClick
    ): SpannableStringBuilder {
        val ssb = SpannableStringBuilder(text)
        val start = ssb.lastIndexOf(viewMoreText)
        if (start < 0 || viewMoreText.isEmpty()) return ssb
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onClick(limit, tag)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = Color.parseColor(src.dcapputils.utilities.DCColorPicker.LINK_COLOR)
            }
        }, start, start + viewMoreText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }

    /**
     * Once the text view is laid out, a text that runs over [maxLines] lines is cut there and ends
     * with the view-more label (K194); a tap on the label shows [fullText] whole. [type] and [id]
     * are the label's type and the item's id, as [addViewMoreSpan] hands them on.
     */
    fun addViewMoreInEndOfTextView(type: Int?, context: Context, textView: TextView?, id: Any?, maxLines: Int, fullText: () -> String) {
        textView ?: return
        textView.post {
            val layout = textView.layout ?: return@post
            if (layout.lineCount <= maxLines) return@post
            val label = com.qualetro.service.DCLocale.instance.k194
            val end = layout.getLineEnd(maxLines - 1)
            val cut = textView.text.subSequence(0, maxOf(0, end - label.length - 4)).toString().trimEnd()
            textView.text = addViewMoreSpan(type, context, SpannableString("$cut... $label"), label, id, object : OnViewMoreClick {
                override fun onClick(type: Any?, modelId: Any?) {
                    textView.maxLines = Int.MAX_VALUE
                    textView.text = fullText()
                }
            })
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Before the text view is next drawn, its text is cut to [maxLine] lines (0: the first line; negative: all
     * lines) and ends with the view-more label as a link; a tap hands [type] and [data] to [listener]. Text within
     * the limit stays whole.
     */
    fun readMoreInEndOfTextView(type: Int?, context: Context, view: TextView, data: Any?, maxLine: Int, listener: OnViewMoreClick) {
        val lines = kotlin.jvm.internal.Ref.IntRef().apply { element = maxLine }
        view.viewTreeObserver.addOnPreDrawListener(
            DCGlobalUtilReadMoreOnPreDrawListener(view, lines, com.qualetro.service.DCLocale.instance.k194, type, context, data, listener)
        )
    }

    /**
     * A card's description: [text] in the text view, its part [labelStart, labelEnd) (the description's own label)
     * in bold. With [showFullText] it stays whole; else it is cut as [readMoreInEndOfTextView] cuts it ([maxLine]
     * lines, 0: the first) and a tap on the view-more label calls [listener]'s itemClick. Runs on the view's
     * thread, whichever thread calls it. [screenRes] and [productTypeId] name the card's screen and product type;
     * the text needs neither.
     */
    fun viewMoreInEndOfTextViewGlobal(
        type: Int?, context: Context, textView: TextView?, id: Any?, maxLine: Int, text: String, screenRes: Int,
        productTypeId: Any?, showFullText: Boolean, labelStart: Int, labelEnd: Int, listener: OnGenericViewMoreClick
    ) {
        textView ?: return
        textView.post {
            val spannable = SpannableString(text)
            if (labelStart in 0 until labelEnd && labelEnd <= text.length)
                spannable.setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), labelStart, labelEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannable
            if (!showFullText) readMoreInEndOfTextView(type, context, textView, id, maxLine, object : OnViewMoreClick {
                override fun onClick(type: Any?, modelId: Any?) = listener.itemClick()
            })
        }
    }

    /**
     * Makes the web addresses in the text view's text links that open in the app's web view; [screen] names the
     * screen the link was opened from.
     */
    fun makeTextViewAutoSearchLink(textView: TextView?, screen: String?) {
        linkWebUrls(textView) { widget, url -> DCNavigateTo.screen(widget.context, "intent_default_webview", url, source = screen) }
    }

    /** The tagged users' profile ids (custom id, else uuid), comma separated, in the order getTaggedUsersForSetText names them. */
    fun getTaggedUsersForSetLink(users: ArrayList<com.qualetro.mychat.ui.profile.model.DCAppUserBModel>?): String =
        users.orEmpty().joinToString(",") { it.mCustomId?.takeIf { id -> id.isNotEmpty() } ?: it.mUuid.orEmpty() }

    /** The tagged users' names, separated by ", ". */
    fun getTaggedUsersForSetText(users: ArrayList<com.qualetro.mychat.ui.profile.model.DCAppUserBModel>?): Spanned =
        SpannableString(users.orEmpty().joinToString(", ") { it.mName.orEmpty() })

    /**
     * Makes each name of the text view's text (as getTaggedUsersForSetText wrote it) open the profile whose id stands
     * at the same place in [ids] (as getTaggedUsersForSetLink wrote them).
     */
    fun setLinkForTaggesUser(textView: TextView?, activity: Activity?, ids: String?) {
        textView ?: return
        val text = textView.text?.toString() ?: return
        val idList = ids?.split(",") ?: return
        val spannable = SpannableString(textView.text)
        var start = 0
        text.split(", ").forEachIndexed { i, name ->
            val id = idList.getOrNull(i)
            if (!id.isNullOrEmpty() && name.isNotEmpty()) {
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        DCNavigateTo.targetScreen(activity ?: widget.context, "user", id = id)
                    }
                }, start, start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            start += name.length + 2
        }
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Like makeTextViewAutoSearchLink(textView, screen), and the listener hears each tapped link (its URL) before
     * the link opens in the web view screen.
     */
    fun makeTextViewAutoSearchLink(textView: TextView?, listener: com.qualetro.listener.OnGlobalDataListener) {
        linkWebUrls(textView) { widget, url ->
            listener.onResponse(url)
            DCNavigateTo.screen(widget.context, "intent_default_webview", url)
        }
    }

    /** Turns the web addresses in the text view's text into links whose tap runs [onClick] with the address. */
    private fun linkWebUrls(textView: TextView?, onClick: (View, String) -> Unit) {
        textView ?: return
        val spannable = SpannableString(textView.text ?: return)
        if (!Linkify.addLinks(spannable, Linkify.WEB_URLS)) return
        for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick(widget, span.url)
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Appends moreText (e.g. "+3 more") to the text view's current text as a link; a tap on it tells the listener
     * (with type and no model id). Nothing is appended when moreText is blank.
     */
    fun addMoreInEndOfTextView(type: Int, activity: Activity?, textView: TextView?, moreText: String?, listener: com.qualetro.listener.OnViewMoreClick?) {
        if (textView == null || moreText.isNullOrBlank()) return
        val text = SpannableString("${textView.text ?: ""} $moreText")
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener?.onClick(type, null)
            }
        }, text.length - moreText.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = text
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Once laid out, a text view whose text needs more lines than its maxLines ends its last shown line in
     * "… more", with reserve more characters kept free; a tap on "more" tells the listener (type, modelId). Text
     * that fits stays as it is. Safe to call off the main thread (the work is posted to the view).
     */
    fun addMoreInEndOfTextView(type: Int, activity: Activity?, textView: TextView?, modelId: Any?, reserve: Int, listener: com.qualetro.listener.OnViewMoreClick?) {
        textView ?: return
        textView.post {
            val layout = textView.layout ?: return@post
            val shown = textView.maxLines
            if (shown <= 0 || layout.lineCount <= shown) return@post
            val more = textView.context.getString(R.string.w9social_more)
            val end = (layout.getLineEnd(shown - 1) - more.length - 2 - reserve).coerceAtLeast(0)
            val text = SpannableString(textView.text.subSequence(0, end).toString().trimEnd() + "\u2026 " + more)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener?.onClick(type, modelId)
                }
            }, text.length - more.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = text
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Cuts the text view to maxLines lines (with an ellipsis) once it is laid out, and tells the listener whether
     * the text was longer than that.
     */
    fun addTextLimitForTextView(textView: TextView?, maxLines: Int, listener: com.qualetro.listener.IOnTextLimitExceeded?) {
        textView ?: return
        textView.post {
            val exceeded = textView.lineCount > maxLines
            if (exceeded) {
                textView.maxLines = maxLines
                textView.ellipsize = android.text.TextUtils.TruncateAt.END
            }
            listener?.limitExceeded(exceeded)
        }
    }

    /**
     * A question with yes/no buttons: the yes button shows yesText ("" hides it) and the listener hears
     * the answer. Called with one text only, that text is the message.
     */
    fun showYesNoDialog(
        activity: Activity?,
        title: String?,
        message: String? = null,
        yesText: String? = null,
        listener: ONDilaogYesNoClickListener? = null
    ): AlertDialog? = AlertDialogUtil.showDialog(
        if (message == null) null else title, message ?: title, yesText, null, activity, listener
    )

    /**
     * Fetches the drug's detail (with the theoretic list [etpmId] when given) and hands the
     * DCDrugBModel to [listener] as the response data.
     */
    fun getDrugDetail(context: Context?, drugId: Int?, listener: DCNetworkRequest.IOnResponse, etpmId: Int?) {
        val drug = com.qualetro.mychat.ui.sample.DCDrugBModel().also { it.drugId = drugId }
        if (etpmId != null) drug.flags = com.qualetro.mychat.ui.channel.model.DCPharmaFlagModel().also { it.theoreticListIds = mutableListOf(etpmId) }
        drug.getDetail(listener)
    }

    /**
     * Pings the other occupants of [dialog] about a message just sent: each gets the QuickBlox
     * system message "ping" naming the dialog (QuickBlock_Core.sendSystemMessage), which their
     * DialogsManager.onSystemMessageReceived passes on as an update of that dialog.
     */
    fun pingMessage(dialog: com.qualetro.mychat.ui.network.chatq.model.DCChatDialogBModel, message: com.qualetro.mychat.ui.network.chatq.model.DCChatMessageBModel) {
        val recipients = ArrayList(dialog.mChatOccupantIds.filter { it != message.mSenderId })
        com.qualetro.core.quickBlock.QuickBlock_Core.getquickBlockInstance().sendSystemMessage("ping", dialog.mDialogId, recipients)
    }

    /**
     * Loads the user's profile behind a spinner and opens the chat with them when their profile
     * allows chat (DCGlobalUtilOpenChatMessageActivityListener).
     */
    fun openChatMessageActivity(customId: String?) {
        val dialogRef = kotlin.jvm.internal.Ref.ObjectRef<AlertDialog?>()
        dialogRef.element = showLoading(ApplicationLifecycleManager.mActivity)
        com.qualetro.mychat.ui.profile.DCProfileRepo(null)
            .getProfileDetail(customId, DCGlobalUtilOpenChatMessageActivityListener(dialogRef), isSilentCall = true, isFromBackGround = false)
    }

    /**
     * Runs [listener] at once when the user may act in full ("user_permission" is "all"). Otherwise the user's own
     * profile is fetched again under a loading dialog, which saves the permission anew, and CheckForReadOnlyUserCallback
     * decides on the fresh one; [source] names the action for the association request it may send.
     */
    fun checkForReadOnlyUser(source: String?, listener: OnGlobalCallListener?) {
        val permission = Ref.ObjectRef<String>()
        permission.element = DCSharedPrefUtils.getInstance().getFromPreferences("user_permission")
        if (permission.element == "all") {
            listener?.let { com.qualetro.obfuscated.CallbackRouter.notifySuccess(it) }
            return
        }
        val dialogRef = Ref.ObjectRef<AlertDialog>()
        dialogRef.element = showLoading(ApplicationLifecycleManager.mActivity)
        com.qualetro.mychat.ui.profile.DCProfileRepo(null).getProfileDetail(
            DCGlobalDataHolder.myCustomId, CheckForReadOnlyUserCallback(permission, dialogRef, listener, source),
            isSilentCall = true, isFromBackGround = false
        )
    }

    /** Hands the tooltips the last response held (DCGlobalDataHolder.toolTipsJsonArray) to DCFToolTipManager. */
    fun addToolTips() {
        val array = DCGlobalDataHolder.toolTipsJsonArray as? JSONArray ?: return
        DCFToolTipManager.addToolTips((0 until array.length()).mapNotNull { array.optJSONObject(it)?.let(::DCToolTips) })
    }

    /**
     * Renews the access token with the stored refresh token (MagistrateRepository, which falls back to a new
     * token); [onSuccess] or [onFailure] hears how it ended.
     */
    suspend fun refreshToken(activity: Activity?, onSuccess: (Any?) -> Unit, onFailure: () -> Unit) {
        val refreshed = MagistrateRepository().getRefreshToken(
            DCSharedPrefUtils.getInstance().getFromPreferences("pref_refresh_token") ?: ""
        )
        if (refreshed) onSuccess(activity) else onFailure()
    }

    /** True while no screen has been opened in this process (a push or the chat connection started it). */
    fun isAppKilled(): Boolean = ApplicationLifecycleManager.mActivity == null

    /** Back online: loads the language file again, downloading it when a change of language is still pending. */
    fun languageChangeAfterConnectedToInternet() {
        LangUtil.initliliazeAppLang(ApplicationLifecycleManager.mActivity)
    }

    /**
     * Shares a product: asks the backend for its share content (type and id, or a safe id), logs the share analytics
     * with the specialities' names, then opens the share sheet, or the system share when shareDirectly is set. An Int
     * id is the product's id; another id falls back to fallbackProductTypeId for the analytics.
     */
    fun shareWork(
        activity: Context?,
        type: Any?,
        value: Any?,
        specialities: List<Any>? = null,
        fallbackProductTypeId: Any? = null,
        shareDirectly: Boolean = false
    ) {
        val host = activity as? Activity ?: ApplicationLifecycleManager.mActivity ?: return
        val shareData = Ref.ObjectRef<String>()
        shareData.element = specialities?.mapNotNull { (it as? DCSpecialtyNewBModel)?.specialityName }?.joinToString(",") ?: ""
        val sheetAnalytics = DcAnalyticsBModel()
        if (type is Int) sheetAnalytics.productType = type
        if (value is Int) sheetAnalytics.productTypeId = value
        else if (fallbackProductTypeId is Int) sheetAnalytics.productTypeId = fallbackProductTypeId
        if (value is String) sheetAnalytics.safeUrl = value
        val shareModel = DCShareBModel()
        shareModel.getData(
            null, type, value,
            DCGlobalUtilShareWorkListener(
                showLoading(host), type, value, fallbackProductTypeId, shareData, host, shareDirectly, shareModel, sheetAnalytics
            )
        )
    }

    /** The system share of content the backend made: the title as subject, the text and the link as body. */
    fun shareWork(activity: Activity?, shareModel: DCShareBModel?) {
        activity ?: return
        shareModel ?: return
        val text = listOfNotNull(shareModel.mOtherContent?.takeIf { it.isNotBlank() }, shareModel.shareLink?.takeIf { it.isNotBlank() && shareModel.mOtherContent?.contains(it) != true })
            .joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, shareModel.mtitle)
            .putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(intent, shareModel.mtitle))
    }

    /** Marks a repost's embedded feed, doctalk or clinical resource as reposted content; hands it back. */
    fun setAsRepost(feedData: Any?): Any? {
        when (feedData) {
            is DCFeedBModel -> feedData.isRepostContent = true
            is DcDocTalkBModel -> feedData.isRepostContent = true
            is DCClinicalResourcesBModel -> feedData.isRepostContent = true
        }
        return feedData
    }

    /**
     * Opens one media item in the global full-screen media viewer: [media] when given, else an item of [type]
     * ("image", "video") at [url]; [closeKeyboard] hides the keyboard on the way.
     */
    fun openMedia(type: String?, url: String?, media: com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel?, closeKeyboard: Boolean = false) {
        val item = media ?: com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel().apply {
            fileType = type
            fileUrl = url
        }
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_media_fullscreen_global", arrayListOf(item), productId = 0, closeKeyboard = closeKeyboard)
    }

    /**
     * Opens the payment page url in webView: page events and tapped links go to listener through
     * PaymentUrlWebViewClient (the view model loads tapped links itself, or closes on a close-window action).
     */
    fun loadPaymentUrl(activity: Activity?, webView: android.webkit.WebView?, url: String?, listener: com.qualetro.mychat.ui.webview.listener.OnWebViewListener) {
        if (webView == null || url.isNullOrBlank()) return
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = PaymentUrlWebViewClient(listener, activity)
        webView.loadUrl(url)
    }

    /**
     * Shows [content] in [webView]: a web address is loaded, anything else is taken as the page's HTML. [listener]
     * hears when the page has finished, or failed to load. With [openLinksInApp] a tapped link opens in the app's web
     * view screen instead of inside [webView].
     */
    fun loadUrlInWebView(
        activity: Activity?,
        webView: android.webkit.WebView?,
        content: String?,
        listener: com.qualetro.listener.OnNotifyWebPageListener?,
        openLinksInApp: Boolean
    ) {
        webView ?: return
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : android.webkit.WebViewClient() {
            override fun onPageFinished(view: android.webkit.WebView?, url: String?) {
                listener?.notifyLoadFinish()
            }

            override fun onReceivedError(
                view: android.webkit.WebView?,
                request: android.webkit.WebResourceRequest?,
                error: android.webkit.WebResourceError?
            ) {
                if (request?.isForMainFrame == true) listener?.notifyLoadError()
            }

            override fun shouldOverrideUrlLoading(view: android.webkit.WebView?, request: android.webkit.WebResourceRequest?): Boolean {
                if (!openLinksInApp) return false
                DCNavigateTo.screen(activity ?: view?.context, "intent_default_webview", request?.url?.toString())
                return true
            }
        }
        val page = content.orEmpty()
        if (src.dcapputils.utilities.DCFileUtils.checkIsUrl(page)) webView.loadUrl(page)
        else webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null)
    }

    /** The action a payment page's URL asks for: its "action" query value; a URL without one gives none. */
    fun getActionModelFromRequest(url: String?): com.qualetro.mychat.ui.payment.bmodel.DCPaymentRequest {
        val uri = url?.let { Uri.parse(it) }?.takeIf { it.isHierarchical }
        return com.qualetro.mychat.ui.payment.bmodel.DCPaymentRequest(action = uri?.getQueryParameter("action"))
    }

    /**
     * The payment result a returning URL carries: its "payment_status" query key and value, else its first query key
     * and value; null when the URL has no query.
     */
    fun getPaymentFromRequest(url: String?): com.qualetro.mychat.ui.payment.bmodel.DCPaymentRequest? {
        val uri = url?.let { Uri.parse(it) }?.takeIf { it.isHierarchical } ?: return null
        val names = uri.queryParameterNames
        val key = names.firstOrNull { it.equals("payment_status", true) } ?: names.firstOrNull() ?: return null
        return com.qualetro.mychat.ui.payment.bmodel.DCPaymentRequest(queryKey = key, paymentStatus = uri.getQueryParameter(key))
    }

    /**DCMix items Parsing Section**/
    /**
     * Entries are passed to DCBannerBModel as returned by optJSONObject, so a non-object entry
     * arrives as null.
     */
    fun parseBanner(jsonArray: JSONArray?): MutableList<Any> {
        if (jsonArray == null || jsonArray.length() == 0) return mutableListOf()
        val list: MutableList<Any> = ArrayList()
        for (index in 0 until jsonArray.length()) {
            with(DCBannerBModel(jsonArray.optJSONObject(index))) {
                list.add(this)
            }
        }
        return list
    }

    /**
     * Every item is read as DcGrandRoundVerifyBModel, and DCLandingHomeRepo.parseMixList relies on that for the
     * first-card check.
     */
    fun parsePostCard(jsonArray: JSONArray?): MutableList<Any> {
        if (jsonArray == null || jsonArray.length() == 0) return mutableListOf()
        val list: MutableList<Any> = ArrayList()
        for (index in 0 until jsonArray.length()) {
            with(
                Gson().fromJson(jsonArray.optJSONObject(index).toString(),
                    DcGrandRoundVerifyBModel::class.java)
            ) {
                list.add(this)
            }
        }
        return list
    }

    fun parseArticle(header: DcGrandRoundHeader?, jsonArray: JSONArray?): MutableList<Any> {
        val list: MutableList<Any> = ArrayList()
        // Items are parsed one at a time inside a try, so a malformed item is skipped and the rest
        // are kept. Items that Gson returns as null fail the type check and are dropped.
        if (jsonArray == null || jsonArray.length() == 0) return list
        for (index in 0 until jsonArray.length()) {
            try {
                val model = Gson().fromJson(jsonArray.optJSONObject(index).toString(), DCClinicalResourcesBModel::class.java)
                if (model is DCClinicalResourcesBModel) {
                    //Parse Comment List
                    val jsonArrayForComment: JSONArray? = jsonArray.optJSONObject(index).optJSONArray("comment_list")
                    // Comments are parsed only when comment_list is present and non-empty.
                    if (jsonArrayForComment != null && jsonArrayForComment.length() != 0) {
                        model?.parseCommentList(jsonArrayForComment)
                    }
                    model?.header=header
                    list.add(model)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        return list
    }

    fun parseChannel(header: DcGrandRoundHeader?, jsonArray: JSONArray?): MutableList<Any> {
        if (jsonArray == null || jsonArray.length() == 0) return mutableListOf()
        val list: MutableList<Any> = ArrayList()
        for (index in 0 until jsonArray.length()) {
            with(
                Gson().fromJson(jsonArray.optJSONObject(index).toString(),
                    DCChannelBModel::class.java)
            ) {
                // Every channel parsed here gets the same local key.
                this.localKey = "local_subscribed_channel_full_screen"
                if (header != null) this.header = header
                list.add(this)
            }
        }
        return list
    }

    fun parseConnection(header: DcGrandRoundHeader?, jsonArray: JSONArray?): MutableList<Any> {
        if (jsonArray == null || jsonArray.length() == 0) return mutableListOf()
        val list: MutableList<Any> = ArrayList()
        for (index in 0 until jsonArray.length()) {
            with(
                Gson().fromJson(jsonArray.optJSONObject(index).toString(),
                    DCAppUserBModel::class.java)
            ) {
                // A null speciality list is treated as empty. If several specialities are marked
                // primary, the last one wins.
                for (sp in this.speciality ?: mutableListOf()) {
                    if (sp.mIsPrimary == 1) {
                        this.mSpeciaityName = sp.specialityName
                        this.mSpeciaityId = sp.specialityId
                        this.mSpecialityLogo = sp.banner
                    }
                }
                // This runs after the primary speciality fields have been copied.
                this.updateTypeOfView()
                this.mTypeOfView
                this.header = header
                list.add(this)
            }
        }
        return list
    }

    fun parseSurvey(header: DcGrandRoundHeader?, jsonArray: JSONArray?): MutableList<Any> {
        if (jsonArray == null || jsonArray.length() == 0) return mutableListOf()
        val list: MutableList<Any> = ArrayList()
        for (index in 0 until jsonArray.length()) {
            with(
                Gson().fromJson(jsonArray.optJSONObject(index).toString(),
                    DcSurveyBModel::class.java)
            ) {
                this.header=header
                list.add(this)
            }
        }
        return list
    }

    fun parseWebinar(header: DcGrandRoundHeader?, jsonArray: JSONArray?): MutableList<Any> {
        if (jsonArray == null || jsonArray.length() == 0) return mutableListOf()
        val list: MutableList<Any> = ArrayList()
        for (index in 0 until jsonArray.length()) {
            with(DcDocTalkBModel()) {
                this.parseWebinarResponse(jsonArray.optJSONObject(index))
                this.header=header
                list.add(this)
            }
        }
        return list
    }

    fun parseDoctalk(header: DcGrandRoundHeader?, jsonArray: JSONArray?): MutableList<Any> {
        if (jsonArray == null || jsonArray.length() == 0) return mutableListOf()
        val list: MutableList<Any> = ArrayList()
        for (index in 0 until jsonArray.length()) {
            with(DcDocTalkBModel()) {
                this.parseDoctalkResponse(jsonArray.optJSONObject(index))
                this.header=header

                list.add(this)
            }
        }
        return list
    }

    fun parseFeed(header: DcGrandRoundHeader?, jsonArray: JSONArray?): MutableList<Any> {
        if (jsonArray == null || jsonArray.length() == 0) return mutableListOf()
        val list: MutableList<Any> = ArrayList()
        for (index in 0 until jsonArray.length()) {
            with(DCFeedBModel()) {
                // A non-object entry still adds a DCFeedBModel with only the header set.
                if(jsonArray.optJSONObject(index)!=null)
                this.parseFeedResponse(jsonArray.optJSONObject(index).toString())
                this.header=header
                list.add(this)
            }
        }
        return list
    }

    fun parseEvent(header: DcGrandRoundHeader?, jsonArray: JSONArray?): MutableList<Any> {
        if (jsonArray == null || jsonArray.length() == 0) return mutableListOf()
        val list: MutableList<Any> = ArrayList()
        for (index in 0 until jsonArray.length()) {
            with(
                Gson().fromJson(jsonArray.optJSONObject(index).toString(),
                    DCEventBModel::class.java)
            ) {
                // optJSONArray gives null if event_banner_list is missing; the item is then
                // kept with an empty banner list.
                val hcfProducts = jsonArray.optJSONObject(index).optJSONArray("event_banner_list")
                val list1 =  ArrayList<DCBannerBModel>()
                for (i in 0 until (hcfProducts?.length() ?: 0)) {
                    var model = DCBannerBModel(hcfProducts!!.getJSONObject(i))
                    list1.add(model)
                }
                this.eventBannerList = list1
                this.header=header
                list.add(this)
            }
        }
        return list
    }

    fun parseCme(header: DcGrandRoundHeader?, jsonArray: JSONArray?): MutableList<Any> {
        if (jsonArray == null || jsonArray.length() == 0) return mutableListOf()
        val list: MutableList<Any> = ArrayList()
        for (index in 0 until jsonArray.length()) {
            with(
                Gson().fromJson(jsonArray.optJSONObject(index).toString(),
                    DcCmeBModel::class.java)
            ) {
                this.header=header
                list.add(this)
            }
        }
        return list
    }

    fun parseDrug(header: DcGrandRoundHeader?, jsonArray: JSONArray?): MutableList<Any> {
        if (jsonArray == null || jsonArray.length() == 0) return mutableListOf()
        val list: MutableList<Any> = ArrayList()
        for (index in 0 until jsonArray.length()) {
            with(
                Gson().fromJson(jsonArray.optJSONObject(index).toString(),
                    DCDrugBModel::class.java)
            ) {
                this.header = header
                list.add(this)
            }
        }
        return list
    }

    fun parsePharma(header: DcGrandRoundHeader?, jsonArray: JSONArray?): MutableList<Any> {
        if (jsonArray == null || jsonArray.length() == 0) return mutableListOf()
        val list: MutableList<Any> = ArrayList()
        for (index in 0 until jsonArray.length()) {
            with(
                Gson().fromJson(jsonArray.optJSONObject(index).toString(),
                    DCPharmaChannelBModel::class.java)
            ) {
                this.header = header
                list.add(this)
            }
        }
        return list
    }

    /** DCCommunityInfo holds no header, so the section's header is not passed on. */
    fun parseCommunityData(header: DcGrandRoundHeader?, jsonArray: JSONArray?): MutableList<Any> {
        if (jsonArray == null || jsonArray.length() == 0) return mutableListOf()
        val list: MutableList<Any> = ArrayList()
        for (index in 0 until jsonArray.length()) {
            list.add(Gson().fromJson(jsonArray.optJSONObject(index).toString(), DCCommunityInfo::class.java))
        }
        return list
    }

    fun parseEditorChoice(header: DcGrandRoundHeader?, jsonArray: JSONArray?): MutableList<Any> {
        if (jsonArray == null || jsonArray.length() == 0) return mutableListOf()
        val list: MutableList<Any> = ArrayList()
        for (index in 0 until jsonArray.length()) {
            list.add(DcEditorChoiceBModel().parseEditorChoiceData(jsonArray.optJSONObject(index).toString(), header ?: DcGrandRoundHeader()))
        }
        return list
    }

    /** As parseEditorChoice; an entry of the bookmark list is bookmarked, so each is marked so. */
    fun parseEditorChoiceForBookmark(header: DcGrandRoundHeader?, jsonArray: JSONArray?): MutableList<Any> {
        val list = parseEditorChoice(header, jsonArray)
        for (item in list) (item as DcEditorChoiceBModel).is_bookmark = 1
        return list
    }

    /**
     * Keeps the signed-in user's own profile, from a profile response, where other screens read it in the preferences:
     * the permission ("user_permission"), its partial state and the picture. Another user's profile is not saved
     * unless [forceSave]. A background refresh ([isBackgroundUpdate]) has then brought the update it waited for.
     */
    fun saveProfileDataToSharedPrefrence(forceSave: Boolean, response: JSONObject?, isBackgroundUpdate: Boolean) {
        val profile = response?.optJSONObject("profile") ?: return
        if (!forceSave && profile.optString("custom_id") != DCGlobalDataHolder.myCustomId) return
        val prefs = DCSharedPrefUtils.getInstance()
        prefs.savePreferences("user_permission", profile.optString("permission"))
        prefs.savePreferences("user_partial_permission_state", profile.optString("partial_permission_state"))
        prefs.savePreferences("profile_pic", profile.optString("profile_pic_path"))
        if (isBackgroundUpdate) RefreshNudgeManager.setProfileBackgroundUpdateAvailable(false)
    }

    /** Hands the stored track id ("track_id") to the sources that tag their records with it: crash reports and the app log. */
    fun sendTrackIdToRespectiveSources() {
        val trackId = DCSharedPrefUtils.getInstance().getFromPreferences("track_id")
        try {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setUserId(trackId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        src.dcapputils.utilities.DCAFLogManager.setTrackId(trackId)
    }

    /** On a rooted device (DCRootUtil) the app does not run: a dialog says so, and its one button closes the app. */
    fun showRootedDeviceDialogAndCheck() {
        val activity: Activity = ApplicationLifecycleManager.mActivity ?: return
        if (!src.dcapputils.utilities.DCRootUtil.isDeviceRooted(activity)) return
        AlertDialogUtil.showDialog(
            message = activity.getString(R.string.w12misc_rooted_device_message),
            cancelButtonText = "",
            activity = activity,
            listener = object : com.qualetro.listener.OnDialogYesNoListener {
                override fun onYesClick(dialogData: Any?) {
                    activity.finishAffinity()
                }

                override fun onNoClick(dialogData: Any?) {}
            }
        )
    }

    /** Request codes of the sign-up reminders, each with its delay after the install: a day, then three days. */
    private val signUpReminders = mapOf(1000 to TimeUnit.DAYS.toMillis(1), 2000 to TimeUnit.DAYS.toMillis(3))

    /**
     * A fresh install with no one signed in: sets the sign-up reminders (MyNotificationPublisher) that
     * cancelScheduleNotification drops again once the user is in.
     */
    fun decideScheduleWork(context: Context?) {
        context ?: return
        if (DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("isloggedinUser")) return
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? android.app.AlarmManager ?: return
        for ((id, delay) in signUpReminders) {
            alarmManager.set(android.app.AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, signUpReminderIntent(context, id))
        }
    }

    /** Drops the scheduled notification of request code [id]. */
    fun cancelScheduleNotification(context: Context?, id: Int) {
        context ?: return
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? android.app.AlarmManager ?: return
        alarmManager.cancel(signUpReminderIntent(context, id))
    }

    private fun signUpReminderIntent(context: Context, id: Int): android.app.PendingIntent =
        android.app.PendingIntent.getBroadcast(
            context, id, Intent(context, com.qualetro.receiver.MyNotificationPublisher::class.java),
            android.app.PendingIntent.FLAG_UPDATE_CURRENT or android.app.PendingIntent.FLAG_IMMUTABLE
        )

    /** Whether the time of day [time] ("H:mm:ss") comes before [endTime]. */
    fun checktimings(time: String?, endTime: String?): Boolean {
        val format = SimpleDateFormat("H:mm:ss", Locale.US)
        val start = time?.let { runCatching { format.parse(it) }.getOrNull() } ?: return false
        val end = endTime?.let { runCatching { format.parse(it) }.getOrNull() } ?: return false
        return start.before(end)
    }

    /** A spinner dialog over the activity while a request runs; the caller dismisses it. Null without a live activity. */
    fun showLoading(activity: Activity?): AlertDialog? =
        activity?.takeIf { !it.isFinishing }?.let { AlertDialogUtil.showLoadingDialogCustomize(null, it) }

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

    /** Closes the posting screen's tooltip, if one is showing. */
    fun dismissPostingToolTip() {
        (DCGlobalDataHolder.postingToolTip as? Balloon)?.dismiss()
        DCGlobalDataHolder.postingToolTip = null
    }

    fun log(message: String?) {
        Log.d(TAG, message.toString())
    }

    /** The camera emoji that chat and notification texts show for a photo message. */
    @JvmStatic
    fun getPhotoWithEmoji(): String = "\uD83D\uDCF7"
}
