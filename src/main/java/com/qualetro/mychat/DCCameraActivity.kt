package com.qualetro.mychat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.qualetro.cview.DCBaseActivity
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import src.dcapputils.utilities.DCGlobalCallBack

class DCCameraActivity: DCBaseActivity() {

    val TAG = "DCCameraActivity"
    val REQUEST_IMAGE_CAPTURE = 1
    var currentPhotoPath: String? = ""

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // mkdirs creates any missing levels and its result is ignored. If the directory still
        // doesn't exist, createTempFile throws IOException, and the caller turns that into a null
        // file.
        val sDir = applicationContext.filesDir.toString() + "/Files/Pictures/"
        val storageDir = File(sDir)
        storageDir.mkdirs()
        // createTempFile inserts random characters between prefix and suffix, giving
        // "JPEG_<timestamp>_<random>.jpg". Two captures in the same second still get distinct
        // files.
        val image = File.createTempFile(
                "JPEG_${timeStamp}_", /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
        )
        currentPhotoPath = image.absolutePath
        return image
    }

    /**
     * Equals REQUEST_IMAGE_CAPTURE, so the requestCode check in onActivityResult matches this
     * request.
     */
    val REQUEST_TAKE_PHOTO = 1

    private fun dispatchTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The authority must match a declared FileProvider whose paths cover
                    // filesDir/Files/Pictures. Otherwise getUriForFile throws
                    // IllegalArgumentException.
                    val photoURI: Uri = FileProvider.getUriForFile(
                            this,
                            "com.example.android.fileprovider",
                            it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {

            val output = data?.extras?.get("output") as? Uri ?: FileProvider.getUriForFile(
                    this,
                    "com.example.android.fileprovider",
                    File(currentPhotoPath!!)
            )
            output.path
            DCGlobalCallBack.cameraListener?.capturedImage(output)
            finish();
        } else if (requestCode == REQUEST_IMAGE_CAPTURE) {
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If no camera activity resolves or the file can't be created, nothing is started and this
        // activity stays open.
        dispatchTakePictureIntent()
    }
}
