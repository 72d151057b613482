/*
 * Collects report text and picked images, uploads each image in turn, then sends the report with
 * the returned picture keys, the text and the report type, and finishes the host activity with the
 * outcome. onCreateView builds the binding, service and listeners. Picked images arrive either
 * through the host BaseActivity's URI callback or through onActivityResult, and both write into
 * selectedImages and push it to the images view. Submission reads paths back from that view's
 * mData, so the view's list is what gets uploaded.
 */
package cn.peldarel.baobao.report

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.R
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.databinding.ReportContentFragmentBinding
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.permission.PermissionDialog
import cn.peldarel.baobao.permission.PermissionsChecker
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.common.data.UpPicData
import cn.peldarel.common.util.FileUtil
import cn.peldarel.common.util.UploadUtil
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.image.BBContextUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.others.KeyboardUtil
import com.donkingliang.imageselector.utils.ImageSelector
import com.jakewharton.rxbinding2.view.RxView
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@SuppressLint("CheckResult")
class ReportContentFragment : BaseFragment() {

    lateinit var mBinding: ReportContentFragmentBinding
    /**
     * Extra request fields, created in submit if absent; content, pics and type are written on top
     * of any preset keys.
     */
    var params: HashMap<String, String>? = null
    lateinit var mService : CommonService
    var type: Int = 0
    /**
     * Local file paths. The URI callback appends to it, while onActivityResult replaces it with
     * the selector's list.
     */
    private var selectedImages = ArrayList<String>()
    private var permissions: RxPermissions? = null
    /**
     * Set at the start of uploadImagesThenSubmit and reset only on failure.
     */
    var submitting = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.report_content_fragment, null, false)
        mService = RetrofitClient.retrofit.create(CommonService::class.java)
        permissions = RxPermissions(requireActivity())
        // Listeners read mBinding, so this must come after the inflate.
        setupListeners()
        return mBinding.root
    }

    fun setupListeners() {
        mBinding.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mBinding.textLength.text = (if (s != null) s.length else 200 - s!!.length).toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        RxView.clicks(mBinding.images.addImage.root).subscribe {
            onAddImage()
        }

        // Double taps are absorbed by the submitting flag inside uploadImagesThenSubmit, not by
        // the click stream.
        RxView.clicks(mBinding.submit).subscribe {
            uploadImagesThenSubmit()
        }

        mBinding.images.mCallback = ICallback { count ->
            mBinding.imageNum.text = count.toString()
        }
    }

    fun onAddImage() {
        // Leaves silently when BBContextUtil reports the context as not valid.
        if (!BBContextUtil.isValid(requireContext())) return

        // From API 33 on, image access uses READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE, and the explanation string changes to match.
        val isTiramisu = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        val permissionsToRequest = if (isTiramisu) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        PermissionsChecker.checkLocalImagesPermission(requireContext(), getString(if (isTiramisu) R.string.permission_for_report_high else R.string.permission_for_report),
            permissionsToRequest, {
                if (BBContextUtil.isValid(requireContext())) {
                    val activity = BBContextUtil.getActivity(requireContext()) as BaseActivity
                    if (it) {
                        // Registered before launching so the picker's URIs reach this handler.
                        // URIs with no resolvable path are dropped, and new paths are appended, so
                        // picking the same image twice adds it twice.
                        activity.setUriCallback { uris ->
                            uris?.forEach { uri ->
                                FileUtil.getFilePathFromUri(requireContext(), uri)?.let { path ->
                                    selectedImages.add(path)
                                }
                            }
                            mBinding.images.mData = selectedImages
                            mBinding.imageNum.text = selectedImages.size.toString()
                        }
                        activity.multiMediaLauncher.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                    } else {
                        // On denial the dialog is dismissed when the activity reports any
                        // permission result, granted or not.
                        val dialog = PermissionDialog(requireContext(),
                            getString(if (isTiramisu) R.string.permission_for_report_high else R.string.permission_for_report))
                        activity.setPermissionCallback { granted -> dialog.dismiss() }
                        // permissionLauncher is nullable; when it is null, no request is made.
                        activity.permissionLauncher?.launch(permissionsToRequest)
                    }
                }
            }, {
                // Fallback: request the permission directly and open the image selector
                RxPermissions(this).request(*permissionsToRequest).subscribe {
                    // Only a grant opens the selector; a denial ends the flow without feedback.
                    if (it) {
                        // Both branches open the selector capped at 9 images, with the current
                        // selection preselected and request code 117, which onActivityResult
                        // matches.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ImageSelector.builder()
                                .g(1)
                                .l(false)
                                .f(false)
                                .c("")
                                .setMaxSelectCount(9)
                                .setSelected(selectedImages)
                                .h(true)
                                .start(this, 117)
                        } else {
                            ImageSelector.builder()
                                .g(1)
                                .l(false)
                                .f(false)
                                .c("")
                                .setMaxSelectCount(9)
                                .setSelected(selectedImages)
                                .h(true)
                                .start(this, 117)
                        }
                    }
                }
            }, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any intent returned for 117 is handled whatever the resultCode. A missing select_result
        // keeps the old list but still refreshes the view and counter.
        if (requestCode == 117 && data != null) {
            data.getStringArrayListExtra("select_result")?.let {
                selectedImages = it
            }
            mBinding.images.mData = selectedImages
            mBinding.imageNum.text = selectedImages.size.toString()
        }
    }

    /**
     * Re-entry guard: taps while a report is in flight are ignored. The flag is cleared when an
     * upload or the report request fails, so after a successful send it stays set while the screen
     * is closing.
     */
    private fun uploadImagesThenSubmit() {
        if (submitting) {
            return
        }
        submitting = true
        val pics = ArrayList<String>()
        // One upload Observable per image path; pics gathers the keys of uploads that succeed.
        val pSet = ArrayList<Observable<UpPicData>>()

        mBinding.images.mData.forEach {
            pSet.add(UploadUtil.uploadPic(it))
        }

        if (pSet.size > 0) {
            // concat runs the uploads one after another, so keys land in pics in image order. Work
            // runs on a new thread and results arrive on the main thread.
            Observable.concat(pSet).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<UpPicData> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(upPicData: UpPicData) {
                        // A per-item error skips that image without failing the batch. For
                        // example, with three images where the second has hasError, pics gets two
                        // keys and the report still goes out.
                        if (upPicData.hasError) {
                            return
                        }
                        pics.add(upPicData.picKey)
                    }

                    // Only a stream error aborts the report; clearing the flag lets the user tap
                    // again.
                    override fun onError(e: Throwable) {
                        ToastUtil.showToast(context!!, "图片上传失败")
                        submitting = false
                    }

                    override fun onComplete() {
                        // Runs after every upload has emitted, so submit sees the full key list.
                        submit(pics)
                    }

                })
        } else {
            // With no images, submit runs at once with an empty list, so no pics field is added.
            submit(pics)
        }
    }

    fun submit(pics: List<String>) {
        val content = mBinding.input.text.toString()
        if (params == null) {
            params = HashMap()
        }
        // Empty text leaves content out, keeping any value preset in params.
        if (!TextUtils.isEmpty(content)) {
            params!!["content"] = content
        }
        if (pics.size > 0) {
            // Keys are joined with commas, so [a, b] becomes "a,b".
            params!!["pics"] = pics.joinToString(",")
        }
        params!!["type"] = type.toString()
        KeyboardUtil.hideKeyboard(context, mBinding.input)
        // On success, finishes the host activity with code 1 when the response has hasError,
        // otherwise -1. The error handler only clears submitting.
        mService.sReport(params!!).subscribe({
            (requireActivity() as BaseActivity).finishWithResult(BBResult(if (it.hasError) 1 else -1, null))
        }, {
            submitting = false
        })
    }
}
