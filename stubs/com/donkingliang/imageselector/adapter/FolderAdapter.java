// Stand-in for ImageSelector's FolderAdapter: the list of media folders (cover, name, count); a tap selects one.
package com.donkingliang.imageselector.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.entry.Folder;
import com.donkingliang.imageselector.entry.Image;

import java.util.ArrayList;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.ViewHolder> {
    public interface OnFolderSelectListener {
        void onFolderSelect(Folder folder);
    }

    private final Context context;
    private final ArrayList<Folder> folders;
    private int selected;
    private OnFolderSelectListener listener;

    public FolderAdapter(Context context, ArrayList<Folder> folders) {
        this.context = context;
        this.folders = folders;
    }

    public void setOnFolderSelectListener(OnFolderSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (10 * density);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = (int) (60 * density);
        row.addView(cover, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(context);
        name.setPadding(pad, 0, 0, 0);
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return new ViewHolder(row, cover, name);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final Folder folder = folders.get(position);
        int count = folder.getImages().size() + folder.getVideos().size();
        holder.name.setText(folder.getName() + " (" + count + ")" + (position == selected ? "  ✓" : ""));
        Image cover = !folder.getImages().isEmpty() ? folder.getImages().get(0)
                : !folder.getVideos().isEmpty() ? folder.getVideos().get(0) : null;
        if (cover != null) {
            Glide.with(context).load(cover.getPath()).into(holder.cover);
        } else {
            holder.cover.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(v -> {
            int old = selected;
            selected = holder.getAdapterPosition();
            notifyItemChanged(old);
            notifyItemChanged(selected);
            if (listener != null) {
                listener.onFolderSelect(folder);
            }
        });
    }

    @Override
    public int getItemCount() {
        return folders == null ? 0 : folders.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView name;

        ViewHolder(LinearLayout row, ImageView cover, TextView name) {
            super(row);
            this.cover = cover;
            this.name = name;
        }
    }
}
