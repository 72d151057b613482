/*
 * Builds the hit-peas dialog for a requested type, giving each one a fresh request id plus the
 * game data and profile. Type 0 means choose from the game's status, type 1 gives the create
 * dialog and type 2 the join dialog. Any other type, or a null activity, yields null.
 */
package cn.peldarel.baobao.live.hitpeas;

import android.app.Activity;

import cn.peldarel.adk.data.GameList;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adp.framework.UniqueIdGenerator;

public class HitPeasDialogFactory {
    public static HitPeaseBaseDialog create(Activity activity, int type, GameList data, UserProfileData userProfile, HitPeasListener listener){
        if(activity == null){
            return null;
        }
        HitPeaseBaseDialog dialog = null;
        int requestId = UniqueIdGenerator.getInstance().generateId();
        // type 0 derives the dialog type from the game status
        if(type == 0 && data != null && data.pea != null){
            // Status 1 or 2 maps to the join dialog. Status 3 maps to type 4, which no case
            // builds, so it returns null like status 4. Any other status leaves type 0 and also
            // returns null.
            switch (data.pea.status){
                case 1:
                case 2:
                    type = 2;
                    break;
                case 3:
                    type = 4;
                    break;
                case 4:
                    return null;
            }
        }
        switch (type){
            case 1:
                dialog = new HitPeasCreateDialog(activity, listener, requestId);
                break;

            case 2:
                dialog = new HitPeasJoinDialog(activity, listener, requestId);
                break;
        }
        if(dialog != null) {
            dialog.setData(data, userProfile);
        }
        return dialog;
    }
}
