/*
 * Abstract base for a test screen layout inside a frame root. It has two buttons, a change button,
 * an emoji edit text, a URL field, an SVGA animation view and a message container. It keeps a
 * bindable wheel-broadcast value for the subclass and exposes each view as a public final field.
 * The constructor only stores the eight views in the order it receives them.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WheelBroadcast;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class TestActivityLayoutBinding extends ViewDataBinding {

    @Bindable
    protected WheelBroadcast mWheelBroadcast;

    public final Button button1;
    public final Button button2;
    public final Button changeButton;
    public final cn.peldarel.adk.emoji.widget.EmojiconEditText editText;
    public final FrameLayout frameLayout;
    public final LinearLayout msgLayout;
    public final SVGAImageView svgaGiftView;
    public final EditText urlEdit;


    protected TestActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button1, Button button2, Button changeButton, cn.peldarel.adk.emoji.widget.EmojiconEditText editText
        , FrameLayout frameLayout, LinearLayout msgLayout, SVGAImageView svgaGiftView, EditText urlEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.changeButton = changeButton;
        this.editText = editText;
        this.frameLayout = frameLayout;
        this.msgLayout = msgLayout;
        this.svgaGiftView = svgaGiftView;
        this.urlEdit = urlEdit;
    }

}
