package cn.peldarel.adk.core.imageloader;

import cn.peldarel.adk.core.util.StringHelper;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

/**
 * Prefixes the MD5 name with the URI's last "!" suffix, e.g. "a.jpg!wbig" gives "!wbig_" plus the
 * hash.
 */
public class BBFileNameGenerator extends Md5FileNameGenerator {
    @Override
    public String generate(String imageUri) {
        if (!StringHelper.checkString(imageUri)) {
            // Invalid URIs map to the empty name.
            return "";
        }
        String result = super.generate(imageUri);
        String prePart = "";
        int index = imageUri.lastIndexOf("!");
        // index > 0 ignores a "!" at position 0 and keeps any text after the last "!".
        if (index > 0) {
            prePart = imageUri.substring(index);
        }
        return prePart + "_" + result;
    }
}
