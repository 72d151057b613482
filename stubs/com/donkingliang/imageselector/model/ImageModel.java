// Stand-in for ImageSelector's ImageModel: reads the device's images and videos from the media store, newest first,
// on a background thread, and hands them over grouped by directory; the first folder holds them all.
package com.donkingliang.imageselector.model;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.donkingliang.imageselector.entry.Folder;
import com.donkingliang.imageselector.entry.Image;
import com.donkingliang.imageselector.entry.Video;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ImageModel {
    public interface DataCallback {
        void onSuccess(ArrayList<Folder> folders);
    }

    public static void loadFolders(final Context context, final DataCallback callback) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Thread(() -> callback.onSuccess(load(app)), "ImageModel").start();
    }

    @SuppressWarnings("deprecation")
    static ArrayList<Folder> load(Context context) {
        Folder all = new Folder("All", true);
        Map<String, Folder> byDir = new LinkedHashMap<>();
        String[] imageColumns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.MIME_TYPE};
        try (Cursor c = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageColumns, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(1);
                if (path == null) {
                    continue;
                }
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0));
                Image image = new Image(path, c.getLong(2), c.getString(3), c.getString(4), uri);
                all.addImage(image);
                folderOf(byDir, path).addImage(image);
            }
        } catch (SecurityException ignored) {
            // no permission to read the images
        }
        String[] videoColumns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.DURATION};
        try (Cursor c = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoColumns, null, null,
                MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(1);
                if (path == null) {
                    continue;
                }
                Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, c.getLong(0));
                Video video = new Video(path, c.getLong(2), c.getString(3), c.getString(4), c.getInt(5), uri);
                all.addVideo(video);
                folderOf(byDir, path).addVideo(video);
            }
        } catch (SecurityException ignored) {
            // no permission to read the videos
        }
        ArrayList<Folder> folders = new ArrayList<>();
        folders.add(all);
        folders.addAll(byDir.values());
        return folders;
    }

    private static Folder folderOf(Map<String, Folder> byDir, String path) {
        File parent = new File(path).getParentFile();
        String name = parent != null ? parent.getName() : "";
        Folder folder = byDir.get(name);
        if (folder == null) {
            folder = new Folder(name, false);
            byDir.put(name, folder);
        }
        return folder;
    }
}
