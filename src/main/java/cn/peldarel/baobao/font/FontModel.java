/*
 * Takes the font list from the FontDownloadManager singleton once, at construction, and hands that
 * same list reference back on every getFonts call.
 */
package cn.peldarel.baobao.font;

import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.baobao.font.data.FontData;
import cn.peldarel.baobao.downloadManager.FontDownloadManager;

import java.util.LinkedList;

public class FontModel extends BaseModel {

    private LinkedList<FontData> fonts = null;

    public FontModel(){
        fonts = FontDownloadManager.getInstance().getFontDataList();
    }

    public LinkedList<FontData> getFonts() {
        return fonts;
    }

}
