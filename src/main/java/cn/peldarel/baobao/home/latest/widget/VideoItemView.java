/*
 * Renders a video whisper as a large feed card inside a RecyclerView built from adapter delegates.
 * VideoItemView claims rows that are WhisperData with wType 6, inflates the card binding and
 * passes each row to VideoItemHolder.bind, which fills the header, cover and counters from the
 * whisper. The holder keeps the bound whisper in a field that its click handlers read, so taps on
 * the bao button, chat button, portrait, nickname or tag act on whatever was bound last. A bao tap
 * toggles through BaoModel and then calls bind again on the same object, which lets the counters
 * animate instead of jumping.
 */
package cn.peldarel.baobao.home.latest.widget;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.data.ProfileJumpData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.chat.msg.MsgActivity;
import cn.peldarel.baobao.databinding.VideoItemBigLayoutBinding;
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

/**
 * Delegate for one row type of a shared ArrayList<Object> feed; the context inflates layouts,
 * supplies strings and resources, and is cast to Activity when a chat is opened.
 */
public class VideoItemView extends AdapterDelegate<ArrayList<Object>> {
    private Context context;

    public VideoItemView(Context context) {
        this.context = context;
    }

    @Override
    protected boolean isForViewType(@NonNull ArrayList<Object> data, int position) {
        // wType 6 marks a video whisper
        return data.get(position) instanceof WhisperData && ((WhisperData) data.get(position)).wType == 6;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        VideoItemBigLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.video_item_big_layout, parent, false);
        return new VideoItemHolder(binding);
    }


    /**
     * The cast holds because the delegate manager routes here only rows for which isForViewType
     * returned true; payloads are ignored, so every notify rebinds the whole card.
     */
    @Override
    protected void onBindViewHolder(@NonNull ArrayList<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((VideoItemHolder) holder).bind((WhisperData) items.get(position));
    }

    public class VideoItemHolder extends RecyclerView.ViewHolder {

        private VideoItemBigLayoutBinding binding;

        private WhisperData data;
        public VideoItemHolder(VideoItemBigLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The internal listener covers five header and footer views; the reply button, the
            // card root and the cover are left for setListener, so the caller decides what those
            // taps do.
            this.binding.bottomBinding.baoButton.setOnClickListener(clickListener);
            this.binding.bottomBinding.chatButton.setOnClickListener(clickListener);
            this.binding.headBinding.portrait.setOnClickListener(clickListener);
            this.binding.headBinding.nickname.setOnClickListener(clickListener);
            this.binding.headBinding.stag.setOnClickListener(clickListener);
        }

        public void setListener(View.OnClickListener clickListener){
            this.binding.bottomBinding.replyButton.setOnClickListener(clickListener);
            this.itemView.setOnClickListener(clickListener);
            binding.coverImage.setOnClickListener(clickListener);
        }

        public void bind(WhisperData data) {
            if(data == null){
                return;
            }
            // Reference identity, not equals: changed is false only when bind receives the exact
            // object already held, as onBaoClick does, and only that case lets the counters
            // animate.
            boolean changed = this.data != data;
            this.data = data;
            binding.headBinding.setUser(this.data.user);
            // The reply button carries its whisper as a tag so a listener passed to setListener
            // can tell which card was tapped.
            binding.bottomBinding.replyButton.setTag(R.id.tag_data, this.data);
            binding.coverImage.setData(this.data);

            if(StringHelper.isNotEmpty(this.data.picUrl)){
                BBImageLoader.load(binding.coverImage, this.data.picUrl);
            }

            // card types 3 and 5 both show the hot badge instead of a time
            if(this.data.tType == 3 || this.data.tType == 5) {
                binding.headBinding.time.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_home_card_hot, 0, 0, 0);
                binding.headBinding.time.setText("");
            }else if(this.data.tType == 6){
                binding.headBinding.time.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_card_gf, 0, 0, 0);
                binding.headBinding.time.setText("");
                binding.headBinding.time.setCompoundDrawables(null, null, null, null);
            }else{
                // Any other card type shows the formatted timeInt and drops the icon, so a
                // recycled holder does not keep a badge from an earlier card.
                binding.headBinding.time.setText(TimeHelper.formatTime(this.data.timeInt));
                binding.headBinding.time.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            // Only sex "1" selects the boy icon; any other value falls to the girl icon.
            if("1".equals(this.data.user.userBase.sex)){
                binding.bottomBinding.chatButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_home_card_info_boy, 0, 0, 0);
            }else{
                binding.bottomBinding.chatButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_home_card_info_girl, 0, 0, 0);
            }
            // Zero or a negative count shows the placeholder string instead of a number.
            if (this.data.baobaoNum <= 0) {
                binding.bottomBinding.baoButton.setText(context.getString(R.string.baobao_zan));
            } else {
                // Example: tapping bao on a card showing 4 rebinds the same object with 5; changed
                // is false and the text is not the placeholder, so 5 animates in. A newly bound
                // whisper, or a count leaving the placeholder, is set without animation.
                if (!changed && !context.getString(R.string.baobao_zan).equals(binding.bottomBinding.baoButton.getText())) {
                    binding.bottomBinding.baoButton.setTextWithAnimation(String.valueOf(this.data.baobaoNum));
                }else{
                    binding.bottomBinding.baoButton.setText(String.valueOf(this.data.baobaoNum));
                }
            }

            if (this.data.replyNum <= 0) {
                binding.bottomBinding.replyButton.setText("回复");
            } else {
                if (!changed && !"回复".equals(binding.bottomBinding.replyButton.getText())) {
                    binding.bottomBinding.replyButton.setTextWithAnimation(String.valueOf(this.data.replyNum));
                } else {
                    binding.bottomBinding.replyButton.setText(String.valueOf(this.data.replyNum));
                }
            }

            // hasBaobao 1 picks the selected icon and any other value the normal one; setBounds is
            // needed because setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws
            // with the drawable's current bounds.
            if(this.data.hasBaobao == 1) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_home_card_bb_s);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.bottomBinding.baoButton.setCompoundDrawables(drawable, null, null, null);
            }else{
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_home_card_bb_n);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.bottomBinding.baoButton.setCompoundDrawables(drawable, null, null, null);
            }

            // The tag chip is hidden with GONE when there is no tag text, so a recycled card never
            // shows an earlier user's tag.
            if(this.data.user != null && this.data.user.userBase != null && StringHelper.isNotEmpty(this.data.user.userBase.stag)) {
                binding.headBinding.stag.setVisibility(View.VISIBLE);
                binding.headBinding.stag.setText(this.data.user.userBase.stag);

                if("1".equals(this.data.user.userBase.sex)){
                    binding.headBinding.stag.setBackgroundResource(R.drawable.icon_boy_xh_16);
                    binding.headBinding.stag.setTextColor(context.getResources().getColor(R.color.white));
                }else {
                    binding.headBinding.stag.setBackgroundResource(R.drawable.icon_girl_xh_16);
                    binding.headBinding.stag.setTextColor(context.getResources().getColor(R.color.white));
                }
            }else{
                binding.headBinding.stag.setVisibility(View.GONE);
            }

            //显示等级
            SpannableStringBuilder ssb = new SpannableStringBuilder(" ");
            // The single space is the character the span from UserHelper covers, from index 0 to
            // 1, so the grade view shows that span rather than text.
            ssb.setSpan(UserHelper.getGradeSpan(0, this.data.user.userZhibo.grade, binding.headBinding.grade, null), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.headBinding.grade.setText(ssb);


        }


        /**
         * One listener serves the five views wired in the constructor and dispatches by comparing
         * the clicked view's identity with the binding's views.
         */
        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(view == binding.bottomBinding.baoButton){
                    onBaoClick(view);
                }else if(view == binding.bottomBinding.chatButton) {
                    openChat();
                }else if(view == binding.headBinding.portrait ||
                        view == binding.headBinding.nickname) {
                    openProfile();
                }else if(view == binding.headBinding.stag) {
                    RelateActivity.start(context, data.user.userBase.stag, data.user.userBase.stagUsedNum);
                }
            }
        };

        private void openChat() {
            // Chat opens only for a bound whisper whose author has isSelf 0; any other isSelf
            // value, or no bound whisper yet, shows the chat_to_self toast instead.
            if (data != null && data.user.isSelf == 0) {
                MsgActivity.start((Activity) context, data);
                MobclickAgent.onEvent(TbadkApplication.getInstance(), "frs_chat_click");

            } else {
                BdUtilHelper.showToast(context, R.string.chat_to_self);
            }
        }

        private void openProfile() {
            ProfileJumpData data = new ProfileJumpData();
            data.user = this.data.user;
            data.from = ProfileConfig.DEFAULT_FROM;
            ProfileRouter.INSTANCE.openProfile(context, data);
        }

        private   void onBaoClick(View view) {
            if (data == null) {
                return;
            }
            // The analytics event and animation are chosen from the state before the toggle: not
            // yet bao'd plays the heart, already bao'd plays the undo animation.
            if (data.hasBaobao == 0) {
                MobclickAgent.onEvent(TbadkApplication.getInstance(), "frs_baobao_click");
                AnimHeartCreator.startHeartAnimation(view, 1.2f);
            } else {
                MobclickAgent.onEvent(TbadkApplication.getInstance(), "frs_un_bao_click");
                AnimHeartCreator.startNoLikeAnimation(view, 1.2f);
            }
            BaoModel model = new BaoModel();
            model.setWhisper(data);
            model.setTimestamp((int) System.currentTimeMillis());
            // After BaoModel toggles, bind runs on the same object, so changed is false and a
            // refreshed counter may animate.
            model.toggleBaobao();
            bind(data);
        }
    }

}
