/*
 * Provides the base for the game's dialogs: a titleless, transparent, centered window with an
 * animation style, plus a listener and an integer dialog type. setData stores a GameList and a
 * profile, then calls the subclass's onDataChanged. dismiss reports the dialog type to the
 * listener before closing.
 */
package cn.peldarel.baobao.live.hitpeas;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import cn.peldarel.adk.data.GameList;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.baobao.live.R;

public abstract class HitPeaseBaseDialog extends Dialog {

    //dialog类型
    protected int dialogType;
    protected HitPeasListener listener;

    protected GameList gameList;
    protected UserProfileData userProfile;


    public HitPeaseBaseDialog(Context context, HitPeasListener listener, int dialogType) {
        super(context, R.style.dialog_no_title);
        this.dialogType = dialogType;
        this.listener = listener;
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setWindowAnimations(R.style.dice_dialog_center_style);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    /**
     * Called at the end of setData after both fields are assigned, so subclasses can read them
     * here.
     */
    protected abstract void onDataChanged();


    public void setData(GameList data, UserProfileData userProfile) {
        this.gameList = data;
        this.userProfile = userProfile;
        onDataChanged();

    }

    public int getDialogType() {
        return dialogType;
    }

    @Override
    public void dismiss() {
        // The listener is told before super.dismiss runs, so it sees the dialog type while the
        // dialog has not yet closed.
        if (listener != null) {
            listener.onResult(dialogType);
        }
        super.dismiss();
    }

}
