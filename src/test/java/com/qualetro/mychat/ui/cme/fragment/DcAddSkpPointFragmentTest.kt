package com.qualetro.mychat.ui.cme.fragment

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.view.View
import com.qualetro.api.model.OnBoarding.registration.DCUploadImageBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.cme.DcCMEFullScreenActivity
import com.qualetro.mychat.ui.cme.viewmodel.DCAddSkpPointVM
import com.qualetro.mychat.ui.cme.viewmodel.DcCmeAddOfflineHeaderVM
import com.qualetro.mychat.ui.dialog.DCBottomSheetListFragment
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import com.renvotro.renvotroCamera.internal.RenvotroCamera
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import src.dcapputils.network.DCInitNetworkUtils
import src.dcapputils.utilities.DCGlobalCallBack
import java.io.File

/** Offline (SKP) CME points: the vault's add button opens the form, and a filled form with its certificate is saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DcAddSkpPointFragmentTest : AnswersOnTheMainThread() {
    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        DCGlobalCallBack.registerNetworkCallBack = null
        net.stop()
        stopKoin()
    }

    @Test
    fun aFilledFormWithItsCertificateIsSavedWithItsPoints() {
        val source = net.backend.offlineCme.addSource("Conference")
        DCInitNetworkUtils.mediaUpload = net.backend.baseUrl
        DcCmeAddOfflineHeaderVM().addPoint()
        val controller = Robolectric.buildActivity(DcCMEFullScreenActivity::class.java, shadowOf(net.activity).nextStartedActivity)
        ApplicationLifecycleManager.mActivity = controller.get()
        val screen = controller.setup().get()
        LegacyStandIn.online(screen)
        DCInitNetworkUtils.server_path2 = net.backend.baseUrl
        var form: DcAddSkpPointFragment? = null
        net.await { form = screen.supportFragmentManager.fragments.filterIsInstance<DcAddSkpPointFragment>().firstOrNull(); (form?.viewModel as? DCAddSkpPointVM)?.listSources != null }
        val vm = form!!.viewModel as DCAddSkpPointVM
        val views = form!!.binding!!

        views.edtTextTitle.setText("Cardiology update 2026")
        views.edtTextPoint.setText("4.5")
        vm.selectSource()
        net.await { screen.supportFragmentManager.fragments.any { it is DCBottomSheetListFragment } }
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<DCBottomSheetListFragment>().single().binding.recyclerView
        // Its rows, once the sheet has them.
        net.await {
            sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            sheet.layout(0, 0, 1080, 1920)
            sheet.findViewHolderForAdapterPosition(0) != null
        }
        sheet.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        vm.selectStartDate()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        net.await { !views.edtTextStartDate.text.isNullOrEmpty() }
        shadowOf(screen.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO)
        vm.openGallery(1)
        val photo = File(screen.cacheDir, "certificate.jpg").apply { writeBytes(ByteArray(300_000) { it.toByte() }) }
        RenvotroCamera.capture(photo.path, "image")
        // The start date picked (today) and the photo make the form complete: submit is enabled.
        assertTrue(views.btnNext.isEnabled)
        assertEquals(listOf("Conference", "Cardiology update 2026", "4.5"), listOf(vm.certificateSource, vm.certificateTitle, vm.certificatePoint))

        views.btnNext.performClick()
        net.await { net.backend.offlineCme.certificates[net.user.customId]?.isNotEmpty() == true }
        val saved = net.backend.offlineCme.certificates[net.user.customId]!!.single()
        assertEquals(listOf("Cardiology update 2026", 4.5, source), listOf(saved.title, saved.points, saved.source))
        assertArrayEquals(photo.readBytes(), net.backend.people.verify.files[saved.fileUrl]!!.second)
    }

    @Test
    fun aPickedPdfCertificateCanBeKeptInABundle() {
        // A certificate as the PDF picker builds it: the temp file, the rendered preview and the file's uri.
        val pdf = File("/cache/certificate.pdf")
        val certificate = DCUploadImageBModel().apply { mImagePath = pdf.path; mPreviewUrl = "/cache/preview.png"; mUri = Uri.fromFile(pdf) }
        val parcel = Parcel.obtain()
        Bundle().apply { putSerializable("imageModel", certificate) }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val kept = parcel.readBundle(DCUploadImageBModel::class.java.classLoader)!!.getSerializable("imageModel") as DCUploadImageBModel
        parcel.recycle()
        assertEquals(listOf(pdf.path, "/cache/preview.png"), listOf(kept.mImagePath, kept.mPreviewUrl))
    }
}
