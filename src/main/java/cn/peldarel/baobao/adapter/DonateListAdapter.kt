/*
 * Feeds a list view with a donation ranking. When totalGainNum is above zero, the first row is a
 * header showing that total, and one row follows for each user in donateData.userList.user.
 * getCount and getItem both account for that header row. getItemViewType chooses a header, big or
 * normal layout, and getView inflates or reuses a row before handing it to bindItem. setDonateData
 * and setAdminMode replace state and redraw. In admin mode, each row shows a toggle icon; a click
 * flips the user's isAdmin flag in place, passes the user to the click callback and redraws.
 */
package cn.peldarel.baobao.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import cn.peldarel.adk.data.DonateData
import cn.peldarel.adk.data.UserProfileData
import cn.peldarel.adk.databinding.DataBindingUserUtil
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.personal.profile.UserHelper
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.BBImageView

class DonateListAdapter(private val mContext: Context):BaseAdapter() {
    init {
        val service = RetrofitClient.retrofit.create(CommonService::class.java)
    }
    /**
     * These type values are used by the list view as indices, so each must stay below the value
     * returned by getViewTypeCount.
     */
    private val normalItemType = 1
    private val bigItemType = 0
    private val headerItemType = 2
    /**
     * Stays null until setDonateData is called; getCount then returns 0, so no row is requested.
     */
    private var donateData: DonateData? = null
    private var adminMode: Boolean = false
    private var clickCallback: ICallback<UserProfileData>? = null
    /**
     * Returns null before data arrives, the Int totalGainNum for the header position, and
     * otherwise a UserProfileData.
     */
    override fun getItem(position: Int): Any? {
        if(donateData == null){
            return null
        }
        if(donateData!!.totalGainNum > 0 && position == 0){
            return donateData!!.totalGainNum
        }
        // the header row shifts the user rows by one
        val pos = if(donateData!!.totalGainNum > 0){
            position - 1
        }else{
            position
        }
        // Example: with totalGainNum 5 and three users, position 1 becomes pos 0 and position 3
        // becomes pos 2.
        return donateData!!.userList!!.user[pos]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getViewTypeCount(): Int {
        return 3
    }

    /**
     * This reads donateData without a null check, so it relies on being called only for positions
     * counted by getCount. A user with rank 3 gets the big layout, and rank 4 gets the normal one.
     */
    override fun getItemViewType(position: Int): Int {
        if(donateData!!.totalGainNum>0 && position == 0){
            return headerItemType
        }
        return if((getItem(position) as UserProfileData).userDonate.rank <=3){
            bigItemType
        }else{
            normalItemType
        }
    }

    override fun getCount(): Int {
        // Example: three users and totalGainNum 5 give a count of 4; with totalGainNum 0 the count
        // stays 3.
        var count = donateData?.userList?.user?.size?: 0
        if(donateData != null && donateData!!.totalGainNum>0){
            count ++
        }
        return count
    }


    /**
     * A header row fills only the header field, while a user row fills the other seven fields.
     */
    class ViewHolder {
        var nickName: TextView? = null
        var grade: TextView? = null
        var sex:ImageView? = null
        var donateText: TextView? = null
        var portrait: BBImageView? = null
        var rank: TextView? = null
        var manager:ImageView? = null
        var header:TextView? = null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemType = getItemViewType(position)
        val viewHolder:ViewHolder
        val retCon:View
        // The list view passes back only a convertView of the same view type, so the tag's holder
        // has the fields that this type needs.
        if (convertView == null) {
            viewHolder = ViewHolder()
            if (itemType == bigItemType){
                retCon =LayoutInflater.from(mContext).inflate(R.layout.donate_big_item_layout, null)
            }else if(itemType == normalItemType){
                retCon = LayoutInflater.from(mContext).inflate(R.layout.donate_normal_item_layout, null)
            }else{
                retCon = LayoutInflater.from(mContext).inflate(R.layout.donatelist_header_layout, null)
            }
            if(itemType == headerItemType){
                viewHolder.header = retCon.findViewById(R.id.header)
            }else{
                viewHolder.rank = retCon.findViewById(R.id.rank)
                viewHolder.portrait = retCon.findViewById(R.id.portrait)
                viewHolder.nickName = retCon.findViewById(R.id.nickName)
                viewHolder.grade = retCon.findViewById(R.id.grade)
                viewHolder.sex = retCon.findViewById(R.id.sex)
                viewHolder.donateText = retCon.findViewById(R.id.donateNum)
                viewHolder.manager = retCon.findViewById(R.id.set_manager)
            }
            // Storing the holder in the tag lets a reused row skip the findViewById lookups.
            retCon.tag = viewHolder

        } else {
            retCon = convertView
            viewHolder = convertView!!.tag as ViewHolder
        }


        bindItem(viewHolder, getItem(position))
        return retCon
    }

    fun setDonateData(data:DonateData){
        this.donateData = data
        notifyDataSetChanged()
    }

    fun setClickCallback(onClickListener: ICallback<UserProfileData>){
        this.clickCallback = onClickListener
    }

    fun setAdminMode(e :Boolean){
        this.adminMode = e
        notifyDataSetChanged()
    }

    /**
     * Any item that is not a UserProfileData is treated as the header; its text is formatted with
     * totalGainNum.
     */
    private fun bindItem(viewHolder: ViewHolder, item:Any?){
        if(item !is UserProfileData){
            viewHolder.header!!.text = java.lang.String.format(mContext.resources.getString(R.string.live_total_gain_num), donateData!!.totalGainNum)
            return
        }
        val b = item as UserProfileData
        // Ranks 1 to 3 show a crown drawable with empty text. Every other rank shows its number
        // and clears any background left on a reused row.
        when (b?.userDonate?.rank) {
            1 -> {
                viewHolder.rank!!.text = ""
                viewHolder.rank!!.setBackgroundResource(R.drawable.icon_my_ph_hg_1)
            }
            2 -> {
                viewHolder.rank!!.text = ""
                viewHolder.rank!!.setBackgroundResource(R.drawable.icon_my_ph_hg_2)
            }
            3 -> {
                viewHolder.rank!!.text = ""
                viewHolder.rank!!.setBackgroundResource(R.drawable.icon_my_ph_hg_3)
            }
            else -> {
                viewHolder.rank!!.text = Integer.toString(b.userDonate.rank)
                viewHolder.rank!!.setBackgroundResource(0)
            }
        }
        // The portrait is loaded only when the URL is non-empty.
        if (StringHelper.isNotEmpty(b?.userBase?.portraitUrl)) {
            BBImageLoader.loadImage(viewHolder.portrait!!, b?.userBase!!.portraitUrl)
        }
        viewHolder.nickName!!.text = b?.userBase!!.nickName
        DataBindingUserUtil.bindGrade(viewHolder.grade!!, b)
        viewHolder.sex!!.visibility = View.VISIBLE
        // A sex that is neither male nor female hides the icon.
        if (UserHelper.isMale(b.userBase.sex))
            viewHolder.sex!!.setImageResource(R.drawable.icon_boy_xh_28)
        else if(UserHelper.isFemale(b.userBase.sex)){
            viewHolder.sex!!.setImageResource(R.drawable.icon_girl_xh_28)
        }else{
            viewHolder.sex!!.visibility = View.GONE
        }

        // The text is cleared because append below adds to whatever a reused row already shows.
        viewHolder.donateText!!.text = ""


        val temp = mContext.resources.getString(R.string.live_donate_gift)

        // highlight the donated number, which replaces the first format placeholder
        val st = temp.indexOf("%", 0)
        // Example: if the first '%' is at index 2 and num is 120, the red span covers indices 2 to
        // 5.
        val en = st + b.userDonate.num.toString().length

        val s = String.format(mContext.resources.getString(R.string.live_donate_gift), b.userDonate.num)
        val spanText = SpannableString(s)
        spanText.setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.live_red)), st, en, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewHolder.donateText!!.append(spanText)
        // In admin mode, a user with isAdmin 1 gets icon_select_fx_n and any other value gets
        // icon_select_fx_s; outside admin mode the icon is hidden.
        if(adminMode && b.userZhibo.isAdmin == 1){
            viewHolder.manager!!.visibility = View.VISIBLE
            viewHolder.manager!!.setImageResource(R.drawable.icon_select_fx_n)
        }else if(adminMode && b.userZhibo.isAdmin!=1)
        {
            viewHolder.manager!!.visibility = View.VISIBLE
            viewHolder.manager!!.setImageResource(R.drawable.icon_select_fx_s)
        }else{
            viewHolder.manager!!.visibility = View.GONE
        }
        // The click changes isAdmin from 0 to 1 and any other value to 0 on the item itself. It
        // then reports the user through the callback, if one is set, and the redraw shows the new
        // icon.
        viewHolder.manager!!.setOnClickListener { v ->
            if (b.userZhibo.isAdmin == 0) {
                b.userZhibo.isAdmin = 1
                clickCallback?.callback(b)
            } else {
                b.userZhibo.isAdmin = 0
                clickCallback?.callback(b)
            }
            notifyDataSetChanged()
        }
    }


}
