/*
 * Shows the downloaded CME items in a vertical list. Once the view exists, the fragment gets its
 * view model and hands it a listener that pushes the model's listData into the adapter. It then
 * builds the adapter from the model's state and that same list, and observes the state to switch
 * the linearState view. Removing a downloaded item goes back through the model's updateList.
 */
package com.qualetro.mychat.ui.download.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.databinding.DcCmeDownloadListFragmentBinding
import com.qualetro.mychat.parentviewmodel.DcCmeDownloadListPVM
import com.qualetro.mychat.ui.cme.adapter.DcCmeAdapter
import com.qualetro.mychat.ui.cme.listener.OnCmeDetailListener
import com.qualetro.mychat.ui.cme.listener.OnCmeDownloadListener
import com.qualetro.mychat.ui.cme.viewmodel.DcCmeDownloadListVM
import src.dcapputils.uicomponent.DCFragment

class DcCmeTabDownloadFragment : DCFragment() {
    private var viewModel: DcCmeDownloadListPVM? = null
    private var adapter: DcCmeAdapter? = null
    private var binding: DcCmeDownloadListFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the parent container, so the root's layout params are not taken from
        // it.
        binding = DcCmeDownloadListFragmentBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(DcCmeDownloadListVM::class.java)
        // initData runs before the adapter exists, so any update it triggers then is skipped by
        // the null check. The adapter instead starts from listData as it stands at construction.
        viewModel?.initData(object : OnCmeDownloadListener {
            override fun updateList() {
                if (adapter != null) {
                    adapter!!.updateList(viewModel?.listData as List<Any>?)
                }
            }

        })
        DcCmeAdapter(
            activity, viewModel?.getState()!!,
            4 as Int, viewModel?.listData as List<Any>?
        ).also { adapter = it }.registerListener(object : OnCmeDetailListener {
            override fun onDataFetched() {
            }

            override fun updateBookmarkButton(isBookmarked: Boolean?) {
            }

            override fun updateDownloadButton(isDownloaded: Boolean?) {
            }

            override fun scrollToMediaObject() {
            }

            override fun removeItem() {
            }

            override fun updateNextButton() {
            }

            // This is the only callback that acts: a removal asks the view model to rebuild its
            // list.
            override fun removeDownloadedItem() {
                viewModel?.updateList()
            }

            override fun onBackPressed() {
            }

        })
        // Observed with the fragment itself as owner, so the observer lasts until the fragment is
        // destroyed rather than until its view is.
        viewModel?.getState()?.observe(this,
            Observer { annotation ->
                binding?.run {
                    linearState?.run {
                        setViewState(annotation?.state, viewModel!!)
                    }
                }

            })
        binding?.run {
            recyclerView?.run {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            }
            recyclerView?.adapter = adapter
        }
    }
}
