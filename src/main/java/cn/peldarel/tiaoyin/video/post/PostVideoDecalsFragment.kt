/*
 * Fragment that only inflates fragment_post_video_decals. It passes attachToRoot as false, so the
 * fragment framework adds the view to the container itself.
 */
package cn.peldarel.tiaoyin.video.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.tiaoyin.video.R

class PostVideoDecalsFragment :
    BaseFragment()
{

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_post_video_decals, container, false)
    }

}
