/*
 * Shows one banner in a pager: the fragment inflates its layout, sizes the image views from the
 * stored screen width, and hands its data to a view model together with a listener. The view model
 * reports back through that listener, whose callbacks switch between a placeholder, a still image
 * loaded from a URL and a GIF decoded from bytes. GIF bytes are decoded off the main thread and
 * then set on the GIF view. initData must run before the view is created, because onCreateView
 * passes the stored data on.
 */
package com.qualetro.mychat.ui.docktalk.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcBannerPagerFragmentBinding
import com.qualetro.mychat.parentviewmodel.DcBannerPaggerPVM
import com.qualetro.mychat.ui.docktalk.listener.OnBannerListener
import com.qualetro.mychat.ui.docktalk.viewmodel.DcBannerPaggerVM
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import pl.droidsonroids.gif.GifDrawable
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCSharedPrefUtils

class DCBannerPagerFragment : DCFragment() {
    private val TAG = "DCBannerPagerFragment"
    var viewModel: DcBannerPaggerPVM? = null
    /**
     * Holds a bare placeholder object until initData replaces it; onCreateView hands whatever is
     * here to the view model.
     */
    var data: Any = Any()
    var analytics: Any? = null
    var binding: DcBannerPagerFragmentBinding? = null
    fun initData(data: Any, analytics: Any?) {
        this.data = data
        this.analytics = analytics
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.dc_banner_pager_fragment, container, false)
        viewModel = ViewModelProviders.of(this).get(DcBannerPaggerVM::class.java)
        val screenWidth = DCSharedPrefUtils.getInstance().getFromPreferencesIntval("screen_width")
        // Height is 55% of the stored width, truncated, so a width of 1080 gives 1080 * 0.55 = 594
        // px.
        var screenHeight = (screenWidth*0.55).toInt()
        // One params object is shared by both image views and the root, so all three get full
        // width and the computed height.
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT)
        params.height = screenHeight
        binding?.gifImageView?.layoutParams = params
        binding?.imageView?.layoutParams = params
        binding?.root?.layoutParams = params
        binding?.progressBar?.visibility = View.GONE
        binding?.imageView?.visibility = View.VISIBLE
        binding?.imageView?.setBackgroundColor(Color.parseColor(DCColorPicker.BACKGROUND_IMAGE_COLOR))
        // Each callback hides the progress bar and shows one of the two image views, so the
        // visible view matches the kind of content reported last.
        viewModel?.initData(data, object : OnBannerListener {
            override fun onLoadingStarted() {
                val TAG = this@DCBannerPagerFragment.TAG
                binding?.imageView?.visibility = View.VISIBLE
                binding?.imageView?.setImageResource(R.drawable.image_placeholder_v1_5_new)
                binding?.progressBar?.visibility = View.GONE
            }

            override fun onImageUrlReceived(image_url : String?) {
                binding?.progressBar?.visibility = View.GONE
                binding?.gifImageView?.visibility = View.GONE
                binding?.imageView?.visibility = View.VISIBLE
                // Needs the fragment to be attached, since activity!! throws otherwise; the
                // placeholder drawable is passed as the default image.
                DCGlideHandler.displayImgWithDefault(activity!!, image_url, binding?.imageView!!, R.drawable.image_placeholder_v1_5_new)
            }

            override fun onInputScreamReceived(inputStream: ByteArrayOutputStream?) {
                binding?.progressBar?.visibility = View.GONE
                binding?.imageView?.visibility = View.GONE
                binding?.gifImageView?.visibility = View.VISIBLE
                val handler = Handler()
                // Handler() binds to the calling thread's looper; after 400 ms the load goes
                // through runGifLoadOnUiThread.
                handler.postDelayed({ runGifLoadOnUiThread(this@DCBannerPagerFragment, inputStream) }, 400)
            }

            private fun decodeGifDrawable(bos: ByteArrayOutputStream): GifDrawable {
                // Copies the buffered bytes into an array and decodes them as a GIF; a decode
                // error thrown here reaches onError below.
                return GifDrawable(bos.toByteArray())
            }

            private fun loadGifAsync(fragment: DCBannerPagerFragment, inputStream: ByteArrayOutputStream?) {
                // A null stream loads nothing, which leaves the GIF view visible but empty.
                if (inputStream != null) {
                    try {
                        // Decoding runs on the IO scheduler and the result is delivered on the
                        // main thread, where views may be changed.
                        Single.fromCallable { decodeGifDrawable(inputStream) } // Create a Callable that returns our GifDrawable
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : SingleObserver<Any> {
                                override fun onSubscribe(d: Disposable) {

                                }

                                override fun onSuccess(result: Any) {
                                    // Set the GifDrawable
                                    if (result is GifDrawable) {
                                        fragment.binding?.gifImageView?.setImageDrawable(result)
                                    }
                                }

                                // On a decode failure the GIF view is hidden and the still view
                                // falls back to the placeholder.
                                override fun onError(e: Throwable) {
                                    e.printStackTrace()
                                    fragment.binding?.gifImageView?.visibility = View.GONE
                                    fragment.binding?.imageView?.visibility = View.VISIBLE
                                    fragment.binding?.imageView?.setImageResource(R.drawable.image_placeholder_v1_5_new)

                                }

                            })
                        fragment.TAG
                        fragment.binding?.gifImageView?.isShown!!
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                }
            }

            private fun runGifLoadOnUiThread(fragment: DCBannerPagerFragment, inputStream: ByteArrayOutputStream?) {
                // When the fragment is detached, activity is null and no load starts.
                fragment.activity?.runOnUiThread { loadGifAsync(fragment, inputStream) } // start loading the GIF from the UI thread
            }

        })
        // Exposes the view model to the layout's binding expressions.
        binding?.setViewModel(viewModel)
        return binding?.root
    }
}
