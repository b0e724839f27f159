package com.qualetro.mychat.ui.verify

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.listener.OnGlobalEnableDisableListner
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.grandround.viewmodel.DcVerifyCardAdapterVM
import com.qualetro.mychat.ui.dialog.model.DCSuccessDialogBModel
import com.qualetro.mychat.ui.verify.bModel.DCAssociationNewBModel
import com.qualetro.mychat.ui.verify.viewModel.DCSelectAssociationAdapterVM
import com.qualetro.mychat.ui.verify.viewModel.DCSelectAssociationVM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Verification by association: the association screen (DCSelectAssociationVM) lists the user's country's associations,
 * the picked one is sent, and the verify card's "under process" status names it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCAssociationVerificationTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    @Test
    fun thePickedAssociationIsSentAndTheStatusNamesIt() {
        val people = net.backend.people
        val ima = people.addAssociation("Indian Medical Association", "1")
        people.addAssociation("Ikatan Dokter Indonesia", "2")
        DCSharedPrefUtils.getInstance().savePreferences("countryId", "1")
        var enabled = false
        val vm = DCSelectAssociationVM()
        vm.initData(object : OnGlobalEnableDisableListner {
            override fun enableButton() { enabled = true }
            override fun disableButton() { enabled = false }
        }, "intent_select_association", 0)
        net.await { vm.dataList.value != null }
        val listed = vm.dataList.value!!
        assertEquals(listOf(ima.name), listed.map { (it as DCAssociationNewBModel).name })

        vm.updateSelectedList(0, true, listed[0])
        assertEquals(true, enabled)
        vm.nextClick()
        net.await { shadowOf(net.activity).peekNextStartedActivity() != null }
        assertEquals(setOf(ima.id), people.assigned[net.user.customId])
        assertEquals("intent_select_association_success", shadowOf(net.activity).nextStartedActivity.getStringExtra("deepLinkData"))

        DcVerifyCardAdapterVM().hitTargetFromOutside("verification_under_process", MutableLiveData(), null)
        net.await { shadowOf(net.activity).peekNextStartedActivity() != null }
        assertEquals(ima.name, (DcVerifyFullScreenActivity.data as DCSuccessDialogBModel).description)
    }

    @Test
    fun aFourthPickIsRefusedAndItsRowStaysUnticked() {
        val heard = mutableListOf<Any>()
        val row = DCSelectAssociationAdapterVM()
        row.initData(DCAssociationNewBModel().apply { id = 4; name = "Fourth" }, 3, OnGlobalDataListener { heard.add(it) }, 9)
        row.selectedList(mutableListOf<Any>(DCAssociationNewBModel(), DCAssociationNewBModel(), DCAssociationNewBModel()))
        row.onItemSelected(3)
        assertEquals(false, row.misSelected)
        // A second tap is refused the same way, not heard by the screen as a deselection.
        row.onItemSelected(3)
        assertEquals(false, row.misSelected)
        assertEquals(emptyList<Any>(), heard)
    }
}
