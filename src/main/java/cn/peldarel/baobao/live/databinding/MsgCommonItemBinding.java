/*
 * Holds the handles of a chat message row (a background view, the name text and an SVGA corner
 * image) and the bindable LiveMsgData that MsgCommonItemBindingImpl renders. The constructor just
 * stores the three views it is given.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.sunhapper.spedit.view.SpXTextView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class MsgCommonItemBinding extends ViewDataBinding {

    public final View bgView;
    public final SpXTextView nameText;
    public final SVGAImageView cornerImage;
    @Bindable
    protected LiveMsgData mLiveMsgData;
    protected MsgCommonItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bgView, SpXTextView nameText, SVGAImageView cornerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.nameText = nameText;
        this.cornerImage = cornerImage;
    }
}
