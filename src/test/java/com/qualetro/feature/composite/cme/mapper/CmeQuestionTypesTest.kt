package com.qualetro.feature.composite.cme.mapper

import android.app.Application
import backend.ContentBackend
import backend.StandInBackend
import com.qualetro.data.composite.StandInNetwork
import com.qualetro.data.composite.cme.network.model.request.QuestionItemRequestParam
import com.qualetro.data.composite.cme.network.model.request.ResponseItemRequestParam
import com.qualetro.data.composite.cme.repository.impl.CmeRepositoryImpl
import com.qualetro.domain.composite.cme.model.CmeQuestionsDataModel
import com.qualetro.domain.composite.cme.usecases.GetQuestionUseCase
import com.qualetro.domain.composite.cme.usecases.SubmitQuestionUseCase
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeInputFieldUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeMcqUiModel
import com.qualetro.util.core.network.Resource
import dagger.internal.Provider
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A CME test's page as the quiz screen gets it: the stand-in's questions fetched through the question use
 * case and mapped by the app's question mappers (joined as Dagger joins them) into one item per question
 * type: a single choice, a multiple choice and a free-text answer; answers already saved come back chosen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CmeQuestionTypesTest {

    private val backend = StandInBackend.start()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun eachQuestionTypeGetsItsItemAndSavedAnswersComeBackChosen() = runBlocking {
        fun option(q: String, value: String, correct: Boolean) = ContentBackend.Option("$q-$value", value, correct)
        val cme = backend.content.addCme(
            "Asthma", listOf(
                ContentBackend.Question("Q1", "First-line reliever?", "MCQS", listOf(option("Q1", "Salbutamol", true), option("Q1", "Montelukast", false))),
                ContentBackend.Question("Q2", "Signs of a severe attack?", "MCQM", listOf(option("Q2", "Silent chest", true), option("Q2", "Cough", false))),
                ContentBackend.Question("Q3", "Name a trigger", "TEXT", emptyList()),
            )
        )
        val net = StandInNetwork(backend, RuntimeEnvironment.getApplication())
        val repository = CmeRepositoryImpl(net.module.provideCmeApiService(net.client, net.gson), net.responseManager(), net.headers, net.localization)
        val mapper = CmeQuestionListUiModelMapper(
            CmeQuestionUiModelMapper(
                CmeQuestionOptionsUiModelMapper_Factory_Impl(CmeQuestionOptionsUiModelMapper_Factory.create(Provider { net.localization })),
                net.localization
            )
        )
        suspend fun questions() =
            mapper.convert((GetQuestionUseCase(repository).execute(GetQuestionUseCase.Param(cme.code, false)).last() as Resource.Success<CmeQuestionsDataModel>).data!!)

        val page = questions()
        assertEquals(listOf("First-line reliever?", "Signs of a severe attack?", "Name a trigger"), page.map { it.questionTitle })
        val single = page[0].options!!.map { it as CmeQuestionTypeMcqUiModel }
        assertEquals(listOf("Salbutamol" to false, "Montelukast" to false), single.map { it.optionsText.title to it.isMultiOptionCorrect })
        assertTrue((page[1].options!!.first() as CmeQuestionTypeMcqUiModel).isMultiOptionCorrect)
        assertTrue(page[2].isQuestionTypeInputField)
        assertTrue(page[2].options!!.single() is CmeQuestionTypeInputFieldUiModel)

        // Saved and exited after choosing: the page opens again with that choice made.
        SubmitQuestionUseCase(repository).execute(
            SubmitQuestionUseCase.Param(cme.code, cme.code, listOf(QuestionItemRequestParam("Q1", listOf(ResponseItemRequestParam("Q1-Montelukast", "", "OPTION")))), true)
        ).last()
        assertEquals(listOf(false, true), questions()[0].options!!.map { (it as CmeQuestionTypeMcqUiModel).isOptionSelected })
    }
}
