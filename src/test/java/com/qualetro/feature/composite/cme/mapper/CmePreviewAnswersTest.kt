package com.qualetro.feature.composite.cme.mapper

import android.app.Application
import backend.ContentBackend
import backend.StandInBackend
import com.qualetro.data.composite.StandInNetwork
import com.qualetro.data.composite.cme.network.model.request.QuestionItemRequestParam
import com.qualetro.data.composite.cme.network.model.request.ResponseItemRequestParam
import com.qualetro.data.composite.cme.repository.impl.CmeRepositoryImpl
import com.qualetro.domain.composite.cme.model.CmeQuestionsDataModel
import com.qualetro.domain.composite.cme.usecases.GetAnswersPreviewUseCase
import com.qualetro.domain.composite.cme.usecases.GetQuestionUseCase
import com.qualetro.domain.composite.cme.usecases.SubmitCmeTestUseCase
import com.qualetro.domain.composite.cme.usecases.SubmitQuestionUseCase
import com.qualetro.feature.composite.cme.model.CmePreviewQuestionTypeMcqUiModel
import com.qualetro.util.core.network.Resource
import dagger.internal.Provider
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The answers review after a submitted CME test: the stand-in's preview (with the correct options) mapped by
 * CmePreviewAnswersUiModelMapper. A wrong answer shows the chosen option and the correct one beside it; a
 * question answered exactly right (all options of a multi-choice) shows no correction.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CmePreviewAnswersTest {

    private val backend = StandInBackend.start()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aWrongAnswerShowsTheCorrectOptionAndARightOneDoesNot() = runBlocking {
        fun option(q: String, value: String, correct: Boolean) = ContentBackend.Option("$q-$value", value, correct)
        val cme = backend.content.addCme(
            "Asthma", listOf(
                ContentBackend.Question("Q1", "First-line reliever?", "MCQS", listOf(option("Q1", "Salbutamol", true), option("Q1", "Montelukast", false))),
                ContentBackend.Question("Q2", "Signs of a severe attack?", "MCQM",
                    listOf(option("Q2", "Silent chest", true), option("Q2", "Cyanosis", true), option("Q2", "Cough", false))),
            )
        )
        val net = StandInNetwork(backend, RuntimeEnvironment.getApplication())
        val repository = CmeRepositoryImpl(net.module.provideCmeApiService(net.client, net.gson), net.responseManager(), net.headers, net.localization)
        fun answer(q: String, vararg values: String) = QuestionItemRequestParam(q, values.map { ResponseItemRequestParam("$q-$it", "", "OPTION") })
        val metaCode = (GetQuestionUseCase(repository).execute(GetQuestionUseCase.Param(cme.code, false)).last() as Resource.Success).data!!.metaCode
        SubmitQuestionUseCase(repository).execute(
            SubmitQuestionUseCase.Param(cme.code, metaCode, listOf(answer("Q1", "Montelukast"), answer("Q2", "Silent chest", "Cyanosis")), false)
        ).last()
        SubmitCmeTestUseCase(repository).execute(SubmitCmeTestUseCase.Param(cme.code)).last()

        val preview = (GetAnswersPreviewUseCase(repository).execute(GetAnswersPreviewUseCase.Param(cme.code, "")).last()
            as Resource.Success<CmeQuestionsDataModel>).data!!
        val mapper = CmePreviewAnswersUiModelMapper(
            CmeQuestionOptionsUiModelMapper_Factory_Impl(CmeQuestionOptionsUiModelMapper_Factory.create(Provider { net.localization })),
            net.localization
        )
        val (wrong, right) = preview.questions.map { mapper.convert(it) }

        assertFalse(wrong.isCorrectAnswer)
        assertTrue(wrong.isToShowCorrectAnswers)
        assertEquals(listOf("Montelukast"), wrong.selectedOptions!!.map { (it as CmePreviewQuestionTypeMcqUiModel).optionsText.title })
        assertEquals(listOf("Salbutamol"), wrong.correctAnswerOptions!!.map { (it as CmePreviewQuestionTypeMcqUiModel).optionsText.title })

        assertTrue(right.isCorrectAnswer)
        assertFalse(right.isToShowCorrectAnswers)
        assertEquals(listOf("Q2-Silent chest", "Q2-Cyanosis"), right.selectedCodes)
    }
}
