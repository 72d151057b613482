/*
 * Applies a room refresh result to a battle PK view. An error becomes a toast of the user message;
 * otherwise the room is assigned, which rebinds the view through its setter.
 */
package cn.peldarel.baobao.live.lx

import cn.peldarel.adk.data.RtcZroomData
import cn.peldarel.adk.utils.BdUtilHelper

internal class RtcBattlePkViewRefreshClosure(private val view: RtcBattlePkView): (RtcZroomData) -> Unit {
    override fun invoke(result: RtcZroomData) {
        if(result.hasError){
            BdUtilHelper.showToastMessage(view.context, result.error.usermsg)
        }else{
            view.mRtcZRoom = result.rtcZRoom
        }
    }
}
