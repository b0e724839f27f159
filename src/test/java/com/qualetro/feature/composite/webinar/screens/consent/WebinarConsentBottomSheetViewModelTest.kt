package com.qualetro.feature.composite.webinar.screens.consent

import android.app.Application
import android.os.Looper
import backend.StandInBackend
import com.qualetro.data.composite.StandInNetwork
import com.qualetro.data.composite.webinar.repository.impl.ConsentRepositoryImpl
import com.qualetro.domain.composite.webinar.usecase.WebinarConsentSubmitUseCase
import com.qualetro.domain.composite.webinar.usecase.WebinarConsentUseCase
import com.qualetro.feature.composite.webinar.screens.consent.model.ConsentFormItemUiModel
import com.qualetro.feature.composite.webinar.screens.consent.model.ConsentHeaderItemUiModel
import com.qualetro.mychat.LegacyStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The consent sheet loads the webinar's registration form from the stand-in backend and enables
 * submit only once consent is given and the required fields are valid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebinarConsentBottomSheetViewModelTest {

    private lateinit var backend: StandInBackend
    private lateinit var net: StandInNetwork

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        net = StandInNetwork(backend, RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = backend.stop()

    private fun viewModel(): WebinarConsentBottomSheetViewModel {
        val repository = ConsentRepositoryImpl(
            net.module.provideConsentApiService(net.client, net.gson), net.responseManager(), net.headers, net.localization,
        )
        return WebinarConsentBottomSheetViewModel(
            WebinarConsentUseCase(repository),
            WebinarConsentSubmitUseCase(repository),
            net.localization,
        )
    }

    private fun awaitLoaded(model: WebinarConsentBottomSheetViewModel): ConsentViewState {
        val end = System.currentTimeMillis() + LegacyStandIn.PATIENCE
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = model.viewState.value
            if (state.uiState is ConsentUiState.Error || state.consentItems.isNotEmpty()) return state
            Thread.sleep(20)
        }
        return model.viewState.value
    }

    @Test
    fun registrationFormLoadsAndSubmitWaitsForConsentAndValidFields() {
        val webinar = backend.content.addWebinar("Diabetes clinic", consentType = "DYNAMIC")
        val model = viewModel()

        model.applyConsentData(
            WebinarConsentData(
                isConsentGiven = false, consentId = "CNS${webinar.id}", productId = webinar.id, productType = 27,
                entityCode = webinar.code, entityType = "WEBINAR", isMandatory = false, formType = "explicit-consent",
                termsAndConditionLink = "", webinarStatus = null, analyticsUIInfo = null,
            )
        )
        val state = awaitLoaded(model)

        assertEquals(ConsentUiState.Success, state.uiState)
        assertEquals("Register for Diabetes clinic", (state.consentItems.first() as ConsentHeaderItemUiModel).title)
        assertEquals(listOf("full_name", "registration_no"), state.consentItems.filterIsInstance<ConsentFormItemUiModel>().map { it.id })
        assertEquals("Submit", state.submitText)
        assertFalse(state.isSubmitEnabled)

        // Consent alone is not enough while a required field is invalid.
        model.setConsentCheckboxState(true)
        model.updateFieldData("full_name", FormField(code = "", value = "Dr. Mehta"), isValid = true)
        assertFalse(model.viewState.value.isSubmitEnabled)

        model.updateFieldData("registration_no", FormField(code = "", value = "48213"), isValid = true)
        assertTrue(model.viewState.value.isSubmitEnabled)
    }
}
