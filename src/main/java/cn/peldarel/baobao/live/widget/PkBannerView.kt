/*
 * A RelativeLayout that shows a horizontal pager which loops forever and scrolls on its own,
 * holding up to two entrance cards built from live message data. A PK ranking card appears when
 * the ranking has a level icon, and a gift-wall card appears for the room's user. setData rebuilds
 * the item list and hands it to the inner PagerAdapter through updateData, then hides the whole
 * view when the list is empty. Tapping a card opens the PK rank dialog or the user's gift wall. A
 * data-binding adapter lets layouts set the data, turn off the indicator and change the page
 * interval.
 */
package cn.peldarel.baobao.live.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.PkRanking
import cn.peldarel.adk.data.User
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.baobao.live.databinding.GiftwallEntranceBinding
import cn.peldarel.baobao.live.databinding.PkBannerLayoutBinding
import cn.peldarel.baobao.live.databinding.PkEntranceBinding
import cn.peldarel.baobao.live.pkrank.PkRankManager
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.image.BBContextUtil

import com.jakewharton.rxbinding2.view.RxView
import com.tmall.ultraviewpager.UltraViewPager

class PkBannerView : RelativeLayout {

    /**
     * Assigned in initView, which both constructors call, so it is ready before setData or
     * bindPkBanner use it.
     */
    lateinit var mBinding: PkBannerLayoutBinding

    constructor(context: Context, set: AttributeSet?)
            : super(context, set) {
        initView(context, set)
    }

    constructor(context: Context, set: AttributeSet?, defStyleAttr:Int)
            : super(context, set, defStyleAttr) {
        initView(context, set)
    }

    var callback: ICallback<Boolean>? = null
    /**
     * Cleared and refilled in place on each accepted setData, and this same list is what the
     * adapter reads.
     */
    private var items = ArrayList<Any>()

    fun initView(context: Context, set: AttributeSet?) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pk_banner_layout, this, true)
        mBinding.viewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
        // The adapter property is declared further down but is already set here, because Kotlin
        // runs property initializers before a secondary constructor's body.
        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.disableIndicator()

        mBinding.viewPager.setInfiniteLoop(true)
        // Pages advance every 5000 ms unless bindPkBanner is given a positive page_time.
        mBinding.viewPager.setAutoScroll(5000)
    }

    private var lastData: LiveGetMsgData? = null

    /**
     * A null argument changes nothing. The first call always rebuilds, because lastData starts out
     * null.
     */
    fun setData(d: LiveGetMsgData?) {
        d?.apply {
            // Skip the rebuild when nothing shown in the banner has changed
            if (lastData != null && pkRanking?.levelIcon == lastData?.pkRanking?.levelIcon
                    && room.user?.userGiftWallLevel?.giftCount == lastData?.room?.user?.userGiftWallLevel?.giftCount
                    && room.user?.userGiftWallLevel?.lightGiftNum == lastData?.room?.user?.userGiftWallLevel?.lightGiftNum) {
                return
            }
            items.clear()
            // The ranking card is only added when its level icon is non-empty, and it always comes
            // before the user card.
            if (!TextUtils.isEmpty(d.pkRanking?.levelIcon ?: null)) {
                items.add(pkRanking!!)
            }
            // The user card is added whenever the room has a user, even when the gift-wall counts
            // are null.
            room.user?.apply { items.add(this as Any) }
            adapter.updateData(items)
            lastData = this
            visibility = if (items.size > 0) View.VISIBLE else View.GONE
        }
    }

    private val adapter = object : PagerAdapter() {
        private var data: List<Any> = arrayListOf()

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Items are only User or PkRanking, so anything that is not a User is cast to
            // PkRanking.
            val item = data[position]
            if (item is User) {
                val binding = DataBindingUtil.inflate<GiftwallEntranceBinding>(
                        LayoutInflater.from(context),
                        R.layout.giftwall_entrance, null, false)
                binding.user = item
                container.addView(binding.root)
                RxView.clicks(binding.root).subscribe {
                    openProfile(item)
                }
                return binding.root
            } else {
                val binding = DataBindingUtil.inflate<PkEntranceBinding>(
                        LayoutInflater.from(context),
                        R.layout.pk_entrance, null, false)
                container.addView(binding.root)
                binding.ranking = item as PkRanking
                RxView.clicks(binding.entranceView).subscribe {
                    openPkRank()
                }
                return binding.root
            }
        }

        fun updateData(d: List<Any>) {
            data = d
            // Because getItemPosition returns POSITION_NONE, refresh throws away every existing
            // page and builds new ones from the new list.
            mBinding.viewPager.refresh()
        }

        private fun openProfile(it: Any) {
            val activity = BBContextUtil.getActivity(context)
            ProfileRouter.showGiftWall(activity as BaseActivity,
                    it as User, true)
        }

        private fun openPkRank() {
            PkRankManager.getInstance().showDialog(context)
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The page's root view doubles as its key, so it is removed directly and matched by
            // equality in isViewFromObject.
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return data.size
        }

        override fun getItemPosition(obj: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }
    }
}

/**
 * With requireAll false, any attribute may be left out and then arrives as null.
 */
@BindingAdapter(value = arrayOf("data", "show_indicator", "page_time"), requireAll = false)
fun bindPkBanner(view: PkBannerView, data: LiveGetMsgData?, showIndicator: Boolean?, pageTime: Int?) {
    view.setData(data)
    if (showIndicator == false) {
        view.mBinding.viewPager.disableIndicator()
    }
    // For example, a page_time of 3000 sets a 3000 ms interval, while a missing value or 0 keeps
    // the 5000 ms set in initView.
    if ((pageTime ?: 0) > 0) {
        view.mBinding.viewPager.setAutoScroll(pageTime!!)
    }
}
