/*
 * Builds one banner page per list entry for a ViewPager and sizes its images to 55% of the stored
 * screen width. Each entry goes to a DcBannerPaggerVM, which reports back through OnBannerListener
 * with a placeholder, an image URL or raw GIF bytes. URLs are loaded by DCGlideHandler. GIF bytes
 * take two BannerItemRunnable hops, type 0 after a 400 ms delay and then type 1 on the activity's
 * UI thread, before being decoded into a GifDrawable on the io scheduler. Each pending decode is
 * kept in gifDisposables under its page root, so destroyItem can cancel it.
 */
package com.qualetro.mychat.ui.docktalk.adapter

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcBannerPagerFragmentBinding
import com.qualetro.mychat.ui.docktalk.listener.OnBannerListener
import com.qualetro.mychat.ui.docktalk.viewmodel.DcBannerPaggerVM
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.util.concurrent.Callable
import pl.droidsonroids.gif.GifDrawable
import src.dcapputils.uicomponent.DCRelativeLayout
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCSharedPrefUtils

class DCBannerPagerAdapter(var mContext: Context, var arrayList: MutableList<Any>?, var analytic: Any?) :
    PagerAdapter() {
    val TAG = "DCBannerPagerAdapter"
    private val mLayoutInflater: LayoutInflater
    private var pos = -1
    /**
     * Maps a page's root view to its in-flight GIF decode. Entries are added in onSubscribe and
     * removed on success, on error or when the page is destroyed.
     */
    private val gifDisposables = HashMap<View, Disposable>()
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Disposing before removal means a decode that finishes later is not delivered to a page
        // that is gone.
        gifDisposables.remove(obj as View)?.dispose()
        container.removeView(obj as DCRelativeLayout)
    }

    override fun getCount(): Int {
        return arrayList!!.size
    }

    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged,
        // so pages always rebuild from the current list.
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = mLayoutInflater.inflate(R.layout.dc_banner_pager_fragment, container, false)
        val binding = DataBindingUtil.bind<DcBannerPagerFragmentBinding>(itemView)!!
        container.addView(binding.root)
        val vm = DcBannerPaggerVM()
        // banner height is 55% of the screen width
        val widgetHeight=DCSharedPrefUtils.getInstance().getFromPreferencesIntval("screen_width").toDouble()*0.55
        val topParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        // For example, a stored width of 1080 gives 1080 × 0.55 = 594.0, so both image views get a
        // height of 594 px.
        topParams.height=widgetHeight.toInt()
        binding.gifImageView.layoutParams=topParams
        binding.imageView.layoutParams=topParams

        try {
            // The root was just added to container, so its parent is a ViewPager whenever the
            // container is one, and the page itself then gets the same height. Failures here are
            // only logged.
            if(binding.root.parent is ViewPager){
              val pagerTopParam= binding.root.layoutParams
                pagerTopParam.height=widgetHeight.toInt()
                binding.root.layoutParams=pagerTopParam

          }
        }catch (ex:Exception){ex.printStackTrace()
        }
        // An index outside the list throws here, and nothing in this method catches it.
        val data = arrayList?.get(position)
        binding.progressBar.visibility = View.GONE
        binding.imageView.visibility = View.VISIBLE
        binding.imageView.setBackgroundColor(Color.parseColor(DCColorPicker.WHITE))
        // The view model may call these callbacks after this method returns. Each one switches
        // which view is visible, so only one of imageView and gifImageView is shown at a time.
        vm.initData(data, object : OnBannerListener{
            override fun onLoadingStarted() {
                binding.imageView.visibility = View.VISIBLE
                binding.imageView.setImageResource(R.drawable.image_placeholder_v1_5_new)

                binding.progressBar.visibility = View.GONE
            }

            override fun onImageUrlReceived(url: String?){
                binding.progressBar.visibility = View.GONE
                binding.gifImageView.visibility = View.GONE
                binding.imageView.visibility = View.VISIBLE
                DCGlideHandler.displayImgWithDefault(ApplicationLifecycleManager.mActivity,url,binding.imageView,R.drawable.image_placeholder_v1_5_new)
            }

            override fun onInputScreamReceived(inputStream: ByteArrayOutputStream?){
                binding.progressBar.visibility = View.GONE
                binding.imageView.visibility = View.GONE
                binding.gifImageView.visibility = View.VISIBLE
                // Handler() binds to the current thread's looper, and after 400 ms the type 0
                // runnable posts the type 1 runnable to the activity's UI thread.
                Handler().postDelayed(BannerItemRunnable(inputStream,binding,0),400)
            }


        })
        binding.viewModel = vm
        pos=position
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Pages are matched by identity with the root view that instantiateItem returns as the
        // page key.
        return view === obj
    }

    init {
        mLayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    private fun displayGifOnUiThread(stream: ByteArrayOutputStream?,binding: DcBannerPagerFragmentBinding) {

        // When mActivity is null, nothing is posted and the decode never starts.
        ApplicationLifecycleManager.mActivity?.runOnUiThread(BannerItemRunnable(stream,binding,1))

    }

    private fun decodeGifInBackground(stream: ByteArrayOutputStream?,binding: DcBannerPagerFragmentBinding) {
        try {

            if(stream!=null) {
                // Decoding runs on the io scheduler and the drawable is applied on the main
                // thread. A null stream does nothing, and a failed decode falls back to the
                // placeholder image.
                Single.fromCallable(StreamCallable(stream)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<Any>{
                        override fun onSubscribe(d: Disposable) {
                            // A page with no parent was already removed from the pager, so its
                            // decode is cancelled at once. Otherwise the decode is registered so
                            // that destroyItem can cancel it.
                            if (binding.root.parent == null) d.dispose() else gifDisposables[binding.root] = d
                        }
                        override fun onSuccess(it: Any) {
                            gifDisposables.remove(binding.root)
                            if(it is GifDrawable){
                                // Rounds the GIF corners by the 8dp dimension, converted to pixels
                                // for the current display.
                                it.cornerRadius =
                                    ApplicationLifecycleManager.mActivity!!.resources.getDimensionPixelOffset(
                                        src.dcapputils.R.dimen._8dp
                                    ).toFloat()
                                binding.gifImageView.setImageDrawable(it)
                            }

                        }
                        override fun onError(e: Throwable) {
                            gifDisposables.remove(binding.root)
                            e.printStackTrace()
                            binding.gifImageView.visibility = View.GONE
                            binding.imageView.visibility = View.VISIBLE
                            binding.imageView.setImageResource(R.drawable.image_placeholder_v1_5_new)
                        }



                    })
            }


        }catch (ex:Throwable){
            // Only exceptions thrown while setting up the subscription reach this catch. Decode
            // failures arrive in onError instead.
            ex.printStackTrace()
        }

    }

    // runnableType 0 hops to the UI thread, 1 starts decoding the gif
    private inner class BannerItemRunnable(stream: ByteArrayOutputStream?,binding: DcBannerPagerFragmentBinding,runnableType: Int):Runnable{
        /**
         * These hold the constructor arguments so that run can use them later, on whatever thread
         * executes it.
         */
        val stream_ = stream
        val binding_ = binding
        val runnableType_=runnableType


        override fun run() {

            // Any value other than 0 falls through to the decode branch.
            if (runnableType_ == 0) {
                displayGifOnUiThread(stream_, binding_)
            } else {
                decodeGifInBackground(stream_, binding_)
            }

        }

    }

   private inner class StreamCallable(byteArrayOutputStream: ByteArrayOutputStream?) :
        Callable<GifDrawable> {
        var stream_ = byteArrayOutputStream

        override  fun call(): GifDrawable {

            // The non-null assertion holds because decodeGifInBackground only builds a
            // StreamCallable after it has checked the stream for null.
            return createGifDrawable(stream_!!)
        }
    }

    private fun createGifDrawable(stream: ByteArrayOutputStream): GifDrawable{
        // toByteArray copies the buffered bytes, and GifDrawable decodes them. Any exception
        // thrown here is delivered to the observer's onError through Single.fromCallable.
        return GifDrawable(stream.toByteArray())
    }

}
