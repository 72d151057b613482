/*
 * Shows a list of country calling codes beside a letter side bar, and returns the picked entry as
 * a result. onCreate attaches the adapter to mDatas before loadCountryData fills that list, so the
 * adapter, the side bar and the scroll listener all read the same list. Four Chinese regions are
 * pinned first under "#", and the entries from resources follow, sorted by PinyinComparator.
 */
package cn.peldarel.baobao.personal.phonenum

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.CountryData
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.PhoneNumCountryActivityBinding
import cn.peldarel.devlib.callback.BBResult
import java.util.Collections

class PhoneNumCountryActivity : BaseActivity() {
    lateinit var mBinding: PhoneNumCountryActivityBinding
    private var adapter: ContactAdapter? = null
    val mDatas    = ArrayList<CountryData>()


    /**
     * 跳转到LetterView选择的字母条目位置
     */
    private fun PhoneNumCountryActivity.scrollToLetter(
        s: String
    ) {
        // "#" marks the pinned top group, so this jumps to the start of the list without asking
        // the adapter.
        if (s.equals("#", ignoreCase = true)) {
            val manager = mBinding.recyclerView.layoutManager as LinearLayoutManager
            manager.scrollToPositionWithOffset(0, 0)
            return
        }
        // A result of -1 leaves the list where it is.
        val position = adapter!!.getPositionByPinyin(s)
        if (position != -1) {
            val manager = mBinding.recyclerView.layoutManager as LinearLayoutManager
            manager.scrollToPositionWithOffset(position, 0)
        }
    }


    private fun loadCountryData() {
        mDatas.add(CountryData("+86", "中国大陆", "zhongguo", "#"))
        mDatas.add(CountryData("+852", "中国香港", "zhongguoxianggang", "#"))
        mDatas.add(CountryData("+853", "中国澳门", "zhongguoaomen", "#"))
        mDatas.add(CountryData("+886", "中国台湾", "zhongguotaiwan", "#"))
       // 获取数据并填充countries数组
        val countryCodes = resources.getStringArray(R.array.country_code)
        val countries  = ArrayList<CountryData>()
        for (item in countryCodes) {
            // Each resource entry holds a name, a code and a pinyin separated by "!", and trailing
            // empty pieces are dropped.
            val split = item.split("!".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // The first character of the pinyin becomes the index letter that the side bar
            // matches.
            val result = CountryData(split[1], split[0], split[2], split[2].substring(0, 1))
            countries.add(result)
        }

        // Only the resource entries are sorted, so the pinned entries stay at the top.
        Collections.sort(countries, PinyinComparator())
        mDatas.addAll(countries)
        adapter!!.countries=mDatas
        adapter!!.notifyDataSetChanged()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding=DataBindingUtil.setContentView(this,R.layout.phone_num_country_activity)
        val rv_manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.layoutManager = rv_manager
        // The adapter is created before loadCountryData runs, because that method dereferences it
        // with !!.
        adapter = ContactAdapter(mDatas)
        mBinding.recyclerView.adapter=adapter
        mBinding.sideBar.setOnTouchingLetterChangedListener {
            scrollToLetter(it)
        }


        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling stops, the side bar letter follows the last visible row.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val manager = mBinding.recyclerView.layoutManager as LinearLayoutManager
                    val position = manager.findLastVisibleItemPosition()
                    if (mDatas.get(position).name!!.startsWith("中国")) {
                        mBinding.sideBar.setChoose("#")
                    } else {
                        mBinding.sideBar.setChoose(mDatas[position].firstPinyin)
                    }
                    mBinding.sideBar.setChoose(mDatas[position].firstPinyin)
                }


            }
        })


        // The picked entry is returned to the caller with the code -1 through BBResult.
        adapter!!.setCallback {
            finishWithResult(BBResult(-1, it))
        }

        loadCountryData()
    }
}
