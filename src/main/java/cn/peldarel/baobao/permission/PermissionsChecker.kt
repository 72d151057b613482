/*
 * Wraps Android runtime-permission checks and image picking for the app's screens. Each entry
 * point first tests whether every requested permission is already held and, if so, runs its
 * success path at once. Otherwise, unless a BaseActivity host is finishing or destroyed, it
 * requests them through RxPermissions.requestEach, which emits one result per permission, so
 * success and denial callbacks run once per permission rather than once overall.
 * requestImagePermission branches by API level: on 13 and above it goes through the host
 * BaseActivity's permissionCallback, uriCallback and photo-picker launchers, and below that
 * through PickImageUtil's gallery chooser.
 */
package cn.peldarel.baobao.permission

import android.Manifest
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.peldarel.adk.R
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.common.util.PickImageUtil
import com.tbruyelle.rxpermissions3.RxPermissions
import permissions.dispatcher.PermissionUtils

object PermissionsChecker {

    /**
     * When the context is neither type this returns null, and the callers' safe calls then skip
     * the request entirely, so none of their callbacks run.
     */
    private fun createRxPermissions(context: Context): RxPermissions? {
        return when (context) {
            is FragmentActivity -> RxPermissions(context)
            is Fragment -> RxPermissions(context)
            else -> null
        }
    }

    /**
     * Returns a content URI for each row of the external images table, in the provider's default
     * order because no sort order is passed. A null cursor or an empty table yields an empty list.
     */
    private fun queryLocalImages(activity: BaseActivity): List<Uri> {
        val uris = mutableListOf<Uri>()
        val projection = arrayOf(MediaStore.Images.Media._ID)
        activity.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Reads _ID as an Int and widens it, so id 42 becomes EXTERNAL_CONTENT_URI with
                // /42 appended. getColumnIndexOrThrow throws if the column is absent.
                val id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                uris.add(
                    ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id.toLong()
                    )
                )
            }
        }
        return uris
    }

    fun checkLocalImagesPermission(
        context: Context,
        rationale: String?,
        permissions: Array<String>,
        onGranted: ((isAuto: Boolean) -> Unit)?,
        lowPositiveRunnable: Runnable,
        deniedRunnable: Runnable?
    ) {
        // Folded with &&, so a single missing permission makes this false. An empty array leaves
        // it true and takes the granted branch.
        var isAllPermissionGranted = true
        for (permission in permissions) {
            isAllPermissionGranted = (isAllPermissionGranted &&
                    (PackageManager.PERMISSION_GRANTED ==
                            ContextCompat.checkSelfPermission(
                                context,
                                permission
                            )))
        }
        if (isAllPermissionGranted) {
            // On 13 and above, onGranted(true) marks an already-granted result. Below 13,
            // lowPositiveRunnable runs instead.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                onGranted?.invoke(true) // 自动返回，通知UI更新
            } else {
                lowPositiveRunnable.run()
            }
            return
        }
        // Returns without running any callback, so the caller gets no signal on this path.
        if (context is BaseActivity && (context.isFinishing || context.isDestroyed)) return
        // Only below 13 does this method issue a request. On 13 and above it merely reports false
        // through onGranted.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
            val dialog = if (rationale.isNullOrBlank()) {
                null
            } else {
                PermissionDialog(context, rationale)
            }
            // Each emitted Permission is handled on its own. Requesting CAMERA and RECORD_AUDIO
            // with only the camera granted runs lowPositiveRunnable once and deniedRunnable once.
            // Errors reach the empty consumer and are dropped.
            createRxPermissions(context)?.requestEach(*permissions)?.subscribe(
                { permission ->
                    if (!permission.granted) {
                        var tip: String? = null
                        // Permissions outside these cases leave tip null, so no toast is shown,
                        // but the denial callback still runs.
                        when (permission.name) {
                            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> {
                                tip = context.getString(R.string.permission_denied_for_location)
                            }

                            Manifest.permission.CAMERA -> {
                                tip = context.getString(R.string.permission_denied_for_camera)
                            }

                            Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                                tip = context.getString(R.string.permission_denied_for_album)
                            }

                            Manifest.permission.RECORD_AUDIO -> {
                                tip = context.getString(R.string.permission_denied_for_audio)
                            }
                        }

                        if (!TextUtils.isEmpty(tip)) {
                            ToastUtil.showToast(context, tip)
                        }

                        deniedRunnable?.run()
                    } else {
                        // All permissions are granted !
                        lowPositiveRunnable?.run()
                    }
                    // Dismissed after every emitted result, not just the last one.
                    dialog?.dismiss()
                },
                {})
        } else {
            // 不处理，等待UI层通知更新
            onGranted?.invoke(false)
        }
    }

    /**
     * checkPermission for callers that list the permissions one by one and pass Kotlin callbacks:
     * onGranted runs once all are given, onDenied when one is refused.
     */
    fun checkPermissions(
        context: Context,
        description: String?,
        vararg permissions: String,
        onGranted: (() -> Unit)?,
        onDenied: (() -> Unit)? = null,
    ) {
        // The varargs are spread into a new array. A null onDenied stays null, so checkPermission
        // gets no denial Runnable.
        checkPermission(context, description, arrayOf(*permissions),
            Runnable { onGranted?.invoke() },
            onDenied?.let { Runnable { it() } })
    }

    /**
     * checkPermission for callers that hold the permissions in an array and only act when all
     * are given.
     */
    fun checkPermissions(
        context: Context,
        description: String?,
        permissions: Array<String>,
        onGranted: () -> Unit,
    ) {
        // No denial Runnable is passed, so a refusal only shows the toast, if the permission has
        // one.
        checkPermission(context, description, permissions, Runnable { onGranted() })
    }

    fun checkPermission(
        context: Context,
        rationale: String? = null,
        permissions: Array<String>,
        positiveRunnable: Runnable,
        deniedRunnable: Runnable? = null,
    ) {
        var isAllPermissionGranted = true
        for (permission in permissions) {
            isAllPermissionGranted = (isAllPermissionGranted &&
                    PermissionUtils.hasSelfPermissions(context, permission))
        }

        // This one call over the whole array decides the fast path. positiveRunnable then runs
        // synchronously, and no dialog is created.
        if (PermissionUtils.hasSelfPermissions(context, *permissions)) {
            positiveRunnable?.run()
            return
        }

        // Same guard as in checkLocalImagesPermission. It returns quietly, with neither callback
        // invoked.
        if (context is BaseActivity && (context.isFinishing || context.isDestroyed)) return
        val dialog = if (rationale.isNullOrBlank()) {
            null
        } else {
            PermissionDialog(context, rationale)
        }
        // The callbacks run per permission. Three permissions that are all granted run
        // positiveRunnable three times.
        createRxPermissions(context)?.requestEach(*permissions)?.subscribe(
            { permission ->
                if (!permission.granted) {
                    var tip: String? = null
                    when (permission.name) {
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> {
                            tip = context.getString(R.string.permission_denied_for_location)
                        }

                        Manifest.permission.CAMERA -> {
                            tip = context.getString(R.string.permission_denied_for_camera)
                        }

                        Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                            tip = context.getString(R.string.permission_denied_for_album)
                        }

                        Manifest.permission.RECORD_AUDIO -> {
                            tip = context.getString(R.string.permission_denied_for_audio)
                        }
                    }

                    if (!TextUtils.isEmpty(tip)) {
                        ToastUtil.showToast(context, tip)
                    }

                    deniedRunnable?.run()
                } else {
                    // All permissions are granted !
                    positiveRunnable?.run()
                }
                // Dismissed after each permission's result. The error consumer below ignores
                // failures.
                dialog?.dismiss()
            },
            {})
    }

    fun requestImagePermission(
        activity: BaseActivity,
        rationale: String?,
        selectLimit: Int,
        highPositiveRunnable: ((List<Uri>) -> Unit)?,
        onResult: ((Boolean) -> Unit)?
    ) {
        // Android 13+ 使用 PhotoPicker  权限
        val permissions = when {
            // Both permissions are requested on 14 and above so the callback can tell full access
            // from partial access.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                )
            }

            // This branch matches API 13 exactly.
            Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU -> {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            }

            else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        var mDialog: PermissionDialog? = null
        // Set before any launch because picker results come back through this callback. A null or
        // empty list, as when the user cancels, triggers nothing.
        activity.uriCallback = { uris ->
            if (!uris.isNullOrEmpty()) {
                highPositiveRunnable?.invoke(uris)
            }
        }

        // Every permission must be held. On 14 and above, partial access alone fails this check
        // and goes to the request path.
        if (PermissionUtils.hasSelfPermissions(activity, *permissions)) {
            // Android 13+ 走 PhotoPicker 路径分叉
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Any selectLimit of 1 or less, including zero or negative values, uses the
                // single-image picker.
                if (selectLimit > 1) {
                    activity.multiMediaLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                } else {
                    activity.singleMediaLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                }
            } else {
                // Android 12 及以下走系统相册
                PickImageUtil.selectImage(activity, "").subscribe { uri ->
                    highPositiveRunnable?.invoke(mutableListOf(uri))
                }
            }
            // The fast path ends here. No dialog is created and onResult is not called.
            return
        }

        // rationale must be non-null on both request paths, because the !! throws otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 走权限申请 -> PhotoPicker
            mDialog = PermissionDialog(activity, rationale!!)
            // Assigned before launch so the result map lands here. Full access opens the picker
            // chosen by selectLimit. Partial access delivers every image the query can see. If
            // neither is granted, no callback runs.
            activity.permissionCallback = { result ->
                mDialog?.dismiss()
                val isFullGranted = result[Manifest.permission.READ_MEDIA_IMAGES] ?: false
                val isPartialGranted =
                    result[Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED] ?: false
                if (isFullGranted) {
                    if (selectLimit > 1) {
                        activity.multiMediaLauncher.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                    } else {
                        activity.singleMediaLauncher.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                    }
                } else if (isPartialGranted) {
                    // Partial access delivers every visible image without opening a picker.
                    // selectLimit is not applied to the list.
                    highPositiveRunnable?.invoke(queryLocalImages(activity))
                }
            }
            // If the host's permissionLauncher is null, nothing is requested and
            // permissionCallback never runs.
            activity.permissionLauncher?.launch(permissions)
        } else {
            mDialog = PermissionDialog(activity, rationale!!)
            // Below 13 the array holds only READ_EXTERNAL_STORAGE. The outcome is reported as a
            // Boolean through onResult, and no picker is opened here.
            createRxPermissions(activity)?.requestEach(*permissions)?.subscribe(
                { permission ->
                    if (!permission.granted) {
                        var tip: String? = null
                        // READ_EXTERNAL_STORAGE matches none of these cases, so on this path tip
                        // stays null and no toast appears.
                        when (permission.name) {
                            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> {
                                tip = activity.getString(R.string.permission_denied_for_location)
                            }

                            Manifest.permission.CAMERA -> {
                                tip = activity.getString(R.string.permission_denied_for_camera)
                            }

                            Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                                tip = activity.getString(R.string.permission_denied_for_album)
                            }

                            Manifest.permission.RECORD_AUDIO -> {
                                tip = activity.getString(R.string.permission_denied_for_audio)
                            }
                        }

                        if (!TextUtils.isEmpty(tip)) {
                            ToastUtil.showToast(activity, tip)
                        }

                        onResult?.invoke(false)
                    } else {
                        onResult?.invoke(true)
                    }
                    // Dismissed after the single emitted result, whether it was granted or not.
                    mDialog?.dismiss()
                },
                {})
        }
    }
}
