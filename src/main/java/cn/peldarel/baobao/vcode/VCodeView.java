/*
 * View with no behaviour of its own; it only passes its context and id to BaseView.
 */
package cn.peldarel.baobao.vcode;

import android.content.Context;

import cn.peldarel.adk.base.BaseView;

public class VCodeView extends BaseView {

    public VCodeView(Context context, int id) {
        super(context, id);
    }
    
}
