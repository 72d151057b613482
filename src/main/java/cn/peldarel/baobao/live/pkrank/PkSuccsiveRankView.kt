/*
 * Two-page pager that holds a successive-rank top view (page 0) and a log view (page 1). Each
 * page's callback jumps to the other page without animation.
 */
package cn.peldarel.baobao.live.pkrank

import cn.peldarel.devlib.callback.ICallback
import android.annotation.SuppressLint
import android.content.Context

import cn.peldarel.adk.core.widget.FixViewPager
import cn.peldarel.devlib.widget.CommonViewAdapter

@SuppressLint("CheckResult")
class PkSuccsiveRankView(context: Context) : FixViewPager(context) {

    var mSuccessiveTopView = PkRankSuccessiveTopView(context)

    var mLogSuccessiveView = LogSuccessiveTopView(context)

    var mViewPagerAdapter = CommonViewAdapter()

    init {
        // The order of adding fixes the page indices that both callbacks rely on.
        mViewPagerAdapter.addView(mSuccessiveTopView)
        mViewPagerAdapter.addView(mLogSuccessiveView)
        adapter = mViewPagerAdapter

        mLogSuccessiveView.mCallback = ICallback {
            setCurrentItem(0, false)
        }

        // The title is handed to the log page before the switch, so it is in place when page 1
        // appears.
        mSuccessiveTopView.mCallback = ICallback { title ->
            mLogSuccessiveView.title = title
            setCurrentItem(1, false)
        }
    }

}
