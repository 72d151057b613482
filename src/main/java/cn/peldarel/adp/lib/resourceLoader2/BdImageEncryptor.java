/*
 * Recognises streams that begin with a fixed byte header, a two-byte length and that many extra
 * bytes, and moves past them so the image data comes next.
 */
package cn.peldarel.adp.lib.resourceLoader2;

import cn.peldarel.adp.lib.util.CloseUtil;

import java.io.InputStream;
import java.nio.ByteBuffer;

public class BdImageEncryptor {

    private static final byte[] HEADER = "myhugencrypt".getBytes();

    public static InputStream decrypt(InputStream in) {
                //检测头部
        byte[] header = new byte[HEADER.length];
        in.mark(0);
		try {
            boolean inHead = true;
            in.read(header);
            for(int i=0; i<HEADER.length; i++) {
                if(HEADER[i]!=header[i]) {
                    inHead = false;
                    break;
                }
            }
            if(!inHead) {
                CloseUtil.close(in);
                // The caller gets null and must open a new stream, since this one is now closed.
                return null;
            }else{
                //取出图片数据
                byte[] lengText = new byte[2];
                in.read(lengText);
                // The length is read big-endian, which is ByteBuffer's default order, so the bytes
                // 0x01 0x02 mean 258 bytes to skip.
                byte[] text = new byte[readShortLength(lengText)];
                in.read(text);
                // Marks the position after the header, so a later reset returns here rather than
                // to the start.
                in.mark(Integer.MAX_VALUE);
                return in;
            }
		} catch (Exception e) {
            e.printStackTrace();
		}
        return in;
	}

    public static final short readShortLength(byte[] data) {
        ByteBuffer bb = ByteBuffer.wrap(data);
        return bb.asShortBuffer().get();
    }


}
