/*
 * A waterfall view whose adapter has alignment turned off; everything else comes from the base
 * view.
 */
package cn.peldarel.baobao.personal.mybao;

import android.content.Context;

import cn.peldarel.baobao.waterflow.BaseWaterFlowView;

public class MybaoView extends BaseWaterFlowView {

	public MybaoView(Context context) {
		super(context);
		mAdapter.setNeedAlign(false);
	}
}
