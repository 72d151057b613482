/*
 * Declares main-screen operations as an ARouter IProvider: launching a tab by type, showing the
 * main and upgrade dialogs, toggling tab visibility and refreshing.
 */
package cn.peldarel.baobao.provider

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider

interface IMainService:IProvider{
    fun launchMainTab(context: Context,type:Int)
    fun showMainDialog(activity: FragmentActivity)
    fun setTabVisible(isVisibility:Boolean)
    fun refreshMain()
    fun showUpgradeDialog(activity: FragmentActivity)
}
