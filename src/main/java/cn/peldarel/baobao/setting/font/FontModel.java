/*
 * Holds the font list taken from FontDownloadManager once, at construction, and returns that same
 * list object on every getFonts call.
 */
package cn.peldarel.baobao.setting.font;

import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.baobao.font.data.FontData;
import cn.peldarel.baobao.downloadManager.FontDownloadManager;

import java.util.LinkedList;

public class FontModel extends BaseModel {
    private LinkedList<FontData> fonts = null;

    public FontModel() {
        fonts = FontDownloadManager.getInstance().getFontDataList();
    }

    public LinkedList<FontData> getFonts() {
        return fonts;
    }
}
