package com.qualetro.mychat.ui.edetailing

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.qualetro.listener.OnGlobalCallWithErrorCodeListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.channel.model.DCPharmaChannelBModel
import com.qualetro.mychat.ui.edetailing.model.DCEPharmaDataModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** E-detailing: a pharma from the list (DCEDetailingRepo) opens with its sections, each item tagged with its category and pharma. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCEDetailingRepoTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    @Test
    fun aListedPharmaOpensWithItsSections() {
        net.backend.people.addPharma("Acme Pharma", mapOf("Cardiology" to listOf("Atorvastatin", "Clopidogrel")))
        var pharmas: List<*>? = null
        DCEDetailingRepo.getEPharmaListing(false, MutableLiveData(), 1, 0, object : OnGlobalCallWithOffsetListener {
            override fun onSuccess(value: Any, offset: Int, offSetResponse: String?) { pharmas = value as List<*> }
            override fun onError(value: Any, offset: Int) { pharmas = emptyList<Any>() }
        })
        net.await { pharmas != null }
        val pharma = pharmas!!.single() as DCPharmaChannelBModel
        assertEquals("Acme Pharma", pharma.label)

        var detail: Any? = null
        DCEDetailingRepo.getEPharmaDetail(MutableLiveData(), pharma.id, object : OnGlobalCallWithErrorCodeListener {
            override fun onSuccess(value: Any) { detail = value }
            override fun onError(value: Any, errorCode: Int) { detail = "error $errorCode" }
        })
        net.await { detail != null }
        val items = (detail as DCEPharmaDataModel).pharmaSections!!.single().valueArray.single().valueArray
        assertEquals(listOf("Atorvastatin", "Clopidogrel"), items.map { it.title })
        assertEquals(setOf("Cardiology" to pharma.id), items.map { it.parentKey to it.parentId }.toSet())
    }
}
