/*
 * Renders one guard chat message in a live room. bindData fills in the nickname, small portrait,
 * message text and grade icon from a LiveMsgData, then picks the guard icon and item border from
 * the user's guard type. A tap on the nickname posts an EventBus message that carries the user.
 * The click subscription is created once in init, and postNickName reads mData when the click
 * happens, so it reports whichever message was bound last.
 */
package cn.peldarel.baobao.live.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.peldarel.adk.base.BaseView
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.utils.LiveBindingUserUtil
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.widget.BBImageView
import com.jakewharton.rxbinding2.view.RxView
import org.greenrobot.eventbus.EventBus

class GuardBulletView @SuppressLint("CheckResult") constructor(context: Context) : BaseView<LiveMsgData>(context, R.layout.live_guard_bullet) {
    /**
     * Each lookup is forced non-null, so a layout that lacks any of these ids fails at
     * construction.
     */
    private val nickNameView: TextView = mRootView.findViewById<TextView>(R.id.nickName)!!
    private val portraitView: BBImageView = mRootView.findViewById<BBImageView>(R.id.portrait)!!
    private val msgContentView: TextView = mRootView.findViewById<TextView>(R.id.msg_content)!!
    private val gradeView: BBImageView = mRootView.findViewById<BBImageView>(R.id.grade)!!
    private val guardIconView : ImageView = mRootView.findViewById<ImageView>(R.id.guard_icon)!!
    private val itemView : View = mRootView.findViewById<View>(R.id.item_view)!!

    init {
        // Subscribed once; each click reads the current mData instead of data captured at
        // subscribe time.
        RxView.clicks(nickNameView).subscribe { postNickName() }
    }

    private fun postNickName() {
        EventBus.getDefault().post(EventBusMessage(3004, mData.user, false))
    }

    override fun bindData(data: LiveMsgData) {
        super.bindData(data)
        // The user is required, and a message without one throws here.
        nickNameView.text = mData!!.user!!.userBase.nickName
        BBImageLoader.loadImage(portraitView, data.user!!.userBase.portraitSmall())
        msgContentView.text = data.content
        LiveBindingUserUtil.setLiveGradeIcon(gradeView, mData!!.user)
         // Type 1 selects icon_yue with guard_month_border and type 2 selects icon_nian with
         // guard_year_border. Any other value, including null when the user has no guard, selects
         // icon_tian with guard_week_border.
         when (mData?.user?.userGuard?.guardType){
             1-> {
                 guardIconView.setImageResource(R.drawable.icon_yue)
                 itemView.setBackgroundResource(R.drawable.guard_month_border)
             }
            2->{
                guardIconView.setImageResource(R.drawable.icon_nian)
                itemView.setBackgroundResource(R.drawable.guard_year_border)
            }
             else ->{
                 guardIconView.setImageResource(R.drawable.icon_tian)
                 itemView.setBackgroundResource(R.drawable.guard_week_border)
             }
         }

    }

}
