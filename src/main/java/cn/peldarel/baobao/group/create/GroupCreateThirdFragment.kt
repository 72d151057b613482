/*
 * Shows the last screen of group creation. A back button finishes the host activity, and four
 * buttons share the matching ShareItem from shareData to QQ, Qzone, WeChat Moments or WeChat.
 * setData must be called before any share button is clicked, because each click dereferences
 * shareData with !!.
 */
package cn.peldarel.baobao.group.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.ShareData
import cn.peldarel.baobao.chat.R
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform

class GroupCreateThirdFragment : BaseFragment() {
    private var shareData: ShareData? = null
    private var qqButton: View? = null
    private var weixinButton: View? = null
    private var qzoneButton: View? = null
    private var momentsButton: View? = null
    private var backButton: View? = null

    /**
     * Both callbacks are empty, so the result is ignored. Supplying an error handler keeps a
     * failed share from reaching RxJava's global handler as an undelivered error.
     */
    private fun share(item: ShareItem, @SharePlatform platform: Int) {
        RxShare.share(requireActivity(), item, platform).subscribe({

        }, {

        })
    }

    fun setData(data: ShareData) {
        shareData = data
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.group_create_third, null)
        backButton = view.findViewById(R.id.back_btn)
        // This closes the whole activity, not just this fragment.
        backButton!!.setOnClickListener {
            requireActivity().finish()
        }
        qqButton = view.findViewById(R.id.qq)
        qzoneButton = view.findViewById(R.id.qzone)
        momentsButton = view.findViewById(R.id.moments)
        weixinButton = view.findViewById(R.id.weixin)
        // shareData is read at click time, so setData may come after view creation, as long as it
        // comes before the click.
        qqButton!!.setOnClickListener {
            share(shareData!!.qq,SharePlatform.QQ)
        }
        qzoneButton!!.setOnClickListener {
            share(shareData!!.qzone,SharePlatform.QZONE)
        }
        momentsButton!!.setOnClickListener {
            share(shareData!!.moments,SharePlatform.WX_TIMELINE)
        }
        weixinButton!!.setOnClickListener {
            share(shareData!!.weixin,SharePlatform.WX)
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
