/*
 * Takes the path produced by a PDF operation, renders it to a bitmap with PdfUtil.getImageFromPdf
 * and shows it in the optional ImageView. Each outcome is reported three ways: the image or a
 * placeholder in the view, onSuccess or onError with the file URI string, and the optional
 * callback with the bitmap or null. Progress updates are ignored.
 */
package com.qualetro.util

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.quarero.resourcelib.R
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.pdf.PdfUtil
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.pdf.OnResultListener
import java.io.File

class ImageFromPdfResultListener(private val view:ImageView?,private val listener: OnGlobalCallListener?,private val function: ((bitmap: Bitmap?)-> Unit)?) : OnResultListener {
    override fun progressData(progress: Int) {}

    override fun resultData(pdfPath:String) {
        val uri = Uri.fromFile(File(pdfPath))
        // The suffix check is case-sensitive, so "/files/doc.PDF" skips rendering and goes
        // straight to the placeholder and error branch.
        if(uri.toString().endsWith(".pdf")) {
            val bitmap = PdfUtil.getImageFromPdf(uri)
            if(bitmap!=null) {
                view?.setImageBitmap(bitmap)
                listener?.onSuccess(uri.toString())
                function?.invoke(bitmap)
            }else{
                view?.setImageResource(R.drawable.pdf_placeholder)
                listener?.onError(uri.toString())
                function?.invoke(null)
            }
        }else{
            view?.setImageResource(R.drawable.pdf_placeholder)
            listener?.onError(uri.toString())
            function?.invoke(null)
        }
    }
    /**
     * On failure only the listener is told, through CallbackHelper.notifyError; the image view and
     * callback are left untouched.
     */
    override fun failed(t: Throwable) {
        listener?.let { CallbackHelper.notifyError(it) }
    }
}
