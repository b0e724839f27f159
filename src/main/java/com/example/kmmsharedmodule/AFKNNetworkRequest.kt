/*
 * Posts a string body to a URL on a GlobalScope coroutine, hands the response text to the callback
 * and logs, rather than rethrows, any exception.
 */
package com.example.kmmsharedmodule

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.url
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AFKNNetworkRequest  {
    fun thirdPartyRequest(compilation:(data:Any)->Int,url:String,data:String) {
        GlobalScope.launch(applicationDispatcher) {

            // Created per call and closed in finally on success or failure.
            val client = HttpClient()
            try {
                val responseBody: String = client.post {
                    url(url)
                    body = data

                }
                compilation(responseBody)


            }catch (e: Exception) {
                AFPlatformLogger.error("Logging Failed :" + e.message, "Logging Api Failed")
            } finally {
                client.close()
            }
        }

    }
}
