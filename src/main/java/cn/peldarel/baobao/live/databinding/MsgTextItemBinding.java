/*
 * Base binding for a text message row that exposes a MsgPureTextView and an SVGAImageView overlay,
 * and holds one bindable LiveMsgData. The subclass derives the overlay's visibility and source
 * from the message's bubble privilege.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.baobao.live.msg.MsgPureTextView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class MsgTextItemBinding extends ViewDataBinding {

    public final MsgPureTextView textView;

    public final SVGAImageView svgaView;

    @Bindable
    protected LiveMsgData mMsg;

    protected MsgTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MsgPureTextView textView, SVGAImageView svgaView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.svgaView = svgaView;
    }
}
