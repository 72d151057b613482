/*
 * Holds one live room's RTC state and derives display values from the activity code (0–3). The
 * activity code picks which info object (connectInfo, pkInfo, teamPKInfo or battlePKInfo) supplies
 * the user list and the bolBattle flag. The derived properties are recomputed on every read.
 * Reading userList also writes activity, bolBattle and bolShowTeamTag into each returned user, so
 * reading rtcUserSelf performs those writes too.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.adk.R
import java.io.Serializable

@Keep
data class RtcZRoom(
    var rZId: Int = 0, //直播间id
    var rtcUserNum: Int = 0, //rtc用户数
    var vsPKStatus: Int = 0, // 0:没有活动； 1：pk中；2：pk公示；3:pk结束
    var battlePKStatus: Int =0, // 0:什么都不开启 1、单挑pk
    var teamPKStatus:Int = 0,// 团战
    var vsBattleStatus:Int = 0,//怒气值
    var activity:Int = 0, //0:连线 1:vspk,单挑 2:teampk 3:battlepk
    var startTime:Long = 0,

    var subUrl: String = "",
    var tcRtcParam: TcRTCParam? = null,
    var pkInfo: PkInfo? = null,
    var teamPKInfo: TeamPKInfo? = null,
    var connectInfo: ConnectInfo? = null,
    var battlePKInfo: BattlePKInfo? = null,

    var  roomUserVersion:String? = null, //连线人的版本
    var subUrlKey: String? = null
):Serializable{
    var bolBattle: Int = 0// 0: 不许带gift  1:pk特权
        get(){
            // Yields 1 only for activity 1 with pkInfo.bolBattle 1, or activity 2 with
            // teamPKInfo.bolBattle 1; activity 3 always yields 0.
            if(activity == 1){
                if(null != pkInfo && pkInfo!!.bolBattle == 1)return 1
            }else if(activity == 2){
                if(null != teamPKInfo && teamPKInfo!!.bolBattle == 1)return 1
            }
            return 0
        }

    var iconResId: Int = 0
        get(): Int{
            // Activity 0 is checked before the battle flag. For example, activity 1 with bolBattle
            // 1 gives icon_gbbp, activity 3 gives btn_pk_end, and an unknown code gives 0.
            if(activity == 0)return R.drawable.btn_lxz
            if(bolBattle == 1)return R.drawable.icon_gbbp
            return when (activity) {
                1, 2, 3 -> {
                    R.drawable.btn_pk_end
                }
                else -> {
                    0
                }
            }
        }

    var lxUserNum: Int = 0 //连线人数
        get() {
            // For example, rtcUserNum 3 gives 2, and 0 gives -1.
            return rtcUserNum - 1
        }

     var rtcUserSelf: RtcUser? = null
        get() {
            try{
                // first throws when no user has isSelf 1; the catch turns that into a null result,
                // and a null list also gives null.
                return userList?.first {it.isSelf == 1}
            }catch(ex: Exception){
                // 没有自己
            }
            return null
        }

    var userList: MutableList<RtcUser>? = ArrayList()
        get() {
            val list: MutableList<RtcUser>? = when (activity) {
                0 -> {
                    connectInfo?.userList
                }
                1 -> {
                    pkInfo?.userList
                }
                2 -> {
                    teamPKInfo?.userList
                }
                3 -> {
                    battlePKInfo?.userList
                }
                else -> {
                    null
                }
            }
            // The returned list is the info object's own list, so these writes change its users in
            // place.
            list?.let {
                for (u in it) {
                    u.activity = activity
                    u.bolBattle = when (activity) {
                        1 -> {
                            pkInfo?.bolBattle ?: 0
                        }
                        2 -> {
                            teamPKInfo?.bolBattle ?: 0
                        }
                        else -> {
                            0
                        }
                    }
                    // This depends only on the team PK list having more than two users, whatever
                    // the current activity.
                    u.bolShowTeamTag = (teamPKInfo?.userList?.size ?: 0) > 2
                }
            }
            return list
        }

}
