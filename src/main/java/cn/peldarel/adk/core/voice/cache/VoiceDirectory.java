/*
 * Writes downloaded voice bytes to a path and reports the outcome as a VoiceData error code.
 */
package cn.peldarel.adk.core.voice.cache;

import cn.peldarel.adp.lib.util.FileHelper;

public class VoiceDirectory {

    public static int saveVoice(String localPath, byte[] content) {

        if (localPath == null) {
            return 5;
        }
        if (content == null) {
            return 6;
        }
        if (content.length == 0) {
            return 6;
        }

        if (FileHelper.saveFile(localPath, content, 1) == null) {
            // A failed save is put down to space (2) when free size is below the content length,
            // and otherwise to an internal error (1).
            long space = FileHelper.getAvailableSize();
            if (space < content.length) {
                return 2;
            } else {
                return 1;
            }
        }

        return 0;
    }

}
