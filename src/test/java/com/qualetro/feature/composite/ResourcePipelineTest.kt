package com.qualetro.feature.composite

import android.app.Application
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.qualetro.feature.composite.databinding.ActivityCmeDashboardBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcePipelineTest {
    @Test
    fun layoutFromResInflatesWithTheCommittedId() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = ActivityCmeDashboardBinding.inflate(inflater)
        // The value that the committed com.qualetro.feature.composite.R gives fragment_container.
        assertEquals(0x7f0a06a7, binding.fragmentContainer.id)
        assertEquals(R.id.fragment_container, binding.fragmentContainer.id)
    }
}
