/*
 * Lays out the stag whisper list. It extends the base water-flow view with a title bar, a stag
 * header showing a name and a number, and an empty-state tip. Pull-to-refresh is disabled, and
 * setData switches the tip and the load-more footer from the list contents.
 */
package cn.peldarel.whisper.relate;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.WhisperListData;
import cn.peldarel.baobao.waterflow.BaseWaterFlowView;
import cn.peldarel.whisper.R;

public class RelateView extends BaseWaterFlowView {

    protected TextView tipView;

    private TextView stagNameView = null;
    private TextView stagNumView = null;
    private View writeButton;
    private TitleBar titleBar = null;

    public RelateView(Context context) {
        super(context, R.layout.relate_fragment);
        refreshView.setPullEnabled(false);

        stagNameView = rootView.findViewById(R.id.stag_name);
        stagNumView = rootView.findViewById(R.id.stag_num);
        tipView = rootView.findViewById(R.id.text_tip);
        titleBar = rootView.findViewById(R.id.titlebar);
        writeButton = rootView.findViewById(R.id.write);
        tipView.setText(cn.peldarel.whisper.R.string.whisper_no_data);

        // Removing before adding leaves a single footer even if the base view already attached it.
        // The footer stays invisible until setData sees more pages.
        listView.removeFooterView(footerView);
        listView.addFooterView(footerView);
        footerView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setData(WhisperListData listData) {
        super.setData(listData);
        if (listData.getListData() == null || listData.getListData().getSize() == 0) {
            showTip(true);
        } else {
            showTip(false);
            // A hasMore of 0 hides the footer, so no load indicator shows after the last page.
            if (listData.getListData().getHasMore() == 0) {
                footerView.setVisibility(View.INVISIBLE);
            } else {
                footerView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showTip(boolean isShow) {
        if (isShow) {
            tipView.setVisibility(View.VISIBLE);
        } else {
            tipView.setVisibility(View.GONE);
        }
    }

    public void setStagInfo(String name, int num) {
        titleBar.setText(name);
        stagNameView.setText(name);
        // A number of 0 is shown as 1; for example, 0 displays "1" and 7 displays "7".
        int displayNum = num == 0 ? 1 : num;
        stagNumView.setText(String.valueOf(displayNum));
    }
}
