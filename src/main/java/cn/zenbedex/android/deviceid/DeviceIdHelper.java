/*
 * Builds a device identifier from candidate values read from a preferences entry, a file in the
 * app's files directory and, when a feature flag is on, a native call. Each value goes through
 * encryptWithKey, and the value that occurs most often is chosen. If no candidate survives, a
 * fresh value comes from the native helper instead. The chosen value goes to an IdWriter thread,
 * which writes it back to all stores. buildId also fills the static failFlags bitmask and the
 * static deviceInfo string, which callers read through the getters after buildId returns.
 */
package cn.zenbedex.android.deviceid;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.net.config.FeatureFlags;
import cn.zenbedex.android.net.storage.PrefsStore;
import cn.zenbedex.android.core.crypto.CipherUtil;
import cn.zenbedex.android.core.util.ArrayChecker;
import cn.zenbedex.android.core.util.FileHelper;
import cn.zenbedex.android.core.util.ResourceHelper;
import cn.zenbedex.android.shell.common.BaseInfo;
import cn.zenbedex.android.shell.common.HelperJNI;

import java.io.File;
import java.util.HashMap;
import java.util.TreeMap;

public final class DeviceIdHelper
{
    /**
     * Reset by every buildId. Bits 1 to 3 mark an empty cache, file or native source. Bits 16 <<
     * offset mark an encryption failure (32, 64 or 128 for offsets 1 to 3). Bits 512 and 1024 mark
     * a cache or file candidate that lost the vote.
     */
    private static int failFlags;
    /**
     * Combined string from the latest buildId; null until buildId has run once.
     */
    private static String deviceInfo;

    /**
     * Returns either the fresh native value or the voted value, and starts a writer thread in both
     * cases.
     */
    public static String buildId(Context ctx)
    {
        failFlags = 0;
        String ssid;

        String primary = "";
        String cache = null;
        String cfgResp = null;
        String commResp = null;
        HashMap localHashMap;
        TreeMap localTreeMap;
        String mac = null;
        String guid = null;
        String[] decodedFields = new String[4];
        String[] errFields = new String[4];

        // Both resource calls run before any store is read.
        File f = new File(ctx.getFilesDir().getAbsolutePath(),
                decodeString("", 14));
        ResourceHelper.saveResource(ctx, f.getAbsolutePath(),decodeString("", 18));


        String resourceKey = decodeString("", 110);
        ResourceHelper.prepareResource(ctx,resourceKey);


        String sVal = "";
        // The empty string is passed as the default and compared with the result, so cache is set
        // only when the stored entry differs from it.
        String zVal = PrefsStore.get(ctx, ResourceHelper.getResourceKey(decodeString("", 37)),sVal);
        if (!sVal.equals(zVal))
        {
            cache = zVal;
        }

        cfgResp = readIdFile(ctx);

        // When the flag is off, commResp stays null, so bit 3 of failFlags is set.
        if (FeatureFlags.nativeInfoEnabled)
            commResp= readNativeInfo();

        // primary is still empty here, and the loop below starts at index 1, so bit 0 is never
        // set.
        errFields[0] = primary;
        errFields[1] = cache;
        errFields[2] = cfgResp;
        errFields[3] = commResp;

        // bit i marks a source that yielded no stored value
        for (int i = 1; i < 4; i++)
        {
            ssid = errFields[i];
            if ((null == ssid) || (ssid.length() == 0))
            {
                failFlags |= 1 << i;
            }
        }
        StringBuilder idSb = new StringBuilder();
        // mac and guid are never assigned, so slots 0 and 3 hold null and only the encrypted cache
        // and file values take part in the vote.
        decodedFields[0] = mac;
        decodedFields[1] = encryptWithKey(1, cache);
        decodedFields[2] = encryptWithKey(2, cfgResp);
        decodedFields[3] = guid;
        // Taken when both candidates are null, because their source was empty or encryption
        // failed; deviceInfo then gets a fixed decoded marker.
        if (ArrayChecker.allEmpty(decodedFields))
        {
            primary = (String) HelperJNI.OO0oOOO0O0OO00(2, new Object[]{});
            ssid = primary;
            Thread t = new Thread(new IdWriter(ctx, ssid));
            t.setName(decodeString("", 33));
            t.start();
            idSb.append(decodeString("", 81));
        }
        else
        {
            localHashMap = new HashMap();

            // count how often each value occurs; the most frequent one wins
            for (int i = 0; i < 4; i++)
            {
                ssid = decodedFields[i];
                if (TextUtils.isEmpty(ssid)) {
                    continue;
                }
                // Values equal to this decoded constant are left out of the count.
                if (!decodeString("", 75).equals(ssid))
                {
                    if (localHashMap.containsKey(ssid)) {
                        localHashMap.put(ssid,
                                Integer.valueOf(1 + ((Integer)localHashMap.get(ssid)).intValue()));
                    }
                    else
                    {
                        localHashMap.put(ssid, Integer.valueOf(1));
                    }
                }
            }
            // The comparator ranks keys by their counts in localHashMap, so firstKey is the
            // winner. For example, if cache and file both encrypt to "A", the map is {A=2} and "A"
            // is returned.
            localTreeMap = new TreeMap(new FrequencyComparator(localHashMap));
            localTreeMap.putAll(localHashMap);
            ssid = (String)localTreeMap.firstKey();

            Thread t = new Thread(new IdWriter(ctx, ssid));
            t.setName(decodeString("", 39));
            t.start();

            // Only non-null candidates can be flagged as disagreeing.
            if ((decodedFields[1] != null) && (!ssid.equals(decodedFields[1])))
            {
                failFlags |= 512;
            }
            if ((decodedFields[2] != null) && (!ssid.equals(decodedFields[2])))
            {
                failFlags |= 1024;
            }

            if (!TextUtils.isEmpty(decodedFields[1])) {
                idSb.append(decodedFields[1]);
            }

            // The separator is appended even when one or both sides are empty, giving the form
            // cache, separator, file.
            idSb.append(decodeString("", 83));
            if (!TextUtils.isEmpty(decodedFields[2])) {
                idSb.append(decodedFields[2]);
            }
        }


        String enc = null;
        if (FeatureFlags.nativeInfoEnabled)
        {
            // Offset 3 means a failure here sets bit 128.
            enc = encryptWithKey(3, commResp);
        }
        if (!TextUtils.isEmpty(enc))
        {
            idSb.append(decodeString("", 94)).append(decodeString("", 124)).append(enc);
        }
        else if (idSb.toString().equals(decodeString("", 28)))
        {
            idSb.delete(0,idSb.length());
        }

        deviceInfo = idSb.toString();
        return ssid;
    }

    /**
     * Meaningful only after buildId, which resets and refills the mask.
     */
    static int getFailFlags()
    {
        return failFlags;
    }

    /**
     * Turns pairs of characters into one byte each, taking the high and low nibbles from indexOf
     * lookups. It XORs the first byte with 0x70, then XORs each later byte with the previous
     * output byte and a key of literal ^ 0x33 (for literal 14 that key is 0x3D). Any exception
     * prints a stack trace and yields the empty string.
     */
    private static String decodeString(String encrypted, int literal)
    {
        try
        {
            int length = encrypted.length() / 2;

            final char[] array = encrypted.toCharArray();

            final byte[] array2 = new byte[length];

            for (int pos = 0; pos < length; ++pos)
            {
                array2[pos] = (byte)("".indexOf(array[pos * 2]) << 4 |
                        "".indexOf(array[1 + pos * 2])
                );
            }

            byte secret = (byte)(literal ^ 0x33);
            array2[0] ^= 0x70;
            byte currBigXor = array2[0];

            // each byte is chained with the previous decoded byte
            for (int i = 1; i < length; ++i)
            {
                array2[i] = (byte)(currBigXor ^ array2[i] ^ secret);
                currBigXor = array2[i];
            }
            return new String(array2, "");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Static synchronized, so it shares the class lock with writeIdFile and other file and native
     * access is serialized.
     */
    private synchronized static String readIdFile(Context ctx)
    {
        File f = new File(ctx.getFilesDir().getAbsolutePath(),
                ResourceHelper.getResourceKey(decodeString("", 85)));

        return FileHelper.readFile(f);
    }


    /**
     * Native call code 70; a non-null result is cast to String, otherwise null is returned.
     */
    private synchronized static String readNativeInfo()
    {
        String info = null;
        Object[] par = null;
        Object o = HelperJNI.OO0oOOO0O0OO00(70, par);
        if (o != null)
        {
            info = (String) o;
        }
        return info;
    }

    /**
     * The native key is fetched before the input is checked, so a missing key returns null even
     * for valid input. Input and key bytes use decoded charset names, and the ciphertext is turned
     * back into a String.
     */
    private static String encryptWithKey(int offset, String input)
    {
        Object initSilentlyObj = null;

        initSilentlyObj = HelperJNI.OO0oOOO0O0OO00(3, new Object[]{});
        if (null == initSilentlyObj)
        {
            return null;
        }
        else
        {
            String initSilentlyZZZZ = (String) initSilentlyObj;
            if (TextUtils.isEmpty(input))
            {
                return null;
            }

            byte[] keyBytez = null;
            byte[] inBytez = null;
            String asciiConst = decodeString("", 98);
            try
            {
                inBytez = input.getBytes(asciiConst);

                String imeiZ = initSilentlyZZZZ;
                String asciiConst2 = decodeString("", 113);
                keyBytez = imeiZ.getBytes(asciiConst2);

                byte[] encryptedBytez = null;
                encryptedBytez = CipherUtil.encrypt(inBytez, keyBytez);

                String asciiConst3 = decodeString("", 51);
                String result = new String(encryptedBytez, asciiConst3);
                return result;
            }
            catch (Throwable e)
            {
                BaseInfo.ErrorType lErrorTypeBS = BaseInfo.ErrorType.ENCRYPT;
                String readableThis = e.getMessage();
                BaseInfo.reportError(lErrorTypeBS, readableThis);
                // For example, offset 2 sets bit 64.
                failFlags |= 16 << offset;
            }
            return null;
        } 
    }

    /**
     * Uses the same native key as encryptWithKey but calls CipherUtil.decrypt. Null input, a
     * missing key or any exception returns null without reporting an error or touching failFlags.
     */
    private static String decryptWithKey(int off, String s)
    {
        if (null == s) {
            return null;
        }

        Object nativeKey = HelperJNI.OO0oOOO0O0OO00(3, new Object[]{});
        if(null == nativeKey) {
            return null;
        }
        String key = (String) nativeKey;

        byte[] encBytes = null;
        byte[] keyBytes = null;
        try {
            encBytes = s.getBytes(decodeString("", 28));
            keyBytes = key.getBytes(decodeString("", 55));

            String b = new String(CipherUtil.decrypt(
                encBytes,
                keyBytes
            ), decodeString("", 72));
            return b;
        }
        catch (Exception localException)
        {
            return null;
        }
    }

    /**
     * Returns the string built by the most recent buildId.
     */
    public static String getDeviceInfo() {
        return deviceInfo;
    }
    /**
     * Holds the class lock, so it cannot overlap readIdFile.
     */
    private synchronized static void writeIdFile(Context ctx, String ciphertext)
    {
        File f = new File(ctx.getFilesDir().getAbsolutePath(),
                ResourceHelper.getResourceKey(decodeString("", 43)));

        FileHelper.writeFile(f, ciphertext);
    }
    /**
     * Native call code 69, made under the class lock.
     */
    private synchronized static void runNativeTask(final String imeiEnc)
    {
            HelperJNI.OO0oOOO0O0OO00(69, new Object[]{});
    }
    /**
     * Runs on a thread started by buildId and carries the chosen id together with the context it
     * needs for storage.
     */
    static final class IdWriter
        implements Runnable
    {
        private String idValue;
        private Context appContext;

        IdWriter(Context ctx, String id)
        {
            this.idValue = id;
            this.appContext = ctx;
        }

        /**
         * Passes idValue through decryptWithKey with offsets 1, 2 and 3 and writes the results to
         * preferences, the file and the native side in that order. An exception in one step skips
         * the remaining steps and is not reported.
         */
        @Override
        public final void run()
        {
            try
            {
                String tmp;
                tmp = decryptWithKey(1, idValue);
                PrefsStore.put(appContext,
                    ResourceHelper.getResourceKey(decodeString("", 49)),
                    tmp
                );

                String tmpB = decryptWithKey(2, idValue);
                writeIdFile(appContext, tmpB);

                if (FeatureFlags.nativeInfoEnabled) {
                    String tmpC = decryptWithKey(3, idValue);
                    runNativeTask(tmpC);
                }

            } catch (Exception e) {

            }
        }
    }
}
