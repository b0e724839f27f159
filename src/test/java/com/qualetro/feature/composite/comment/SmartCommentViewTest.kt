package com.qualetro.feature.composite.comment

import android.app.Application
import androidx.appcompat.view.ContextThemeWrapper
import com.qualetro.feature.composite.comment.autocomplete.listeners.DcCommentListener
import com.qualetro.feature.composite.comment.autocomplete.models.DQCommentUserModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmartCommentViewTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light,
    )

    private fun commentBox() = SmartCommentView(context).apply {
        initData(
            listener = object : DcCommentListener {
                override fun sendBtnClick(msg: Any) = Unit
                override fun editTextListener(msg: String) = Unit
            },
            editTextHint = "Add a comment",
            isLiveComment = true,
        )
    }

    @Test
    fun taggedUserIsSentInApiForm() {
        val box = commentBox()
        box.commentInput.setText("Thanks @As")
        box.commentInput.setSelection(box.commentInput.length())

        box.addTaggedUserInList(DQCommentUserModel("u7", "Asha Rao", "", emptyList()))

        val text = box.commentInput.text.toString()
        assertEquals("Thanks @Asha Rao ", text)
        assertEquals("Thanks {u7:Asha Rao} ", box.convertCommentInApiFormat(text))
    }

    @Test
    fun mentionEditedAwayIsSentAsPlainText() {
        val box = commentBox()
        box.addTaggedUserInList(DQCommentUserModel("u7", "Asha Rao", "", emptyList()))
        // Cutting into the tagged name breaks the mention: the rest stays as typed text.
        val editable = box.commentInput.text!!
        editable.delete(editable.indexOf("Rao"), editable.indexOf("Rao") + 3)

        val text = editable.toString()
        assertEquals("@Asha  ", text)
        assertEquals(text, box.convertCommentInApiFormat(text))
    }
}
