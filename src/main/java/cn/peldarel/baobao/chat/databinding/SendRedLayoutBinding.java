/*
 * Holds the eleven views of the send red envelope screen: the envelope panel with its close
 * button, title and tip, the envelope count input and member count, the coin label, coin input and
 * coin display, the message input and the send button. Each field is final and assigned once from
 * the constructor arguments.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of send_red_layout.xml.
 */
public abstract class SendRedLayoutBinding extends ViewDataBinding {
    public final LinearLayout envelopeLayout;
    public final ImageView close;
    public final TextView title;
    public final TextView tip;
    public final EditText envelopeNum;
    public final TextView memberNum;
    public final TextView coinLabel;
    public final EditText coinNum;
    public final EditText content;
    public final TextView coinShow;
    public final TextView send;

    /**
     * Arguments follow the field order; swapping two of the same type, such as envelopeNum and
     * coinNum, compiles but binds the wrong view.
     */
    protected SendRedLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout envelopeLayout
        , ImageView close
        , TextView title
        , TextView tip
        , EditText envelopeNum
        , TextView memberNum
        , TextView coinLabel
        , EditText coinNum
        , EditText content
        , TextView coinShow
        , TextView send) {
        super(bindingComponent, root, localFieldCount);
        this.envelopeLayout = envelopeLayout;
        this.close = close;
        this.title = title;
        this.tip = tip;
        this.envelopeNum = envelopeNum;
        this.memberNum = memberNum;
        this.coinLabel = coinLabel;
        this.coinNum = coinNum;
        this.content = content;
        this.coinShow = coinShow;
        this.send = send;
    }
}
