package cn.peldarel.adk.data.song;

import java.util.List;

/**
 * A list item whose picture URLs can be loaded ahead of display.
 */
public interface IImageProvider {
    List<String> getImages();
}
