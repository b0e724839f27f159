package com.quarero.samvaad.utils

import android.graphics.Bitmap
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.Topic
import com.quarero.samvaad.TinodeSDK.media.VxCard
import com.quarero.samvaad.TinodeSDK.model.MetaSetDesc
import com.quarero.samvaad.TinodeSDK.model.MsgSetMeta
import com.quarero.samvaad.TinodeSDK.model.ServerMessage
import com.quarero.samvaad.TinodeSDK.model.TheCard
import com.quarero.samvaad.domain.model.SamvaadPresBModel
import java.io.ByteArrayOutputStream
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask

object UiUtils {

    /**
     * First, middle and last name joined by single spaces, skipping empty parts; the card's fn when all are empty.
     */
    fun getFullNameOfUser(fn: String?, mn: String?, ln: String?, card: VxCard?): String? {
        val name = listOf(fn, mn, ln).filter { !it.isNullOrBlank() }.joinToString(" ") { it!!.trim() }
        return if (name.isNotEmpty()) name else card?.fn
    }

    /** True when both dates fall on the same calendar day. */
    fun isSameDate(first: Date?, second: Date?): Boolean {
        if (first == null || second == null) return false
        val a = Calendar.getInstance().apply { time = first }
        val b = Calendar.getInstance().apply { time = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Shows that pres.src is typing for duration ms (pres carries isToShowTyping 1), then hides it; a duration of -1
     * hides it at once. The running timer is cancelled either way; the new one is returned.
     */
    fun toolbarTypingIndicator(timer: Timer?, duration: Int, isToShowTyping: MutableLiveData<SamvaadPresBModel>?, pres: SamvaadPresBModel): Timer? {
        timer?.cancel()
        isToShowTyping?.postValue(if (duration <= 0) SamvaadPresBModel(pres.topic, pres.src, 0) else pres)
        if (duration <= 0) return null
        return Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    isToShowTyping?.postValue(SamvaadPresBModel(pres.topic, pres.src, 0))
                }
            }, duration.toLong())
        }
    }

    /**
     * Sets a group's public card: a new name (title), description (subtitle) and/or avatar; the rest stays.
     */
    fun updateTopicDesc(topic: Topic<*, *, *, *>?, title: String?, subtitle: String?, avatar: Bitmap?): PromisedReply<ServerMessage<*, *, *, *>>? {
        if (topic == null) return null
        val old = topic.pub as? VxCard
        val pub = VxCard(old?.fn).apply {
            name = title ?: old?.name
            mn = old?.mn
            ln = subtitle ?: old?.ln
            photo = old?.photo
            dp = old?.dp
            misc = old?.misc
            publicId = old?.publicId
        }
        if (avatar != null) {
            val out = ByteArrayOutputStream()
            avatar.compress(Bitmap.CompressFormat.JPEG, 80, out)
            val data = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
            pub.photo = TheCard.Photo("jpg", null).apply { this.data = data }
            pub.dp = VxCard.Dp(data)
        }
        return topic.setMeta(MsgSetMeta.Builder<VxCard, Any>().with(MetaSetDesc<VxCard, Any>(pub, null)).build())
    }
}
