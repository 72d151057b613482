/*
 * Drives the portrait step. A click on the upload button opens an image picker with request code
 * 4. That result, or a camera result under code 3, becomes a Uri that is passed to the portrait
 * editor, and the editor's result supplies a picture key and URL. The key is written into the
 * activity-scoped FamilyViewModel's createLiveData, so other screens sharing that view model see
 * it, and the URL is loaded into the head image.
 */
package cn.peldarel.baobao.family.create

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.BdFileHelper
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.databinding.FamilyPortraitFragmentBinding
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.common.data.UpPicData
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.image.BBImageLoader
import com.jakewharton.rxbinding2.view.RxView

class FamilyCreateSecondFragment : BaseFragment() {
    lateinit var binding: FamilyPortraitFragmentBinding

    private lateinit var viewModel: FamilyViewModel

    private var picPath: String? = null

    @SuppressLint("CheckResult")
    private fun editImage(uri: Uri) {
        // The editor returns an observable: success goes to onImageEdited, and any error shows a
        // load-failure toast.
        BaseRouter.openEditPortrait(requireActivity() as BaseActivity, uri, 0).subscribe({
            onImageEdited(it)
        }, {
            BdUtilHelper.showToast(context, "图片载入失败")
        })
    }

    @SuppressLint("CheckResult")
    private fun onImageEdited(result: BBResult<*>) {
        val code = result.resultCode
        val data = result.data
        // A cancelled or failed edit leaves the view model and the shown image unchanged.
        if (code != Activity.RESULT_OK) {
            return
        }
        // Reads, changes and sets the value back so LiveData observers are notified; the value
        // must already be non-null, or !! throws.
        val liveData = viewModel.createLiveData.value!!

        // Casts data to UpPicData for the lines below; any other value, null included, throws
        // here.
        data as UpPicData
        liveData.picKey = data.picKey
        viewModel.createLiveData.value = liveData

        BBImageLoader.loadStyledImageDefault(binding.groupHead, data.picUrl)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results from either source are dropped before the request code is looked at.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // image picked from the gallery
            4 -> if (data != null && data.data != null) {
                val uri = data.data
                if (uri != null) {
                    editImage(uri)
                } else {
                    BdUtilHelper.showToast(context,"图片载入失败")
                }


            }

            // photo taken with the camera
            3 -> {


                // A camera result may come with no intent, so an empty one is used and the
                // fallback to picPath can still run.
                var intent = data
                if (data == null) {
                    intent = Intent()
                }
                var uri: Uri? = null

                if (intent!!.data != null) {
                    uri = intent.data
                } else if(StringHelper.isNotEmpty(picPath)) {
                    val file = BdFileHelper.getFile(picPath)
                    if (file.exists()) {
                        uri = Uri.fromFile(file)
                    }
                    picPath = null
                }
                editImage(uri!!)

            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.family_portrait_fragment,
                null, false
        )!!

        // Scoped to the activity, so this is the same instance other fragments of that activity
        // get for FamilyViewModel.
        viewModel = ViewModelProvider(requireActivity()).get(FamilyViewModel::class.java)

        // Every emitted click on the upload button goes to onPortraitClicked.
        RxView.clicks(binding.uploadButton).subscribe {
            onPortraitClicked(it)
        }

        return binding.root
    }

    private fun onPortraitClicked(o: Any?) {
        // Request code 4 sends the picked image to the matching branch of onActivityResult.
        BdUtilHelper.startImagePickerFragment(this, 4)
    }
}
