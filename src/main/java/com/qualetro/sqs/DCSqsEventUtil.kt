/*
 * Sends an event string to an Amazon SQS queue using temporary session credentials cached in this
 * object. eventWork reuses the cached DCSts when there is one; otherwise it asks DCSqsRepo for a
 * token, caches it, then sends. Each send runs on its own new thread. A 403 from the service
 * clears the cache and, on the first attempt only, runs the whole path again so a fresh token is
 * fetched. The public eventWork always starts with a retry allowed, so one event is sent at most
 * twice.
 */
package com.qualetro.sqs

import com.amazonaws.AmazonServiceException
import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.sqs.AmazonSQSClient
import com.amazonaws.services.sqs.model.SendMessageRequest
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.sqs.model.StsModel.DCCredentials
import com.qualetro.sqs.model.StsModel.DCSts

object DCSqsEventUtil {
     private val TAG = "DCSqsEventUtil"
      private const val QUEUE_NAME = "VideoWatchLog"
      /**
       * Cached STS response shared by every send; null means none has been fetched yet or the last
       * one got a 403.
       */
      private var value :DCSts? = null
      /**
       * Builds a client from the three session parts, fixed to the AP_SOUTHEAST_1 region, then
       * sends on a new thread so the network call stays off the caller's thread.
       */
      private fun sendEvents(credentials: DCCredentials, event: String, retry: Boolean){
          val sessionCredentials = BasicSessionCredentials(
              credentials.AccessKeyId,
              credentials.SecretAccessKey,
              credentials.SessionToken
          )
// Create a new instance of the service client and specify the credentials
// provider.
val sqsClient = AmazonSQSClient(sessionCredentials)
      sqsClient.setRegion(Region.getRegion(Regions.AP_SOUTHEAST_1))
      object: Thread() {
          override fun run() {
              super.run()
              val myQueueUrl = ApplicationLifecycleManager.mActivity.getString(R.string.sqs_query_url)
              // The queue URL comes from a string resource, and the message becomes visible one
              // second after it is sent.
              val sendMessageRequest: SendMessageRequest = SendMessageRequest()
                      .withQueueUrl(myQueueUrl)
                      .withMessageBody(event)
                      .withDelaySeconds(1)
              try {
                  sqsClient.sendMessage(sendMessageRequest)
              } catch (ase: AmazonServiceException) {
                  ase.printStackTrace()
                  // Try again if session expired
                  if (ase.statusCode == 403) {
                      // Example: retry is true, a 403 comes back, the cache is cleared and
                      // eventWork(event, false) fetches a new token; a second 403 clears the cache
                      // again and the event is dropped.
                      clearValue()
                      if (retry) eventWork(event, false)
                  }
              } catch (ace: Throwable) {
                  // Any other failure is only printed and not retried.
                  ace.printStackTrace()
              }
          }
      }.start()
      }

/* Data Related Callback Handling -- >> Start */

      fun clearValue() {
          value = null
      }

      fun eventWork(events: String) = eventWork(events, true)

      /** retry false: a 403 on this send drops the event instead of fetching another token. */
      private fun eventWork(events: String, retry: Boolean) {
          try {
              val sts = value
              // Cached credentials are used without an expiry check; only a 403 replaces them.
              if (sts != null) {
                  val credentials =  sts.Credentials!!

                  sendEvents(credentials,events,retry)
              } else {
                  // A new repo is made for each fetch, so events that arrive while the cache is
                  // empty each fetch their own token, and the last success stays cached.
                  val repo = DCSqsRepo()
                  repo.getSTSToken(object : OnGlobalCallWithOffsetListener {
                      override fun onError(value: Any, offset: Int) {
                          // The events are dropped when no token can be fetched
                      }

                      override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                          if (value is DCSts) {
                              // Qualified because the callback's value parameter shadows the
                              // property of the same name.
                              DCSqsEventUtil.value = value
                              sendEvents(value.Credentials,events,retry)
                          }
                      }
                  })
              }
          } catch (e: java.lang.Exception) {
          }
      }
  }
