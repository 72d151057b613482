/*
 * Shows a circular, fixed-size preview of the front camera and records it with microphone audio
 * into outputFile. Calls must follow this order: startPreview opens the camera, startRecord hands
 * it to a MediaRecorder, stopRecord releases the recorder and takes the camera back, and
 * stopPreview releases the camera. The camera and recorder fields carry this state between calls.
 * onMeasure forces a square size, which lets the circular clip in draw fill the view.
 */
package cn.peldarel.baobao.certificate

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.util.AttributeSet
import android.view.SurfaceView
import java.io.File

import cn.peldarel.baobao.profile.R

class CertSurfaceView(context: Context, attributeSet: AttributeSet): SurfaceView(context, attributeSet) {
    val TAG : String = "CertSurfaceView"
    init {
        isFocusable = true
        isFocusableInTouchMode = true
    }

    // Clips the surface to a circle whose diameter is the view's height
    override fun draw(canvas: Canvas) {
        val circle = Path()
        // The centre is (height/2, height/2), so the circle touches the left edge and fills the
        // view only because onMeasure makes it square.
        circle.addCircle(height/2f, height/2f, height/2f, Path.Direction.CCW)
        canvas.clipPath(circle)
        super.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Both measure specs are ignored, so the view is always a square of this dimension,
        // whatever its parent allows.
        val dimen = resources.getDimensionPixelOffset(R.dimen.default_gap_390)
        setMeasuredDimension(dimen, dimen)
    }

    /** The file the recording goes to; set before startRecord. */
    var outputFile: File? = null

    private var camera: Camera? = null
    private var recorder: MediaRecorder? = null

    /** Opens the front camera and shows its preview on this surface. */
    fun startPreview() {
        // A second call keeps the camera that is already open.
        if (camera != null) return
        val info = Camera.CameraInfo()
        var id = 0
        // The loop keeps the last front-facing camera it finds; if there is none, id stays 0 and
        // the first camera is opened.
        for (i in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(i, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) id = i
        }
        camera = Camera.open(id)?.apply {
            setDisplayOrientation(90)
            setPreviewDisplay(holder)
            startPreview()
        }
    }

    /** Records the camera and the microphone into outputFile. */
    fun startRecord() {
        val cam = camera ?: return
        val file = outputFile ?: return
        file.delete()
        // The camera must be unlocked before MediaRecorder can use it; both the catch block and
        // stopRecord lock it again.
        cam.unlock()
        val rec = MediaRecorder()
        try {
            recorder = rec.apply {
                setCamera(cam)
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setVideoSource(MediaRecorder.VideoSource.CAMERA)
                setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_480P))
                // A 270-degree hint tells players how to rotate the front-camera video, to match
                // the 90-degree preview.
                setOrientationHint(270)
                setOutputFile(file.absolutePath)
                setPreviewDisplay(holder.surface)
                prepare()
                start()
            }
        } catch (e: Exception) {
            // The recorder field is still null here, because apply threw before the assignment.
            // The local recorder is released, the camera is relocked and the error goes to the
            // caller.
            rec.release()
            cam.lock()
            throw e
        }
    }

    fun stopRecord() {
        recorder?.apply {
            try {
                stop()
            } catch (e: RuntimeException) {
                // stop right after start has no data to write: the file is left incomplete
            }
            release()
        }
        recorder = null
        // The camera stays open and returns to this process, so the preview can go on until
        // stopPreview.
        camera?.lock()
    }

    fun stopPreview() {
        camera?.apply {
            stopPreview()
            release()
        }
        // Clearing the field lets a later startPreview open the camera again.
        camera = null
    }
}
