/*
 * Static helpers that name voice recordings and map them to paths under a relative "record"
 * folder, resolved through FileHelper.
 */
package cn.peldarel.adk.core.voice;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adp.lib.util.FileHelper;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

public class VoicePath {

	private static final String RECORD_DIR = "record";

	private static final String RECORD_REL_DIR = RECORD_DIR + "/";

	private static final String RECORD_BASE_DIR = TbadkApplication.getInstance().getFilesDir()
			.getPath()
			+ "/";

	public static String generateVoiceName() {
		// Names use the current time in milliseconds, e.g. "voice_123456789"; two calls in the
		// same millisecond give the same name.
		return "voice_" + System.currentTimeMillis();
	}
	
	public static String getRecordPath(String fileName) {
		// Blank names give null; "a" becomes "record/a".
		if(StringUtils.isBlank(fileName))
			return null;
		return RECORD_REL_DIR + fileName;
	}
	
	public static String getRecordAbsolutePath(String fileName) {
		File des = FileHelper.getFile(VoicePath.getRecordPath(fileName));
		if(des != null ) {
			return des.getAbsolutePath();
		}
		return null;
	}

	public static String resolveFilePath(String file) {
		return FileHelper.getFilePath(file,1);
	}
	
}
