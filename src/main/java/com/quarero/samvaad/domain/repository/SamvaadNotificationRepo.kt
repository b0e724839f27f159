/*
 * Contract for storing a topic and later looking up its integer id.
 */
package com.quarero.samvaad.domain.repository

interface SamvaadNotificationRepo {

    fun insertTopic(topic: String)

    fun getSamvaadNotificationId(topic : String) : Int

}
