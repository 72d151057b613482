/*
 * Describes one gold egg level with its smash buttons and animation URLs, and keeps button
 * selection and the egg's wait animation in sync. getEggBtnSelected restores the per-level index
 * stored in SharedPreferences, while onItemSelected selects by matching smashNum; both copy the
 * chosen button's eggWaitSvgaUrl onto the egg. Level 1, level 2 and every other value each map to
 * their own drawable and name.
 */
package cn.peldarel.adk.data

import android.graphics.drawable.Drawable

import androidx.annotation.Keep

import cn.peldarel.adk.R
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.core.helper.SharedPreferenceHelper

import java.io.Serializable

@Keep
data class GoldEgg(
    val level: Int = 1,
    val isDefault: Int = 0,              //该金蛋是否为默认金蛋
    val goldEggBtn: ArrayList<EggBtn> = ArrayList(),
    val eggSmashSvgaUrl: String? = null,   //砸蛋动画
    var eggWaitSvgaUrl: String? = null,    //等待砸蛋动画
    var mIsSelected: Boolean = false,
    var arrow: Int = -1 //箭头方向
) : Serializable, Cloneable {

    //按存储的下标选中一个砸蛋按钮，并同步各按钮的选中状态
    fun getEggBtnSelected(): EggBtn? {
        //获得存储的该等级金蛋最后选择的砸蛋位置
        val subIndexForLevel = SharedPreferenceHelper.getInt2("GOLD_EGG_LAST_SUBINDEX_LEVEL" + level, 0)
        /**
         * 默认选择一个砸蛋的位置
         */
        var defaultEggBtn: EggBtn? = null
        // If the stored index falls outside 0 until size, every button is deselected and null is
        // returned; for example, stored 3 with two buttons clears both.
        for (i in goldEggBtn.indices) {
            if(subIndexForLevel == i){
                goldEggBtn[i].mIsSelected = true
                defaultEggBtn = goldEggBtn[i]
                eggWaitSvgaUrl = defaultEggBtn.eggWaitSvgaUrl
            }else{
                goldEggBtn[i].mIsSelected = false
            }
        }
        return defaultEggBtn
    }

    fun getEggImage(): Drawable {
        return TbadkApplication.getInst().resources.getDrawable(
            when (level) {
                1 -> R.drawable.icon_zi
                2 -> R.drawable.icon_hong
                else -> R.drawable.icon_huang
            })
    }

    fun getEggName(): String {
        var name = ""
        when (level) {
            1 -> name = "紫蛋"
            2 -> name = "红蛋"
            else -> name = "黄蛋"
        }
        val selectedStr = if (mIsSelected) {
            "选中"
        } else {
            "未选中"
        }
        return selectedStr + name
    }

    fun onItemSelected(eggBtn: EggBtn) {
        for (item in goldEggBtn) {
            // Buttons that share a smashNum all become selected together.
            item.mIsSelected = eggBtn.smashNum == item.smashNum
        }
        //砸蛋顶部小动画按最后选中的为准
        this.eggWaitSvgaUrl = eggBtn.eggWaitSvgaUrl
    }


    public override fun clone(): GoldEgg {
        var golgEgg: GoldEgg
        try {
            // Object.clone is shallow, so the copy shares the same goldEggBtn list and its button
            // objects.
            golgEgg = super.clone() as GoldEgg
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
            // This fallback gives a default egg with level 1 and no buttons.
            golgEgg = GoldEgg()
        }
        return golgEgg
    }
}
