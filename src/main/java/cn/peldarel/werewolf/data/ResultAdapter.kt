/*
 * Binds one vote-result row per UserVote. Each row shows the voted player's portrait, role badge,
 * seat number and death state. A nested three-column grid lists the players who cast that vote. A
 * type of 0 is drawn as a forfeit, with the player views hidden. Each convert call rebuilds the
 * nested grid's layout manager and adapter from the vote's voter list.
 */
package cn.peldarel.werewolf.data

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.peldarel.adk.base.BaseRecyleAdapter
import cn.peldarel.adk.base.RecyleViewHolder
import cn.peldarel.adk.data.UserProfileData
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.common.data.UserVote
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.widget.BBImageView
import cn.peldarel.devlib.widget.recyclerview.GridSpacingItemDecoration
import cn.peldarel.devlib.widget.recyclerview.MeasureRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.werewolf.R
import cn.peldarel.werewolf.role.Role

class ResultAdapter(context:Context, layoutId:Int) :BaseRecyleAdapter<UserVote>(context, layoutId){
    override fun convert(holder: RecyleViewHolder, i: Int) {
        var userVote = getItem(i)
        var portrait = holder.getView<BBImageView>(R.id.portrait)
        var num = holder.getView<ImageView>(R.id.portrait_num)
        var userStatus = holder.getView<ImageView>(R.id.user_status)
        var role = holder.getView<TextView>(R.id.role)
        var forfeit = holder.getView<ImageView>(R.id.forfeit)
        var votes = holder.getView<MeasureRecyclerView>(R.id.votes)
        // Layout manager is applied on every bind; the spacing decoration is added only once per
        // holder.
        votes.layoutManager = GridLayoutManager(context, 3)
        var item = GridSpacingItemDecoration.builder()
        if (votes.itemDecorationCount == 0) votes.addItemDecoration(item.spacing(context.resources.getDimensionPixelOffset(R.dimen.default_gap_30))
                .includeEdge(false).build())
        if(userVote.type==0){
            // Resource 0 clears the portrait, so a reused holder does not keep a previous row's
            // image.
            portrait.setImageResource(0)
            role.visibility = View.GONE
            num.visibility = View.GONE
            forfeit.visibility = View.VISIBLE
            userStatus.visibility = View.GONE
        }else {
            // Both branches set every visibility because holders are reused across forfeit and
            // normal rows.
            role.visibility = View.VISIBLE
            num.visibility = View.VISIBLE
            forfeit.visibility = View.GONE
            BBImageLoader.loadImage(portrait, userVote.votedUser.userBase.portraitUrl)
            role.text = Role.getName(userVote.votedUser.userWerewolf.userGame.showRole)
            if (userVote.votedUser.userWerewolf.userGame.showRole == Role.LR.roleNo
                    || userVote.votedUser.userWerewolf.userGame.showRole == Role.ZY.roleNo) {
                role.setBackgroundResource(R.drawable.img_bg_rolename_wolf)
            } else {
                role.setBackgroundResource(R.drawable.img_bg_rolename)
            }
            // A dead voted player gets the status overlay and the grey seat-number image. A living
            // one hides the overlay and uses the normal image.
            if (userVote.votedUser.userWerewolf.isDeath == 1) {
                userStatus.visibility = View.VISIBLE
                num.setImageResource(R.drawable.game_small_grey_num)
            } else {
                userStatus.visibility = View.GONE
                num.setImageResource(R.drawable.game_small_num)
            }
        }
        // This runs after the image is chosen, so the level applies to the drawable just set. It
        // also runs for forfeit rows, where the number view is hidden.
        num.drawable.level = userVote.votedUser.userWerewolf.userGame.seqId
        // The voter list is copied into a new ArrayList, so the nested adapter holds its own list.
        var adapter = CommonRecyclerViewAdapter<Any>(ArrayList<Any>(userVote.voteUser))
        CommonMultiTypeDelegate<Any>().registViewType(UserProfileData::class.java, R.layout.vote_user_view_layout)
        votes.adapter = adapter
        adapter.notifyDataSetChanged()
    }
}
