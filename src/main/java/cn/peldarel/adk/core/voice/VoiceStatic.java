/*
 * Loading this class registers the voice loader procedure with the shared resource loader under
 * type 4, which VoiceLoader.load requests.
 */
package cn.peldarel.adk.core.voice;

import cn.peldarel.adk.core.voice.cache.VoiceResourceLoaderProc;
import cn.peldarel.adp.lib.resourceLoader2.BdResourceLoader;

public class VoiceStatic {
    static {
        BdResourceLoader.getInstance().registerProc(4, new VoiceResourceLoaderProc());
    }
}
