/*
 * Mutable holder for a family's name and picture key, both nullable until set.
 */
package cn.peldarel.baobao.family.create

data class FamilyCreateData(
    var name: String? = null,
    var picKey: String? = null
)
