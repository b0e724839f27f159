/*
 * Keeps per-topic notification text in a map stored through DCSamvaadCache under
 * "notification_topic_map", and reads topic details from the cached Tinode client. Map writes load
 * the whole map, change one entry and save it all back. Topic lookups create the topic and send a
 * meta query when Tinode does not know it yet.
 */
package com.quarero.samvaad

import com.quarero.samvaad.TinodeSDK.Tinode
import com.quarero.samvaad.TinodeSDK.media.VxCard
import com.quarero.samvaad.TinodeSDK.model.Acs
import com.quarero.samvaad.TinodeSDK.model.Drafty
import com.quarero.samvaad.domain.model.NotificationDataBModel
import com.quarero.samvaad.utils.DCSamvaadCache
import com.quarero.samvaad.utils.UiUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class SamvaadNotificationData {
    /**
     * Always saves the map back, storing an empty one when nothing was cached; a missing topic
     * leaves it unchanged.
     */
    fun deleteNotificationData(topic: String) {
        var notificationTopicMap: HashMap<String, NotificationDataBModel>? =
            cache.getNotificationData("notification_topic_map")

        if (notificationTopicMap != null && notificationTopicMap.containsKey(topic) && notificationTopicMap[topic] != null) {
            notificationTopicMap.remove(topic)
        }
        if (notificationTopicMap == null) {
            notificationTopicMap = HashMap()
        }
        cache.saveNotificationData("notification_topic_map", notificationTopicMap)
        notificationTopicMap.toString()
    }

    /**
     * Returns the stored lastMsg, possibly null, or an empty string when the map or entry is
     * absent.
     */
    fun getNotificationLastMessage(topic: String): String? {
        var lastMessage: String? = ""
        val notificationTopicMap: HashMap<String, NotificationDataBModel>? =
            cache.getNotificationData("notification_topic_map")

        if (notificationTopicMap != null && notificationTopicMap.containsKey(topic) && notificationTopicMap[topic] != null) {
            lastMessage = notificationTopicMap[topic]!!.lastMsg
        }

        return lastMessage
    }

    /**
     * Same lookup, returning the accumulated message text, newest first.
     */
    fun getNotificationMessage(topic: String): String? {
        var message: String? = ""

        val notificationTopicMap: HashMap<String, NotificationDataBModel>? =
            cache.getNotificationData("notification_topic_map")

        if (notificationTopicMap != null && notificationTopicMap.containsKey(topic) && notificationTopicMap[topic] != null) {
            message = notificationTopicMap[topic]!!.message
        }

        return message
    }

    /**
     * Gives null for an empty name or a topic with no access mode.
     */
    fun getTopicBuzzer(topicName: String): Boolean? {
        if (topicName.length > 0) {
            val tinode: Tinode = cache.getTinode()

            var t = tinode.getTopic(topicName)
            // An unknown topic is created and a description and subscription query is sent before
            // the access mode is read.
            if (t == null) {
                t = tinode.newTopic(topicName, null)
                val metaGetBuilder = t!!.getMetaGetBuilder().withDesc().withSub()
                t.getMeta(metaGetBuilder.build())
            }
            val access: Acs? = t.getAccessMode()
            if (access != null) {
                return access.isBuzzer()
            }
        }
        return null
    }

    /**
     * Returns null for an empty name; a missing pub triggers a subscription query before pub is
     * read again.
     */
    fun getTopicPub(topicName: String): Any? {
        if (topicName.length > 0) {
            val tinode: Tinode = cache.getTinode()
            tinode.toString()
            var t = tinode.getTopic(topicName)
            if (t == null) {
                t = tinode.newTopic(topicName, null)
            }
            if (t.getPub() == null) {
                t.getMeta(t.getMetaGetBuilder().withSub().build())
            }
            t.getPub().toString()
            return t.getPub()
        }
        return null
    }

    /**
     * Groups use name, falling back to fn; other topics use UiUtils.getFullNameOfUser on fn, mn
     * and ln. Empty names and a pub that is not a VxCard give an empty string.
     */
    fun getTopicUsername(topicName: String): String? {
        if (topicName.length > 0) {
            val tinode: Tinode = cache.getTinode()

            var t = tinode.getTopic(topicName)
            if (t == null) {
                t = tinode.newTopic(topicName, null)
            }
            if (t.getPub() == null) {
                t.getMeta(t.getMetaGetBuilder().withDesc().build())
            }
            if (t.getPub() is VxCard) {
                val cached: VxCard = t.getPub() as VxCard
                if (t.isGrpType()) {
                    if (cached.name == null) {
                        return cached.fn
                    }
                    return cached.name
                }
                return UiUtils.getFullNameOfUser(cached.fn, cached.mn, cached.ln, cached)
            }
        }
        return ""
    }

    /**
     * Parses Drafty JSON leniently and returns txt, except that a first entity of type "IM" gives
     * null; later entities are not checked.
     */
    fun parseChatMessage(content: String): String? {
        var message: String? = null
        var drafty: Drafty? = GsonBuilder().setLenient().create().fromJson<Drafty>(
            content, object : TypeToken<Drafty>() {
            }.getType()
        )

        if (drafty!!.ent != null && drafty.ent!!.size > 0) {
            message = if (drafty.ent!![0].tp == "IM") {
                null
            } else {
                drafty.txt
            }
        } else {
            message = drafty.txt
        }
        return message
    }

    /**
     * For a known topic the new message goes before the older text, e.g. stored "a" plus "b"
     * becomes "b\na" with lastMsg "b", and notificationModel is ignored; a new topic stores
     * notificationModel as given and message is not applied to it.
     */
    fun saveNotificationData(
        topic: String, message: String?,
        notificationModel: NotificationDataBModel
    ) {
        var notificationTopicMap: HashMap<String, NotificationDataBModel>? =
            cache.getNotificationData("notification_topic_map")

        if (notificationTopicMap != null && notificationTopicMap.containsKey(topic)) {
            // A key mapped to null is left as is.
            val model: NotificationDataBModel? = notificationTopicMap.get(topic)
            if (model != null) {
                if (model.message == null) {
                    model.message = message
                } else {
                    model.message = message + "\n" + model.message
                }
                model.lastMsg = message
                notificationTopicMap.put(topic, model)
            }
        } else {
            HashMap<String, NotificationDataBModel>().put(topic, notificationModel)
            if (notificationTopicMap == null) {
                notificationTopicMap = HashMap()
            }
            notificationTopicMap.put(topic, notificationModel)
        }
        cache.saveNotificationData("notification_topic_map", notificationTopicMap)
    }

    companion object {
        /**
         * Double-checked locking: the volatile field is read without locking, and the second check
         * inside synchronized ensures a single instance.
         */
        @Volatile
        private var sInstance: SamvaadNotificationData? = null

        val instance: SamvaadNotificationData
            get() {
                val current = sInstance
                if (current == null) {
                    synchronized(this) {
                        var created = sInstance
                        if (created == null) {
                            created = SamvaadNotificationData()
                            sInstance = created
                        }
                        return created
                    }
                }
                return current
            }

        /**
         * Resolved on first use rather than when the companion loads.
         */
        private val cache: DCSamvaadCache by lazy { DCSamvaadCache.Companion.instance }

        private val TAG: String = SamvaadNotificationData::class.java.getSimpleName()
    }
}
