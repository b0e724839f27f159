/*
 * Feeds a fragment-state pager whose page count is the size of the supplied tab list. Page 0 gets
 * a new downloaded-documents fragment, page 1 gets a new CME downloads fragment, and each tab
 * title comes from the matching list entry.
 */
package com.qualetro.mychat.ui.download.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.download.fragment.DcCmeTabDownloadFragment
import com.qualetro.mychat.ui.download.fragment.DcTabDocDownloadedFragment
import src.dcapputils.uicomponent.DCFragment

class DCDownloadListPagerAdapter : FragmentStatePagerAdapter {
    var arrayList: ArrayList<Any>? = null

    /**
     * The fragment manager is force-unwrapped, so passing null throws here.
     */
    constructor(arrayList: ArrayList<Any>?, fragmentManager: FragmentManager?) : super(fragmentManager!!) {
        this.arrayList = arrayList
    }

    override fun getCount(): Int {
        if (arrayList != null) {
            return arrayList!!.size
        }
        return 0
    }

    override fun getItem(position: Int): Fragment {
        var fragment = DCFragment()
        when (position) {
            0 -> {
                fragment = DcTabDocDownloadedFragment()
            }

            1 -> {
                fragment = DcCmeTabDownloadFragment()
            }
        }
        return fragment
    }

    /**
     * Entries must be DCTabDataBModel, or the cast throws.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return (arrayList?.get(position) as DCTabDataBModel).label
    }
}
