/*
 * Computes pixel sizes for chat images against a square box whose side is the default_gap_400
 * dimension. Pictures that fit the box keep their size, and larger ones are shrunk by scaleToFit
 * to fit inside it with their aspect ratio kept. Each result then gets per-side minimums: 150 px
 * for thumbnails, and the default_gap_320 width and default_gap_480 height for display. Because
 * these minimums are applied per side, small or very thin pictures lose their aspect ratio.
 */
package cn.peldarel.baobao.chat;

import android.content.res.Resources;

import cn.peldarel.adk.TbadkApplication;

public class ChatPicSize {

    public class ImageSize {
        public int width;
        public int height;
    }

    private ImageSize scaleToFit(ImageSize source, int pWidth, int pHeight) {
        ImageSize size = new ImageSize();

        int dWidth = source.width;
        int dHeight = source.height;

        float picRatio = ((float) pWidth) / pHeight;
        float boxRatio = ((float) dWidth) / dHeight;

        // A picture proportionally wider than the box is bounded by width, otherwise by height.
        // For example, a 400x400 box and an 800x400 picture give 400x200.
        if (picRatio > boxRatio) {
            size.width = dWidth;
            size.height = (int) (pHeight * dWidth / pWidth);
        } else {
            size.height = dHeight;
            size.width = (int) (pWidth * dHeight / pHeight);
        }
        return size;
    }


    private static ChatPicSize instance;


    /**
     * Created lazily on first call. The null check is repeated inside the class lock so that
     * concurrent first callers construct one object.
     */
    public static ChatPicSize getInstance() {
        if (instance == null) {
            synchronized (ChatPicSize.class) {
                if (instance == null) {
                    instance = new ChatPicSize();
                }
            }

        }
            return instance;
    }

    private ImageSize getDefaultSize(){
        ImageSize defalutSize = new ImageSize();
        Resources resources = TbadkApplication.getAppContext().getResources();
        defalutSize.width = resources.getDimensionPixelSize(R.dimen.default_gap_400);
        defalutSize.height = TbadkApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.default_gap_400);
        return defalutSize;
    }

    public ImageSize getThumbSize(int picWidth, int picHeight) {
        ImageSize defaultSize = getDefaultSize();

        ImageSize thumbSize;

        if (picWidth <= defaultSize.width && picHeight <= defaultSize.height) {
            thumbSize = new ImageSize();
            thumbSize.width = picWidth;
            thumbSize.height = picHeight;
        } else {
            thumbSize = scaleToFit(defaultSize, picWidth, picHeight);
        }

        // The 150 px floor applies per side. A 1000x100 picture in a 400 box scales to 400x40,
        // then becomes 400x150.
        if (thumbSize.width < 150) {
            thumbSize.width = 150;
        }
        if (thumbSize.height < 150) {
            thumbSize.height = 150;
        }

        return thumbSize;
    }

    public ImageSize getDisplaySize(int picWidth, int picHeight) {
        ImageSize defaultSize =  getDefaultSize();
        ImageSize displaySize;

        if (picWidth <= defaultSize.width && picHeight <= defaultSize.height) {
            displaySize = new ImageSize();
            displaySize.width = picWidth;
            displaySize.height = picHeight;
        } else {
            displaySize = scaleToFit(defaultSize, picWidth, picHeight);
        }

        if (displaySize.width < TbadkApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.default_gap_320)) {
            displaySize.width = TbadkApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.default_gap_320);
        }
        if (displaySize.height < TbadkApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.default_gap_480)) {
            displaySize.height = TbadkApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.default_gap_480);
        }

        return displaySize;
    }
}
