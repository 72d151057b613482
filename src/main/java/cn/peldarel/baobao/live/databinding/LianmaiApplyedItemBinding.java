/*
 * Holds the views of an applicant row (accept and reject text buttons, a nickname and a portrait)
 * with a bindable SZRoomUserData. The subclass adds setRoomUser and the binding logic.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.SZRoomUserData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class LianmaiApplyedItemBinding extends ViewDataBinding {

    /**
     * Set only through setRoomUser in the subclass, which also schedules a rebind.
     */
    @Bindable protected SZRoomUserData mRoomUser;

    public final TextView acceptButton;
    public final TextView rejectButton;
    public final TextView nicknameText;
    public final BBImageView portraitImage;

    protected LianmaiApplyedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView acceptButton
        , TextView rejectButton
        , TextView nicknameText
        , BBImageView portraitImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.rejectButton = rejectButton;
        this.nicknameText = nicknameText;
        this.portraitImage = portraitImage;
    }

}
