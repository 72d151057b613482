/*
 * Renders video whispers as large cards in a delegate-based RecyclerView feed, claiming each item
 * that is a WhisperData with wType 6. Each VideoItemHolder keeps the whisper it last bound, and
 * one shared listener routes like and chat clicks. A like click logs an analytics event, plays a
 * heart animation, has BaoModel toggle the like, then rebinds the same object so counters and the
 * heart icon refresh. Reply, card and image clicks are left to a caller through bindClickListener.
 */
package cn.peldarel.whisper.latest.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.router.ChatRouter;
import cn.peldarel.common.anim.AnimHeartCreator;
import cn.peldarel.whisper.BR;
import cn.peldarel.whisper.R;
import cn.peldarel.whisper.databinding.VideoItemBigLayoutBinding;
import cn.peldarel.whisper.imagepage.BaoModel;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class VideoItemView extends AdapterDelegate<ArrayList<Object>> {

    private Context context;

    public VideoItemView(Context context) {
        this.context = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // attachToParent is false because RecyclerView attaches item views itself.
        VideoItemBigLayoutBinding view = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.video_item_big_layout, viewGroup, false);
        return new VideoItemHolder(view);
    }

    @Override
    protected boolean isForViewType(ArrayList<Object> items, int i) {
        // wType 6 marks a video whisper
        return items.get(i) instanceof WhisperData && ((WhisperData) items.get(i)).getWType() == 6;
    }

    /**
     * The casts rely on isForViewType having matched this position, so the holder came from
     * onCreateViewHolder here; the payload list is ignored, so every bind redraws the whole card.
     */
    @Override
    protected void onBindViewHolder(ArrayList<Object> items, int i, RecyclerView.ViewHolder viewHolder, List<Object> list) {
        ((VideoItemHolder) viewHolder).bindData((WhisperData) items.get(i));
    }

    public class VideoItemHolder extends RecyclerView.ViewHolder {

        private VideoItemBigLayoutBinding binding;
        /**
         * Null until the first bind, and compared by identity in bindData to tell a new whisper
         * from a refresh of the same one.
         */
        private WhisperData data;

        public VideoItemHolder(VideoItemBigLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Both buttons share clickListener, which tells them apart by view identity.
            this.binding.bottomLayout.baoView.setOnClickListener(clickListener);
            this.binding.bottomLayout.chatView.setOnClickListener(clickListener);
        }

        /**
         * Field initializers run after super() but before the constructor body, so this listener
         * is already set when the constructor attaches it.
         */
        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == binding.bottomLayout.baoView) {
                    onBaoClick(v);
                } else if (v == binding.bottomLayout.chatView) {
                    onChatClick();
                }
            }
        };

        private void onBaoClick(View v) {
            if (data == null) {
                return;
            }
            // The event and animation reflect the state before the toggle: hasBaobao 0 plays the
            // like animation, any other value plays the unlike one.
            if (data.getHasBaobao() == 0) {
                MobclickAgent.onEvent(TbadkApplication.getInstance(), "frs_baobao_click");
                AnimHeartCreator.playLikeAnimation(v, 1.2f);
            } else {
                MobclickAgent.onEvent(TbadkApplication.getInstance(), "frs_un_bao_click");
                AnimHeartCreator.playNoLikeAnimation(v, 1.2f);
            }
            BaoModel model = new BaoModel();
            model.setWhisperData(data);
            model.setTime((int) System.currentTimeMillis());
            model.toggleBaobao();
            // Rebinding the same object makes changeWhisper false, so a count that stays above
            // zero goes through animateText instead of being set directly.
            bindData(data);
        }

        private void onChatClick() {
            // The chat event is logged only when the author is not the current user (isSelf 0),
            // but startChat runs on every click.
            if (data != null && data.getUser().isSelf == 0) {
                MobclickAgent.onEvent(TbadkApplication.getInstance(), "frs_chat_click");
            }
            ChatRouter.INSTANCE.startChat(context, data, null);
        }

        public void bindData(WhisperData data) {
            if (data == null) {
                return;
            }
            // Identity, not equals: a different object with identical content still counts as a
            // new whisper.
            boolean changeWhisper = this.data != data;
            this.data = data;
            binding.setVariable(BR.data, data);
            // A listener passed to bindClickListener can read this tag to learn which whisper the
            // reply button belongs to.
            binding.bottomLayout.replyView.setTag(R.id.tag_data, this.data);
            if (UserHelper.INSTANCE.isMale(this.data.getUser().userBase.getSex())) {
                binding.bottomLayout.chatView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_home_card_info_boy, 0, 0, 0);
            } else {
                binding.bottomLayout.chatView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_home_card_info_girl, 0, 0, 0);
            }
            // Zero or negative counts show the placeholder label; positive counts show the number.
            if (this.data.getBaobaoNum() <= 0) {
                binding.bottomLayout.baoView.setText(context.getString(R.string.baobao_zan));
            } else {
                // The count is set directly when the whisper changed or the view still shows the
                // placeholder, and animated only when an existing number on the same whisper
                // changes. For example, going from 0 to 1 likes replaces the label with "1", while
                // going from 3 to 4 animates.
                if (changeWhisper || context.getString(R.string.baobao_zan).equals(binding.bottomLayout.baoView.getText())) {
                    binding.bottomLayout.baoView.setText(String.valueOf(this.data.getBaobaoNum()));
                } else {
                    binding.bottomLayout.baoView.animateText(String.valueOf(this.data.getBaobaoNum()));
                }
            }
            // Replies follow the same rule, with a literal placeholder compared against the
            // current text.
            if (this.data.getReplyNum() <= 0) {
                binding.bottomLayout.replyView.setText("回复");
            } else {
                if (changeWhisper || "回复".equals(binding.bottomLayout.replyView.getText())) {
                    binding.bottomLayout.replyView.setText(String.valueOf(this.data.getReplyNum()));
                } else {
                    binding.bottomLayout.replyView.animateText(String.valueOf(this.data.getReplyNum()));
                }
            }
            if (this.data.getHasBaobao() == 1) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_home_card_bb_s);
                // setCompoundDrawables, unlike the intrinsic-bounds variant used for the chat
                // icon, draws nothing sensible unless bounds are set first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.bottomLayout.baoView.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_home_card_bb_n);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.bottomLayout.baoView.setCompoundDrawables(drawable, null, null, null);
            }
        }

        /**
         * bind click listener for outside control
         */
        public void bindClickListener(View.OnClickListener listener) {
            // One listener serves the reply button, the whole card and the big image, so it must
            // tell them apart by the view it receives; the like and chat buttons keep their own
            // listener.
            binding.bottomLayout.replyView.setOnClickListener(listener);
            itemView.setOnClickListener(listener);
            binding.bigImageView.setOnClickListener(listener);
        }
    }
}
