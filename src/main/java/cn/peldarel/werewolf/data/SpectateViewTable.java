/*
 * Binds spectator list items. Each item's UserProfileData is set on the layout's data binding, and
 * a tap opens a UserDialog for that user. Every dialog callback dismisses the dialog, except
 * onReport, which does nothing. A follow change is also passed to the GameModel set through
 * setGameModel.
 */
package cn.peldarel.werewolf.data;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.devlib.data.BaseItemData;
import cn.peldarel.devlib.widget.recyclerview.CommonRecyclerViewTable;
import cn.peldarel.werewolf.R;
import cn.peldarel.werewolf.databinding.SpectateViewLayoutBinding;
import cn.peldarel.werewolf.dialog.UserDialog;

import com.chad.library.adapter.base.BaseViewHolder;

public class SpectateViewTable implements CommonRecyclerViewTable{

    private GameModel gameModel;

    @Override
    public int[] getItemTypes() {
        // Only the spectate layout is handled, the same id SpectateItem.getItemType returns.
        return new int[]{
                R.layout.spectate_view_layout,
        };
    }

    @Override
    public void bindItem(BaseViewHolder helper, BaseItemData baseItemData) {
        final UserProfileData userProfileData = (UserProfileData) baseItemData.data;
        // Binds to the recycled row view, so the same binding is reused when the holder shows
        // another user.
        final SpectateViewLayoutBinding binding = DataBindingUtil.bind(helper.convertView);
        binding.setUserProfile(userProfileData);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the profile from the binding at click time, so a recycled row opens the
                // user it now shows rather than the one bound when the listener was made.
                showUserDialog(v.getContext(), binding.getUserProfile());
            }
        });
    }


    /**
     * Must be set before any follow change reaches onFollowChanged, which calls it directly.
     */
    public void setGameModel(GameModel gameModel) {
        this.gameModel = gameModel;
    }


    private void showUserDialog(Context context, final UserProfileData chairUser) {
        final UserDialog userDialog = new UserDialog(context);
        userDialog.bindUser(chairUser, 0, 1);
        userDialog.setClickListener(new UserDialog.ClickListenerInterface() {
            @Override
            public void onFollowChanged(boolean followed, String toUid) {
                if(userDialog!=null){
                    userDialog.dismiss();
                }
                // Dismisses first, then hands the new follow state and target uid to the game
                // model.
                gameModel.updateFriend(followed,toUid);
            }

            @Override
            public void onClose() {
                if(userDialog!=null){
                    userDialog.dismiss();
                }
            }

            @Override
            public void onKickOut(String toUid) {
                if(userDialog!=null){
                    userDialog.dismiss();
                }
            }

            @Override
            public void onReport(String uid) {

            }

            @Override
            public void onSendGift(String toUid) {
                if(userDialog!=null){
                    userDialog.dismiss();
                }
            }
        });
        userDialog.show();
    }
}
