/*
 * Shows a screen with a titled toolbar above a two-tab pager, with each tab built from a
 * TabFragmentType entry. The factory stores the title in the arguments Bundle under
 * "toolbarTitle". onViewCreated reads the title back, then sets up the toolbar, then the pager and
 * tabs. Tab pages come from TabFragmentPagerAdapter through the child fragment manager.
 */
package com.qualetro.feature.composite.grandround.fragments

import android.os.Bundle
import android.view.View

import com.qualetro.feature.composite.databinding.TabWithToolbarLayoutBinding
import com.qualetro.feature.composite.grandround.constants.TabFragmentType
import com.qualetro.feature.composite.grandround.model.ui.TabUiModel
import com.qualetro.feature.composite.grandround.viewpager.TabFragmentPagerAdapter
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.base.BaseFragment

class TabWithToolbarFragment : BaseFragment<TabWithToolbarLayoutBinding>(TabWithToolbarLayoutBinding::inflate) {
    private var toolbarTitle: String? = null
    private var adapter: TabFragmentPagerAdapter? = null

    companion object {
        /**
         * A null title is stored as is, and initToolbar shows it as an empty string.
         */
        fun getInstance(toolbarTitle:String?): TabWithToolbarFragment {
            val args = Bundle()
            val fragment = TabWithToolbarFragment()
            args.putString("toolbarTitle",toolbarTitle)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * getArgs must run before initViews, because initToolbar reads toolbarTitle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getArgs()
        initViews()
        setTabs()
    }

    private fun getArgs() {
        arguments?.let {
            toolbarTitle = it.getString("toolbarTitle")
        }
    }

    private fun initViews() {
        initToolbar()

    }

    private fun initToolbar() {
        // If binding is null, the toolbar setup is skipped with no error.
        binding?.tabLayoutToolbar?.apply {
            setTitle(toolbarTitle?:"")
            setBackButtonClickListener {
                onBackClick(it)
            }
        }
    }

    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }


    private fun setTabs() {
        // Each tab passes the same TabFragmentType id to both text models and uses an empty
        // background.
        val tab1 = TabUiModel<Unit>(
                TextUiModel(TabFragmentType.WEBINAR_MAIN.id),
                TextUiModel(TabFragmentType.WEBINAR_MAIN.id),
                BackgroundUiModel("")
        )

        val tab2 = TabUiModel<Unit>(
                TextUiModel(TabFragmentType.WEBINAR_LIVE.id),
                TextUiModel(TabFragmentType.WEBINAR_LIVE.id),
                BackgroundUiModel("")
        )

        val tabList = listOf(tab1, tab2)

        binding?.apply {
            // Using childFragmentManager ties the tab pages to this fragment's lifecycle.
            adapter = TabFragmentPagerAdapter(tabList, childFragmentManager)
            // There are only two tabs and the limit is 4, so both pages stay alive once created.
            viewPager.offscreenPageLimit = 4
            viewPager.adapter = adapter


            val tabTitleList = tabList.map { it.tabName.title }

            // The pager is linked first, so initTabLayout then works on tabs already tied to the
            // pager.
            tabLayout.setupWithViewPager(viewPager)

            tabLayout.initTabLayout(tabTitleList)




        }
    }

}
