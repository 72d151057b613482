/*
 * Renders feed items that are WhisperData with wType 0 as cards in a RecyclerView built from
 * adapter delegates. onCreateViewHolder inflates the data-bound layout and decides from the sysext
 * config whether the interaction bar shows. HomeWhisperHolder attaches its listeners once, and
 * bind refills the header, counters and either an image or a coloured text card each time the
 * holder is reused. A pre-draw listener sizes the card text from its width into the shared static
 * textSize. Clicks go through one listener that reads the holder's last bound data, so bind must
 * run before any click is handled.
 */
package cn.peldarel.baobao.waterflow;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.core.helper.BBBitmapHelper;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.data.ProfileJumpData;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.chat.msg.MsgActivity;
import cn.peldarel.baobao.databinding.HomeWhisperLayoutBinding;
import cn.peldarel.baobao.downloadManager.FontDownloadManager;
import cn.peldarel.baobao.home.latest.sync.LatestManager;
import cn.peldarel.baobao.home.relate.RelateActivity;
import cn.peldarel.baobao.imagepage.BaoModel;
import cn.peldarel.baobao.imagepage.widget.AnimHeartCreator;
import cn.peldarel.baobao.personal.profile.ProfileConfig;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.devlib.image.BBImageLoader;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class NewHomeWhisperView extends AdapterDelegate<ArrayList<Object>> {
    private Context context;

    private final String tag = "HomeWhisperView__";
    /**
     * Supplied by the owner and attached to every card image when a holder is created.
     */
    private View.OnLongClickListener longClickListener;

    public NewHomeWhisperView( Context context, View.OnLongClickListener longClickListener) {
        this.context = context;
        this.longClickListener = longClickListener;
    }

    @Override
    protected boolean isForViewType(@NonNull ArrayList<Object> items, int position) {
        // Only WhisperData with wType 0 is claimed here; other wType values and other item classes
        // are left to the other delegates.
        return items.get(position) instanceof WhisperData && ((WhisperData)items.get(position)).wType == 0;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final HomeWhisperLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.home_whisper_layout, parent, false);
        SysextConfigData sysextConfigData = StategyManager.getInstance().getSysextConfig();
        // The bar is hidden only when a config exists and bolOpenFeedInteract is not 1; a null
        // config shows it. This runs once per holder, so a later config change reaches only
        // holders created afterwards.
        if (sysextConfigData != null &&
                sysextConfigData.bolOpenFeedInteract != 1) {
            binding.bottomLayout.getRoot().setVisibility(View.GONE);
        } else {
            binding.bottomLayout.getRoot().setVisibility(View.VISIBLE);
        }
        return new HomeWhisperHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ArrayList<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((HomeWhisperHolder)holder).bind((WhisperData) items.get(position));
    }
    public class HomeWhisperHolder extends RecyclerView.ViewHolder {
        private HomeWhisperLayoutBinding binding;

        /**
         * Listeners are attached once per holder rather than per bind; they compare the clicked
         * view by identity and read the data field, so they always act on whatever item was bound
         * last.
         */
        public HomeWhisperHolder(final HomeWhisperLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.bottomLayout.baoButton.setOnClickListener(clickListener);
            this.binding.bottomLayout.chatButton.setOnClickListener(clickListener);
            this.binding.headLayout.nickname.setOnClickListener(clickListener);
            this.binding.headLayout.portrait.setOnClickListener(clickListener);
            this.binding.headLayout.stag.setOnClickListener(clickListener);
            this.binding.image.setOnLongClickListener(longClickListener);

            this.binding.content.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }

        /**
         * Reply and image clicks are not wired in the constructor, so the caller must call this
         * for those views to respond.
         */
        public void setClickListeners(View.OnClickListener clickListener){
            binding.bottomLayout.replyButton.setOnClickListener(clickListener);
            binding.image.setOnClickListener(clickListener);
        }

        private WhisperData data;

        public void bind(WhisperData bean) {
            if (bean == null){
                return;
            }
            data = bean;
            // Runs before any field of data is read, so whatever it changes in the item is what
            // this bind shows.
            LatestManager.getInstance().restoreCounts(data);
            //头部数据赋值
            binding.headLayout.setUser(data.user);

            // The reply button carries the bound item so the outside listener set through
            // setClickListeners can tell which whisper was clicked.
            binding.bottomLayout.replyButton.setTag(R.id.tag_data, data);
            binding.image.setData(data);


            // tType 3 or 5 shows the hot icon and tType 6 the other icon, both with no time text;
            // every other type shows the formatted time. The else branch clears the drawables
            // because a recycled holder may still show an icon from its previous item.
            if (data.tType == 3 || data.tType == 5) {
                binding.headLayout.time.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_home_card_hot,0,0,0);
                binding.headLayout.time.setText("");
            } else if (data.tType == 6) {
                binding.headLayout.time.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_card_gf,0,0,0);
                binding.headLayout.time.setText("");
            }
            else {
                binding.headLayout.time.setText(TimeHelper.formatTime(data.timeInt));
                binding.headLayout.time.setCompoundDrawables(null, null, null, null);
            }

            // For tType 6 the stag shows only its background with empty text; otherwise it is
            // hidden when the user has no stag and shown with the stag text when there is one.
            if (data.tType == 6) {
                binding.headLayout.stag.setText("");
                binding.headLayout.stag.setVisibility(View.VISIBLE);
                binding.headLayout.stag.setBackgroundResource(R.drawable.icon_chat_v);
            }
            else if (!StringHelper.isNotEmpty(data.user.userBase.stag)) {
                binding.headLayout.stag.setVisibility(View.GONE);
            }
            else {
                binding.headLayout.stag.setVisibility(View.VISIBLE);
                binding.headLayout.stag.setText(data.user.userBase.stag);

                // Sex values other than "1" use the girl stag background, as the chat button
                // icon below does.
                if ("1".equals(data.user.userBase.sex)) {
                    binding.headLayout.stag.setBackgroundResource(R.drawable.icon_boy_xh_16);
                    binding.headLayout.stag.setTextColor(context.getResources().getColor(R.color.white));
                }

                else {
                    binding.headLayout.stag.setBackgroundResource(R.drawable.icon_girl_xh_16);
                    binding.headLayout.stag.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
            //等级
            if (data.tType != 6) {
                // The single space gives the grade span one character, offsets 0 to 1, to draw
                // over.
                SpannableStringBuilder content = new SpannableStringBuilder(" ");
                Object span = UserHelper.getGradeSpan(0,data.user.userZhibo.grade,binding.headLayout.grade, null);
                content.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.headLayout.grade.setText(content);
                binding.headLayout.grade.setVisibility(View.VISIBLE);
            }
            else {
                binding.headLayout.grade.setVisibility(View.GONE);
            }

            if ("1".equals(data.user.userBase.sex)) {
                binding.bottomLayout.chatButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_home_card_info_boy,0,0,0);
            }else {
                binding.bottomLayout.chatButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_home_card_info_girl,0,0,0);
            }

            // The button's current text is compared with the new count: equal text is set
            // directly, different text is animated. For example, a holder showing "12" bound to an
            // item with 12 just sets "12", while an item with 13 animates to "13"; a recycled
            // holder showing another item's count animates as well. A count of 0 shows the label
            // instead of a number.
            String bobaoNum = binding.bottomLayout.baoButton.getText().toString();
            if (data.baobaoNum == 0) {
                binding.bottomLayout.baoButton.setText(context.getString(R.string.baobao_zan));
            }
            else {
                if (String.valueOf(data.baobaoNum).equals(bobaoNum)) {
                    binding.bottomLayout.baoButton.setText(String.valueOf(data.baobaoNum));
                }
                else {
                    binding.bottomLayout.baoButton.animateText(String.valueOf(data.baobaoNum));
                }
            }


            // Same rule as the bao counter: 0 shows the reply label, an unchanged number is set
            // directly and a changed one is animated.
            String replyNum = binding.bottomLayout.replyButton.getText().toString();
            if (data.replyNum == 0){
                binding.bottomLayout.replyButton.setText(context.getString(R.string.big_image_reply));
            }
            else {
                if (String.valueOf(data.replyNum).equals(replyNum)) {
                    binding.bottomLayout.replyButton.setText(String.valueOf(data.replyNum));
                }
                else {
                    binding.bottomLayout.replyButton.animateText(String.valueOf(data.replyNum));
                }
            }

            binding.bottomLayout.baoButton.setCompoundDrawablesWithIntrinsicBounds(data.hasBaobao == 1 ? R.drawable.icon_home_card_bb_s
                    : R.drawable.icon_home_card_bb_n,0,0,0);



            // Text card path: the card uses picColor as its background, and the image drawable is
            // cleared so a bitmap left from a previous item does not cover the text.
            if (data.isNoImage || !StringHelper.isNotEmpty(data.picUrl)) {
                binding.image.setBackgroundColor((int) data.picColor);
                binding.image.setImageDrawable(null);
                binding.content.setText(data.content);

                Typeface typeface = FontDownloadManager.getInstance().getTypeface();
                // The downloaded typeface is used only when one is loaded and isTc is 0; otherwise
                // DEFAULT is set explicitly so a recycled view does not keep the previous item's
                // font.
                if (typeface != null && data.isTc == 0) {
                    binding.content.setTypeface(typeface);
                }
                else {
                    binding.content.setTypeface(Typeface.DEFAULT);
                }

                // Text colour follows the background brightness: below 178 the text is white, from
                // 178 up it uses home_tab_font_color. For example, a brightness of 100 gives white
                // text.
                int rr = BBBitmapHelper.getBrightness((int) data.picColor) ;
                if (rr < 178) {
                    binding.content.setTextColor(context.getResources().getColor(R.color.white));
                }
                else {
                    binding.content.setTextColor(context.getResources().getColor(R.color.home_tab_font_color));
                }
            }

            else {
                // The text is emptied so a previous text card's content does not show over the
                // loaded image.
                BBImageLoader.loadImage(binding.image, data.picUrl);
                binding.content.setText("");
            }
        }

        /**
         * Runs before each draw of the content view's tree. The text size is the content width
         * minus default_gap_55, integer-divided by 10; for example, a 1000 px width and a 100 px
         * gap give 90 px. The result is written to the static textSize, so the last holder to draw
         * sets the value every instance sees.
         */
        private ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int contentWidth = binding.content.getWidth() - context.getResources().getDimensionPixelSize(R.dimen.default_gap_55);
                textSize = contentWidth / 10;
                binding.content.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                int lineCount = binding.content.getLineCount();

                // When the view has text but no laid-out lines yet, returning false cancels this
                // frame so the text is not drawn before its lines exist.
                if (lineCount == 0 && binding.content.getText() != null && binding.content.getText().length() > 0) {
                    return false;
                }

                // Single-line text is centred; longer text uses FILL_HORIZONTAL across the card
                // width.
                if (lineCount == 1) {
                    binding.content.setGravity(Gravity.CENTER);
                }
                else {
                    binding.content.setGravity(Gravity.FILL_HORIZONTAL);
                }
                return true;
            }
        };

        /**
         * Nickname and portrait both open the profile; the stag opens RelateActivity with the stag
         * text and its used count.
         */
        private View.OnClickListener clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (v == binding.bottomLayout.baoButton) {
                    onBaoClick(v);
                }
                else if(v == binding.bottomLayout.chatButton) {
                    openChat();
                }
                else if (v == binding.headLayout.nickname) {
                    openProfile();
                }
                else if (v == binding.headLayout.portrait){
                    openProfile();
                }
                else if (v == binding.headLayout.stag) {
                    RelateActivity.start(context, data.user.userBase.stag, data.user.userBase.stagUsedNum);
                }
            }
        };

        private void openChat() {
            // Chat opens only when an item is bound and its user is not the current user; a null
            // data also ends in the self-chat toast. The context must be an Activity for the cast
            // in the call below.
            if (data != null && data.user.isSelf == 0) {
                MsgActivity.start((Activity) context, data);
                MobclickAgent.onEvent(TbadkApplication.getInstance(), "frs_chat_click");
            }
            else {
                BdUtilHelper.showToast(context, R.string.chat_to_self);
            }
        }

        private void openProfile() {
            // Passes the bound user to the profile router and marks the jump as coming from home.
            ProfileJumpData data1 = new ProfileJumpData();
            data1.user = data.user;
            data1.from = ProfileConfig.FROM_HOME;
            ProfileRouter.INSTANCE.openProfile(context, data1);
        }

        private void onBaoClick(View view) {
            if (data != null) {
                // The analytics event and the animation are chosen from hasBaobao before the
                // toggle: 0 plays the heart animation, otherwise the un-like animation.
                if (data.hasBaobao == 0) {
                    MobclickAgent.onEvent(TbadkApplication.getInstance(), "frs_baobao_click");
                    AnimHeartCreator.startHeartAnimation(view,1.2f);
                }
                else {
                    MobclickAgent.onEvent(TbadkApplication.getInstance(), "frs_un_bao_click");
                    AnimHeartCreator.startNoLikeAnimation(view,1.2f);
                }
                BaoModel model = new BaoModel();
                model.setWhisper(data);
                model.setRequestTime((int) System.currentTimeMillis());
                // The button below reads baobaoNum and hasBaobao after this call, so it shows
                // whatever values toggleBaobao leaves in data.
                model.toggleBaobao();

                // A count of zero or below shows the label; any positive count is animated without
                // comparing it to the current text.
                if (data.baobaoNum <= 0) {
                    binding.bottomLayout.baoButton.setText(context.getString(R.string.baobao_zan));
                }
                else {
                    binding.bottomLayout.baoButton.animateText(String.valueOf(data.baobaoNum));
                }

                binding.bottomLayout.baoButton.setCompoundDrawablesWithIntrinsicBounds(data.hasBaobao == 1 ? R.drawable.icon_home_card_bb_s
                        : R.drawable.icon_home_card_bb_n,0,0,0);
            }
        }
    }

    /**
     * Shared by all instances and holders; each pre-draw pass overwrites it with the size computed
     * for the view being drawn.
     */
    public static int textSize = 0;
}
