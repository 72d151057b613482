package cn.peldarel.baobao.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;
import java.util.List;

import cn.peldarel.adk.data.WUser;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.databinding.FmWaitMemberLayoutBinding;

/**
 * The users waiting for a seat of an FM room, for its host: each row has a button that brings the
 * user up and one that turns them away. Both buttons carry the row's User as their tag, which the
 * dialog's listeners read.
 */
public class FmWaitListAdapter extends RecyclerView.Adapter<FmWaitListAdapter.Holder> {
    private final Context context;
    private final View.OnClickListener upClickListener;
    private final View.OnClickListener rejectClickListener;
    private final List<WUser> users = new LinkedList<>();

    public FmWaitListAdapter(Context context, View.OnClickListener upClickListener,
                             View.OnClickListener rejectClickListener) {
        this.context = context;
        this.upClickListener = upClickListener;
        this.rejectClickListener = rejectClickListener;
    }

    /** A null list empties the row. */
    public void setData(List<WUser> list) {
        users.clear();
        if (list != null) {
            users.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FmWaitMemberLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.fm_wait_member_layout, parent, false);
        binding.applyButton.setOnClickListener(upClickListener);
        binding.ignoreButton.setOnClickListener(rejectClickListener);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        WUser wUser = users.get(position);
        holder.binding.setWUser(wUser);
        holder.binding.applyButton.setTag(wUser.user);
        holder.binding.ignoreButton.setTag(wUser.user);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final FmWaitMemberLayoutBinding binding;

        Holder(FmWaitMemberLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
