package com.qualetro.mychat.ui.verify

import android.Manifest
import android.view.View
import android.widget.GridView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.cocosw.bottomsheet.BottomSheet
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.DcFragmentFullScreenActivity
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterUploadDocumentBinding
import com.qualetro.mychat.ui.dialog.model.DCSuccessDialogBModel
import com.qualetro.mychat.ui.grandround.viewmodel.DcVerifyCardAdapterVM
import com.qualetro.mychat.ui.onboarding.DCUploadDocumentFragment
import com.qualetro.mychat.ui.verify.viewModel.DCUploadAssociationVM
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import com.renvotro.renvotroCamera.internal.RenvotroCamera
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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

/**
 * Verification by a proof: the not-verified card asks for documents (1013), the app opens the upload screen, a photo
 * is taken for the card, uploaded in chunks and submitted, and the verification status names the document.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCProofUploadTest : AnswersOnTheMainThread() {
    private val net = LegacyStandIn()
    private val verify = net.backend.people.verify
    private lateinit var upload: DcFragmentFullScreenActivity
    private lateinit var screen: DCUploadDocumentFragment
    private val vm get() = screen.binding.viewModel as DCUploadAssociationVM

    @Before
    fun openTheUploadScreen() {
        DCInitNetworkUtils.mediaUpload = net.backend.baseUrl
        verify.addDocument("medical_registration", "Medical registration certificate")
        // A screen of the app, whose network handler (DCBaseActivity's) opens the upload screen on a 1013.
        val home = Robolectric.buildActivity(DcVerifyFullScreenActivity::class.java).setup().get()
        ApplicationLifecycleManager.mActivity = home
        // The screen registers its network handler on an io thread as it starts; the card is tapped once it has.
        net.await { DCGlobalCallBack.registerNetworkCallBack != null }
        DcVerifyCardAdapterVM().hitTargetFromOutside("not_verified", MutableLiveData(), "feed")
        net.await { shadowOf(home).peekNextStartedActivity() != null }
        upload = Robolectric.buildActivity(DcFragmentFullScreenActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        ApplicationLifecycleManager.mActivity = upload
        LegacyStandIn.online(upload)
        // A screen's start sets the legacy server path from the app's settings (the start command's port).
        DCInitNetworkUtils.server_path2 = net.backend.baseUrl
        net.await { upload.supportFragmentManager.fragments.any { it is DCUploadDocumentFragment } }
        screen = upload.supportFragmentManager.fragments.filterIsInstance<DCUploadDocumentFragment>().single()
    }

    @After
    fun tearDown() {
        DCGlobalCallBack.registerNetworkCallBack = null
        net.stop()
        stopKoin()
    }

    /** The card's upload button, the camera in the chooser, and the photo the camera hands back. */
    private fun takePhoto(photo: File) {
        shadowOf(upload.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO)
        val list = screen.binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        DataBindingUtil.getBinding<DcAdapterUploadDocumentBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.btnAction.performClick()
        val chooser = ShadowDialog.getLatestDialog() as BottomSheet
        val camera = (0 until chooser.menu.size()).first { chooser.menu.getItem(it).itemId == R.id.camera }
        chooser.findViewById<GridView>(com.cocosw.bottomsheet.R.id.bottom_sheet_gridview).performItemClick(null, camera, 0)
        RenvotroCamera.capture(photo.path, "image")
    }

    @Test
    fun aPhotographedProofIsUploadedInChunksSubmittedAndUnderReview() {
        val photo = File(upload.cacheDir, "registration.jpg").apply { writeBytes(ByteArray(1_500_000) { it.toByte() }) }
        takePhoto(photo)
        assertTrue(screen.binding.btnNext.isEnabled)
        DcVerifyFullScreenActivity.data = null
        screen.binding.btnNext.performClick()
        net.await { DcVerifyFullScreenActivity.data is DCSuccessDialogBModel }

        assertEquals(2, net.backend.requests.count { it == "POST /connect/services/fupload/set" })
        val (url, file) = verify.files.entries.single().let { it.key to it.value.second }
        assertArrayEquals(photo.readBytes(), file)
        assertEquals(listOf("medical_registration" to url), verify.submitted[net.user.customId]!!.map { it["identifier"] to it["doc_url"] })
        assertTrue(upload.isFinishing)

        DcVerifyCardAdapterVM().hitTargetFromOutside("verification_under_process", MutableLiveData(), null)
        net.await { (DcVerifyFullScreenActivity.data as DCSuccessDialogBModel).title == "Verification under process" }
        assertEquals("Medical registration certificate", (DcVerifyFullScreenActivity.data as DCSuccessDialogBModel).description)
    }

    /** A chunk's answer that is a success without the upload (its data an empty list) sends the chunk again, and the proof goes. */
    @Test
    fun aChunkAnsweredWithoutTheUploadIsSentAgainAndTheProofSubmitted() {
        val photo = File(upload.cacheDir, "registration.jpg").apply { writeBytes(ByteArray(1_000) { it.toByte() }) }
        takePhoto(photo)
        verify.listAnswers = 1
        DcVerifyFullScreenActivity.data = null
        screen.binding.btnNext.performClick()
        // The upload's failure posts state 2, then 7.
        net.await { DcVerifyFullScreenActivity.data is DCSuccessDialogBModel || vm.mProgressState.value?.state in setOf(2, 7) }

        assertEquals(2, net.backend.requests.count { it == "POST /connect/services/fupload/set" })
        assertArrayEquals(photo.readBytes(), verify.files.values.single().second)
        assertTrue(DcVerifyFullScreenActivity.data is DCSuccessDialogBModel)
    }

    @Test
    fun nextWithoutAProofIsRefusedAndTheScreenStays() {
        screen.binding.btnNext.performClick()
        net.await { vm.errorToastState.msg.isNotEmpty() }
        assertEquals("Please upload a document", vm.errorToastState.msg)
        assertEquals(0, net.backend.requests.count { it == "POST /connect/services/fupload/set" })
        assertEquals(null, verify.submitted[net.user.customId])
        assertTrue(!upload.isFinishing)
    }
}
