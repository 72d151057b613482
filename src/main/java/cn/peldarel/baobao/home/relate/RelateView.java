/*
 * Builds the stag screen on top of BaseWaterFlowView. A title bar and two text fields show the
 * stag name and count, a tip text appears when the list is empty, and the footer shows only while
 * the list reports more pages. The pull-refresh gesture is switched off in the constructor.
 */
package cn.peldarel.baobao.home.relate;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.waterflow.BaseWaterFlowView;

public class RelateView extends BaseWaterFlowView {

    private TextView stagNameView = null;
    private TextView stagNumView = null;

    private TitleBar titleBar = null;

    private View writeView = null;

    public RelateView(Context context) {
        super(context, R.layout.relate_fragment);

        pullView.setPullRefreshEnabled(false);

        stagNameView = rootView.findViewById(R.id.stag_name);
        stagNumView = rootView.findViewById(R.id.stag_num);

        tipView = rootView.findViewById(R.id.text_tip);

        titleBar = rootView.findViewById(R.id.titlebar);
        writeView = rootView.findViewById(R.id.write);
        tipView.setText(R.string.whisper_no_data);
        // Removing before adding leaves exactly one copy of the footer even if the base class
        // already attached it. The footer stays invisible until setData finds more pages.
        listView.removeFooterView(footerView);
        listView.addFooterView(footerView);
        footerView.setVisibility(View.INVISIBLE);
    }

    public void setStagInfo(String name, int num) {
        titleBar.setText(name);
        stagNameView.setText(name);
        // A count of 0 is displayed as 1, so setStagInfo("x", 0) shows "1" while other values,
        // negatives included, show as given.
        if (num == 0) {
            num = 1;
        }
        stagNumView.setText(String.valueOf(num));
    }

    public void setTipVisible(boolean isTipVisible) {
        if (isTipVisible) {
            tipView.setVisibility(View.VISIBLE);
        } else {
            tipView.setVisibility(View.GONE);
        }
    }

    protected TextView tipView;



    @Override
    public void setData(BaseWaterFlowData data) {
        super.setData(data);
        // A null or empty list shows the tip and leaves footer visibility unchanged. Otherwise a
        // getHasMore() of 0 hides the footer, and any other value shows it.
        if (data.getListData() == null || data.getListData().getSize() == 0) {
            setTipVisible(true);
        } else {
            setTipVisible(false);
            if (data.getListData().getHasMore() == 0) {
                footerView.setVisibility(View.INVISIBLE);
            } else {
                footerView.setVisibility(View.VISIBLE);
            }
        }
    }

}
