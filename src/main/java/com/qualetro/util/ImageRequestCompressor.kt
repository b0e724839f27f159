/*
 * Given a picker result Intent, this stores its URI, compresses the file at that URI's path with
 * compressImageFile and writes the compressed path back. It passes results to the caller through
 * the two Ref holders.
 */
package com.qualetro.util

import android.content.Intent
import android.net.Uri
import com.qualetro.core.ApplicationLifecycleManager
import com.zhihu.matisse.compressImageFile
import java.io.File
import kotlin.jvm.internal.Ref

internal suspend fun compressPickedImage(data: Intent?, mCurrentPhotoUri: Ref.ObjectRef<Uri>, mCurrentPath: Ref.ObjectRef<String>) {
    if (data?.data != null) {
        mCurrentPhotoUri.element = data.data!!
        mCurrentPath.element = mCurrentPhotoUri.element.path!!
        mCurrentPath.element = compressImageFile(ApplicationLifecycleManager.mActivity, mCurrentPath.element, false, mCurrentPhotoUri.element)
    }
    // This runs even when the intent carries no data, so the URI is rebuilt from whatever path the
    // caller had already stored.
    mCurrentPhotoUri.element = Uri.fromFile(File(mCurrentPath.element))
    if (!mCurrentPath.element.isNotEmpty()) {
    }
}
