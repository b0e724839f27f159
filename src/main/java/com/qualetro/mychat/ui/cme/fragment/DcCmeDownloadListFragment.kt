/*
 * Lists downloaded CME items in a vertical RecyclerView backed by DcCmeDownloadListVM. The view
 * model is created in onViewCreated. Its update callback pushes the view model's listData into the
 * adapter, and a downloaded-item removal in the adapter calls back into the view model's
 * updateList. The shared toolbar listener at index 2 of SingleInstace gets the view model's title
 * and has its search layout hidden. View state changes are shown through the linearState layout.
 */
package com.qualetro.mychat.ui.cme.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.mychat.databinding.DcCmeDownloadListFragmentBinding
import com.qualetro.mychat.parentviewmodel.DcCmeDownloadListPVM
import com.qualetro.mychat.ui.cme.adapter.DcCmeAdapter
import com.qualetro.mychat.ui.cme.listener.OnCmeDetailListener
import com.qualetro.mychat.ui.cme.listener.OnCmeDownloadListener
import com.qualetro.mychat.ui.cme.viewmodel.DcCmeDownloadListVM
import com.qualetro.util.SingleInstace
import src.dcapputils.uicomponent.DCFragment

class DcCmeDownloadListFragment : DCFragment() {
    private var binding: DcCmeDownloadListFragmentBinding? = null
    private var viewModel: DcCmeDownloadListPVM? = null
    private var adapter : DcCmeAdapter?=null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DcCmeDownloadListFragmentBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(DcCmeDownloadListVM::class.java)
        // This callback reads the adapter field, which is only assigned further down, so an update
        // arriving before then is dropped by the safe call.
        viewModel?.initData(object : OnCmeDownloadListener {
            override fun updateList() {
                adapter?.updateList(viewModel?.listData)
            }
        })
        // Each check looks the listener up again; when none is registered, the title and search
        // updates are skipped.
        if (SingleInstace.getInstace().getOnToolBarVisiblityListner(2) != null) {
            SingleInstace.getInstace().getOnToolBarVisiblityListner(2).updateToolBarTitile(viewModel?.mToolBarTitle)
        }
        if (SingleInstace.getInstace().getOnToolBarVisiblityListner(2) != null) {
            SingleInstace.getInstace().getOnToolBarVisiblityListner(2).searchLayoutVisiblity(false)
        }
        // The adapter requires a non-null state from the view model and starts from the same
        // listData reference the view model holds.
        adapter = DcCmeAdapter(activity, viewModel?.getState()!!, 4, viewModel?.listData)
        adapter?.registerListener(object : OnCmeDetailListener {
            override fun removeItem() {}
            override fun onBackPressed() {}
            // Of all the callbacks, only this one acts; the rest are left empty.
            override fun removeDownloadedItem() {
                viewModel?.updateList()
            }
            override fun scrollToMediaObject() {}
            override fun updateDownloadButton(isDownloaded: Boolean?) {}
            override fun updateBookmarkButton(isBookmarked: Boolean?) {}
            override fun onDataFetched() {}
            override fun updateNextButton(){}
        })
        viewModel?.getState()?.observe(viewLifecycleOwner, Observer { dcEnumAnnotation ->
            val pvm = viewModel
            if (pvm != null) {
                binding?.linearState?.setViewState(dcEnumAnnotation?.state, pvm)
            }
        })

        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
        binding?.recyclerView?.adapter = adapter
    }

}
