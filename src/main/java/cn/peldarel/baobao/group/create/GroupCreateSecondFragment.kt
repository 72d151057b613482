/*
 * Lets the user pick one image as the group portrait, previews it at once, uploads it, and on
 * success stores the returned picKey and the local path in the activity-shared GroupViewModel. A
 * click on either the upload button or the head image opens the selector. The result returns
 * through onActivityResult under the request code 117. If the upload reports an error or throws,
 * the preview reverts to the earlier image, or is cleared, and a toast is shown.
 */
package cn.peldarel.baobao.group.create

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.databinding.GroupCreateSecondBinding
import cn.peldarel.baobao.group.GroupViewModel
import cn.peldarel.baobao.group.data.LocalGroupData
import cn.peldarel.common.util.UploadUtil
import cn.peldarel.devlib.image.BBImageLoader

import com.donkingliang.imageselector.utils.ImageSelector
import com.jakewharton.rxbinding2.view.RxView

class GroupCreateSecondFragment : BaseFragment() {

    /**
     * Paths from the latest selector result; only the first entry is used.
     */
    var selectedImages: ArrayList<String>? = null

    /**
     * Set in onCreate; null before that.
     */
    var viewModel: GroupViewModel? = null

    lateinit var binding: GroupCreateSecondBinding

    private fun openImageSelector() {
        // The current local path, if any, is passed as already selected.
        val img = ArrayList<String>()
        viewModel?.let { vm ->
            vm.localGroupData.value?.picLocalPath?.let {
                img.add(it)
            }
        }
        // Started for a result on this fragment, so the reply arrives in this fragment's
        // onActivityResult with the same request code.
        ImageSelector.builder()
            .e(1)
            .h(false)
            .d(true)
            .a("")
            .b(1)
            .setSelected(img)
            .f(true)
            .start(this, 117)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // resultCode is not checked. Only a matching request code, a non-null Intent and a
        // non-empty select_result list lead to an upload.
        if (requestCode == 117 && data != null) {
            selectedImages = data.getStringArrayListExtra("select_result")
            if (selectedImages != null) {
                if (selectedImages!!.size > 0) {
                    // Read before the model changes, so a failed upload can restore the image that
                    // was shown before.
                    val previousPath = viewModel?.localGroupData?.value?.picLocalPath
                    // The preview appears before the upload finishes.
                    BBImageLoader.loadImage(binding.groupHead,selectedImages!!.get(0))
                    UploadUtil.uploadPicPath(selectedImages!!.get(0))
                        .subscribe({
                            if (!it.hasError) {
                                val d = viewModel?.localGroupData?.value
                                // With no data yet, a new LocalGroupData holds only the picture
                                // fields. Otherwise the existing object keeps its name and is
                                // reassigned so that observers are notified.
                                if (d == null) {
                                    viewModel!!.localGroupData.value = LocalGroupData(picKey = it.picKey, picLocalPath = selectedImages!!.get(0))
                                } else {
                                    d.picKey = it.picKey
                                    d.picLocalPath = selectedImages!!.get(0)
                                    viewModel!!.localGroupData.value = d
                                }
                            } else {
                                onUploadFailed(previousPath)
                            }
                        },{
                            onUploadFailed(previousPath)
                        })
                }
            }
        }
    }

    /**
     * The model is not touched on failure, so it still holds the earlier picKey and path.
     */
    private fun onUploadFailed(previousPath: String?) {
        if (previousPath != null) {
            BBImageLoader.loadImage(binding.groupHead, previousPath)
        } else {
            binding.groupHead.setImageDrawable(null)
        }
        // No toast is shown if the fragment has no context when the upload ends.
        context?.let { BdUtilHelper.showToast(it, "图片上传失败") }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(requireActivity()).get(GroupViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<GroupCreateSecondBinding>(
            inflater,
            R.layout.group_create_second,
            container,
            false
        )
        // Both views open the same selector.
        RxView.clicks(binding.groupUploadPortrait)
            .subscribe {
                openImageSelector()
            }
        RxView.clicks(binding.groupHead)
            .subscribe {
                openImageSelector()
            }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
