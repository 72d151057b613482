/*
 * Shows the finished family and offers a chat button and four share targets. It reads the
 * activity-scoped FamilyViewModel: each chatLiveData value fills the portrait and the name. The
 * chat button opens that value's message screen and finishes the activity. Share buttons forward
 * the matching ShareItem from shareData, which setShareData must supply before any share button is
 * clicked. A null item for a platform makes its click do nothing.
 */
package cn.peldarel.baobao.family.create

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.ShareData
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.databinding.FamilyDoneFragmentBinding
import cn.peldarel.baobao.router.ChatRouter
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform
import com.jakewharton.rxbinding2.view.RxView

class FamilyCreateThirdFragment : BaseFragment() {
    lateinit var binding: FamilyDoneFragmentBinding

    private lateinit var viewModel: FamilyViewModel

    /**
     * Set by the host through setShareData; the four share handlers dereference it with !!.
     */
    private var shareData:ShareData? = null

    fun setShareData(data: ShareData) {
        shareData = data
    }

    @SuppressLint("CheckResult")
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.family_done_fragment,
                null, false
        )!!

        viewModel = ViewModelProvider(requireActivity()).get(FamilyViewModel::class.java)

        // Observed with the fragment as lifecycle owner, so updates arrive only while it is
        // started and stop once it is destroyed.
        viewModel.chatLiveData.observe(this) {
            BBImageLoader.loadStyledImageDefault(binding.portrait, it.picUrl)
            binding.familyName.text = it.fName
        }

        RxView.clicks(binding.chatButton).subscribe {
            onChatClicked(it)
        }

        RxView.clicks(binding.shareQq).subscribe{
            onShareQqClicked(it)
        }

        RxView.clicks(binding.shareQzone).subscribe{
            onShareQzoneClicked(it)
        }
        RxView.clicks(binding.shareMoments).subscribe{
            onShareMomentsClicked(it)
        }
        RxView.clicks(binding.shareWeixin).subscribe{
            onShareWeixinClicked(it)
        }

        return binding.root
    }
    private fun onShareQqClicked(o: Any?) {
        share(shareData!!.qq, SharePlatform.QQ)
    }
    private fun onShareWeixinClicked(o: Any?) {
        share(shareData!!.weixin, SharePlatform.WX)
    }
    private fun onShareQzoneClicked(o: Any?) {
        share(shareData!!.qzone, SharePlatform.QZONE)
    }
    private fun onShareMomentsClicked(o: Any?) {
        // Moments is shared through the WX_TIMELINE platform.
        share(shareData!!.moments, SharePlatform.WX_TIMELINE)
    }
    @SuppressLint("CheckResult")
    private fun share(item: ShareItem?, platform: Int) {
        // The elvis return leaves before sharing when the item is null; both the success and the
        // error of the share are ignored.
        RxShare.share(requireActivity(), item ?: return, platform).subscribe ({ }) { }
    }

    @SuppressLint("CheckResult")
    private fun onChatClicked(o: Any?) {
        val liveData = viewModel.chatLiveData
        if (liveData != null) {
            // value!! requires chatLiveData to hold a value before the button is clicked;
            // finishing afterwards closes the activity that hosts this flow.
            ChatRouter.openFamilyMessage(requireContext(), liveData.value!!)
            requireActivity().finish()
        }
    }
}
