package cn.peldarel.tiaoyin.video.post

import androidx.fragment.app.Fragment

/**
 * The host of a paged posting flow: a page asks it to move on from, or back from, itself.
 */
interface PageChangeListener {
    fun onNextPage(current: Fragment)

    fun onPreviousPage(current: Fragment)
}
