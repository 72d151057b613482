/*
 * Finds expression packs and their image files on storage. A static map keeps one ExpressData per
 * pack tag. A pack's item list is built from its thumbnail directory on first request and then
 * served from the map. Other methods map ids or URLs to file locations under "/expression/", look
 * up drawables by name, and read a fixed pixel width from resources.
 */
package cn.peldarel.baobao.post.data;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.util.Md5;
import cn.peldarel.adk.core.util.StringHelper;
import cn.peldarel.adp.lib.util.BdFileHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.adk.emoji.data.BaseFaceItemData;
import cn.peldarel.baobao.expression.data.ExpressionAbsData;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class ExpressHelper {
	public static final String EXPRESS_RABIT = "emo_rabbit";
	public static final String EXPRESS_BEAR = "emo_bear";
	public static final String EXPRESS_SUFIX1 = ".png";
	public static final String EXPRESS_SUFIX2 = ".gif";
	public static final String EXPRESS_SUFIX3 = ".jpg";
	/**
	 * Shared by getExpressData and getFileExpression and keyed by pack tag. No method here removes
	 * an entry, so a loaded pack stays cached for the life of the process.
	 */
	private static HashMap<String, ExpressData> mTable = new HashMap<String, ExpressData>();

	/**
	 * Get-or-create: an unknown tag gets an empty ExpressData with only mTag set, and that object
	 * is stored. An entry made here has no items, and getFileExpression will then return it from
	 * the map without scanning the directory.
	 */
	public static ExpressData getExpressData(String tag) {
		ExpressData mData;
		if (mTable.containsKey(tag)) {
			mData = mTable.get(tag);
		} else {
			mData = new ExpressData();
			mData.mTag = tag;
			mTable.put(tag, mData);
		}
		return mData;
	}

	/**
	 * Looks up a drawable by its resource name in the app package. It returns 0 when the name is
	 * unknown or the lookup throws, so callers can test for 0.
	 */
	public static int getResource(String tag) {
		int res = 0;
		try {
			res = TbadkApplication.getInst().getResources()
					.getIdentifier(tag, "drawable", TbadkApplication.getInst().getPackageName());
		} catch (Exception ex) {
		}
		return res;
	}

	public static int getExpressWidth() {
		int width = TbadkApplication
				.getInst()
				.getResources()
				.getDimensionPixelSize(
						R.dimen.default_gap_260);
		return width;
	}

	/**
	 * Tries "/expression/<cast>/original/<id>" with .png, then .gif, then .jpg, and returns the
	 * first file that exists, or null if none does. For example, with only "7.gif" present, id "7"
	 * misses the png and returns the gif.
	 */
	public static File getFilePath(String cast, String id) {
		File file = BdFileHelper.getFile("/expression/" + cast
				+ "/original/" + id + EXPRESS_SUFIX1);
		if (file == null || !file.exists()) {
			file = BdFileHelper.getFile("/expression/" + cast
					+ "/original/" + id + EXPRESS_SUFIX2);
			if (file == null || !file.exists()) {
				file = BdFileHelper.getFile("/expression/" + cast
						+ "/original/" + id + EXPRESS_SUFIX3);
				if(file != null && file.exists()){
					return file;
				}
			}
			else{
				return file;
			}
			return null;
		} else {
			return file;
		}
	}

	public static String getFilePath(String url) {
		// The MD5 of the URL names the temp file, so the same URL always maps to the same path and
		// URL characters never reach the file name.
		String name = Md5.md5String(url);
		return "/expression/temp_exp/" + name;
	}

	public static File getFile(String url) {
		String path = getFilePath(url);
		return BdFileHelper.getFile(path);
	}

	public static ExpressData getFileExpression(ExpressionAbsData data) {
		ExpressData tb = mTable.get(data.expression);
		if (tb != null) {
			return tb;
		}

		// On a cache miss the items come from the pack's thumbnail directory. A missing directory
		// sets hasDownLoad to false and returns null, and nothing is cached.
		File directory = BdFileHelper.getFile("/expression/"
				+ data.expression + "/thumbnail");
		if (directory != null && directory.exists()) {
			ExpressData ts = new ExpressData();
			ts.mTag = data.expression;
			LinkedList<BaseFaceItemData> list = new LinkedList<BaseFaceItemData>();
			List<File> files = Arrays.asList(directory.listFiles());
			// Sorting keeps the item order stable: directories come first, then files by name in
			// String order, so "10.png" sorts before "2.png".
			orderByName(files);
			for (File f : files) {
				if (f.exists()) {
					String fileName = f.getName();
					// Only names ending in jpg or png become items; gif thumbnails and other files
					// are skipped.
					if (StringHelper.checkString(fileName)
							&& (fileName.endsWith("jpg") || fileName
									.endsWith("png"))) {
						ExpressItemData exp = new ExpressItemData();
						exp.mPath = "file://" + f.getAbsolutePath();
						exp.mExpress = data.expression;
						// mResource 0 tells FacePagerAdapter to load mPath through the image
						// loader instead of using a drawable.
						exp.mResource = 0;
						if (fileName != null && fileName.length() > 0) {
							// The description is the name without its last extension, so
							// "smile.png" becomes "smile".
							int index = fileName.lastIndexOf('.');
							if (index > -1 && index < fileName.length()) {
								fileName = fileName.substring(0, index);
							}
						}
						exp.mDescript = fileName;
						list.add(exp);
					}
				}
			}
			ts.mItems = list;
			// The list is cached even when it is empty, so later calls skip the directory scan.
			mTable.put(data.expression, ts);
			return ts;
		} else {
			data.hasDownLoad = false;
		}
		return null;
	}

	public static void orderByName(List<File> file) {
		Collections.sort(file, new Comparator<File>() {
			public int compare(File arg0, File arg1) {
				if (arg0.isDirectory() && arg1.isFile())
					return -1;
				else if (arg0.isFile() && arg1.isDirectory())
					return 1;
				else
					return arg0.getName().compareTo(arg1.getName());
			}

			public boolean equals(Object arg0) {
				return true;
			}
		});
	}

}
