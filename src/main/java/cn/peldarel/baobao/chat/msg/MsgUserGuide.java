/*
 * A full-screen guide overlay built from msg_guide_layout. show() attaches it so that it fills the
 * root view with id maintab, found from the given anchor view. The OK control hides the overlay
 * and detaches it from its parent. A do-nothing click listener on the overlay itself keeps taps
 * from reaching the screen beneath. All three constructors run the same inflation, so the overlay
 * can be created in code or from XML.
 */
package cn.peldarel.baobao.chat.msg;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.baobao.R;

public class MsgUserGuide extends RelativeLayout {

    public MsgUserGuide(Context context) {
        super(context);
        initView(context);
    }

    public MsgUserGuide(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MsgUserGuide(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Hides first, then removes the overlay only when the parent is a ViewGroup. After removal
     * getParent() is null again, so show() can re-attach the same instance.
     */
    private View.OnClickListener mListener = new OnClickListener(){

        @Override
        public void onClick(View arg0) {
            setVisibility(View.GONE);
            if(getParent() instanceof ViewGroup){
                ((ViewGroup)getParent()).removeView(MsgUserGuide.this);
            }
        }
    };

    public void show(View view, boolean offset){
        // The null-parent check makes repeated show() calls add the overlay only once.
        if(getParent()==null){
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            ViewGroup mRoot = (ViewGroup) ViewHelper.getRootView(view, R.id.maintab);
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            setVisibility(View.VISIBLE);
            // MATCH_PARENT on both axes makes the overlay cover the whole root.
            mRoot.addView(this, lp);
        }
    }

    private void initView(Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.msg_guide_layout, this);
        View mOK = this.findViewById(R.id.action_text4);
        mOK.setOnClickListener(mListener);
        // swallow clicks so they don't reach the views underneath
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

}
