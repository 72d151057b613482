/*
 * CommonData response holding nullable full and short content message strings.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class ShadowApplyData(var contentMsg: String? = null, var shortContentMsg: String? = null) :
    CommonData()
