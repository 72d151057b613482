/*
 * Inflates a bind layout holding a title bar and a bind button, sends taps on the button and on
 * the title bar's right view to one shared listener, and forwards title text to the title bar.
 */
package cn.peldarel.balance.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.balance.R;

public class WxBindView extends LinearLayout {

    private View bindView;

    private TitleBar titleBar;

    public WxBindView(Context context) {
        super(context);

        initView();
    }

    public void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.balance_wx_bind_layout, this);
        bindView = view.findViewById(R.id.wx_bind);
        titleBar = view.findViewById(R.id.title_bar);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        bindView.setOnClickListener(l);
        titleBar.getRightView().setOnClickListener(l);
    }

    public void setText(int text){
        titleBar.setText(text);
    }

    public void setText(String text){
        titleBar.setText(text);
    }

    /**
     * Returns the title bar's right view, which setOnClickListener also targets; getBack returns
     * the separate back view.
     */
    public View getBackView(){
        return titleBar.getRightView();
    }

    public View getBack(){
        return titleBar.getBackView();
    }

    public View getWxBindView(){
        return bindView;
    }

}
