/*
 * Wraps a mutable LinkedList of PkDonateList entries, which can never be null.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

import java.util.LinkedList

data class ZpkDonatelist (
    var pkDonateList: LinkedList<PkDonateList>
) : CommonData()
