/*
 * Shares a bitmap with text through the system share chooser. shareTextImage first checks the
 * media permissions that suit the API level. If either is denied, it requests both and returns, so
 * sharing needs a second call after the grant. With permission, it writes the bitmap as a PNG to
 * the public Pictures directory, wraps the file in a FileProvider content URI and sends it with
 * the text in an ACTION_SEND intent. getImageUri instead saves through AppUtils2 and returns a URI
 * from the same provider authority.
 */
package com.like.likecard.yahala.util

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.like.likecard.R
import com.like.likecard.common.activities.LikeActivity
import com.like.likecard.common.utilities.AppUtils2

import java.io.File
import java.io.FileOutputStream

object ShareUtils {

    /**
     * Returns a content URI for the file that AppUtils2 saves under the fixed name, using the
     * provider authority built from the package name.
     */
    fun getImageUri(inContext: LikeActivity, inImage: Bitmap): Uri {
        var file = AppUtils2.saveBitmapToPictures(inImage, inContext, "YaHalaEsim.png")

        return FileProvider.getUriForFile(
            inContext,
            inContext.packageName + ".android.fileprovider",
            file
        )

    }


    fun shareTextImage(
        bitmap: Bitmap,
        context: LikeActivity,
        text: String
    ) {

        // API 33 and later use the granular media permissions; earlier levels use the external
        // storage pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_MEDIA_IMAGES
                ) == -1 || ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_MEDIA_VIDEO
                ) == -1
            ) {
                LikeActivity.B?.launch(
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                )
                return
            }

        } else {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == -1 || ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == -1
            ) {
                LikeActivity.B?.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
                return
            }

        }


        try {
            val file = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                ),
                "yaHalaEsim.png"
            )

            val outputStream = FileOutputStream(file)
            // use closes the stream even if compress throws; PNG ignores the quality value of 100.
            outputStream.use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
            }

            file.setReadable(true, false)

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/png"
            // Lets the app picked in the chooser read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(
                    context,
                    context.packageName + ".android.fileprovider",
                    file
                )
            )
            intent.putExtra(Intent.EXTRA_TEXT, text)
            context.startActivity(
                Intent.createChooser(
                    intent,
                    context.getText(com.like.likecard.R.string.share)
                )
            )
        } catch (e: Exception) {
            // Any exception while writing or launching is only logged, and the user gets no
            // feedback.
            Log.d("Error on sharing", "$e ")
        }


    }

}
