/*
 * Shows the downloaded documents in a vertical list with a heading. After the view is created, the
 * fragment gets its view model, observes its state to drive the layoutState view, and asks it for
 * the list. The fetch callback builds the adapter, and the update callback toggles the heading.
 * Item removals come back through DocDownloadedItemListener, which reads the internal viewModel
 * field.
 */
package com.qualetro.mychat.ui.download.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcDocDownloadListFragmentBinding
import com.qualetro.mychat.parentviewmodel.DcListFragmentPVM
import com.qualetro.mychat.ui.docktalk.adapter.DcDocSubModuleAdapter
import com.qualetro.mychat.ui.docktalk.listener.OnListFragmentCallbackListener
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocDownloadListVM
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation

class DcTabDocDownloadedFragment : DCFragment() {
    internal var viewModel: DcListFragmentPVM? = null
    private var binding: DcDocDownloadListFragmentBinding? = null
    private var adapter: DcDocSubModuleAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so its fields persist while the view
        // is rebuilt.
        retainInstance = true

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.dc_doc_download_list_fragment, container, false
        )

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(this).get(DcDocDownloadListVM::class.java)
        // The layout manager uses the activity held by ApplicationLifecycleManager instead of this
        // fragment's context.
        val linearLayoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity, RecyclerView.VERTICAL, false)
        binding?.recyclerView?.layoutManager = linearLayoutManager
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        viewModel?.getState()?.observe(viewLifecycleOwner, Observer { annotation -> updateLayoutState(this, annotation) })
        viewModel?.getList(listener = object : OnListFragmentCallbackListener {
            override fun onViewDataUpdated() {
                // The heading shows headingText only for a non-null, non-empty list; otherwise it
                // is hidden and cleared.
                if (viewModel?.listData != null && !viewModel?.listData?.isEmpty()!!) {
                    binding?.textHeading?.visibility = View.VISIBLE
                    binding?.textHeading?.text = viewModel?.headingText
                } else {
                    binding?.textHeading?.visibility = View.GONE
                    binding?.textHeading?.text = ""
                }
            }

            override fun onNewItemsAdded(position: Int?, totalList: MutableList<Any>?) {
            }

            override fun onListFetched(list: MutableList<Any>?) {
                // Each fetch builds a new adapter and replaces the one on the RecyclerView.
                adapter = DcDocSubModuleAdapter(list, 9, 1)
                adapter?.registerListener(DocDownloadedItemListener(this@DcTabDocDownloadedFragment))
                binding?.recyclerView?.adapter = adapter
            }

        })
    }

    companion object {
        @JvmStatic
        fun updateLayoutState(objFragmnt: DcTabDocDownloadedFragment, annotation: DCEnumAnnotation?) {
            objFragmnt.binding?.layoutState?.registerViewModel(objFragmnt.viewModel!!)
            objFragmnt.binding?.layoutState?.setViewState(annotation?.state, objFragmnt.viewModel!!)
        }
    }
}
