package com.qualetro.mychat.ui.profile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Profile: an education the doctor adds (DCAppUserBModel.updateProfile) is on the profile a colleague opens (DCProfileRepo). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCProfileRepoTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    private fun listener(result: (Any) -> Unit) = object : OnGlobalCallListener {
        override fun onSuccess(value: Any) = result(value)
        override fun onError(value: Any) = result("error $value")
    }

    @Test
    fun anAddedEducationIsOnTheProfileAColleagueOpens() {
        val doctor = net.user
        var saved: Any? = null
        val education = """{"key":"educations","value":[{"is_edit":0,"id":0,"name":"City Medical College","degree":"MBBS",
            "start_year":"2010","end_year":"2015","current_persuing":0,"status":1}]}"""
        DCAppUserBModel().updateProfile(JSONObject(education), 0, MutableLiveData(), listener { saved = it })
        net.await { saved != null }
        assertEquals(1, net.backend.people.profileSections[doctor.customId]?.get("educations")?.size)

        net.logIn("9876500002")
        var profile: Any? = null
        DCProfileRepo(MutableLiveData()).getProfileDetail(doctor.customId, listener { profile = it }, isFromBackGround = false)
        net.await { profile != null }
        val model = profile as DCAppUserBModel
        assertEquals(doctor.customId to doctor.name, model.mCustomId to model.mName)
        assertEquals(listOf("City Medical College" to "MBBS"), model.education?.map { it.school to it.degree })
    }
}
