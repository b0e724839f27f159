package com.qualetro.domain.composite.grandround.usecases

import com.google.gson.Gson
import com.qualetro.data.composite.grandround.constants.EventType
import com.qualetro.data.composite.grandround.network.model.request.GetEventListRequestParam
import com.qualetro.data.composite.grandround.network.model.request.MarkGoingEventRequestParam
import com.qualetro.data.composite.grandround.network.model.response.EventMarkGoingItemResponse
import com.qualetro.data.composite.grandround.network.model.response.event.EventBaseResponse
import com.qualetro.data.composite.grandround.network.model.response.event.OnlineEventBaseResponse
import com.qualetro.data.composite.grandround.repositories.EventRepository
import com.qualetro.domain.composite.grandround.model.event.OnlineEventListDataModel
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The grand round's online event list: the repository's answer becomes the items the list cards read. */
class FetchOnlineEventListUseCaseTest {

    /** Answers the online event list with the given JSON, as the server's body would be parsed. */
    private class Repository(private val body: String) : EventRepository {
        var asked: GetEventListRequestParam? = null
        override fun getEventsList(param: GetEventListRequestParam): Flow<Resource<EventBaseResponse>> = emptyFlow()
        override fun markGoing(param: MarkGoingEventRequestParam): Flow<Resource<EventMarkGoingItemResponse>> = emptyFlow()
        override fun getOnlineEventsList(param: GetEventListRequestParam): Flow<Resource<OnlineEventBaseResponse>> {
            asked = param
            return flowOf(Resource.Loading, Resource.Success(Gson().fromJson(body, OnlineEventBaseResponse::class.java)))
        }
    }

    private fun run(repository: Repository) = runBlocking {
        FetchOnlineEventListUseCase(repository)
            .execute(FetchOnlineEventListUseCase.Param(1, 1, "all", EventType.NONE, emptyMap()))
            .toList()
    }

    @Test
    fun eachEventCarriesTheUserStatusAndEventStateBadgesTheCardsRead() {
        val repository = Repository(
            """{"status":1,"data":{"offset":2,"event_list":[{"event_id":7,"event_name":"Cardio live",
               "user_status":{"label":"Registered","code":1,"bgColor":"#E0F2F1","fgColor":"#00695C"},
               "event_state":{"label":"Live now","code":2,"bgColor":"#FFEBEE","fgColor":"#C62828"}}]}}"""
        )

        val emitted = run(repository)

        assertEquals(Resource.Loading, emitted.first())
        val page = (emitted.last() as Resource.Success<*>).data as OnlineEventListDataModel
        assertEquals(2, page.offset)
        val item = page.list.single()
        assertEquals(7, item.eventId)
        assertEquals("Registered", item.userStatusLabel)
        assertEquals("#00695C", item.userStatusFgColor)
        assertEquals(1, item.userStatusCode)
        assertEquals("Live now", item.eventStatusLabel)
        assertEquals("#FFEBEE", item.eventStatusBgColor)
        assertEquals(2, item.eventStatusCode)
        assertEquals("all", repository.asked?.filters)
    }

    @Test
    fun anAnswerWithoutDataIsAnErrorWithTheServersMessage() {
        val emitted = run(Repository("""{"status":0,"error":{"msg":"No events","code":1004}}"""))

        val error = emitted.last()
        assertTrue(error is Resource.Error)
        assertEquals("No events", (error as Resource.Error).error.message)
    }
}
