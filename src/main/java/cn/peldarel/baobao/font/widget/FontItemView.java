/*
 * Shows one FontData row whose controls follow its mState. State 0 offers a download button, state
 * 2 shows a downloaded label with no background, and state 1 hides the button and shows the
 * progress bar tied to that font's download.
 */
package cn.peldarel.baobao.font.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import cn.peldarel.baobao.font.data.FontData;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.databinding.FontItemLayoutBinding;
import cn.peldarel.baobao.downloadManager.FontDownloadManager;

public class FontItemView extends RelativeLayout {

    private FontItemLayoutBinding binding;
    private Context context;
    private FontData data;

    public FontItemView(Context context){
        // Chains to the two-argument constructor for the super call, then stores the context and
        // inflates the layout into this view, which gives setData its binding.
        this(context, null);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.font_item_layout,this,true);
    }

    public FontItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(FontData data){
        // A recycled row stops showing the download of the font it was bound to before.
        binding.fontProgress.release();
        this.data = data;
        binding.setFontData(this.data);
        binding.fontProgress.setVisibility(this.data.mState == 1 ? VISIBLE : GONE);
        binding.downloadBtn.setVisibility(this.data.mState == 1 ? GONE : VISIBLE);
        if (this.data.mState == 0) {
            binding.downloadBtn.setText(context.getString(R.string.font_to_download));
            binding.downloadBtn.setBackgroundResource(R.drawable.edit_loding_button);
        } else if (this.data.mState == 2) {
            binding.downloadBtn.setText(context.getString(R.string.font_has_download));
            binding.downloadBtn.setBackgroundResource(0);
        } else {
            // Any state other than 0 or 2 lands here; the manager supplies the progress source for
            // this font, and the bar is visible only when the state is exactly 1.
            FontDownloadManager.ProgressHandler handler = FontDownloadManager.getInstance().getProgressHandler(data);
            binding.fontProgress.setHandler(handler);
        }
    }
}
