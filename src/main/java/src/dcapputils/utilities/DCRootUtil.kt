package src.dcapputils.utilities

import android.content.Context
import android.os.Build
import java.io.File

/**
 * Tells whether the device looks rooted: a build signed with test keys, or an su binary in one of
 * the usual places. The answer is also kept in the "is_rooted_device" preference, which the base
 * screen reads.
 */
object DCRootUtil {

    private val SU_PATHS = listOf(
        "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su",
        "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
    )

    fun isDeviceRooted(context: Context?): Boolean {
        val rooted = Build.TAGS?.contains("test-keys") == true || SU_PATHS.any { File(it).exists() }
        if (context != null) {
            DCSharedPrefUtils.getInstance().initContext(context.applicationContext)
            DCSharedPrefUtils.getInstance().savePreferencesForBoolean("is_rooted_device", rooted)
        }
        return rooted
    }
}
