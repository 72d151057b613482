/*
 * Feeds a list view with the users of one donate record, one row per user, through a data-binding
 * layout. setDonateRecord swaps the record and asks the view to redraw. getCount and getItem read
 * the same user list. getView reuses each row's binding from its tag and then loads the gift icon
 * of that user's charm donation.
 */
package cn.peldarel.werewolf.data;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.baobao.gift.GiftManager;
import cn.peldarel.common.data.DonateRecord;
import cn.peldarel.werewolf.R;
import cn.peldarel.werewolf.databinding.WerewolfDonateItemLayoutBinding;

public class DonateRecordAdapter extends BaseAdapter {
    private Context context;

    /**
     * Null until setDonateRecord is called; the list then reports zero rows.
     */
    private DonateRecord donateRecord;

    public DonateRecordAdapter(Context context) {
        this.context = context;
    }

    public void setDonateRecord(DonateRecord donateRecord) {
        this.donateRecord = donateRecord;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // getCount checks userList and getUser(), so a userList whose getUser() is null counts as
        // empty.
        if(donateRecord !=null && donateRecord.userList != null && donateRecord.userList.getUser() !=null) {
            return donateRecord.userList.getUser().size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Uses the same null checks as getCount, so it returns null exactly when the count is
        // zero.
        if(donateRecord !=null && donateRecord.userList != null && donateRecord.userList.getUser() !=null){
            return donateRecord.userList.getUser().get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the record changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserProfileData temp = (UserProfileData)getItem(position);

        WerewolfDonateItemLayoutBinding binding = null;
        View view;
        // A fresh row inflates the layout and stores its binding in the view tag; a recycled row
        // reads the binding back from the tag, so that tag must hold nothing else.
        if (convertView == null) {
            binding  = DataBindingUtil.inflate(LayoutInflater.from(this.context),
                    R.layout.werewolf_donate_item_layout, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        }else{
            binding = (WerewolfDonateItemLayoutBinding)convertView.getTag();
            view = convertView;
        }
        binding.setUserProfile(temp);
        // The portrait view shows the icon for the gift id of this user's charm donation, not a
        // profile picture.
        GiftManager.getInstance().loadGiftIcon(temp.userWerewolf.userCharmDonate.giftId,binding.portrait);
        return view;
    }
}
