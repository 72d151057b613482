/*
 * Holds one live PK session's state, serialized as a whole, and turns its raw codes into what the
 * screen shows: apply prompt, PK button icon, and per-side results and captions. The left and
 * right getters read the same fields but swap them by bolInit, so left is the initiator's side.
 * Results come from result when part is 5000 and from the last entry of pkRound's arrays when part
 * is 4100.
 */
package cn.peldarel.adk.data

import cn.peldarel.adk.R
import java.io.Serializable
import java.util.LinkedList

data class PkInfo(var bolBattle: Int,
        var pkId                  :  Int,
        @JvmField var part                  :  Int,  //1000 pk已经申请了，4000、4100、5000 显示结束按钮
        var overTime              :  Int,  // pk剩余时间
        @JvmField var bolInit               :  Int, //bolInit表示是否是发起pk: 0被pk，1发起pk
        @JvmField var userScore             :  Int,
        @JvmField var yuserScore            :  Int,
        @JvmField var result                :  Int, //对方结果为 2 - result
        var subUrlType            :  Int, //是否是约战
        var subUrl   : LinkedList<LiveUrlData>? = null,  //第三方pk房间地址
        @JvmField var yuser    : User? = null,
        var type                  :  Int, // 0 匹配，非0 邀请
        var startText             : String?  = null, // pkBar 上方提示信息
        @JvmField var pkingText             : String?  = null, // pk进行中的提示
        var yPropsList: LinkedList<Props>? = null,
        var propsList: LinkedList<Props>? = null,
        var yLeftLowerText: String?  = null,
        var leftLowerText: String?  = null,
        var pkOverTips: String?  = null,
        var scoreStripEffects: Int, //分值跳动样式
        var yScoreStripEffects: Int,
        var bolPkRank: Int, //是否神豪pk
                //yzId 对手主播id
        var yZId: Long,
        //lastPkMId PK模式下，此字段是最后发动pk的主播用户ID
        var lastPkMId: Long,
        var pkRound: PkRound? = null,
        var pkMsgList: LinkedList<LiveMsgData>? = null,
                // bolSplitScreen=1启动分屏页面，
                //bolSplitScreen==0，恢复中间大小页面
        var bolSplitScreen: Int,
        var tcRtcParam: TcRTCParam? = null,
        var userList: MutableList<RtcUser>? = null
) : Serializable {

    /**
     * Built afresh on every read, so anything assigned is ignored; for example type=1, bolBattle=1
     * gives "(你们已互相关注)邀请你玩比拼".
     */
    var pkApplyTip: String? = null
        get() = (if (type == 0)
            ""
        else
            "(你们已互相关注)") + "邀请你玩" + if (bolBattle == 1) "比拼" else "欢乐PK"

    /**
     * Recomputed from part, bolInit and type on every read; the stored value is never returned.
     */
    var pkIconResId: Int = 0
        get() = when (part) {
            // During an applied PK (1000), the initiator sees a matching icon for type 0 and an
            // invite icon otherwise, while the challenged side sees the plain PK icon.
            1000 -> if (bolInit == 1 && type == 0) {
                    R.drawable.icon_live_pipeiz
                } else if (bolInit == 1) {
                    R.drawable.icon_live_yqz
                } else {
                    R.drawable.icon_live_pk
                }
            4000, 4100, 5000 -> R.drawable.btn_pk_end
            else -> R.drawable.icon_live_pk

        }

    /**
     * Returns -1 unless part is 5000 or 4100. For 5000, result is from the initiator's view, so
     * with bolInit=0 and result=0 the left side gets 2.
     */
    fun getFinalLeftResult(): Int {
        if (!(part == 5000 || part == 4100)) {
            return -1;
        }
        return if (part == 5000) {
            if (bolInit == 1) result else 2 - result
        } else if (part == 4100) {
            if (bolInit == 1) {
                // Reads index round-1, the latest round, so round must be at least 1 and within
                // the array or the read throws.
                if (pkRound?.result != null) pkRound!!.result!![pkRound!!.round - 1] else -1
            } else {
                if (pkRound?.yResult != null) pkRound!!.yResult!![pkRound!!.round - 1] else -1
            }
        } else {
            -1;
        }

    }

    fun getFinalRightResult(): Int {
        if (!(part == 5000 || part == 4100)) {
            return -1
        }
        return if (part == 5000) {
            // Mirror of the left result: the same value goes to the right side when this user was
            // challenged.
            if (bolInit == 0) result else 2 - result
        } else if (part == 4100) {
            if (bolInit == 0) {
                if (pkRound?.result != null) pkRound!!.result!![pkRound!!.round - 1] else -1
            } else {
                if (pkRound?.yResult != null) pkRound!!.yResult!![pkRound!!.round - 1] else -1
            }
        } else {
            -1
        }

    }

    fun getFinalLeftLowerText(): String? {
        // Left shows leftLowerText when bolInit is 1 and yLeftLowerText otherwise; the right side
        // takes the other one.
        return if (bolInit == 1) leftLowerText else yLeftLowerText
    }

    fun getFinalRightLowerText(): String? {
        return if (bolInit == 0) leftLowerText else yLeftLowerText
    }

}
