/*
 * Hosts the story tutorial screen: inflates its layout and places a new StoryTutorialFragment into
 * the flStoryTutorial container on each creation.
 */
package com.qualetro.mychat.ui.story.ui

import android.os.Bundle
import com.qualetro.cview.DCBaseActivity
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.ActivityStoryTutorialBinding

class StoryTutorialActivity : DCBaseActivity() {
    private lateinit var binding: ActivityStoryTutorialBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStoryTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val storyTutorialFragment = StoryTutorialFragment()
        val supportFragmentManager = supportFragmentManager
        val beginTransaction = supportFragmentManager.beginTransaction()
        // replace removes any fragment already in the container, so only the fresh instance is
        // shown.
        beginTransaction.replace(R.id.flStoryTutorial, storyTutorialFragment)
        beginTransaction.commit()
    }
}
