/*
 * CommonData result with one required Int, bolNeedCertificate, fixed after construction.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class AntiAppealData(val bolNeedCertificate: Int) : CommonData()
