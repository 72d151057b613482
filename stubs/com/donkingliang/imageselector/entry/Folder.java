// Stand-in for ImageSelector's Folder: the images and videos of one directory (or of all of them).
package com.donkingliang.imageselector.entry;

import java.util.ArrayList;

public class Folder {
    private final String name;
    private final boolean useCamera;
    private final ArrayList<Image> images = new ArrayList<>();
    private final ArrayList<Video> videos = new ArrayList<>();

    public Folder(String name, boolean useCamera) {
        this.name = name;
        this.useCamera = useCamera;
    }

    public String getName() {
        return name;
    }

    public boolean isUseCamera() {
        return useCamera;
    }

    public ArrayList<Image> getImages() {
        return images;
    }

    public ArrayList<Video> getVideos() {
        return videos;
    }

    public void addImage(Image image) {
        images.add(image);
    }

    public void addVideo(Video video) {
        videos.add(video);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Folder && name != null && name.equals(((Folder) o).name);
    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }
}
