/*
 * Merges an optional ad entry and every LiveHome section into one flat list of mixed item types.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class LiveHomeData(var roomList: List<LiveHome>,
                        var adList: AdListData? = null
):CommonData(){
    fun getTotalList():List<Any>{
        return arrayListOf<Any>().apply {
            // When present, the ad entry comes before all sections.
            adList?.let {
                add(it)
            }
            roomList.forEach {
                addAll(it.getList())
            }
        }
    }
}
