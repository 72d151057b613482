/*
 * Wraps a user profile as a list item whose type is the vote user layout id, the same type that
 * VoteViewTable binds.
 */
package cn.peldarel.werewolf.data;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.devlib.data.BaseItemData;
import cn.peldarel.werewolf.R;

public class VoteItem extends BaseItemData<UserProfileData> {
    public VoteItem(UserProfileData data) {
        super(data);
    }

    @Override
    public int getItemType() {
        return R.layout.vote_user_view_layout;
    }
}
