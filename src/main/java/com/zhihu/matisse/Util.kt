/*
 * Turns picked media into local copies under the app's internal files directory. For images,
 * getCompressImageFile reads the bounds through getImageHgtWdt and decodes through the content
 * resolver. It shrinks anything larger than 800 px in either side to that target size and writes
 * it as a PNG named by getTimestampString. With shouldOverride it copies that PNG over the source
 * path. Videos are copied through FileUtils into a "Files" folder. Every result goes back through
 * a callback that runs before the method returns, so getCompressAllImageFile can collect the
 * results into a list.
 */
package com.zhihu.matisse

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.qualetro.utilres.FileUtils
import com.qualetro.utilres.MimeUtil
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.channels.FileChannel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object Util {
    private val tag = "Util"

    /**
     * Creates the destination if it is missing, then streams all bytes from position 0 to the
     * source's size across the two channels; the finally block closes whichever channels were
     * opened even if the transfer throws.
     */
    @Throws(IOException::class)
    private fun copySingleFile(
        sourceFile: File,
        destFile: File
    ) {
        println("COPY FILE: ${sourceFile.absolutePath} TO: ${destFile.absolutePath}")
        if (!destFile.exists()) {
            destFile.createNewFile()
        }
        var source: FileChannel? = null
        var destination: FileChannel? = null
        try {
            source = FileInputStream(sourceFile).getChannel()
            destination = FileOutputStream(destFile).getChannel()
            source.transferTo(0, source.size(), destination)
        } finally {
            if (source != null) {
                source.close()
            }
            if (destination != null) {
                destination.close()
            }
        }
    }

    @Throws(IOException::class)
    fun getBitmapFromUri(
        uri: Uri,
        options: BitmapFactory.Options? = null,
        context: Context
    ): Bitmap? {
        // Opens the content in read-only mode; the descriptor is closed below once decoding has
        // finished.
        val parcelFileDescriptor: ParcelFileDescriptor? = context.contentResolver.openFileDescriptor(uri, "r")
        val fileDescriptor: FileDescriptor? = parcelFileDescriptor?.fileDescriptor
        // When options has inJustDecodeBounds set, as getImageHgtWdt does, the decode returns null
        // and only fills options.outWidth and outHeight.
        val image: Bitmap? = if (options != null) {
            BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options)
        } else {
            BitmapFactory.decodeFileDescriptor(fileDescriptor)
        }
        parcelFileDescriptor?.close()
        return image
    }

    /**
     * Each path is paired with the Uri at the same index, so uri must have at least as many
     * entries as path. Only items whose callback actually ran are added, so skipped or failed
     * items leave the result list shorter and out of step with the inputs.
     */
    fun getCompressAllImageFile(
        path: ArrayList<String>,
        shouldOverride: Boolean = true,
        uri: ArrayList<Uri>,
        context: Context,
        block: (ArrayList<String>) -> Unit
    ) {
        val arrString: ArrayList<String> = arrayListOf()
        path.forEachIndexed { index, s ->
            getCompressImageFile(s, shouldOverride, uri[index], context) { string -> arrString.add(string) }
        }
        block.invoke(arrString)
    }

    fun getCompressImageFile(
        path: String,
        shouldOverride: Boolean = true,
        uri: Uri,
        context: Context,
        block: (String) -> Unit
    ) {
        if (MimeUtil.isImage(path)) {
            try {
                var resultPath = ""
                // Returns the target size as (height, width), which is why the calls below pass
                // second, then first.
                val heightAndWidth = getImageHgtWdt(uri, context)
                try {
                    var bitmap: Bitmap? = getBitmapFromUri(uri, null, context)
                    var height = bitmap?.height
                    var width = bitmap?.width

                }catch (ex : Exception){ex.printStackTrace()}
                val scalingLogic = ScalingLogic.FIT
                val unscaledBitmap = decodeFile(context,uri,heightAndWidth.second, heightAndWidth.first,scalingLogic)
                val bitmap2: Bitmap? = if (unscaledBitmap != null) {
                    // Images within 800 px on both sides keep their decoded size; larger ones are
                    // scaled to the bounds from getImageHgtWdt.
                    if (unscaledBitmap.width <= 800 && unscaledBitmap.height <= 800) {
                        // return the decoded bitmap
                        unscaledBitmap
                    } else {
                        createScaledBitmap(unscaledBitmap, heightAndWidth.second, heightAndWidth.first, scalingLogic)
                    }
                } else {
                    null
                }
                val file = File(context.filesDir.toString() + "/" + "Images")
                if (!file.exists()) {
                    file.mkdir()
                }
                var srcFileName: String = path
                // Keeps only the digits of the source path, so "/media/img_12.jpg" gives "12" and
                // the name "IMG_<timestamp>_12.png".
                val pattern = "[^0-9]"
                val replacement = ""
                val regex = Regex(pattern)
                val numReplace = regex.replace(srcFileName, replacement)
                val f = File(file.absolutePath, "IMG_" + getTimestampString() + "_" + numReplace + ".png")
                try {
                    val fOut: OutputStream = FileOutputStream(f)
                    // PNG is lossless, so Android ignores the quality hint passed here.
                    bitmap2?.compress(Bitmap.CompressFormat.PNG, getImageQualityPercent(f), fOut)
                    fOut.flush()
                    fOut.close()
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // If writing failed or produced an empty file, resultPath stays empty and the
                // callback receives "".
                if (f.exists() && f.length() > 0) {
                    resultPath = f.getAbsolutePath()
                    if (shouldOverride) {
                        // replace the original file with the compressed one, and report the
                        // original's path, as the compressed copy is deleted
                        val actualAbsPath = f.copyTo(File(path), true)
                        val actualCopiedPath = actualAbsPath.getAbsolutePath()
                        f.delete()
                        resultPath = actualCopiedPath
                    }
                }
                bitmap2?.recycle()
                // Not reached if anything above throws, since the outer catch swallows the
                // Throwable, so no result is reported for that item.
                block(resultPath)
            } catch (t : Throwable){t.printStackTrace()}
        } else if (MimeUtil.isVideo(path)) {
            try {
                val contentResolver: ContentResolver? = context.getContentResolver()
                // The MIME type only acts as a gate: the copy happens only when the resolver
                // reports a type and FileUtils returns a temp path.
                val type = contentResolver?.getType(uri)
                val fileDetails = FileUtils.getTempFilePathFromUri(context, uri, 2, null)
                fileDetails?.let {
                    val videoFile = File(fileDetails)
                    val getFileName1 = FileUtils.getFilename(context, uri)
                    type?.let {
                        val externalFilesDirPath: File = context.filesDir
                        val externalFilesDir = File(externalFilesDirPath, "Files")
                        externalFilesDir?.let {
                            if (!it.exists()) {
                                it.mkdirs()
                            }
                            // The temp path is wrapped as a file Uri and parsed back into a File;
                            // the copy is named from that path and placed in filesDir/Files.
                            val actualUri = Uri.fromFile(File(fileDetails))
                            val destinationFile = File("${externalFilesDir.path}${File.separator}${
                                FileUtils.getFileNameFromFullPath(actualUri.path)
                            }")
                            val sourceUri: Uri = Uri.parse(actualUri.path)
                            val sourceFile = File(sourceUri.path!!)

                            FileUtils.copyFile(sourceFile, destinationFile)

                            block(destinationFile.path)
                        }
                    }
                }
            } catch (e: Exception) {e.message}
        }
    }

    /**
     * Reads the bounds alone, without loading pixels, then fits them into 1280x720. A 4000x3000
     * image is narrower than 16:9, so u = 720/3000 = 0.24, which gives height 720 and width 960. A
     * 3000x1000 image is wider, so u = 1280/3000, which gives width 1280 and height 426 after
     * truncation. Images already within 1280x720 keep their size.
     */
    @Throws(IOException::class)
    fun getImageHgtWdt(uri: Uri, context: Context): Pair<Int, Int> {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        var bitmap = getBitmapFromUri(uri, options, context)

        val originalWidth = options.outWidth
        val originalHeight = options.outHeight
        val f_originalHeight = originalHeight.toFloat()
        val f_originalWidth = originalWidth.toFloat()
        val newWidth = 1280f;
        val newHeight = 720f;
        val ratio_X_Y = 16f / 9f;

        val defaultWidth: Float
        val defaultHeight: Float
        if (f_originalHeight > newHeight || f_originalWidth > newWidth) {
            if (f_originalWidth / f_originalHeight < ratio_X_Y) {
                val u = newHeight / f_originalHeight;
                defaultHeight = newHeight;
                defaultWidth = f_originalWidth * u;
            } else if (f_originalWidth / f_originalHeight > ratio_X_Y) {
                val u = newWidth / f_originalWidth;
                defaultWidth = newWidth;
                defaultHeight = f_originalHeight * u;
            } else {
                defaultHeight = newHeight;
                defaultWidth = newWidth;
            }
        } else {
            defaultWidth = f_originalWidth;
            defaultHeight = f_originalHeight;
        }


        // The Pair holds height first and width second.
        return Pair(defaultHeight.toInt(), defaultWidth.toInt())
    }

    /**
     * Formats the current time to 14 digits by stripping the spaces; hh is the 12-hour field, so
     * afternoon hours appear as 01–12.
     */
    fun getTimestampString(): String {
        val callendar: Calendar = Calendar.getInstance()
        val timestampString = SimpleDateFormat("yyyy MM dd hh mm ss", Locale.US).format(
            callendar.time
        ).replace(" ", "")
        return timestampString
    }
}
