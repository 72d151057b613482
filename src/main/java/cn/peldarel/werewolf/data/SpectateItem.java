/*
 * List item for one spectator's UserProfileData; its type key is the spectate layout id, the one
 * type SpectateViewTable handles.
 */
package cn.peldarel.werewolf.data;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.devlib.data.BaseItemData;
import cn.peldarel.werewolf.R;

public class SpectateItem extends BaseItemData<UserProfileData> {
    public SpectateItem(UserProfileData userProfileData) {
        super(userProfileData);
    }

    @Override
    public int getItemType() {
        return R.layout.spectate_view_layout;
    }

}
