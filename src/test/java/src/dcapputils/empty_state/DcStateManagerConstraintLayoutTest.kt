package src.dcapputils.empty_state

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quarero.mobile.renletec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import src.dcapputils.listener.OnYesNoClickListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCParentVM

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DcStateManagerConstraintLayoutTest {

    class ListVM : DCParentVM()

    @Test
    fun theViewModelStateSwitchesBetweenLoadingEmptyErrorAndContent() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val layout = DcStateManagerConstraintLayout(activity, null)
        activity.setContentView(layout)
        val vm = ListVM()
        vm.noDataState.setData("No cases yet", "Cases you follow show here", "", "", 0, false, false)
        vm.errorState.setData("", "Could not load cases", "Retry", "", 0, false, false)
        layout.registerViewModel(vm)

        vm.mProgressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_LOADING)
        assertEquals(View.VISIBLE, layout.findViewById<View>(R.id.progressBar).visibility)
        assertEquals(View.GONE, layout.findViewById<View>(R.id.layoutError).visibility)

        vm.mProgressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_EMPTY)
        assertEquals(View.GONE, layout.findViewById<View>(R.id.progressBar).visibility)
        assertEquals("No cases yet", layout.findViewById<TextView>(R.id.textTitle).text.toString())
        assertEquals(View.GONE, layout.findViewById<View>(R.id.okButton).visibility)

        vm.mProgressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_ERROR)
        assertEquals(View.GONE, layout.findViewById<View>(R.id.textTitle).visibility)
        assertEquals("Could not load cases", layout.findViewById<TextView>(R.id.textDescription).text.toString())
        var retried = 0
        vm.setStateButtonClickCallbackListener(object : OnYesNoClickListener {
            override fun onYesClick(data: Any?) { retried++ }
            override fun onNoClick(data: Any?) {}
        })
        layout.findViewById<View>(R.id.okButton).performClick()
        assertEquals(1, retried)

        vm.mProgressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_CONTENT)
        assertNull(layout.findViewById(R.id.layoutError))
    }
}
