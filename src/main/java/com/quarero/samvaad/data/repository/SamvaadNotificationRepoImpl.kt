/*
 * Maps each topic name to an integer id. It reads the table first, and on a miss it inserts the
 * topic under this instance's lock and reads again.
 */
package com.quarero.samvaad.data.repository

import com.quarero.samvaad.data.database.SamvaadNotificationDao
import com.quarero.samvaad.domain.model.SamvaadNotification
import com.quarero.samvaad.domain.repository.SamvaadNotificationRepo

class SamvaadNotificationRepoImpl(private val dao: SamvaadNotificationDao):
    SamvaadNotificationRepo {
        private val TAG = SamvaadNotificationRepoImpl::class.java.simpleName

    override fun getSamvaadNotificationId(topic: String): Int {

        dao.findIdByTopic(topic)?.let { return it }
        synchronized(this){
            dao.findIdByTopic(topic)?.let { return it }
            insertTopic(topic)
            // The recursive call reads back the new row. The lock is reentrant, so the nested
            // synchronized block does not deadlock.
            return getSamvaadNotificationId(topic)
        }
    }

 override fun insertTopic(topic: String) {
        val model = SamvaadNotification(topicId = topic)
        dao.insert(model)
    }
}
