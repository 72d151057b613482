package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveMsgData;

/**
 * The first-recharge (98) broadcast: nickname, grade and content of one LiveMsgData over a flash
 * image.
 */
public abstract class Shouchong98Binding extends ViewDataBinding {

    @NonNull
    public final TextView contentText;

    @NonNull
    public final ImageView flash;

    @NonNull
    public final TextView gradeText;

    @NonNull
    public final TextView nickNameText;

    @Bindable
    protected LiveMsgData liveMsg;

    protected Shouchong98Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView contentText, ImageView flash, TextView gradeText, TextView nickNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.flash = flash;
        this.gradeText = gradeText;
        this.nickNameText = nickNameText;
    }

    public abstract void setLiveMsgData(@Nullable LiveMsgData liveMsg);

    @Nullable
    public LiveMsgData getLiveMsgData() {
        return liveMsg;
    }
}
