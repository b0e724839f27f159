/*
 * Builds the pages of a channel's tabbed pager from an optional tab list, giving each tab either
 * an info fragment filled from the about models or a content fragment keyed by its title. Page
 * count and titles both come from tabList, so a null list shows no pages.
 */
package com.qualetro.feature.composite.channel.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.qualetro.feature.composite.channel.constants.ChannelIdentifier
import com.qualetro.feature.composite.channel.fragments.ChannelAboutTabFragment
import com.qualetro.feature.composite.channel.fragments.ChannelDetailTabFragment
import com.qualetro.feature.composite.grandround.model.ui.AboutChannelUiModel
import com.qualetro.feature.composite.grandround.model.ui.TabUiModel

class ChannelDetailPagerAdapter(
    private val tabList: List<TabUiModel<Unit>>?,
    private val aboutTabUIModel: List<AboutChannelUiModel>,
    private val channelId: Int?,
    fragmentManager: FragmentManager
) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
    override fun getCount(): Int {
        return tabList?.size?:0
    }

    override fun getItem(position: Int): androidx.fragment.app.Fragment {
        // A missing tab, value or title yields an empty identifier, which falls through to the
        // content fragment.
        val identifier:String = tabList?.get(position)?.value?.title?: ""
        // "about" and "faq" tabs show channel info; every other tab shows channel content
        if(identifier=="about" || identifier=="faq"){
            val id = if(identifier == "about") ChannelIdentifier.CHANNEL_ABOUT.id else ChannelIdentifier.CHANNEL_FAQ.id
            // Uses the first about model whose identifier matches; with no match,
            // AboutChannelUiModel(0) is passed instead.
            return ChannelAboutTabFragment.getInstance(aboutTabUIModel.firstOrNull(){
                it.identifier == id
            }?:AboutChannelUiModel(0))
        }else{
            // A null channelId is sent as 0.
            return ChannelDetailTabFragment.getInstance(identifier, channelId?:0)
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabList?.get(position)?.tabName?.title?:""
    }
}
