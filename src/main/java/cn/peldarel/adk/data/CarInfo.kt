/*
 * Holds car draw data and tracks which owned parts are in use. The isUse flags live on the
 * CarPartItem objects in myPartList, so usePart and unUsePart change them in place, and
 * partListInUse and hasMainPart then read the changed flags.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class CarInfo(
        val ruleUrl: String,
        val drawBtnText: String,
        val drawCoinNum: Int,
        val myPartList: List<CarPartItem>,
        val drawPartList: List<CarPartItem>
) : CommonData() {
    /**
     * Builds a new list on each read and keeps the order of myPartList.
     */
    val partListInUse: List<CarPartItem>
        get() {
            return ArrayList<CarPartItem>().apply {
                myPartList.forEach {
                    if (it.isUse == 1) {
                        add(it)
                    }
                }
            }
        }

    /**
     * True only if a part of type 1 is in use.
     */
    fun hasMainPart(): Boolean {
        if (myPartList.isEmpty()) {
            return false
        }
        myPartList.forEach {
            if (it.partType == 1 && it.isUse == 1) {
                return true
            }
        }
        return false
    }

    //Unuse an item
    fun unUsePart(item: CarPartItem) {
        val index = myPartList.indexOf(item)
        myPartList[index].isUse = 0
    }

    //Use item , unuse Origin item (if is)
    fun usePart(item: CarPartItem) {
        myPartList.forEachIndexed { index, carPartItem ->
            if (item.partType == carPartItem.partType) {
                myPartList[index].isUse = if (item.partId == carPartItem.partId) {
                    1
                } else {
                    0
                }
            }
        }
    }
}
