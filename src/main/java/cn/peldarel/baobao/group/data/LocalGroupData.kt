/*
 * Holds optional group fields; gName, picKey and picLocalPath can be reassigned, while poi is
 * fixed at construction.
 */
package cn.peldarel.baobao.group.data

data class LocalGroupData(var gName: String? = null, var picKey: String? = null, var picLocalPath: String? = null,
            val poi: String? = null)
