/*
 * Declares the views of one blacklist row as public fields, along with the bindable user shown in
 * it. Views are handed in by a concrete subclass, which also supplies the code that reads mUser
 * into the views.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class BlackListItemBinding extends ViewDataBinding {
    /**
     * Has a view id only and is never bound to data, so callers wire its behaviour, such as click
     * handling, themselves.
     */
    public final TextView blackDel;
    public final BBImageView blackIphoto;
    public final TextView blackLocation;
    public final EmojiTextView blackName;
    public final TextView blackVerificationtag;
    /**
     * Set through the subclass's setter, which marks it dirty and schedules a rebind.
     */
    @Bindable
    protected UserBase mUser;

    protected BlackListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView blackDel, BBImageView blackIphoto, TextView blackLocation,
        EmojiTextView blackName, TextView blackVerificationtag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blackDel = blackDel;
        this.blackIphoto = blackIphoto;
        this.blackLocation = blackLocation;
        this.blackName = blackName;
        this.blackVerificationtag = blackVerificationtag;
    }
}
