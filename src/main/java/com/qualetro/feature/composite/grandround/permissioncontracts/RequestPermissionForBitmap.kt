/*
 * Pairs a single runtime-permission request with a bitmap that comes back in the result. The
 * bitmap travels on the permission intent as an extra, the synchronous check answers from the
 * current grant state, and parseResult rebuilds a Param from the result code and the intent
 * extras.
 */
package com.qualetro.feature.composite.grandround.permissioncontracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.qualetro.obfuscated.IntentAndFormatHelpers

class RequestPermissionForBitmap : ActivityResultContract<RequestPermissionForBitmap.Input, RequestPermissionForBitmap.Param>() {
    companion object{
        const val EXTRA_BITMAP_KEY = "bitmap"
    }
    data class Input(val permission: String, val bitmap: Bitmap?)

    override fun createIntent(context: Context, input: Input): Intent {
        /**
         * Reuses the stock permission-request intent, then adds the bitmap, which may be null,
         * under EXTRA_BITMAP_KEY.
         */
        val intent = ActivityResultContracts.RequestPermission().createIntent(context, input.permission)
        intent.putExtra(EXTRA_BITMAP_KEY, input.bitmap)
        return intent
    }

    override fun getSynchronousResult(context: Context, input: Input): SynchronousResult<Param>? {
        // When granted, the caller's bitmap is returned; otherwise the result carries the
        // permission name and no bitmap.
        if (ContextCompat.checkSelfPermission(context, input.permission) == PackageManager.PERMISSION_GRANTED) {
            return SynchronousResult(Param(true, input.bitmap))
        }
        return SynchronousResult(Param(false, null, input.permission))
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Param {
        val parsePermissionResult = parsePermissionResult(resultCode,intent)
        var bitmap: Bitmap? = null
        // On API 33 and above the extra is read through the helper; older versions use the untyped
        // getParcelableExtra.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bitmap = intent?.let { IntentAndFormatHelpers.getBitmapExtra(it) as Bitmap? }
        }
        else{
            bitmap = intent?.getParcelableExtra(EXTRA_BITMAP_KEY)
        }
        return Param(parsePermissionResult,bitmap)

    }

    /**
     * Only RESULT_OK counts as granted; the intent is not consulted.
     */
    private fun parsePermissionResult(resultCode: Int, intent: Intent?): Boolean =
        resultCode == Activity.RESULT_OK

    data class Param(val isGranted: Boolean,val bitmap: Bitmap?,val permission:String? = null)
}
