/*
 * Scans CameraX analysis frames for QR codes with ML Kit and publishes each outcome through a
 * state flow. Every frame gets a new scanner restricted to QR codes. The scanner and the frame are
 * closed together once processing completes. Successes and failures are emitted from coroutines on
 * the main dispatcher.
 */
package com.qualetro.mychat.ui.event.mlkit

import android.annotation.SuppressLint
import android.content.Context
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class QRCodeAnalyzer(val context: Context) : ImageAnalysis.Analyzer {

    /**
     * Starts as null so collectors see no result before the first scan; a StateFlow skips a value
     * equal to its current one, so rescanning the same code does not notify collectors again.
     */
    private val qrCodeState = MutableStateFlow<ScannerResultStates?>(null)
    /**
     * Emitting goes through this scope because the ML Kit task listeners cannot suspend.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    val qRCodeAnalyzerResultFlow: Flow<ScannerResultStates?>
        get() = qrCodeState

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(image: ImageProxy) {
        // Frames without a backing media image produce no emission.
        image.image?.let { imageToAnalyze ->
            val inputImage = InputImage.fromMediaImage(imageToAnalyze, image.imageInfo.rotationDegrees)
            val options = BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()
            val scanner: BarcodeScanner = BarcodeScanning.getClient(options)
            scanner.process(inputImage)
                .addOnCompleteListener {
                    // The completion listener runs on both success and failure, so the frame is
                    // released in either case and the camera can deliver the next one.
                    image.close()
                    imageToAnalyze.close()
                    scanner.close()
                }
                .addOnSuccessListener { barcodes ->
                    if(barcodes.isNotEmpty()) {
                        // Only the first detected code is reported, and a null rawValue becomes
                        // the text "null".
                        barcodes.first().rawValue.toString().also {
                            scope.launch { qrCodeState.emit(ScannerResultStates.Success(it)) }
                        }
                    }
                }
                .addOnFailureListener { e ->
                    scope.launch { qrCodeState.emit(ScannerResultStates.Error(e.message.toString())) }
                }
        }
    }

}
