package com.qualetro.viewmodel

import android.app.Application
import backend.StandInBackend
import com.qualetro.listener.OnCommentEditListener
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Editing one's comment (DCEditCommentVM): the update is offered for a changed text only, and the comment takes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCEditCommentVMTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    @Test
    fun aChangedTextUpdatesTheComment() {
        val post = net.backend.addPost(null, "Case of the week", "A rare presentation")
        val comment = StandInBackend.Comment(9001, "C-1", net.user, "Looks like sarcoid", 0).also { post.comments += it }
        val model = DCCommentBModel().apply { commentId = 9001; this.comment = comment.text; parentProductType = 1; parentProductId = post.id }
        val button = mutableListOf<Boolean>()
        val vm = DCEditCommentVM()
        vm.initData(model, 0, object : OnCommentEditListener { override fun enableUpdateButton(isEnable: Boolean) { button += isEnable } })

        vm.onTextChanged("Looks like sarcoid")
        vm.onTextChanged("Looks like sarcoidosis, stage II")
        assertEquals(listOf(false, false, true), button)
        vm.nextButtonToolBarClick()
        net.await { comment.text != "Looks like sarcoid" }
        assertEquals("Looks like sarcoidosis, stage II", comment.text)
        net.await { model.comment == comment.text }
        assertEquals(comment.text, model.comment)
    }

    @Test
    fun typingOnACommentWithNoStoredTextOffersTheUpdate() {
        val button = mutableListOf<Boolean>()
        val vm = DCEditCommentVM()
        vm.initData(DCCommentBModel().apply { commentId = 9002; comment = null }, 0, object : OnCommentEditListener { override fun enableUpdateButton(isEnable: Boolean) { button += isEnable } })

        vm.onTextChanged("Looks like sarcoid")
        assertEquals(listOf(false, true), button)
    }
}
