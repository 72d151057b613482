/*
 * Copies the app's "conf" asset tree into an internal directory named after the installed version
 * code and builds paths to files inside it. copyConfAssets starts copyDir, which walks asset
 * entries recursively and hands each file to copyFile, which streams bytes through copyStream. A
 * ".done" file beside each copied directory marks it complete, so repeated calls skip finished
 * directories, while a new version code points to a fresh directory. The path getters only
 * concatenate strings and return the same values whether or not a copy has run.
 */
package cn.peldarel.adk.core.socket;

import android.content.res.AssetManager;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adp.lib.util.CloseUtil;
import cn.peldarel.base.util.BBFile;
import cn.peldarel.devlib.app.PackageInfoMananger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ProtoBufCopyHelper {

	private static final String versionDirName = "proto_"
			+ PackageInfoMananger.getInstance().getPackageInfo().getVersonCode();

	/**
	 * Resolved once at class load, together with versionDirName, so it does not change while the
	 * process lives.
	 */
	private static final String protoDir = BBFile.INSTANCE.getInnerDir() + "/"
			+ versionDirName;

	private static boolean copyFile(AssetManager assets, String assetName,
			String name) {
		InputStream is = null;
		OutputStream output = null;
		try {
			is = assets.open(assetName);
			new File(name).createNewFile();
			// FileOutputStream truncates any existing file, so a retried copy replaces partial
			// content instead of appending to it.
			output = new FileOutputStream(name);
			copyStream(is, output);
			// Streams are closed here on success; the finally block closes them if an exception occurs.
			is.close();
			output.flush();
			output.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			CloseUtil.close(is);
			CloseUtil.close(output);
		}
		return false;
	}

	// Asset entries without a dot are treated as directories and copied recursively
	private static boolean copyDir(AssetManager assets, String assetName,
                                   String name) {
		try {
			// An existing target directory counts as already copied only when its completion
			// marker exists, so an interrupted earlier copy is repeated.
			File file = new File(name);
			File doneMarker = new File(name + ".done");
			if(file.exists() && doneMarker.exists()){
				return true;
			}
			file.mkdirs();
			boolean success = true;
			String childs[] = assets.list(assetName);
			for (String child : childs) {
				if (!child.contains(".")) {
					// &= does not short-circuit, so the remaining entries are still copied after
					// one of them fails.
					success &= copyDir(assets, assetName + "/" + child, name + "/" + child);
				} else {
					success &= copyFile(assets, assetName + "/" + child, name + "/" + child);
				}
			}
			if (success) {
				// The marker is written only when every entry succeeded, so a tree with a failed
				// entry is copied again on the next call.
				doneMarker.createNewFile();
			}
			return success;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	private static void copyStream(InputStream is, OutputStream os)
			throws IOException {
		int count = 0;
		byte[] buffer = new byte[2048];
		while ((count = is.read(buffer)) != -1) {
			os.write(buffer, 0, count);
		}
	}

	public static boolean copyConfAssets() {
		AssetManager assets = TbadkApplication.getAppContext().getAssets();
		return copyDir(assets, "conf", protoDir);
	}

	public static String getProtoConfPath() {
		return protoDir + "/proto.conf";
	}

	public static String getCaBundlePath() {
		return protoDir + "/ca-bundle.crt";
	}

	public static String getProtosImPath() {
		return protoDir + "/protos/im";
	}

}
