/*
 * Data binding adapters that set a PK button's label and enabled state from a room's status
 * fields.
 */
package cn.peldarel.baobao.live.lx

import android.widget.Button
import androidx.databinding.BindingAdapter
import cn.peldarel.adk.data.RtcZRoom
import cn.peldarel.baobao.live.R
import kotlin.jvm.JvmStatic

object RtcBindingUtil{
    /**
     * Status 1 or 2 enables the button, and only 2 switches it to the in-progress label. A null
     * room or any other status gives a disabled button with the start label, while vsPKStatus 2
     * gives an enabled in-progress button.
     */
    @JvmStatic
    @BindingAdapter("pk_info")
    fun bindPkInfo(view: Button,rtcZRoom: RtcZRoom?) {
        view.text = if(rtcZRoom?.vsPKStatus== 2) view.context.getString(
            R.string.lx_1v1_ing) else view.context.getString(
            R.string.lx_start_now)
        view.isEnabled=(rtcZRoom?.vsPKStatus== 1)||(rtcZRoom?.vsPKStatus== 2)
    }

    /**
     * Unlike the other two adapters, the label never changes here, and only the enabled state
     * follows battlePKStatus 1 or 2.
     */
    @JvmStatic
    @BindingAdapter("battle_pk")
    fun bindBattlePkStatus(view: Button,rtcZRoom: RtcZRoom?) {
        view.text =  view.context.getString(
                R.string.lx_start_now)
        view.isEnabled=(rtcZRoom?.battlePKStatus== 1)||(rtcZRoom?.battlePKStatus== 2)

    }
    @JvmStatic
    @BindingAdapter("team_pk")
    fun bindTeamPkStatus(view: Button,rtcZRoom: RtcZRoom?) {
        view.text = if(rtcZRoom?.teamPKStatus== 2) view.context.getString(
            R.string.lx_teampk_ing) else view.context.getString(
            R.string.lx_start_now)
        view.isEnabled=(rtcZRoom?.teamPKStatus== 1)||(rtcZRoom?.teamPKStatus== 2)

    }
}
