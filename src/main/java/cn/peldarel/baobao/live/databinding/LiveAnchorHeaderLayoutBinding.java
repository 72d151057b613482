/*
 * Holds eight views of an anchor header (top, content and bottom containers, an icon, an SVGA
 * animation view, a title, an avatar and a count) with a bindable RoomData. setRoomData is
 * abstract, so the subclass decides how room data reaches the views.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.RoomData;
import cn.peldarel.devlib.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class LiveAnchorHeaderLayoutBinding extends ViewDataBinding {

    /**
     * Assigned only through the subclass's setRoomData; this class declares no getter for it.
     */
    @Bindable protected RoomData mRoomData;

    public final LinearLayout topLayout;
    public final ImageView iconImage;
    public final SVGAImageView svgaImage;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final LinearLayout bottomLayout;
    public final BBImageView avatarImage;
    public final TextView countText;

    /**
     * Each view is assigned once to a final field; the root, the binding component and the local
     * field count go to the base class.
     */
    protected LiveAnchorHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout topLayout
        , ImageView iconImage
        , SVGAImageView svgaImage
        , LinearLayout contentLayout
        , TextView titleText
        , LinearLayout bottomLayout
        , BBImageView avatarImage
        , TextView countText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.iconImage = iconImage;
        this.svgaImage = svgaImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.bottomLayout = bottomLayout;
        this.avatarImage = avatarImage;
        this.countText = countText;
    }

    /**
     * Implementations store the value and decide whether it schedules a rebind.
     */
    public abstract void setRoomData(@Nullable RoomData RoomData);

}
