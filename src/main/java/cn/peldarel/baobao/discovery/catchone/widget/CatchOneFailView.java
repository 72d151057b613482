/*
 * BaseView built from whatever layout id the caller passes, with no behavior of its own.
 */
package cn.peldarel.baobao.discovery.catchone.widget;

import android.content.Context;

import cn.peldarel.adk.base.BaseView;

public class CatchOneFailView extends BaseView {
	
	public CatchOneFailView(Context context, int id) {
		super(context, id);
	}

}
