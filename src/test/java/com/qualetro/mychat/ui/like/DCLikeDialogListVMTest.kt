package com.qualetro.mychat.ui.like

import android.app.Application
import com.qualetro.listener.OnLikeListListner
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A post's likes list: DCLikeDialogListVM over DCLikeRepo's signed request to the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCLikeDialogListVMTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    @Test
    fun theLikersOfAPostAreListedUnderTheirCount() {
        val post = net.backend.addPost(net.user, "Case", "ECG of the week")
        val colleague = net.logIn("9876500002")
        post.likedBy.addAll(listOf(net.user.customId, colleague.customId))
        var title: String? = null
        val vm = DCLikeDialogListVM()

        vm.initData(post.id, post.productType, object : OnLikeListListner {
            override fun upateToolBarText(text: String?) { title = text }
        })
        net.await { title != null }

        assertEquals("2 Likes", title)
        assertEquals(listOf(net.user.name, colleague.name), vm.mDataList.value!!.map { (it as DCAppUserBModel).mName })
        // The answer's offset 0 ends the paging: a scroll asks for nothing more.
        vm.onScroll()
        assertEquals(1, net.backend.requests.count { it.endsWith("like/like-list") })
    }
}
