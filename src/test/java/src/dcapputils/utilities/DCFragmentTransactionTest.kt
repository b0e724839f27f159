package src.dcapputils.utilities

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DCFragmentTransactionTest {

    @Test
    fun aHostFrameStacksItsFragmentsAndPopsThemBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val fm = activity.supportFragmentManager
        // The screen in front, as the app's lifecycle callbacks note it.
        DCGlobalDataHolder.activityContext = activity
        DCFragmentTransaction.initParentFrameForActivity(901, DCModelFlow(container, fm))
        assertTrue(DCFragmentTransaction.isParentInitalize(901))

        val list = DCFragment()
        val detail = DCFragment()
        DCFragmentTransaction.add(901, list)
        DCFragmentTransaction.add(901, detail, true)
        fm.executePendingTransactions()
        assertSame(detail, DCFragmentTransaction.getCurrentFragment(901))
        assertTrue(DCFragmentTransaction.isCurrentFragment(901, detail))
        assertFalse(DCFragmentTransaction.hasNoMoreBacks(901))

        DCFragmentTransaction.popUpBackTo(901, 1)
        fm.executePendingTransactions()
        assertSame(list, DCFragmentTransaction.getCurrentFragment(901))
        assertTrue(DCFragmentTransaction.hasNoMoreBacks(901))

        activity.finish()
        DCFragmentTransaction.removeParentFrame(901)
        assertFalse(DCFragmentTransaction.isParentInitalize(901))
        assertNull(DCFragmentTransaction.getCurrentFragment(901))
    }
}
