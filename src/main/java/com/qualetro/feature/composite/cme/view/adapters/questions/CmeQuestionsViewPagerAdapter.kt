package com.qualetro.feature.composite.cme.view.adapters.questions

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.qualetro.feature.composite.cme.model.CmeQuestionsUiModel
import com.qualetro.feature.composite.cme.view.fragments.questions.CmeQuestionsPagerAdapterFragment

internal class CmeQuestionsViewPagerAdapter(
    private val fragment: Fragment, private val cmeCode: String

) : FragmentStateAdapter(fragment) {

    /**
     * Pages restored from saved state never pass through createFragment, so the page is looked up
     * by the tag FragmentStateAdapter adds it under: "f" and its item id.
     */
    fun getFragment(position: Int): Fragment? {
        return fragment.childFragmentManager.findFragmentByTag("f${getItemId(position)}")
    }

    private var list = mutableListOf<CmeQuestionsUiModel>()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return CmeQuestionsPagerAdapterFragment.newInstance(position, cmeCode)
    }

    fun updateList(updatedList: MutableList<CmeQuestionsUiModel>) {
        // The caller's list is stored, not copied, so later changes to it alter getItemCount.
        list = updatedList
        notifyDataSetChanged()
    }


}
