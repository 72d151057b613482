/*
 * Launches the system image picker or the camera with startActivityForResult and hands the outcome
 * back through an Rx Observable. Each launcher starts the activity at once and returns an
 * Observable whose subscription stores its observer in a shared field. The host Activity must
 * forward its onActivityResult here. That method matches the request code, emits the Uri or path
 * list, and clears the observer. The caller has to subscribe before the result arrives. Only one
 * pending request per observer field is kept, because a new subscription replaces the earlier
 * observer.
 */
package cn.peldarel.common.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adp.framework.Uniqid
import io.reactivex.Observable
import io.reactivex.Observer
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

object PickImageUtil {
    /**
     * Request codes are fixed after first access, so onActivityResult can tell the three kinds of
     * request apart.
     */
    private val REQUEST_PICK_IMAGE = Uniqid.nextId()
    private val REQUEST_SELECT_IMAGES = Uniqid.nextId()
    private val REQUEST_TAKE_CAMERA = Uniqid.nextId()
    /**
     * The picker and the camera share this field, so starting one while the other is pending
     * replaces the first observer.
     */
    private var uriObserver : Observer<in Uri>? = null
    private var imagesObserver: Observer<in List<String>>? = null
    /**
     * Holds the file the camera is told to write into; a successful capture result is read from
     * here rather than from data.
     */
    private var pendingImageUri: Uri? = null

    /**
     * Every branch clears its observer after handling an OK, cancelled or empty result, so each
     * Observable emits at most once. Unknown codes are ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_PICK_IMAGE) {
            val uri = data?.data
            if (resultCode == Activity.RESULT_OK && uri != null) {
                uriObserver?.onNext(uri)
            }
            uriObserver = null
        } else if (requestCode == REQUEST_SELECT_IMAGES) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    val imagePaths = it.getStringArrayListExtra("selector_results")
                    // A missing or empty list emits nothing but still clears the observer.
                    if (imagePaths != null && imagePaths.isNotEmpty()) {
                        imagesObserver?.onNext(imagePaths.toMutableList())
                    }
                }
            }
            imagesObserver = null
        } else if (requestCode == REQUEST_TAKE_CAMERA) {
            // result 只能判断这不是cancel
            if (resultCode == Activity.RESULT_OK && pendingImageUri != null) {
                uriObserver?.onNext(pendingImageUri!!)
            }
            uriObserver = null
        }
    }

    fun selectImage(activity: Activity, title: String): Observable<Uri> {
        val intent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // The activity starts before anyone subscribes, so subscription has to happen right away
        // or the result finds no observer.
        activity.startActivityForResult(intent, REQUEST_PICK_IMAGE)

        return object : Observable<Uri>() {
            override fun subscribeActual(observer: Observer<in Uri>) {
                setUriObserver(observer)
            }
        }
    }

    fun takeCamera(activity: Activity): Observable<Uri> {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // The 15-character timestamp prefix is over createTempFile's three-character minimum, and
        // the random middle part keeps names unique.
        val photoFile = try {
            File.createTempFile(
                timeStamp, /* 前缀 */
                ".jpg", /* 后缀 */
                File(TbadkApplication.getInst().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath).also {
                    it.mkdirs()
                }
            )
        } catch (e: IOException) {
            // No camera is launched; the caller gets an Observable that completes without
            // emitting.
            e.printStackTrace()
            return Observable.empty()
        }
        // This authority must match a FileProvider declared for the app, or getUriForFile throws
        // IllegalArgumentException.
        val authority = "${activity.applicationContext.packageName}.fileprovider"
        pendingImageUri = FileProvider.getUriForFile(activity, authority, photoFile)

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, pendingImageUri)
        }
        activity.startActivityForResult(intent, REQUEST_TAKE_CAMERA)
        return object : Observable<Uri>() {
            override fun subscribeActual(observer: Observer<in Uri>) {
                setUriObserver(observer)
            }
        }
    }

    /**
     * Public, so a caller can also install an observer directly for the next picker or camera
     * result.
     */
    fun setUriObserver(observer: Observer<in Uri>){
        this.uriObserver = observer
    }
}
