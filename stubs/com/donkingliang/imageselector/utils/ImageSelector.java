// Stand-in for ImageSelector's entry point (com.donkingliang.imageselector.utils): builds the picker request and
// starts VideoAndImageActivity, whose result holds the chosen paths under SELECT_RESULT. The modules still call some
// builder members under different shrunk names whose real names are not known here, told apart by their argument
// types: b(int) read as max count; e(int), g(int) media type (2 = video); a(String), c(String) title; and the boolean
// switches (camera, crop, preview, single), which are kept in the request; the picker here offers neither camera nor
// crop.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.donkingliang.imageselector.VideoAndImageActivity;

import java.util.ArrayList;

public class ImageSelector {
    public static final String SELECT_RESULT = "select_result";
    public static final String IS_CAMERA_IMAGE = "is_camera_image";
    public static final String IS_VIDEO = "is_video";
    public static final String MAX_SELECT_COUNT = "max_select_count";
    public static final String MEDIA_TYPE = "media_type";
    public static final String TITLE = "title";
    public static final String SELECTED = "selected";
    public static final String SWITCHES = "switches";
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private int maxSelectCount = 9;
        private int mediaType = TYPE_IMAGE;
        private String title = "";
        private ArrayList<String> selected = new ArrayList<>();
        private final ArrayList<Boolean> switches = new ArrayList<>();

        public Builder setMaxSelectCount(int count) {
            maxSelectCount = count;
            return this;
        }

        public Builder b(int count) {
            return setMaxSelectCount(count);
        }

        public Builder e(int type) {
            mediaType = type;
            return this;
        }

        public Builder g(int type) {
            mediaType = type;
            return this;
        }

        public Builder a(String title) {
            this.title = title;
            return this;
        }

        public Builder c(String title) {
            return a(title);
        }

        public Builder setSelected(ArrayList<String> paths) {
            selected = paths != null ? paths : new ArrayList<String>();
            return this;
        }

        private Builder flag(boolean value) {
            switches.add(value);
            return this;
        }

        public Builder a(boolean value) {
            return flag(value);
        }

        public Builder b(boolean value) {
            return flag(value);
        }

        public Builder c(boolean value) {
            return flag(value);
        }

        public Builder d(boolean value) {
            return flag(value);
        }

        public Builder f(boolean value) {
            return flag(value);
        }

        public Builder h(boolean value) {
            return flag(value);
        }

        public Builder l(boolean value) {
            return flag(value);
        }

        private Intent intent(Context context) {
            Intent intent = new Intent(context, VideoAndImageActivity.class);
            intent.putExtra(MAX_SELECT_COUNT, maxSelectCount);
            intent.putExtra(MEDIA_TYPE, mediaType);
            intent.putExtra(TITLE, title);
            intent.putStringArrayListExtra(SELECTED, selected);
            boolean[] values = new boolean[switches.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = switches.get(i);
            }
            intent.putExtra(SWITCHES, values);
            return intent;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(intent(activity), requestCode);
        }

        public void start(Fragment fragment, int requestCode) {
            fragment.startActivityForResult(intent(fragment.requireContext()), requestCode);
        }
    }
}
