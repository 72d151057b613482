/*
 * Base binding for an item layout tied to a RoomData: it keeps that variable plus the avatar and
 * background images, the name, subtitle and description texts and two containers, for a subclass
 * to bind.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class LiveNewItemBinding extends ViewDataBinding {


    /**
     * Protected and without accessors here, so only this package and subclasses reach it.
     */
    @Bindable
    protected RoomData roomData;

    public final BBImageView avatarImage;

    public final BBImageView backgroundImage;

    public final TextView nameText;

    public final ConstraintLayout constraintLayout;

    public final TextView subtitleText;

    public final EmojiTextView descriptionText;

    public final FrameLayout frameLayout;

    /**
     * The views arrive already resolved from the layout and are stored as final fields;
     * _localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    protected LiveNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BBImageView avatarImage
        , BBImageView backgroundImage
        , TextView nameText
        , ConstraintLayout constraintLayout
        , TextView subtitleText
        , EmojiTextView descriptionText
        , FrameLayout frameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.backgroundImage = backgroundImage;
        this.nameText = nameText;
        this.constraintLayout = constraintLayout;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.frameLayout = frameLayout;
    }
}
