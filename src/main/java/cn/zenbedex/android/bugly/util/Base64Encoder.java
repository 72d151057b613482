/*
 * Encodes bytes as Base64 text in ASCII bytes using a static table. The table puts lower-case
 * letters at 0–25, upper-case at 26–51 and digits at 52–61, and swaps two pairs of letters. Each
 * full three-byte group becomes four characters, and a one- or two-byte tail is padded with '='.
 * With newLine set, a break goes after every 76 output characters and after the last partial line.
 * The static block also fills a decode table that mirrors the same alphabet.
 */
package cn.zenbedex.android.bugly.util;

/**
 * Base64 encoder using an alphabet with 'p'/'q' and 'I'/'J' swapped.
 */
public class Base64Encoder {

    /**
     * Maps an ASCII code to its 6-bit value; the first loop marks entries -1 before the alphabet
     * is written over them.
     */
    private static byte[] decodeTable = new byte[256];

    private static byte[] encodeTable = new byte[64];

    static {
        int itr;
        for (itr = 0; itr < 255; ++itr) {
            decodeTable[itr] = -1;
        }
        for (itr = 'z'; itr >= 'a'; --itr) {
            decodeTable[itr] = (byte) (itr - 'a');
        }
        decodeTable['p'] = 16;
        decodeTable['q'] = 15;

        for (itr = 'Z'; itr >= 'A'; --itr) {
            decodeTable[itr] = (byte) (itr - 'A' + 26);
        }
        decodeTable['I'] = 35;
        decodeTable['J'] = 34;
        for (itr = '9'; itr >= '0'; --itr) {
            decodeTable[itr] = (byte) (itr - '0' + 52);
        }
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;

        for (itr = 0; itr <= 25; ++itr) {
            encodeTable[itr] = (byte) ('a' + itr);
        }
        // 'p' and 'q' trade places at 15 and 16, as 'I' and 'J' do at 34 and 35 below.
        encodeTable[15] = 'q';
        encodeTable[16] = 'p';
        int i;
        for (itr = 0, i = 26; i <= 51; ++i, ++itr) {
            encodeTable[i] = (byte) ('A' + itr);
        }
        encodeTable[34] = (byte)'J';
        encodeTable[35] = (byte)'I';
        for (itr = 0, i = 52; i <= 61; ++i, ++itr) {
            encodeTable[i] = (byte) ('0' + itr);
        }
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    public static byte[] encode(byte[] decodedData) {

        return encode(decodedData, false);
    }

    public static byte[] encode(byte[] decodedData, boolean newLine) {


        // bit24 holds the leftover bits (0, 8 or 16) and byteLength the count of whole three-byte
        // groups, so 5 bytes give 40 bits: one group and 16 leftover bits. A null array throws
        // NullPointerException here.
        final int bitLength = decodedData.length * Byte.SIZE;

        int bit24 = bitLength % (3 * Byte.SIZE);
        int byteLength = bitLength / (3 * Byte.SIZE);

        int i = 0, j = 0;
        byte byte0 = 0, byte1 = 0, byte2 = 0;
        byte lower4bit = 0, lower2bit = 0, first6bit = 0, second6bit = 0, third6bit = 0, forth6bit = 0;


        // Each group and any partial tail takes four characters, so 5 bytes need 8 and empty input
        // yields an empty array.
        int totalLength = bit24 != 0 ? (byteLength + 1) * 4 : byteLength * 4;
        int newLineCount = 0;
        if(newLine){
            int byteLineLength = 76; //76 bytes per line
            float currentRemainder = totalLength / (float) byteLineLength;
            if(getNewLineBytes().length ==0){
                newLineCount = 0;
            }else{
                // One break per started 76-character line: 8 characters need one break, 152 need
                // two and 153 need three.
                newLineCount = (int) Math.ceil(currentRemainder);
            }

            totalLength += getNewLineBytes().length * newLineCount;
        }
        byte[] dst = new byte[totalLength];


        int currentLineLen = 0;
        int insertedLines = 0;
        // This is the output index where the next break is due. After k breaks it is (k+1)*76 plus
        // k break bytes, so the second break lands at 153.
        int limit = 76;

        for (; i < byteLength; ++i) {
            j = i * 3;
            byte0 = decodedData[j];
            byte1 = decodedData[j + 1];
            byte2 = decodedData[j + 2];

            lower4bit = (byte) (byte1 & 0x0F);
            lower2bit = (byte) (byte0 & 0x03);
            // Shifting a negative byte copies its sign bit, and the XOR clears those copies. For
            // 0xFF, -1 ^ 0xC0 casts to 0x3F = 63, the unsigned top six bits.
            first6bit = (byte) ((byte0 & 0x0000_0080) != 0 ? (byte0 >> 2) ^ 0xC0 : byte0 >> 2);
            // The same trick with 0xF0 keeps byte1's top four bits, and the 0xFC mask below keeps
            // byte2's top two.
            second6bit = (byte) ((byte1 & 0x0000_0080) != 0 ? (byte1 >> 4) ^ 0xF0 : byte1 >> 4);
            third6bit = (byte) ((byte2 & 0x0000_0080) != 0 ? (byte2 >> 6) ^ 0xFC : byte2 >> 6);
            forth6bit = (byte) (byte2 & 0x3F);


            dst[currentLineLen] = encodeTable[first6bit];
            ++currentLineLen;
            // The second character joins byte0's low two bits with byte1's high four; the third
            // joins byte1's low four with byte2's high two.
            dst[currentLineLen] = encodeTable[(byte) (lower2bit << 4 | second6bit)];
            ++currentLineLen;
            dst[currentLineLen] = encodeTable[(byte) (lower4bit << 2 | third6bit)];
            ++currentLineLen;
            dst[currentLineLen] = encodeTable[forth6bit];
            ++currentLineLen;
            // 76 is a multiple of four, so a line always ends right after a whole group and one
            // check per group suffices.
            if (newLine && currentLineLen == limit) {
                System.arraycopy(getNewLineBytes(), 0, dst, currentLineLen, getNewLineBytes().length);
                insertedLines++;
                limit = (insertedLines + 1) * 76 + getNewLineBytes().length * insertedLines;
                currentLineLen += getNewLineBytes().length;
            }
        }


        j = 3 * i;
        // One leftover byte gives two characters and two '=' signs; two leftover bytes give three
        // characters and one '='.
        if (bit24 == 0x0008) {

            byte0 = decodedData[j];
            lower2bit = (byte) (byte0 & 0x03);
            first6bit = (byte) ((byte0 & 0x0000_0080) != 0 ? (byte0 >> 2) ^ 0xC0 : byte0 >> 2);

            dst[currentLineLen] = encodeTable[first6bit];
            ++currentLineLen;
            dst[currentLineLen] = encodeTable[((byte) (lower2bit << 4))]; //shift with filling bit 0
            ++currentLineLen;
            dst[currentLineLen] = '=';
            ++currentLineLen;
            dst[currentLineLen] = '=';

        } else if (bit24 == 0x0010) {

            byte0 = decodedData[j];
            byte1 = decodedData[j + 1];

            lower4bit = (byte) (byte1 & 0x0F);
            lower2bit = (byte) (byte0 & 0x03);
            first6bit =  (byte) ((byte0 & 0x0000_0080) != 0 ? (byte0 >> 2) ^ 0xC0 : byte0 >> 2);
            second6bit = (byte) ((byte1 & 0x0000_0080 ) != 0 ? (byte1 >> 4 ) ^ 0xF0 : byte1 >> 4);

            dst[currentLineLen] = encodeTable[first6bit];
            ++currentLineLen;
            dst[currentLineLen] = encodeTable[(byte) (lower2bit << 4 | second6bit)];
            ++currentLineLen;
            dst[currentLineLen] = encodeTable[(byte) (lower4bit << 2)];
            ++currentLineLen;
            dst[currentLineLen] = '=';
        }

        // A last line shorter than 76 characters got no break in the loop, so its break goes in
        // the final slot, which was sized for it. A line of exactly 76 already got its break in
        // the loop.
        if (newLine && insertedLines < newLineCount) {
            System.arraycopy(getNewLineBytes(), 0, dst, totalLength - getNewLineBytes().length, getNewLineBytes().length);
        }
        return dst;
    }

    /**
     * Builds the break sequence, a single '\n' byte in UTF-8, anew on every call.
     */
    private static byte[]  getNewLineBytes() {
        byte[] newLineBytes = null;
        try {
            newLineBytes = "\n".getBytes("utf-8");
        } catch (Throwable ex) {
        }
        return newLineBytes;
    }
}
