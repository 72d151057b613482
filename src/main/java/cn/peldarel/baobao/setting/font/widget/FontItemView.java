/*
 * Renders one row of the font list. setData first detaches the progress bar from any earlier
 * download and then binds the FontData into the layout. It picks controls by mState: 0 shows a
 * download button and 2 shows a downloaded label. Any other value calls
 * FontDownloadManager.download and feeds the returned handler to the progress bar.
 */
package cn.peldarel.baobao.setting.font.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.baobao.font.data.FontData;
import cn.peldarel.baobao.downloadManager.FontDownloadManager;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.profile.databinding.FontItemLayoutBinding;

public class FontItemView extends RelativeLayout {
    private FontData fontData;
    private Context context;
    private FontItemLayoutBinding binding;

    public FontItemView(Context context) {
        // The two-argument constructor only calls super, so context and binding are set only on
        // this one-argument path.
        this(context, null);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.font_item_layout, this, true);
    }

    public void setData(FontData fontData) {
        // A recycled row stops showing the download of the font it was bound to before.
        binding.downloadProgressBar.release();
        this.fontData = fontData;
        binding.setFontData(fontData);

        // With mState 1 the progress bar shows and the button hides; any other state shows the
        // button and hides the bar.
        binding.downloadProgressBar.setVisibility(this.fontData.mState == 1 ? VISIBLE : GONE);

        binding.downloadButton.setVisibility(this.fontData.mState == 1 ? GONE : VISIBLE);
        if (this.fontData.mState == 0) {
            binding.downloadButton.setText(context.getString(R.string.font_to_download));
            binding.downloadButton.setBackgroundResource(R.drawable.edit_loading_button);
        } else if (this.fontData.mState == 2) {
            binding.downloadButton.setText(context.getString(R.string.font_has_download));
            // A resource id of 0 clears the button background.
            binding.downloadButton.setBackgroundResource(0);
        } else {
            // Reached for every state except 0 and 2. It runs each time such a row is bound,
            // including when a recycled view is rebound.
            FontDownloadManager.ProgressHandler progressHandler = FontDownloadManager.getInstance().download(fontData);
            binding.downloadProgressBar.setHandler(progressHandler);
        }

    }

    public FontItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
