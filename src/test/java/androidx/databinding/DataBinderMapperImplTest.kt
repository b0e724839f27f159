package androidx.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterUserBinding
import com.qualetro.mychat.databinding.DcAdapterUserBindingImpl
import com.qualetro.mychat.databinding.DcLayoutDialogBindingImpl
import com.qualetro.util.DCDialogUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import src.dcapputils.databinding.DcuProfileViewBindingImpl

/**
 * DataBindingUtil reaches the module bindings through the app's mapper chain (androidx -> app -> mychat -> its
 * module dependencies): a mychat dialog and list row, and the dcapputils profile view inside that row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperImplTest {

    @Test
    fun layoutsInflateThroughDataBindingUtilIntoTheirModulesImpl() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ApplicationLifecycleManager.mActivity = activity

        DCDialogUtil.dcDialogSimple("Saved")
        val dialogRoot = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val dialog = DataBindingUtil.getBinding<ViewDataBinding>(dialogRoot)
        assertTrue(dialog is DcLayoutDialogBindingImpl)
        assertEquals("Saved", (dialog as DcLayoutDialogBindingImpl).desc.text.toString())

        val row = DataBindingUtil.inflate<DcAdapterUserBinding>(LayoutInflater.from(activity), R.layout.dc_adapter_user, null, false)
        assertTrue(row is DcAdapterUserBindingImpl)
        val profile = DataBindingUtil.getBinding<ViewDataBinding>(row.imageDialogIconV2.getChildAt(0))
        assertTrue(profile is DcuProfileViewBindingImpl)
    }
}
