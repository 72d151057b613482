/*
 * Helpers for expression packs stored under "/.expression/". loadExpressData builds an ExpressData
 * from a pack's thumbnail folder and keeps it in an in-memory cache. getOriginalFile finds the
 * full-size image for an item index. The class also maps drawable names to resource ids, and
 * FaceCountManager uses a result of 0 to mean that no bundled drawable exists. The remaining
 * methods build a cache path from the MD5 of an rid and read two dimension resources.
 */
package cn.peldarel.adk.post.data;

import cn.peldarel.adk.R;
import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.util.Md5;
import cn.peldarel.adk.data.ExpressData;
import cn.peldarel.adk.data.ExpressItemData;
import cn.peldarel.adk.data.ExpressionAbsData;
import cn.peldarel.adk.emoji.data.BaseFaceItemData;
import cn.peldarel.adp.lib.util.BdFileHelper;
import cn.peldarel.adp.lib.util.StringHelper;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class ExpressHelper {

    /**
     * 获取缓存表情包地址
     * 
     * @param rid
     *            对应的rid
     * @return 文件地址
     */
    public static File getTempFile(String rid) {
        // The path comes from getTempPath, so the file lives in a folder named by the MD5 of rid.
        return BdFileHelper.getFile(getTempPath(rid));
    }

    /**
     * Maps an expression name to its loaded pack. Only loadExpressData adds entries, and only for
     * packs found on disk, so a missing pack is checked again on the next call.
     */
    private static HashMap<String, ExpressData> expressCache = new HashMap<String, ExpressData>();

    /**
     * 读取表情信息
     * 
     * @param abs
     *            抽象信息
     * @return 读取信息
     */
    public static ExpressData loadExpressData(ExpressionAbsData abs) {

        // A cache hit is returned without looking at the disk again, so files added later are not
        // picked up.
        ExpressData express = expressCache.get(abs.getExpression());
        if (express == null) {
            File path = BdFileHelper.getFile("/.expression/" + abs.getExpression() + "/thumbnail");
            // A missing or unlistable thumbnail folder marks the pack as not downloaded and
            // returns null.
            if (path == null || !path.exists() || path.list() == null) {
                abs.setHasDownLoad(false);
            }else {
                express = new ExpressData();
                express.mTag = abs.getExpression();
                LinkedList<BaseFaceItemData> items = new LinkedList<BaseFaceItemData>();
                List<File> files = Arrays.asList(path.listFiles());
                // Sorting fixes the item order: directories come first, then files by name.
                sortFiles(files);
                for (File file : files) {
                    if (!file.exists()) {
                        continue;
                    }
                    String fileName = file.getName();
                    // Only names ending in "jpg" or "png" become items; the description is the
                    // name with the part after the last dot removed, so "03.png" becomes "03".
                    if (StringHelper.isNotEmpty(fileName) && (fileName.endsWith("jpg") || fileName.endsWith("png"))) {
                        ExpressItemData item = new ExpressItemData();
                        item.mPath = "file://" + file.getAbsolutePath();
                        item.mExpress = abs.getExpression();
                        item.mResource = 0;
                        if (fileName.length() > 0) {
                            int dotIndex = fileName.lastIndexOf('.');
                            if (dotIndex > -1 && dotIndex < fileName.length()) {
                                fileName = fileName.substring(0, dotIndex);
                            }
                        }
                        item.mDescript = fileName;
                        items.add(item);
                    }
                }
                express.mItems = items;
                expressCache.put(abs.getExpression(), express);
            }
        }
        return express;
    }

    /**
     * 获取real的文件
     * 
     * @param expression
     *            key
     * @param index
     *            index
     * @return File
     */
    public static File getOriginalFile(String expression, String index) {
        // Tries ".png", then ".gif", then ".jpg", and returns the first file that exists, or null
        // if none does.
        File file = BdFileHelper.getFile("/.expression/" + expression + "/original/" + index + ".png");
        if (file != null && file.exists()) {
            return file;
        }
        file = BdFileHelper.getFile("/.expression/" + expression + "/original/" + index + ".gif");
        if (file != null && file.exists()) {
            return file;
        }
        file = BdFileHelper.getFile("/.expression/" + expression + "/original/" + index + ".jpg");
        if (file != null && file.exists()) {
            return file;
        }
        return null;
    }

    /**
     * 根据rid获取对应的表情包缓存路径
     * 
     * @param rid
     * @return 缓存路径
     */
    public static String getTempPath(String rid) {
        // Hashing rid gives each rid a fixed folder name made only of hex characters.
        return "/.expression/temp_exp/" + Md5.md5String(rid);
    }

    public static int getGap120Px() {
        return TbadkApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.default_gap_120);
    }

    public static int getGap260Px() {
        return TbadkApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.default_gap_260);
    }

    /**
     * getIdentifier returns 0 for an unknown name, and any exception also ends in 0, so callers
     * treat 0 as "no bundled drawable".
     */
    public static int getDrawableId(String name) {
        try {
            return TbadkApplication.getAppContext().getResources().getIdentifier(name, "drawable",
                    TbadkApplication.getAppContext().getPackageName());
        } catch (Exception e) {
        }
        return 0;
    }
    /**
     * Names compare with String.compareTo, which is case-sensitive and character by character, so
     * "10.png" sorts before "2.png".
     */
    public static void sortFiles(List<File> files) {
        Collections.sort(files,new Comparator<File>() {
            @Override
            public int compare(File lhs, File rhs) {
                if (lhs.isDirectory() && rhs.isFile()) {
                    return -1;
                } else if (lhs.isFile() && rhs.isDirectory()) {
                    return 1;
                } else {
                    return lhs.getName().compareTo(rhs.getName());
                }
            }
            @Override
            public boolean equals(Object object) {
                return true;
            }
        });
    }
}
