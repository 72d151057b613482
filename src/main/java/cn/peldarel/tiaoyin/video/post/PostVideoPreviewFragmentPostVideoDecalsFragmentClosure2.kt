/*
 * Factory that returns a new PostVideoDecalsFragment each time it is invoked.
 */
package cn.peldarel.tiaoyin.video.post

internal object PostVideoPreviewFragmentPostVideoDecalsFragmentClosure2 : () -> PostVideoDecalsFragment {

    override fun invoke(): PostVideoDecalsFragment {

        return PostVideoDecalsFragment()

    }

}
