package com.qualetro.mychat.ui.pdf

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.databinding.PdfViewBinding
import src.dcapputils.utilities.DCGlobalDataHolder
import java.io.File
import java.net.URL
import java.util.concurrent.Executors

/**
 * Shows a PDF page by page. An online document is first copied into the cache folder; the pages are
 * rendered off the main thread by PdfUtil and listed with PDFAdapter, with the page on screen
 * counted in tvPageNo.
 */
class PdfDisplay : AppCompatActivity() {

    private lateinit var binding: PdfViewBinding
    private val adapter = PDFAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PdfViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.mainToolbarTitle.text = intent.getStringExtra(EXTRA_NAME).orEmpty()
        binding.toolbar.backAction.setOnClickListener { onBackClick(this, it) }
        binding.pdfImage.layoutManager = LinearLayoutManager(this)
        binding.pdfImage.adapter = adapter
        binding.pdfImage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                showPageNo()
            }
        })
        binding.fmPBMain.visibility = View.VISIBLE
        val url = intent.getStringExtra(EXTRA_URL).orEmpty()
        val online = intent.getBooleanExtra(EXTRA_ONLINE, false)
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            val pages = try {
                val fileUri = if (online) download(url) else url
                PdfUtil.render(fileUri)
            } catch (e: Exception) {
                emptyList()
            }
            runOnUiThread {
                // A failed download or render leaves no pages, so the user is told instead of
                // seeing an empty viewer.
                if (pages.isEmpty()) Toast.makeText(this, DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG, Toast.LENGTH_LONG).show()
                onPagesLoaded(this, pages)
            }
        }
        executor.shutdown()
    }

    private fun download(url: String): String {
        val file = File(cacheDir, "pdf_" + url.hashCode() + ".pdf")
        URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        return Uri.fromFile(file).toString()
    }

    private fun showPageNo() {
        val position = (binding.pdfImage.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val page = adapter.differ.currentList.getOrNull(position) ?: return
        binding.tvPageNo.text = "${page.pageNo}/${page.totalPages}"
    }

    companion object {
        private const val EXTRA_URL = "pdf_url"
        private const val EXTRA_NAME = "pdf_name"
        private const val EXTRA_ONLINE = "pdf_online"
        private const val EXTRA_PRODUCT_TYPE = "pdf_product_type"
        private const val EXTRA_PRODUCT_ID = "pdf_product_id"

        @JvmStatic
        fun onlineView(context: Context?, url: String?, name: String?, productType: Int, productId: Int) {
            open(context, url, name, productType, productId, true)
        }

        @JvmStatic
        fun offlineView(context: Context?, uri: String?, name: String?, productType: Int, productId: Int) {
            open(context, uri, name, productType, productId, false)
        }

        /** A certificate PDF opened from its URL (no local copy yet). */
        @JvmStatic
        fun onlineViewWithViewCertificate(context: Context?, url: String?, courseName: String?, courseId: Int, productType: Int, isCertificate: Boolean) {
            open(context, url, courseName, productType, courseId, true)
        }

        @JvmStatic
        fun offlineViewWithCertificate(context: Context?, uri: String?, courseName: String?, courseId: Int, productType: Int, isCertificate: Boolean) {
            open(context, uri, courseName, productType, courseId, false)
        }

        private fun open(context: Context?, url: String?, name: String?, productType: Int, productId: Int, online: Boolean) {
            context ?: return
            val intent = Intent(context, PdfDisplay::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_NAME, name)
                .putExtra(EXTRA_ONLINE, online)
                .putExtra(EXTRA_PRODUCT_TYPE, productType)
                .putExtra(EXTRA_PRODUCT_ID, productId)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun onPagesLoaded(activity: PdfDisplay, pages: List<PdfUiModel>) {
            activity.binding.fmPBMain.visibility = View.GONE
            activity.adapter.differ.submitList(pages) { activity.showPageNo() }
        }

        @JvmStatic
        fun onBackClick(activity: PdfDisplay, view: View?) {
            activity.finish()
        }
    }
}
