/*
 * Maps gift ids and file names to image files under the /.gift/ folder, which BdFileHelper
 * resolves, and returns the giftv cache directory from BBFile.
 */
package cn.peldarel.baobao.gift;

import cn.peldarel.adp.lib.util.BdFileHelper;
import cn.peldarel.base.util.BBFile;
import cn.peldarel.base.util.Location;

import java.io.File;

public class GiftHelper {
    public static File getBigGiftFile(int id) {
        return BdFileHelper.getFile(getBigGiftPath(id));
    }

    public static File getGiftFileByName(String filename) {
        return BdFileHelper.getFile("/.gift/" + filename);
    }

    public static String getBigGiftPath(int id) {
        // For id 12 this gives /.gift/12_big.png; the small path differs only in its _small
        // suffix.
        return "/.gift/" + id + "_big.png";
    }

    public static File getGiftCacheDir() {
        return BBFile.INSTANCE.prepareFile("giftv", Location.CACHE);
    }

    public static File getSmallGiftFile(int id) {
        return BdFileHelper.getFile(getSmallGiftPath(id));
    }

    public static String getSmallGiftPath(int id) {
        return "/.gift/" + id + "_small.png";
    }
}
