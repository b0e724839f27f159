package com.qualetro.mychat.ui.event.mlkit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.common.util.concurrent.ListenableFuture
import com.qualetro.cview.DCBaseActivity
import com.qualetro.mychat.databinding.ActivityScannerBinding
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * The event QR scanner: the camera preview runs through [QRCodeAnalyzer], and the first code read
 * goes back to the caller (request code 1) in the "content" extra. Back returns RESULT_CANCELED.
 */
class ScannerActivity : DCBaseActivity() {

    private lateinit var binding: ActivityScannerBinding
    private lateinit var analyzer: QRCodeAnalyzer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.afsToolBar.backAction.setOnClickListener { onBackActionClick(this, it) }
        analyzer = QRCodeAnalyzer(this)
        lifecycleScope.launch {
            analyzer.qRCodeAnalyzerResultFlow.filterIsInstance<ScannerResultStates.Success>().collect {
                setResult(Activity.RESULT_OK, Intent().putExtra("content", it.rawValue))
                finish()
            }
        }
        val future = ProcessCameraProvider.getInstance(this)
        future.addListener({ onCameraProviderReady(this, future) }, ContextCompat.getMainExecutor(this))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    companion object {
        /** [context] must be an Activity: it gets the result with request code 1. */
        @JvmStatic
        fun openInstance(context: Context, type: Int, eventTypeId: Int, eventType: Int) {
            val intent = Intent(context, ScannerActivity::class.java)
            intent.putExtra("mType", type)
            intent.putExtra("event_type_id", eventTypeId)
            intent.putExtra("event_type", eventType)
            (context as Activity).startActivityForResult(intent, 1)
        }

        /** Binds the back camera's preview and the QR analysis to the activity's lifecycle. */
        @JvmStatic
        fun onCameraProviderReady(activity: ScannerActivity, future: ListenableFuture<ProcessCameraProvider>) {
            if (activity.isFinishing) return
            val provider = future.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(activity.binding.previewView.surfaceProvider)
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            analysis.setAnalyzer(ContextCompat.getMainExecutor(activity), activity.analyzer)
            provider.unbindAll()
            provider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
        }

        @JvmStatic
        fun onBackActionClick(activity: ScannerActivity, view: View?) {
            activity.onBackPressed()
        }
    }
}
