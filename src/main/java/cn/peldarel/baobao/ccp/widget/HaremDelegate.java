/*
 * Renders ChatData entries of a shared LinkedList<Object> as rows in an adapter-delegates
 * RecyclerView. isForViewType claims positions holding ChatData. onCreateViewHolder inflates the
 * harem_item data-binding layout into a HaremHolder, and onBindViewHolder hands the item to
 * HaremHolder.bind. Each holder wires its click listeners once, when it is created. The portrait
 * and row listeners read the holder's chatData field, so they act on whichever item was bound
 * last. The apply button uses the listener passed into the constructor and carries the bound
 * ChatData under the R.id.tag_data tag, so that listener can find the row's data from the clicked
 * view.
 */
package cn.peldarel.baobao.ccp.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.adk.data.ProfileJumpData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.databinding.HaremItemBinding;
import cn.peldarel.baobao.chat.msg.MsgActivity;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.devlib.image.BBImageLoader;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.LinkedList;
import java.util.List;

public class HaremDelegate extends AdapterDelegate<LinkedList<Object>> {
    private Context context;
    /**
     * Shared by every holder's apply button; it receives the button view, whose tag_data tag holds
     * that row's ChatData.
     */
    private View.OnClickListener clickListener;

    public HaremDelegate(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    protected boolean isForViewType(@NonNull LinkedList<Object> items, int position) {
        // The element's type alone decides this row type, so another delegate must claim every
        // other element type in the same list.
        return items.get(position) instanceof ChatData;
    }

    @Override
    protected void onBindViewHolder(@NonNull LinkedList<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((HaremHolder) holder).bind((ChatData) items.get(position));
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The inflate call does not attach the view to the parent, because RecyclerView adds the
        // row view itself.
        HaremItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.harem_item, parent, false);
        return new HaremHolder(binding);
    }


    public class HaremHolder extends RecyclerView.ViewHolder {
        private HaremItemBinding binding;
        /**
         * Set by bind; the listeners created in the constructor read this field at click time
         * instead of capturing a fixed item.
         */
        private ChatData chatData;

        public HaremHolder(HaremItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once per holder; bind only updates the tag that the
            // listener reads.
            this.binding.applyButton.setOnClickListener(clickListener);
            this.binding.portraitView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProfileJumpData data = new ProfileJumpData();
                    data.user = chatData.user;
                    // The fixed origin value 133 is passed as the profile jump's from field.
                    data.from = 133;
                    ProfileRouter.INSTANCE.openProfile(context, data);
                }
            });
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the message screen with the whole ChatData of the row bound last.
                    MsgActivity.start(context, chatData);
                }
            });
        }

        public void bind(ChatData data) {
            this.chatData = data;
            binding.setUserProfile(this.chatData.user);
            binding.applyButton.setTag(R.id.tag_data, this.chatData);
            // Visibility is set both ways on every bind, because a recycled holder keeps the state
            // of its previous row.
            binding.stagView.setVisibility(StringHelper.isNotEmpty(chatData.user.userBase.stag) ? View.VISIBLE : View.GONE);
            // Sex values other than "1" use the girl background, so a recycled row never keeps
            // the previous user's icon.
            if ("1".equals(data.user.userBase.sex)) {
                binding.stagView.setBackgroundResource(R.drawable.icon_boy_xh_16);
            } else {
                binding.stagView.setBackgroundResource(R.drawable.icon_girl_xh_16);
            }

            // A single space is the placeholder character that the grade span covers, over the
            // range 0 to 1.
            SpannableStringBuilder builder = new SpannableStringBuilder(" ");
            builder.setSpan(UserHelper.getGradeSpan(0, data.user.userZhibo.grade, binding.gradeView,
                    null), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.gradeView.setText(builder);
            // A non-empty cpTitlePicUrl replaces the apply button with the picture; the else
            // branch restores both views for recycled rows.
            if (StringHelper.isNotEmpty(chatData.cpTitlePicUrl)) {
                binding.applyButton.setVisibility(View.GONE);
                binding.cpPicView.setVisibility(View.VISIBLE);
                BBImageLoader.loadImage(binding.cpPicView, chatData.cpTitlePicUrl);
            } else {
                binding.applyButton.setVisibility(View.VISIBLE);
                binding.cpPicView.setVisibility(View.GONE);
            }

            // cpNum is divided by ten before formatting, so a cpNum of 125 is passed to cp_value
            // as 12.5.
            binding.cpValueView.setText(context.getResources().getString(R.string.cp_value,
                    chatData.cpNum / 10f));
        }
    }
}
