package com.qualetro.mychat.ui.filter

import android.app.Application
import com.qualetro.mychat.ui.filter.states.FilterMetaData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilterBottomSheetViewModelTest {

    @Test
    fun theSavedFilterIsShownAndAPickInTheOpenCategoryReplacesIt() {
        val vm = FilterBottomSheetViewModel()
        vm.initData(mapOf("posted_by" to "ME"), null, false)

        // the saved choice is selected again; the other category keeps its "All"
        assertEquals(mapOf("posted_by" to "ME", "content_type" to ""), vm.onApplyFilter())

        vm.subCategoryFilterClicked(FilterMetaData("OTHERS", true))
        assertEquals("OTHERS", vm.onApplyFilter()["posted_by"])

        // clearing leaves the open category with nothing picked
        vm.clearFilter()
        assertEquals(mapOf("content_type" to ""), vm.onApplyFilter())
    }
}
