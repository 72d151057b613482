/*
 * Lists the fonts held by FontModel through a FontAdapter. Tapping a row whose status is 0 opens a
 * confirm dialog that can send the user to the app market. The dialog callback records the row and
 * sets sharePending. On the next onResume, that row's status is set to 1 and the adapter is
 * refreshed. sharePending and selectedPosition are the only link between the dialog and onResume.
 */
package cn.peldarel.baobao.setting.font;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.baobao.font.data.FontData;
import cn.peldarel.adk.data.WebViewData;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.profile.databinding.FontLayoutBinding;
import cn.peldarel.baobao.router.BaseRouter;

import java.util.LinkedList;

public class FontActivity extends BaseActivity {
    private FontModel model = null;
    private FontLayoutBinding binding;
    private FontAdapter adapter;
    /**
     * The same list object the adapter keeps, so editing an item here changes what the adapter
     * shows once it is told to refresh.
     */
    private LinkedList<FontData> fontList;
    /**
     * Set only when the user confirms the market dialog, and cleared by the first onResume after
     * that.
     */
    private boolean sharePending = false;
    private int selectedPosition;

    private void showShareDialog(final int i) {
        // Rows with any other status ignore the tap.
        if(fontList.get(i).status == 0) {
            DialogHelper.showConfirmDialog(this, null, getString(R.string.font_share_title), () -> {
                // Saved before leaving the app because onResume needs the row index after the user
                // comes back.
                selectedPosition = i;
                sharePending = true;
                BdUtilHelper.openAppMarket(FontActivity.this);
            }, null, getString(R.string.market_comment), getString(R.string.cancel), false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(FontActivity.this, R.layout.font_layout);
        model = new FontModel();
        binding.weiboText.setText(Html.fromHtml(getString(R.string.font_weibo)));
        binding.weiboText.setOnClickListener((View v) -> BaseRouter.INSTANCE.toWebView(FontActivity.this, new WebViewData("http://www.weibo.com/foundertype", null, null, null)));
        adapter = new FontAdapter(this);
        binding.fontList.setAdapter(adapter);
        fontList = model.getFonts();
        adapter.setFonts(fontList);
        binding.fontList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showShareDialog(position);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to this screen, so without this check a plain resume would
        // also mark a font.
        if (!sharePending) {
            return;
        }
        sharePending = false;
        // FontModel fetched its list once in its constructor, so this returns the same list object
        // as in onCreate.
        fontList = model.getFonts();
        fontList.get(selectedPosition).status = 1;
        // setFonts calls notifyDataSetChanged, so the rows redraw with the new status.
        adapter.setFonts(fontList);
    }
}
