package com.qualetro.mychat.ui.post

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.qualetro.api.model.OnBoarding.registration.DCUploadImageBModel
import com.qualetro.listener.OnMediaAdpListner
import com.qualetro.listener.OnMediaFullScreenListner
import com.qualetro.listener.OnMediaHorizontalAdapterListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcMediaFullScreenBinding
import com.qualetro.mychat.ui.post.adp.DCMediaHorizontalAdapter
import com.qualetro.mychat.ui.post.adp.DCMediaViewPagerAdp
import com.qualetro.mychat.ui.post.viewModel.DCMediaFullScreenVM
import com.qualetro.utilres.DCAppConstant
import src.dcapputils.uicomponent.DCFragment

/**
 * Full-screen viewer of the media picked for a chat message or a post: one page per item, a strip
 * of thumbnails below, and a caption box for the page shown. The send button hands the list with
 * its captions to the listener given to initData (see DCMediaFullScreenVM).
 */
class DCMediaFullScreen : DCFragment() {
    lateinit var binding: DcMediaFullScreenBinding
    lateinit var viewModel: DCMediaFullScreenVM
    private var screenKey: String? = null
    private var data: Any? = null
    private var listener: OnMediaFullScreenListner? = null
    private var mId: Int = 0
    private var extraData: Any? = null
    private var pagerAdapter: DCMediaViewPagerAdp? = null
    private var stripAdapter: DCMediaHorizontalAdapter? = null

    /** Call before the fragment is shown: the deep-link key of the opener, the media list and who gets the result. */
    fun initData(screenKey: String?, data: Any?, listener: OnMediaFullScreenListner, id: Int = 0, extraData: Any? = null) {
        this.screenKey = screenKey
        this.data = data
        this.listener = listener
        this.mId = id
        this.extraData = extraData
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_media_full_screen, container, false)
        viewModel = ViewModelProvider(this).get(DCMediaFullScreenVM::class.java)
        viewModel.initData(data, listener, mId)
        binding.viewModel = viewModel
        binding.dcAppConstant = DCAppConstant
        binding.mediaRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.mediaViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showPage(position)
        })
        viewModel.dataList?.observe(viewLifecycleOwner) { list -> showList(list) }
        return binding.root
    }

    /** (Re)binds the pager and the thumbnail strip to the list, keeping the page shown where it still exists. */
    private fun showList(list: ArrayList<Any>?) {
        val pos = viewModel.mCurrenPos.coerceAtMost((list?.size ?: 1) - 1).coerceAtLeast(0)
        pagerAdapter = DCMediaViewPagerAdp(screenKey, list, requireContext(), null, object : OnMediaAdpListner {
            override fun rotateClick() = viewModel.rotateButtonClick()
            override fun resetVideoCard() {}
            override fun onAutoPlayVideo() {}
            override fun moreButtonClick(pos: Int?) {}
            override fun progressBarState(enabled: Boolean) {}
            override fun removeItem(pos: Int?) {
                if (pos != null && pos >= 0) viewModel.removeItem(pos)
            }
        }, null, null)
        binding.mediaViewPager.adapter = pagerAdapter
        stripAdapter = DCMediaHorizontalAdapter(list, screenKey, object : OnMediaHorizontalAdapterListner {
            override fun onItemClick(pos: Int) {
                binding.mediaViewPager.currentItem = pos
            }
        })
        binding.mediaRecyclerView.adapter = stripAdapter
        binding.mediaViewPager.currentItem = pos
        showPage(pos)
    }

    private fun showPage(position: Int) {
        viewModel.mCurrenPos = position
        val list = viewModel.dataList?.value
        stripAdapter?.setActivePage(position, list)
        binding.captionEditText.setText((list?.getOrNull(position) as? DCUploadImageBModel)?.caption ?: "")
        viewModel.setCaptionTextFromOutside()
        listener?.updateSelectedPos(position)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }
}
