package com.qualetro.domain.composite.cme.usecases

import android.app.Application
import backend.ContentBackend
import backend.StandInBackend
import com.qualetro.data.composite.StandInNetwork
import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.cme.network.model.request.QuestionItemRequestParam
import com.qualetro.data.composite.cme.network.model.request.ResponseItemRequestParam
import com.qualetro.data.composite.cme.repository.impl.CmeRepositoryImpl
import com.qualetro.data.composite.grandround.network.model.request.CmeListRequestParam
import com.qualetro.domain.composite.cme.constants.QuestionType
import com.qualetro.domain.composite.cme.model.CmeQuestionsDataModel
import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A CME test taken through the app's CME use cases over CmeRepositoryImpl against the stand-in backend, which
 * scores the answers it was sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CmeQuizStandInTest {

    private lateinit var backend: StandInBackend
    private lateinit var net: StandInNetwork
    private lateinit var cme: ContentBackend.Cme

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        net = StandInNetwork(backend, RuntimeEnvironment.getApplication())
        fun choice(code: String, type: String, vararg options: Pair<String, Boolean>) =
            ContentBackend.Question(code, "Question $code", type, options.map { ContentBackend.Option("$code-${it.first}", it.first, it.second) })
        // Two of three correct is the pass mark (60 %).
        cme = backend.content.addCme(
            "Hypertension in pregnancy",
            listOf(
                choice("Q1", "MCQS", "Labetalol" to true, "Enalapril" to false),
                choice("Q2", "MCQM", "Proteinuria" to true, "Headache" to true, "Fever" to false),
                choice("Q3", "MCQS", "140/90" to true, "120/80" to false),
            ),
            passPercent = 60, retakes = 1,
        )
    }

    @After
    fun tearDown() = backend.stop()

    private fun repository() = CmeRepositoryImpl(net.module.provideCmeApiService(net.client, net.gson), net.responseManager(), net.headers, net.localization)

    private fun answer(question: String, vararg options: String) =
        QuestionItemRequestParam(question, options.map { ResponseItemRequestParam("$question-$it", "", "OPTION") })

    private fun answerAndSubmit(vararg answers: QuestionItemRequestParam): SubmitQuestionDataModel = runBlocking {
        val questions = GetQuestionUseCase(repository()).execute(GetQuestionUseCase.Param(cme.code, false)).toList().last() as Resource.Success<CmeQuestionsDataModel>
        val saved = SubmitQuestionUseCase(repository())
            .execute(SubmitQuestionUseCase.Param(cme.code, questions.data!!.metaCode, answers.toList(), false)).toList().last()
        assertTrue(saved.toString(), saved is Resource.Success)
        (SubmitCmeTestUseCase(repository()).execute(SubmitCmeTestUseCase.Param(cme.code)).toList().last() as Resource.Success).data!!
    }

    private fun certificate(): Resource<String?> = runBlocking {
        GetCmeCertificateUseCase(repository()).execute(GetCmeCertificateUseCase.Param(cme.code)).toList().last()
    }

    @Test
    fun courseIsListedAndItsQuestionsComeWithTheirTypes() = runBlocking {
        val list = GetCmeListUseCase(repository()).execute(CmeListRequestParam(pageNumber = 0, pageSize = 10, section = "ALL")).toList().last()
        assertEquals(listOf("Hypertension in pregnancy"), (list as Resource.Success).data?.map { it.title })

        val questions = (GetQuestionUseCase(repository()).execute(GetQuestionUseCase.Param(cme.code, false)).toList().last() as Resource.Success).data!!
        assertEquals(listOf(QuestionType.MCQS, QuestionType.MCQM, QuestionType.MCQS), questions.questions.map { it.type })
        assertEquals(listOf("Proteinuria", "Headache", "Fever"), questions.questions[1].optionDataModels?.map { it.optionValue })
    }

    @Test
    fun twoRightOfThreeReachesThePassMarkAndOpensTheCertificate() {
        assertTrue(certificate() is Resource.Error)

        // Q2 misses one of its two correct options, so it is wrong.
        val result = answerAndSubmit(answer("Q1", "Labetalol"), answer("Q2", "Proteinuria"), answer("Q3", "140/90"))

        assertEquals(CmeAttemptStatus.PASSED, result.attemptsStatus)
        assertEquals(2, result.cag)
        assertTrue((certificate() as Resource.Success).data!!.endsWith("/keeper/files/CERT-${cme.code}-anonymous"))
    }

    @Test
    fun aWrongAndAnUnansweredQuestionFailAndLeaveOneRetake() {
        val failed = answerAndSubmit(answer("Q1", "Enalapril"), answer("Q2", "Proteinuria", "Headache"))

        assertEquals(CmeAttemptStatus.FAILED, failed.attemptsStatus)
        assertEquals(1, failed.cag)
        assertTrue(certificate() is Resource.Error)

        // The retake starts from no answers; all three right passes.
        val retake = answerAndSubmit(answer("Q1", "Labetalol"), answer("Q2", "Proteinuria", "Headache"), answer("Q3", "140/90"))
        assertEquals(CmeAttemptStatus.PASSED, retake.attemptsStatus)
        assertEquals(0, retake.retakesLeft)
        assertEquals(3, retake.cag)
    }
}
