/*
 * Shows one banner page whose model arrives serialized in the fragment arguments; onViewCreated
 * sizes the image views, then hands the model and an OnBannerListener to a DcBannerPaggerVM. The
 * listener callbacks switch between a placeholder, a Glide-loaded still image and an animated GIF.
 * GIF bytes pass through a 400 ms delay and a hop to the UI thread, are decoded on the RxJava io
 * scheduler and are shown on the main thread. The binding is nulled in onDestroyView, so every
 * callback goes through binding?. and does nothing once the view is gone.
 */
package com.qualetro.mychat.ui.docktalk.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcBannerPagerFragmentBinding
import com.qualetro.mychat.parentviewmodel.DcBannerPaggerPVM
import com.qualetro.mychat.ui.docktalk.listener.OnBannerListener
import com.qualetro.mychat.ui.docktalk.model.DCBannerBModel
import com.qualetro.mychat.ui.docktalk.viewmodel.DcBannerPaggerVM
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import pl.droidsonroids.gif.GifDrawable
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCSharedPrefUtils

class DCBannerPagerFrag  : Fragment() {

    val TAG="DCBannerPagerFrag"
    /**
     * Banner read from the arguments in onViewCreated; null when the argument is absent or is not
     * a DCBannerBModel.
     */
    private var data: DCBannerBModel? = null

    private lateinit var viewModel: DcBannerPaggerPVM

    /**
     * Non-null only between onCreateView and onDestroyView, so code that may run later, such as
     * the Rx and Glide callbacks, reads it through the nullable getter.
     */
    private var _binding: DcBannerPagerFragmentBinding? = null
    internal val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DcBannerPagerFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = DcBannerPaggerVM()
        data = arguments?.getSerializable("banner_model") as? DCBannerBModel
        // The height is 55% of the stored screen width, truncated: a stored width of 1080 gives
        // 594.0, which becomes 594.
        val screenWidth = DCSharedPrefUtils.getInstance().getFromPreferencesIntval("screen_width")
        val height = (screenWidth * 0.55).toInt()

        // Both image views get this same params object, so they share the parent's width and the
        // computed height.
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )

        params.height = height

        binding?.gifImageView?.layoutParams=params
        binding?.imageView?.layoutParams=params

        try {
            binding?.root?.parent.toString()
            // When the page sits directly in a ViewPager, the root is also set to the banner
            // height; any exception here is printed and ignored.
            if (binding?.root?.parent is ViewPager) {
                val headerViewLayoutParam: ViewGroup.LayoutParams? = binding?.root?.layoutParams
                headerViewLayoutParam.toString()
                headerViewLayoutParam?.height = height
                binding?.root?.layoutParams = headerViewLayoutParam
            }
        } catch (e : Exception){ e.printStackTrace()}

        // Starting state before any listener callback: the spinner is hidden and the still image
        // is shown on a white background.
        binding?.progressBar?.visibility = View.GONE
        binding?.imageView?.visibility = View.VISIBLE
        binding?.imageView?.setBackgroundColor(Color.parseColor(DCColorPicker.WHITE))
        // initData may receive a null banner; the callbacks below decide which view ends up
        // visible.
        viewModel?.initData(data, object : OnBannerListener {
            override fun onInputScreamReceived(stream: ByteArrayOutputStream?) {
                binding?.progressBar?.visibility = View.GONE
                binding?.imageView?.visibility = View.GONE
                binding?.gifImageView?.visibility = View.VISIBLE
                // The no-argument Handler posts to the calling thread's looper, so decoding starts
                // 400 ms later while the GIF view is already visible.
                Handler().postDelayed(Runnable {
                    showGifOnMainThread(stream, this@DCBannerPagerFrag)
                }, 400)
            }

            override fun onLoadingStarted() {
                binding?.imageView?.visibility = View.VISIBLE
                binding?.imageView?.setImageResource(R.drawable.image_placeholder_v1_5_new)
                binding?.progressBar?.visibility = View.GONE
            }
            // let skips the whole update if the view has been destroyed; the placeholder drawable
            // is passed along with the URL.
            override fun onImageUrlReceived(imageUrl: String?) {
                binding?.let { currentBinding ->
                    currentBinding.progressBar.visibility = View.GONE
                    currentBinding.gifImageView.visibility = View.GONE
                    currentBinding.imageView.visibility = View.VISIBLE
                    DCGlideHandler.displayImgWithDefault(
                        ApplicationLifecycleManager.mActivity,
                        imageUrl,
                        currentBinding.imageView,
                        R.drawable.image_placeholder_v1_5_new
                    )
                }
            }
        })
        // Exposes the view model to the layout's data binding after initData has been called.
        binding?.viewModel = viewModel
    }

    companion object {

        /**
         * Stores the model under banner_model, the key onViewCreated reads back; a null model
         * gives a null data there.
         */
        fun newInstance(data: DCBannerBModel?): DCBannerPagerFrag {
            val args = Bundle()
            args.putSerializable("banner_model", data)
            val fragment = DCBannerPagerFrag()
            fragment.arguments = args
            return fragment
        }
        /**
         * Copies the whole stream into a byte array for GifDrawable; a decoding failure thrown
         * here reaches onError because it runs inside fromCallable.
         */
        private fun decodeGif(stream: ByteArrayOutputStream): GifDrawable {
            val data = stream.toByteArray()
            return GifDrawable(data)
        }

        // Decodes the GIF off the main thread and shows it once ready
        @SuppressLint("CheckResult")
        private fun loadGifInBackground(stream: ByteArrayOutputStream?, fragment: DCBannerPagerFrag) {
            // A null stream does nothing, leaving the GIF view visible as onInputScreamReceived
            // set it.
            if (stream != null) {
                try {
                    // fromCallable runs decodeGif on the io scheduler, and observeOn delivers the
                    // result or the error to the main thread, where views can be changed.
                    Single.fromCallable { decodeGif(stream) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object :
                            SingleObserver<Any> {
                            override fun onSubscribe(d: Disposable) {}
                            override fun onSuccess(it: Any) {
                                // Only a GifDrawable is shown; its corner radius is the _8dp
                                // dimension converted to whole pixels through the current
                                // activity's resources.
                                if(it is GifDrawable){
                                    it.cornerRadius = ApplicationLifecycleManager.mActivity.resources.getDimensionPixelOffset(src.dcapputils.R.dimen._8dp).toFloat()
                                    fragment.binding?.gifImageView?.setImageDrawable(it)
                                }
                            }
                            // On a decode failure the page falls back to the still image with the
                            // placeholder, unless the binding is already gone.
                            override fun onError(e: Throwable) {
                                e.printStackTrace()
                                fragment.binding?.let { currentBinding ->
                                    currentBinding.gifImageView.visibility = View.GONE
                                    currentBinding.imageView.visibility = View.VISIBLE
                                    currentBinding.imageView.setImageResource(R.drawable.image_placeholder_v1_5_new)
                                }
                            }
                        })
                    fragment.binding?.gifImageView?.isShown
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                }
            }
        }

        /**
         * Starts the Rx pipeline from the UI thread of ApplicationLifecycleManager.mActivity; the
         * safe call skips it when that activity is null.
         */
        private fun showGifOnMainThread(stream: ByteArrayOutputStream?, fragment: DCBannerPagerFrag) {
            ApplicationLifecycleManager.mActivity?.runOnUiThread(Runnable {
                loadGifInBackground(stream, fragment)
            })
        }

    }
}
