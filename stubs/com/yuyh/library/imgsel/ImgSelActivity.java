// Stand-in for ImageSelector's ImgSelActivity (com.yuyh.library.imgsel, not served): a grid of the device's images,
// newest first; a tap picks one (or, with multiSelect, marks up to maxNum until "OK"). The paths come back in the
// result under INTENT_RESULT. The manifest has to declare it.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class ImgSelActivity extends Activity {
    public static final String INTENT_RESULT = "result";

    private static ImgSelConfig pendingConfig;
    private ImgSelConfig config;
    private final ArrayList<String> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private BaseAdapter adapter;

    /**
     * This stub hands the config over through a static field instead of the Intent. If the process
     * is recreated, onCreate finds no config and returns RESULT_CANCELED, whereas the library puts
     * the Serializable config into the Intent extras.
     */
    public static void startActivity(Activity activity, ImgSelConfig config, int requestCode) {
        pendingConfig = config;
        activity.startActivityForResult(new Intent(activity, ImgSelActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = pendingConfig;
        if (config == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(config.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * density);
        bar.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText(config.title);
        title.setTextColor(config.titleColor);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (config.multiSelect) {
            TextView ok = new TextView(this);
            ok.setText("OK");
            ok.setTextColor(config.titleColor);
            ok.setOnClickListener(v -> finishWith(selected));
            bar.addView(ok);
        }
        root.addView(bar);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        final int cell = getResources().getDisplayMetrics().widthPixels / 3;
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(ImgSelActivity.this);
                view.setLayoutParams(new AbsListView.LayoutParams(cell, cell));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                String path = images.get(position);
                view.setAlpha(selected.contains(path) ? 0.5f : 1f);
                if (config.loader != null) {
                    config.loader.displayImage(ImgSelActivity.this, path, view);
                }
                return view;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onPick(images.get(position)));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        loadImages();
    }

    @SuppressWarnings("deprecation")
    private void loadImages() {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(0);
                if (path != null) {
                    images.add(path);
                }
            }
        } catch (SecurityException ignored) {
            // no permission to read the images: the grid stays empty
        }
        adapter.notifyDataSetChanged();
    }

    private void onPick(String path) {
        if (!config.multiSelect) {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            finishWith(one);
            return;
        }
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() < config.maxNum) {
            selected.add(path);
        }
        adapter.notifyDataSetChanged();
    }

    private void finishWith(ArrayList<String> paths) {
        Intent data = new Intent();
        data.putStringArrayListExtra(INTENT_RESULT, new ArrayList<>(paths));
        setResult(RESULT_OK, data);
        finish();
    }
}
