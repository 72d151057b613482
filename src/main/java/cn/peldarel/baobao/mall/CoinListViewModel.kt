/*
 * Holds the coin shop listing for the UI as LiveData. It fetches the listing from the network with
 * a Retrofit service that all instances share. It also tracks which item is selected across the
 * high-tier list and the regular list.
 */
package cn.peldarel.baobao.mall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.data.CoinData
import cn.peldarel.adk.data.MallItem
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.ProfileService
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.devlib.newnetwork.RetrofitClient

import kotlinx.coroutines.launch

class CoinListViewModel : ViewModel() {
    val coinData : MutableLiveData<CoinData> = MutableLiveData()
    /**
     * Marks as selected only the entries whose itemId matches the given item, in both lists.
     * Requires coinData and both lists to be non-null.
     */
    fun selectItem(it: MallItem) {
        coinData.value!!.apply {
            coinListHigh!!.item.forEach { item ->
                item.isSelected = it.itemId == item.itemId
            }
            coinList!!.item.forEach { item ->
                item.isSelected = it.itemId == item.itemId
            }

            // 触发通知
            coinData.value = this
        }
    }

    fun fetchCoinList(page: Int, from: Int) {
        viewModelScope.launch {
            //获取商品列表，刷新当前页面商品信息
            val coinData = getProfileService().mallCoinlist(page, from, SysInit.instance.deviceId)

            // On error the message is shown as a toast, and the previous data stays in place.
            if (coinData.hasError) {
                ToastUtil.showToast(TbadkApplication.getAppContext(), coinData.error.usermsg)
                return@launch
            }

            this@CoinListViewModel.coinData.value = coinData
        }

    }



    companion object {
        /**
         * Created once per process and reused by every view model.
         */
        private val profileService: ProfileService =
            RetrofitClient.retrofit.create(ProfileService::class.java)
        fun getProfileService(): ProfileService {
            return profileService
        }
    }
}
