package com.webank.facelight.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.webank.facelight.R;
import com.webank.facelight.ui.component.TitleBar;

/**
 * 内部含containerLayout，子类需要渲染的View直接add到containerLayout即可。
 */

public abstract class WbcfBaseFragment extends Fragment implements View.OnClickListener{
    private LinearLayout containerLayout;
    private TitleBar titleBar;
    private LayoutInflater layoutInflater;

    /**
     * This is an unchecked cast to the caller's type, so a mismatch fails with ClassCastException
     * where the result is assigned.
     */
    public <T> T findView(int id){
        return (T) containerLayout.findViewById(id);
    }


    public <T extends View> T findClickableView(int id){
        // The id must exist under containerLayout; otherwise findViewById returns null and the
        // next call throws.
        View v= containerLayout.findViewById(id);
        v.setOnClickListener(this);
        return (T) v;
    }

    /**
     * 渲染子View并添加到containerLayout，返回containerLayout
     */
    public View inflateAndAddView(int resId){
        View child = layoutInflater.inflate(resId, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        child.setLayoutParams(layoutParams);
        containerLayout.addView(child);
        return containerLayout;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.layoutInflater = inflater;
        View view = inflater.inflate(R.layout.wbcf_base_fragment_layout, container, false);
        containerLayout = view.findViewById(R.id.wbcf_contain);
        // titleBar is looked up through containerLayout, so the title bar must sit inside that
        // container in the base layout.
        titleBar = findView(R.id.wbcf_title_bar);
        initViews();
        return view;
    }

    public abstract void initViews();

    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }
}
