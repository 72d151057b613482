/*
 * Lists fonts and puts an app-market rating in front of each download. Tapping a font in state 0
 * opens a prompt. Confirming records the row, sets ratingPending and opens the market. The next
 * onResume reloads the list and marks that row as downloading, so its row view attaches to the
 * download's progress.
 */
package cn.peldarel.baobao.font;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.baobao.font.data.FontData;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.databinding.FontLayoutBinding;
import cn.peldarel.baobao.dialog.DialogHelper;

import java.util.LinkedList;

public class FontActivity extends BaseActivity {

    private FontModel model = null;
    private LinkedList<FontData> fonts;
    private FontAdapter adapter;
    private FontLayoutBinding binding;
    /**
     * Set only by rateFont and cleared by the first onResume that sees it, so resumes for any
     * other reason leave the list alone.
     */
    private boolean ratingPending = false;
    /**
     * Row chosen in rateFont; onResume reads it back once the market returns.
     */
    private int position;

    public static void start(Context context) {
        Intent intent = new Intent(context, FontActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.font_layout);
        model = new FontModel();
        binding.weibo.setText(Html.fromHtml(getString(R.string.font_weibo)));
        binding.weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BdUtilHelper.openUrl(FontActivity.this, "http://www.weibo.com/foundertype");
            }
        });
        adapter = new FontAdapter(this);
        binding.fontList.setAdapter(adapter);
        fonts = model.getFonts();
        adapter.setFonts(fonts);
        binding.fontList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                promptRate(i);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 这里判断是否从应用市场评分回来
        if (!ratingPending) {
            return;
        }
        ratingPending = false;
        fonts = model.getFonts(); // 重新加载
        // fonts.get throws if the reloaded list is now shorter than the stored position.
        FontData data = fonts.get(position);
        data.mState = 1; // 设置正在下载标志
        adapter.setFonts(fonts);
    }

    private void promptRate(int position) {
        // Any state other than 0 ignores the tap.
        if (fonts.get(position).mState != 0) {
            return;
        }
        // The confirm action captures this call's position, so the row that gets rated is the one
        // that was tapped.
        DialogHelper.showTwoButtonDialog(this,null, getString(R.string.font_share_title), () -> rateFont(position),
                null, getString(R.string.market_comment), getString(R.string.cancel), false);
    }


    private void rateFont(int position) {
        this.position = position;
        ratingPending = true;
        BdUtilHelper.openAppMarket(this);
    }
}
