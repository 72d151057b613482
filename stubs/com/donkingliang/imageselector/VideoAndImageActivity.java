// Stand-in for ImageSelector's picker activity (com.donkingliang.imageselector; the own VideoSelectorFragment in src
// runs inside it): for videos it hosts VideoSelectorFragment, for images it shows a grid of the device's images where
// up to the requested number can be ticked ("OK" returns them; with one allowed, a tap returns it). The chosen paths
// go back under ImageSelector.SELECT_RESULT. The manifest has to declare it.
package com.donkingliang.imageselector;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.entry.Folder;
import com.donkingliang.imageselector.entry.Image;
import com.donkingliang.imageselector.model.ImageModel;
import com.donkingliang.imageselector.utils.ImageSelector;

import java.util.ArrayList;

public class VideoAndImageActivity extends FragmentActivity {
    private final ArrayList<Image> images = new ArrayList<>();
    private ArrayList<String> selected = new ArrayList<>();
    private int maxCount;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private TextView okView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        maxCount = Math.max(1, intent.getIntExtra(ImageSelector.MAX_SELECT_COUNT, 9));
        ArrayList<String> given = intent.getStringArrayListExtra(ImageSelector.SELECTED);
        if (given != null) {
            selected = new ArrayList<>(given);
        }
        if (intent.getIntExtra(ImageSelector.MEDIA_TYPE, ImageSelector.TYPE_IMAGE) == ImageSelector.TYPE_VIDEO) {
            FrameLayout container = new FrameLayout(this);
            container.setId(View.generateViewId());
            setContentView(container);
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().add(container.getId(), getSupportFragmentManager().getFragmentFactory()
                        .instantiate(getClassLoader(), "com.donkingliang.imageselector.VideoSelectorFragment")).commit();
            }
            return;
        }
        showImageGrid(intent.getStringExtra(ImageSelector.TITLE));
    }

    private void showImageGrid(String title) {
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        bar.setBackgroundColor(0xFF373C3D);
        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextColor(0xFFFFFFFF);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        okView = new TextView(this);
        okView.setTextColor(0xFFFFFFFF);
        okView.setOnClickListener(v -> finishWithResult(selected, false, false));
        bar.addView(okView);
        root.addView(bar);
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 4));
        final int cell = getResources().getDisplayMetrics().widthPixels / 4;
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView view = new ImageView(VideoAndImageActivity.this);
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setLayoutParams(new RecyclerView.LayoutParams(cell, cell));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                final Image image = images.get(position);
                ImageView view = (ImageView) holder.itemView;
                Glide.with(VideoAndImageActivity.this).load(image.getPath()).into(view);
                view.setAlpha(selected.contains(image.getPath()) ? 0.5f : 1f);
                view.setOnClickListener(v -> onPick(image.getPath()));
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        };
        grid.setAdapter(adapter);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        updateOk();
        ImageModel.loadFolders(this, folders -> runOnUiThread(() -> {
            images.clear();
            if (!folders.isEmpty()) {
                Folder all = folders.get(0);
                images.addAll(all.getImages());
            }
            adapter.notifyDataSetChanged();
        }));
    }

    private void onPick(String path) {
        if (maxCount == 1) {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            finishWithResult(one, false, false);
            return;
        }
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() < maxCount) {
            selected.add(path);
        }
        adapter.notifyDataSetChanged();
        updateOk();
    }

    private void updateOk() {
        okView.setText("OK (" + selected.size() + "/" + maxCount + ")");
    }

    /** Returns the chosen paths to the caller and closes the picker. */
    public void finishWithResult(ArrayList<String> paths, boolean isCameraImage, boolean isVideo) {
        Intent data = new Intent();
        data.putStringArrayListExtra(ImageSelector.SELECT_RESULT, new ArrayList<>(paths));
        data.putExtra(ImageSelector.IS_CAMERA_IMAGE, isCameraImage);
        data.putExtra(ImageSelector.IS_VIDEO, isVideo);
        setResult(RESULT_OK, data);
        finish();
    }
}
