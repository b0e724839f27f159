package com.qualetro.utilres

import android.Manifest
import android.app.Application
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilresTest {

    @Test
    fun aPickedFileIsCopiedUnderItsTypesExtension() {
        val context = RuntimeEnvironment.getApplication()
        val picked = File(context.filesDir, "picked").apply { writeText("%PDF-1.4") }

        val copy = FileUtils.getTempFilePathFromUri(context, Uri.fromFile(picked), 1, null)

        assertEquals("picked.pdf", FileUtils.getFileNameFromFullPath(copy))
        assertEquals("%PDF-1.4", File(copy!!).readText())
        assertTrue(FileUtils.checkIsUrl("https://host/a.pdf"))
        assertFalse(FileUtils.checkIsUrl(copy))
    }

    @Test
    fun aMissingPermissionIsAskedForAndAGrantedOneIsNot() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val permissions = arrayOf(Manifest.permission.CAMERA)

        assertFalse(MarsemallowPermission(activity).callForPermission(permissions))
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        assertTrue(MarsemallowPermission(activity).callForPermission(permissions))
    }
}
