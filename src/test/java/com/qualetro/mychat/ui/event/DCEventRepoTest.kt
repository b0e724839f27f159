package com.qualetro.mychat.ui.event

import android.app.Application
import androidx.lifecycle.MutableLiveData
import backend.ScreensBackend.Speaker
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.event.model.DCEventBModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

/** An event's detail as DCEventRepo reads it from the stand-in: its speakers grouped under their roles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCEventRepoTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    @Test
    fun detailGroupsTheSpeakersByRoleInTheOrderTheRolesFirstCome() {
        val event = net.backend.screens.addEvent("Cardiology summit", Speaker("Dr. A", "Speaker"), Speaker("Dr. B", "Chair"), Speaker("Dr. C", "Speaker"))
        val state = MutableLiveData<DCEnumAnnotation>()
        var detail: DCEventBModel? = null

        DCEventRepo(state).getEventDetail(event.id, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) { detail = data as DCEventBModel }
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {}
            override fun onException(t: Throwable?) {}
        })
        net.await { state.value?.state == 3 }

        assertEquals("Cardiology summit", detail!!.eventName)
        assertEquals(listOf("Dr. A", "Dr. C", "Dr. B"), detail!!.eventSpeakerList!!.map { it.name })
        assertEquals(listOf("Speaker", "Speaker", "Chair"), detail!!.eventSpeakerList!!.map { it.headerText })
        assertEquals("speaker_type_event", detail!!.eventSpeakerList!![0].type)
    }
}
