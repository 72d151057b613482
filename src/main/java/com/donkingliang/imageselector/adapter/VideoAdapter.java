/*
 * Binds a folder's videos to grid cells, optionally preceded by one camera cell at adapter
 * position 0, and tracks which videos the user has selected. setVideos supplies the list and the
 * camera flag, and every position-to-index mapping subtracts one while the camera cell is shown.
 * Taps go through toggleSelect, which edits selectedImages, reports the new count to
 * OnVideoSelectListener and redraws the cell's numbered badge. Item taps then also reach
 * OnItemClickListener, and the camera cell only calls onCameraClick.
 */
package com.donkingliang.imageselector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.imageselector.R;
import com.donkingliang.imageselector.entry.Image;
import com.donkingliang.imageselector.entry.Video;
import com.donkingliang.imageselector.utils.ThemeUtil;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private boolean singleSelect;
    /**
     * Zero or less means no limit in toggleSelect.
     */
    private int maxSelectCount;
    /**
     * Set only by setVideos; until then the grid has no camera cell.
     */
    private boolean showCamera;
    private boolean showGif;

    /**
     * 图片被选中
     */
    private ArrayList<Image> selectedImages = new ArrayList<>();
    /**
     * Passed to ThemeUtil to choose the selected badge's text colour and background.
     */
    private int themeId;
    /**
     * Null until setVideos is called, so getItemCount reports 0 before that.
     */
    private ArrayList<Video> videos;
    private OnVideoSelectListener onVideoSelectListener;
    private OnItemClickListener onItemClickListener;

    /**
     * The fourth argument sets showGif, not showCamera; the camera cell is controlled only by
     * setVideos.
     */
    public VideoAdapter(Context context, int maxSelectCount, boolean singleSelect, boolean showGif, int selectImageDrawable) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.maxSelectCount = maxSelectCount;
        this.singleSelect = singleSelect;
        this.showGif = showGif;
        themeId = selectImageDrawable;
    }

    /**
     * Deselecting removes the video, resets its badge, then rebinds every cell because the badge
     * numbers of later selections shift down by one. In single mode a new selection first drops
     * the previous one. In multi mode a new selection is refused once the limit is reached, so
     * with maxSelectCount 1 a second video stays unselected.
     */
    private void toggleSelect(ViewHolder holder, Image image) {
        if (selectedImages.contains(image)) {
            removeSelected(image);
            updateItemState(holder, false, selectedImages.indexOf(image));
            notifyDataSetChanged();
        } else {
            if (singleSelect) {
                clearSingleSelection();
                addSelected(image);
                updateItemState(holder, true, selectedImages.indexOf(image));
            } else if (maxSelectCount <= 0 || selectedImages.size() < maxSelectCount) {
                addSelected(image);
                updateItemState(holder, true, selectedImages.indexOf(image));
            }
        }
    }

    private void clearSingleSelection() {
        // Acts only when exactly one video is selected; otherwise the list is left as it is.
        if (videos == null || selectedImages.size() != 1) {
            return;
        }
        Image previous = selectedImages.get(0);
        int previousIndex = videos.indexOf(previous);
        selectedImages.clear();
        if (previousIndex != -1) {
            // Converts the list index to an adapter position: with the camera cell, list index 3
            // is item 4.
            int itemIndex = showCamera ? previousIndex + 1 : previousIndex;
            notifyItemChanged(itemIndex);
        }
    }

    private void addSelected(Image image) {
        selectedImages.add(image);
        if (onVideoSelectListener != null) {
            onVideoSelectListener.onVideoSelected(image, true, selectedImages.size());
        }
    }

    private void updateItemState(ViewHolder holder, boolean isSelected, int position) {
        holder.selectView.setTextColor(ThemeUtil.getSelectTextColor(context, themeId));
        if (isSelected) {
            holder.selectView.setBackgroundResource(ThemeUtil.getSelectBackground(themeId));
            holder.maskView.setAlpha(0);
            // Badge text is the 1-based selection order, so the first selected video shows 1 and
            // the second shows 2.
            holder.selectView.setText(String.valueOf(position + 1));
        } else {
            holder.selectView.setBackgroundResource(R.drawable.icon_check_uncheck);
            holder.selectView.setText(null);
            holder.maskView.setAlpha(0);
        }
    }

    private void removeSelected(Image image) {
        selectedImages.remove(image);
        if (onVideoSelectListener != null) {
            onVideoSelectListener.onVideoSelected(image, false, selectedImages.size());
        }
    }

    public Image getImage(int position) {
        if (videos == null || videos.isEmpty()) {
            return null;
        } else if (showCamera) {
            // Position 0 is the camera cell and maps to the first video; other positions shift
            // down by one, so 5 gives index 4.
            return videos.get(position == 0 ? 0 : position - 1);
        } else {
            return videos.get(position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 2 is a video cell; any other type gets the camera layout.
        if (viewType == 2) {
            View view = inflater.inflate(R.layout.adapter_video_item, parent, false);
            return new ViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.adapter_camera, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == 2) {
            // getVideoAt applies the camera offset, so the first video sits at position 1 when the
            // camera cell is shown.
            final Video video = getVideoAt(position);

            Glide.with(context)
                    .load(video.getPath())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(holder.thumbnail);

            // contains and indexOf rely on Image equality, since selectedImages holds Image
            // references.
            boolean selected = selectedImages.contains(video);
            updateItemState(holder, selected, selectedImages.indexOf(video));

            holder.gifIcon.setVisibility(video.isGif() ? View.VISIBLE : View.GONE);
            // The badge and the whole cell both toggle selection; holder and video are captured
            // per bind, so a recycled holder gets fresh listeners.
            holder.selectView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleSelect(holder, video);
                }
            });
            // Duration is taken as milliseconds and floored to whole seconds: 125000 gives 125 s,
            // shown as 02:05; minutes past 99 widen the field.
            int duration = video.getDuration();
            int totalSeconds = duration / 1000;
            int minutes = totalSeconds / 60;
            int seconds = totalSeconds % 60;
            String timeFormat = String.format("%02d:%02d", minutes, seconds);
            holder.durationView.setText(timeFormat);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleSelect(holder, video);
                    if (onItemClickListener != null) {
                        // The position is read at tap time rather than bind time, then shifted
                        // past the camera cell before it is passed on.
                        int adapterPosition = holder.getAdapterPosition();
                        onItemClickListener.onItemClick(video, showCamera ? adapterPosition - 1 : adapterPosition);
                    }
                }
            });
        } else if (getItemViewType(position) == 1) {

            // The camera cell never toggles selection; it only forwards the tap.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onCameraClick();
                    }
                }
            });
        }
    }

    public void setVideos(ArrayList<Video> videos, boolean showCamera) {
        this.videos = videos;
        this.showCamera = showCamera;
        notifyDataSetChanged();
    }

    private Video getVideoAt(int position) {
        // The caller must pass the adapter position of a video cell; with the camera shown,
        // position 0 would index -1.
        return videos.get(showCamera ? position - 1 : position);
    }

    private int getVideoCount() {
        return videos == null ? 0 : videos.size();
    }

    public ArrayList<Video> getVideos() {
        return videos;
    }


    @Override
    public int getItemCount() {
        // One extra item for the camera cell: 10 videos give 11 items with the camera and 10
        // without.
        return showCamera ? getVideoCount() + 1 : getVideoCount();
    }

    @Override
    public int getItemViewType(int position) {
        return showCamera && position == 0 ? 1 : 2;
    }

    /**
     * 获取选中的图片列表
     *
     * @return
     */
    public ArrayList<Image> getSelectedImages() {
        // Returns the adapter's own list, so later selections appear in it and changes made by the
        // caller affect the adapter.
        return selectedImages;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnVideoSelectListener(OnVideoSelectListener onVideoSelectListener) {
        this.onVideoSelectListener = onVideoSelectListener;
    }

    /**
     * Camera and video layouts share this holder; views missing from the inflated layout stay
     * null, and only video cells touch the video-layout views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView selectView;
        ImageView maskView;
        ImageView gifIcon;
        ImageView cameraIcon;
        TextView durationView;

        public ViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_image);
            selectView = itemView.findViewById(R.id.iv_select);
            maskView = itemView.findViewById(R.id.iv_masking);
            gifIcon = itemView.findViewById(R.id.iv_gif);
            cameraIcon = itemView.findViewById(R.id.iv_camera);
            durationView = itemView.findViewById(R.id.duration);
        }
    }

    public interface OnVideoSelectListener {
        void onVideoSelected(Image video, boolean isSelected, int selectedCount);
    }

    public interface OnItemClickListener {
        /**
         * position is an index into the video list, already shifted past the camera cell.
         */
        void onItemClick(Image video, int position);

        void onCameraClick();
    }
}
