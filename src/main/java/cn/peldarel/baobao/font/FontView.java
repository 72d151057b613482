/*
 * Builds the font screen from R.layout.font_layout. It holds a list backed by FontAdapter with an
 * empty header row, and a navigation bar whose back button finishes the hosting activity. It also
 * holds a text view that shows HTML-formatted text and opens an external page when tapped. Callers
 * supply font entries through setData, which passes them straight to the adapter.
 */
package cn.peldarel.baobao.font;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.widget.NavigationBar;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.font.data.FontData;

import java.util.LinkedList;

public class FontView extends BaseView {

    private BdListView mListView = null;
    private FontAdapter mAdapter = null;
    private TextView mTextView = null;

    public FontView(final Context context) {
        super(context, R.layout.font_layout);
        mListView = mRootView.findViewById(R.id.font_list);
        mTextView = mRootView.findViewById(R.id.weibo);

        mAdapter = new FontAdapter(context);
        mListView.setAdapter(mAdapter);

        View view = LayoutInflater.from(context).inflate(R.layout.setting_item_empty, null);
        // The empty header takes list position 0, so list positions run one ahead of adapter
        // positions in list callbacks.
        mListView.addHeaderView(view);

        NavigationBar mNav = mRootView.findViewById(R.id.font_navigation_bar);

        ImageButton backButton  = new ImageButton(context);
        // Resource 0 removes the default button background, so only the back icon is drawn.
        backButton.setBackgroundResource(0);
        backButton.setImageResource(R.drawable.title_back);
        int offset = context.getResources().getDimensionPixelSize(R.dimen.default_gap_30);
        backButton.setPadding(offset, 0, offset, 0);
        mNav.addCustomView(NavigationBar.ControlAlign.HORIZONTAL_LEFT, backButton, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
            }
        });

        String url = mRootView.getResources().getString(R.string.font_weibo);
        // The string resource goes through Html.fromHtml, so any markup in it becomes styled text
        // rather than literal tags.
        mTextView.setText(Html.fromHtml(url));
        mTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                BdUtilHelper.openUrl(mContext, "http://www.weibo.com/foundertype");
            }
        });
    }

    public void setData(LinkedList<FontData> data) {
        // The list is handed to the adapter unchanged; this view keeps no reference of its own.
        mAdapter.setFonts(data);
    }
}
