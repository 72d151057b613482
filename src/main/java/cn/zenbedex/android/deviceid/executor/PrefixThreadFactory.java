/*
 * Names the threads of a TimeoutExecutor pool: the owner's tag, then a decoded separator, then the
 * thread's default name. The tag is read on every newThread call, so a setTag takes effect for
 * threads created after it.
 */
package cn.zenbedex.android.deviceid.executor;

import java.util.concurrent.ThreadFactory;

final class PrefixThreadFactory
        implements ThreadFactory
{
    /**
     * Read for its tag field each time a thread is created.
     */
    private TimeoutExecutor owner;

    PrefixThreadFactory(TimeoutExecutor ownerObj)
    {
        this.owner = ownerObj;
    }

    /**
     * Uses the same hex-pair scheme as DeviceIdHelper. The first byte is XORed with 0x49, and each
     * later byte with the previous output byte and the fixed value 2.
     */
    private static String decodeString(String encrypted, int literal)
    {
        try
        {
            int length = encrypted.length() / 2;

            int pos = 0;
            final char[] array = encrypted.toCharArray();
            final byte[] array2 = new byte[length];

            for (pos = 0; pos < length; ++pos)
            {
                array2[pos] = (byte)("".indexOf(array[pos * 2]) << 4 |
                        "".indexOf(array[1 + pos * 2])
                );
            }

            array2[0] ^= 0x49;
            byte currBigXor = array2[0];

            // each byte is chained with the previous decoded byte
            for (int i = 1; i < length; ++i)
            {
                array2[i] = (byte)(currBigXor ^ array2[i] ^ 2);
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

    @Override
    public final Thread newThread(Runnable r)
    {
        Thread t = new Thread(r);
        String currName = t.getName();
        t.setName(owner.tag + decodeString("", 82) + currName);
        return t;
    }
}
