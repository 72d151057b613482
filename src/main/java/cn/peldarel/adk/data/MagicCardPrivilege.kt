/*
 * Mutable display strings for one privilege: title, icon, name, description and picture.
 */
package cn.peldarel.adk.data

data class MagicCardPrivilege (
    var title: String,
    var iconUrl: String,
    var name: String,
    var desc: String,
    var picUrl: String
) {
}
