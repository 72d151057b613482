/*
 * A callback interface with one method, called with no arguments when a tag is checked.
 */
package cn.peldarel.baobao.widget

interface TagCheckListener {
    fun onTagChecked()
}
