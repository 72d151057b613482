/*
 * Plain result holder for a voice load: the source URL and local file path on success, or a
 * numeric error code with its text.
 */
package cn.peldarel.adk.core.voice.cache;

import cn.peldarel.adk.R;
import cn.peldarel.adk.core.voice.VoiceUtils;

public class VoiceData {
    public String url = null;
    public String filePath = null;
    /**
     * 0 means no error; getErrorMessage knows codes 1 to 7.
     */
    public int errorCode = 0;
    public String errorMessage = null;

    /**
     * Maps a code to its string resource, e.g. 2 to the no-space text; 0 or any unknown code gives
     * the empty string.
     */
    static public String getErrorMessage(int errCode) {
        String msg = "";
        switch (errCode) {
            case 1: {
                msg = VoiceUtils.getString(R.string.voice_cache_error_internal);
            }
            break;
            case 2: {
                msg = VoiceUtils.getString(R.string.voice_cache_error_no_space);
            }
            break;
            case 3: {
                msg = VoiceUtils.getString(R.string.sync_mark_fail_con);
            }
            break;
            case 4: {
                msg = VoiceUtils.getString(R.string.voice_cache_error_no_file);
            }
            break;
            case 5: {
                msg = VoiceUtils.getString(R.string.voice_cache_error_md5);
            }
            break;
            case 6: {
                msg = VoiceUtils.getString(R.string.voice_cache_error_no_input);
            }
            break;
            case 7: {
                msg = VoiceUtils.getString(R.string.voice_cache_error_no_dir);
            }
            break;
        }
        return msg;
    }
}
