/*
 * Renders ExUser entries of the same LinkedList<Object> as ex-partner rows in an adapter-delegates
 * RecyclerView. onBindViewHolder passes the item and the element just before it to
 * HaremExHolder.bind. bind uses that neighbour to choose the top gap above the row's divider, then
 * fills the harem_ex_item binding. The delete button uses the listener from the constructor and
 * carries the bound ExUser in its tag_data tag. The restore button opens a chat with the bound
 * user's uId.
 */
package cn.peldarel.baobao.ccp.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.adk.data.ExUser;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.databinding.HaremExItemBinding;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.router.ChatRouter;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.LinkedList;
import java.util.List;

public class HaremExDelegate extends AdapterDelegate<LinkedList<Object>> {
    private Context context;
    private View.OnClickListener clickListener;

    public HaremExDelegate(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    protected boolean isForViewType(@NonNull LinkedList<Object> items, int position) {
        // Claims only ExUser elements; elements of other types are left to the other delegates.
        return items.get(position) instanceof ExUser;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        HaremExItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.harem_ex_item, parent, false);
        return new HaremExHolder(binding);
    }

    /**
     * The element at position - 1 is read so that bind can tell whether this row follows another
     * ExUser.
     */
    @Override
    protected void onBindViewHolder(@NonNull LinkedList<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((HaremExHolder) holder).bind((ExUser) items.get(position), items.get(position - 1));
    }

    public class HaremExHolder extends RecyclerView.ViewHolder {
        private HaremExItemBinding binding;
        /**
         * Set in bind and read by the restore listener at click time.
         */
        private ExUser exUser;

        public HaremExHolder(HaremExItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.deleteButton.setOnClickListener(clickListener);
            this.binding.restoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chat is opened with the bound user's uId and the fixed value 2.
                    ChatRouter.INSTANCE.openChat(context, exUser.user.userBase.uId, 2);
                }
            });
        }

        public void bind(ExUser data, Object previous) {
            // Only the first ex-user after a non ex-user item gets the top gap
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.lineView.getLayoutParams();
            if (previous instanceof ExUser) {
                layoutParams.topMargin = 0;
            } else {
                // Example: the list [ChatData, ExUser, ExUser] gives the first ExUser a
                // default_gap_60 margin and the second a margin of 0.
                layoutParams.topMargin = context.getResources().getDimensionPixelOffset(R.dimen.default_gap_60);
            }
            // Setting the params back is what makes the changed margin take effect in layout.
            binding.lineView.setLayoutParams(layoutParams);

            this.exUser = data;
            binding.setExUser(this.exUser);
            binding.deleteButton.setTag(R.id.tag_data, this.exUser);
            // Only "1" and "2" set a background; any other value leaves the icon from this
            // holder's last bind.
            if ("1".equals(exUser.user.userBase.sex)) {
                binding.sexView.setBackgroundResource(R.drawable.icon_boy_xh_28);
            } else if ("2".equals(exUser.user.userBase.sex)) {
                binding.sexView.setBackgroundResource(R.drawable.icon_girl_xh_28);
            }

            // Same one-character placeholder as in the chat rows: the grade span covers the single
            // space.
            SpannableStringBuilder builder = new SpannableStringBuilder(" ");
            builder.setSpan(UserHelper.getGradeSpan(0, exUser.user.userZhibo.grade, binding.gradeView,
                    null), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.gradeView.setText(builder);
        }
    }
}
