/*
 * Hosts the editor-choice detail screen: it inflates the layout, connects a search view model to
 * the toolbar, and places a list-detail fragment into a fragment frame registered under key 50.
 * Launching goes through the companion, which writes the deep link, title and source screen into
 * intent extras and keeps the payload and id in static fields. onCreate and onNewIntent read these
 * back and call initFragemnt to choose the fragment. A global toolbar-title callback lets
 * fragments rename the toolbar, and onDestroy clears it only while it is still this activity's.
 * Every frame call uses the same key 50, so they must stay in step.
 */
package com.qualetro.mychat.ui.editorchoice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.qualetro.cview.DCBaseActivity
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcEditorChoiceDetailActivityBinding
import com.qualetro.mychat.parentviewmodel.DCSearchListPVM
import com.qualetro.mychat.ui.editorchoice.fragments.DcEditorChoiceListDetailFragment
import com.qualetro.mychat.ui.network.chatq.listener.OnChatSearchListner
import com.qualetro.mychat.ui.network.chatq.viewmodel.DCSearchListVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.utilres.ToastD
import java.io.Serializable
import src.dcapputils.listener.OnUpdateToolbarActivity
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DCEditorChoiceDetailActivity : DCBaseActivity() {

    /**
     * Deep link from the last intent handled; it picks both the fragment in initFragemnt and the
     * back-button path in onBackPressed.
     */
    private var appDeepLink: String? = ""
    private var sourceScreenName: String? = null
    /**
     * The callback this instance put into DCGlobalDataHolder, kept so onDestroy can tell whether
     * the global slot still holds it.
     */
    private var toolbarCallback: OnUpdateToolbarActivity? = null
    var toolBarTitle: String? = ""
    var isAlreadyOpen: Boolean? = false
    var arrayData: ArrayList<Any> = ArrayList()
    lateinit var binding: DcEditorChoiceDetailActivityBinding
    lateinit var viewModel: DCSearchListPVM
    var companion: Companion = DCEditorChoiceDetailActivity.Companion
    val TAG: String = "DcFragmentHoldActivity"
    /**
     * Handed to the view model in onCreate; a back press from the search toolbar runs this
     * activity's own onBackPressed, while clearing text does nothing here.
     */
    var listner: OnChatSearchListner

    override fun finish() {
        super.finish()
        // Unregisters frame 50 so the key no longer refers to this activity's layout and fragment
        // manager.
        DCFragmentTransaction.removeParentFrame(50)
    }

    fun initArrayData(arrayData: ArrayList<Any>) {
        this.arrayData = arrayData
        arrayData.size
    }

    init {
        this.listner = object : OnChatSearchListner {
            override fun onClearText() {
            }

            override fun onBackPress() {
                this@DCEditorChoiceDetailActivity.onBackPressed()
            }

        }
    }

    /**
     * Reads the deep link and title from the given intent and re-registers frame 50 with this
     * activity's views. It adds the list-detail fragment only when the deep link equals
     * intent_editor_choice_list_detail and the companion payload is an Int: a launch with data 12
     * and that deep link adds a fragment for 12. A null deep link adds nothing and shows no toast,
     * and any other value shows the invalid-deeplink toast.
     */
    fun initFragemnt(intent: Intent?) {
        appDeepLink = intent?.getStringExtra("deepLinkData")
        toolBarTitle = intent?.getStringExtra("toolBarTitle")
        viewModel.setTitleFromIntent(toolBarTitle)
        DCFragmentTransaction.initParentFrameForActivity(50, DCModelFlow(binding.frameLayout, supportFragmentManager))
        if (appDeepLink != null) {
            if (appDeepLink.equals("intent_editor_choice_list_detail")) {
                if (companion.getData() is Int) {
                    val frag: Fragment = DcEditorChoiceListDetailFragment.newInstance(companion.getData() as Int, binding.toolBar, sourceScreenName)
                    DCFlowOrganizer.addFragment(50, frag, bundle = frag.arguments)
                }

                // Replaces whatever callback another screen installed; blank titles are ignored,
                // so the title from the intent stays.
                DCGlobalDataHolder.updateToolbarActivity = (object : OnUpdateToolbarActivity {
                    override fun toolbarTitle(title: String) {
                        if (title.length > 0) {
                            binding.toolBar.mainToolbarTitle.text = title
                        }
                    }

                }).also { toolbarCallback = it }

            } else {
                ToastD.displayToast(this, DCGlobalDataHolder.INVALID_DEEPLINK)
            }
        }
    }

    /**
     * For deep links containing intent_connection_list in any case, fragments are asked from the
     * top down. The first DCFragment returning false keeps the press; one returning true pops one
     * entry if the frame still has back entries. Otherwise lower fragments are asked, and when
     * none are left the frame is removed and the activity closes. Other deep links, including
     * null, go to onBackPressedInnerFunc.
     */
    override fun onBackPressed() {
        if (appDeepLink != null && appDeepLink!!.contains("intent_connection_list", ignoreCase = true)) {
            var fragmentList: List<Fragment>? = null
            if (DCFragmentTransaction.getFragmentManager(50) != null)
                fragmentList = DCFragmentTransaction.getFragmentManager(50)!!.fragments
            if (fragmentList != null) {
                for (i in fragmentList.indices.reversed()) {
                    if (fragmentList[i] is DCFragment) {
                        if (!((fragmentList.get(i)) as DCFragment).onBackPressed()) {
                            return
                        } else if (!DCFragmentTransaction.hasNoMoreBacks(50)) {
                            DCFragmentTransaction.popUpBackTo(50, 1)
                            return
                        }
                    }
                }
            }
            DCFragmentTransaction.removeParentFrame(50)
            super.onBackPressed()
        } else {
            onBackPressedInnerFunc(50)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before anything below touches binding.toolBar or
        // binding.frameLayout.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.dc_editor_choice_detail_activity) as DcEditorChoiceDetailActivityBinding
        // The instance is created as DCSearchListVM and used as DCSearchListPVM, so the cast only
        // succeeds while DCSearchListVM is that type.
        viewModel =  ViewModelProviders.of(this).get(DCSearchListVM::class.java) as DCSearchListPVM
        isAlreadyOpen = false
        // The payload comes from the companion's static field, not from the intent, so it is
        // whatever the last launch stored.
        viewModel.initData(companion.getData(), listner)
        toolBarTitle = intent?.getStringExtra("toolBarTitle")
        sourceScreenName = intent?.getStringExtra("source_screen_name")
        viewModel.setTitleFromIntent(toolBarTitle)
        (viewModel as DCSearchListVM).setDeeplink(intent?.getStringExtra("deepLinkData"))
        // Frame 50 must be registered before setLayout and before initFragemnt adds a fragment to
        // it.
        DCFragmentTransaction.initParentFrameForActivity(50, DCModelFlow(binding.frameLayout, supportFragmentManager))
        setLayout(binding.toolBar,50)

        if (intent != null && intent.getStringExtra("deepLinkData") != null) {
            viewModel.setDeeplink(intent.getStringExtra("deepLinkData"))
        }
        binding.toolBar.viewModel = viewModel
        binding.toolBar.editTextSearchLayout.processView(viewModel)
        initFragemnt(intent)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the global slot only if no newer instance has replaced it with its own callback.
        if (DCGlobalDataHolder.updateToolbarActivity === toolbarCallback) DCGlobalDataHolder.updateToolbarActivity = null
        DCFragmentTransaction.removeParentFrame(50)
    }
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A running activity reuses initFragemnt, so each new intent can add another fragment on
        // top of the earlier ones.
        isAlreadyOpen = true
        initFragemnt(intent)
    }
    companion object {
        private var mId: Int = 0
        private var data:Any = Any()


        /**
         * The payload goes into the static field, and also into the intent as intent_data when it
         * is Serializable. A null payload is stored as a plain Any, which fails the Int check in
         * initFragemnt, so no fragment is added.
         */
        fun openDcEditorChoiceDetailActivity(context: Context,
                                             data: Any? = Any(),
                                             deepLinkText: String? = "",
                                             id: Int = 0,
                                             toolBarTitle: String? = "",
                                             sourceScreenName: String?) {
            val intent = Intent(context, DCEditorChoiceDetailActivity::class.java)
            intent.putExtra("deepLinkData", deepLinkText)
            intent.putExtra("toolBarTitle", toolBarTitle)
            intent.putExtra("source_screen_name", sourceScreenName)
            try {
                if (data != null && data is Serializable) {
                    intent.putExtra("intent_data", data as Serializable)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            DCFlowOrganizer.openActivity(intent)
            Companion.setData(data ?: Any())
            setMId(id)
        }

        /**
         * Sends only the deep link; the static payload and id stay as the previous launch set
         * them.
         */
        fun openDcEditorChoiceDetailActivity(context: Context, deepLinkText: String) {
            val intent = CallbackHelper.createIntent(context, DCEditorChoiceDetailActivity::class.java, "deepLinkData", deepLinkText)
            DCFlowOrganizer.openActivity(intent)
        }
        fun getData(): Any
        {
            return data
        }

        fun getMId(): Int {
            return mId
        }
        fun setMId(id:Int): Unit {
            mId = id
        }
        fun setData(objects:Any): Unit {
            data = objects
        }
    }

}
