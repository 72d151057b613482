/*
 * Binds one whisper card: a header with user, time or type icon, tag and grade, a bottom bar with
 * like and reply counts, and either a loaded picture or the text content on a solid colour.
 * setData rebinds only when the item changes or when the global no-image flag differs from the
 * mode last drawn, so the feed can force a redraw of the same items after that setting flips. A
 * new item first goes through resetViews, so a reused card shows nothing stale. Counts on the same
 * item animate instead of jumping.
 */
package cn.peldarel.baobao.waterflow;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;

import cn.peldarel.adk.core.helper.BBBitmapHelper;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.databinding.HomeWhisperLayoutBinding;
import cn.peldarel.baobao.downloadManager.FontDownloadManager;
import cn.peldarel.baobao.home.latest.sync.LatestManager;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.setting.SettingManager;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.NewBaseView;

public class HomeWhisperView extends NewBaseView<WhisperData, HomeWhisperLayoutBinding> {

    private boolean loaded;
    /**
     * Static, so every card shares one settings lookup.
     */
    private static SettingManager settingManager = SettingManager.getInstance();

    @Override
    public void setData(WhisperData data) {
        // Same item and same mode returns at once; null data keeps whatever was bound before.
        if (data != null && (this.data != data || imageMode != settingManager.isNoImageOpen())) {
            boolean isNew = false;
            // isNew decides below whether counts are set directly or animated.
            if (this.data != data) {
                resetViews();
                isNew = true;
            }
            this.data = data;
            // The mode is recorded before binding, so the next call compares against the state
            // drawn now.
            imageMode = settingManager.isNoImageOpen();
            // Called before the counts below are read.
            LatestManager.getInstance().restoreCounts(data);
            binding.headLayout.setUser(data.user);
            // The reply view carries the bound item as a tag, so a listener on it can recover
            // which whisper was tapped.
            binding.bottomLayout.reply.setTag(R.id.tag_data, data);
            binding.image.setData(data);
            // types 3 and 5 show the hot icon, type 6 the official icon, others the time
            if (data.tType == 3 || data.tType == 5) {
                binding.headLayout.time.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_home_card_hot, 0, 0, 0);
                binding.headLayout.time.setText("");
            } else if (data.tType == 6) {
                binding.headLayout.time.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_card_gf, 0, 0, 0);
                binding.headLayout.time.setText("");
            } else {
                binding.headLayout.time.setText(TimeHelper.formatTimeAgo(data.timeInt));
                // The icon is cleared because a reused view may still hold the hot or official
                // icon from an earlier item.
                binding.headLayout.time.setCompoundDrawables(null, null, null, null);
            }

            // Type 6 shows a text-free badge; otherwise a non-empty stag is shown on a background
            // chosen by sex, where "1" gets the boy icon and any other value gets the girl icon.
            if (data.tType == 6) {
                binding.headLayout.stag.setText("");
                binding.headLayout.stag.setVisibility(View.VISIBLE);
                binding.headLayout.stag.setBackgroundResource(R.drawable.icon_chat_v);
            } else if (StringHelper.isNotEmpty(data.user.userBase.stag)) {
                binding.headLayout.stag.setVisibility(View.VISIBLE);
                binding.headLayout.stag.setText(data.user.userBase.stag);
                if ("1".equals(data.user.userBase.sex)) {
                    binding.headLayout.stag.setBackgroundResource(R.drawable.icon_boy_xh_16);
                    binding.headLayout.stag.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    binding.headLayout.stag.setBackgroundResource(R.drawable.icon_girl_xh_16);
                    binding.headLayout.stag.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                binding.headLayout.stag.setVisibility(View.GONE);
            }

            if (data.tType != 6) {
                // The single-space text exists only to carry the grade span over index 0 to 1.
                SpannableStringBuilder name = new SpannableStringBuilder(" ");
                name.setSpan(UserHelper.getGradeSpan(0, data.user.userZhibo.grade, binding.headLayout.grade, null), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.headLayout.grade.setText(name);
                binding.headLayout.grade.setVisibility(View.VISIBLE);
            } else {
                binding.headLayout.grade.setVisibility(View.GONE);
            }
            if ("1".equals(data.user.userBase.sex)) {
                binding.bottomLayout.info.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_home_card_info_boy, 0, 0, 0);
            } else {
                binding.bottomLayout.info.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_home_card_info_girl, 0, 0, 0);
            }
            if (data.baobaoNum > 0) {
                // For example, a new item with baobaoNum 12 sets "12" directly, as does the same
                // item still showing the like label; the same item going from 12 to 13 animates.
                if (isNew || context.getString(R.string.baobao_zan).equals(binding.bottomLayout.zan.getText())) {
                    binding.bottomLayout.zan.setText(String.valueOf(data.baobaoNum));
                } else {
                    binding.bottomLayout.zan.animateText(String.valueOf(data.baobaoNum));
                }
            } else {
                binding.bottomLayout.zan.setText(context.getString(R.string.baobao_zan));
            }
            if (data.replyNum > 0) {
                // Same rule as the like count: direct text for a new item or when the reply label
                // is showing, an animation otherwise.
                if (isNew || "回复".equals(binding.bottomLayout.reply.getText())) {
                    binding.bottomLayout.reply.setText(String.valueOf(data.replyNum));
                } else {
                    binding.bottomLayout.reply.animateText(String.valueOf(data.replyNum));
                }
            } else {
                binding.bottomLayout.reply.setText("回复");
            }
            if (data.hasBaobao == 1) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_home_card_bb_s);
                // setCompoundDrawables draws the drawable with its own bounds, so without
                // setBounds it would keep empty bounds and not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.bottomLayout.zan.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_home_card_bb_n);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.bottomLayout.zan.setCompoundDrawables(drawable, null, null, null);
            }
            // The picture is loaded only when no-image mode is off and the URL is non-empty;
            // otherwise the card shows the text on picColor, narrowed to an int colour.
            if (!imageMode && StringHelper.isNotEmpty(data.picUrl)) {
                BBImageLoader.loadImage(binding.image, data.picUrl);
                binding.content.setText("");
            } else {
                binding.image.setBackgroundColor((int) data.picColor);
                binding.image.setImageDrawable(null);
                binding.content.setText(data.content);
                Typeface typeface = FontDownloadManager.getInstance().getTypeface();
                // The default typeface is set explicitly because a reused view may still hold the
                // downloaded one; the downloaded font is used only when it exists and isTc is 0.
                if (typeface != null && data.isTc == 0) {
                    binding.content.setTypeface(typeface);
                } else {
                    binding.content.setTypeface(Typeface.DEFAULT);
                }
                // dark backgrounds get white text
                if (BBBitmapHelper.getBrightness((int) data.picColor) < 178) {
                    // A brightness of exactly 178 counts as light and gets the normal font colour.
                    binding.content.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    binding.content.setTextColor(context.getResources().getColor(R.color.home_tab_font_color));
                }
            }
        }
    }

    /**
     * The no-image flag as of the last bind; it starts false.
     */
    private boolean imageMode;

    private void resetViews() {
        loaded = false;
        binding.headLayout.name.setText("");
        binding.headLayout.time.setText("");
        binding.bottomLayout.zan.setText("");
        binding.bottomLayout.reply.setText("");
        binding.content.setText("");
        binding.image.setImageDrawable(null);
        // Resource 0 removes the solid colour left over from an earlier text-mode bind.
        binding.image.setBackgroundResource(0);
    }


    protected HomeWhisperView() {
        super(null, 0);
    }

    public static int typeFlag = 0;


}
