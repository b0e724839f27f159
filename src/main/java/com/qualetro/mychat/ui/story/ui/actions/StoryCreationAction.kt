/*
 * A sealed set of eight singleton actions for a text box and a tag box, covering opening, closing
 * or crossing, and done with or without content.
 */
package com.qualetro.mychat.ui.story.ui.actions

sealed class StoryCreationAction {
    object TextBoxOpen : StoryCreationAction()
    object TextBoxCloseClick : StoryCreationAction()
    object TextBoxDoneClickEmpty : StoryCreationAction()
    object TextBoxDoneClickWithText : StoryCreationAction()
    object TagBoxOpen : StoryCreationAction()
    object TagBoxCrossClick : StoryCreationAction()
    object TagBoxDoneClickEmpty : StoryCreationAction()
    object TagBoxDoneClickWithTag : StoryCreationAction()
}
