/*
 * Copies a float array into a direct, native-order FloatBuffer rewound to position 0, the form
 * OpenGL vertex calls read.
 */
package cn.peldarel.baobao.live.broadcast.glutils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class GlUtil {

  public static FloatBuffer toFloatBuffer(float[] data) {
    // Four bytes per float; rewinding after put makes reads start at the first element, not after
    // the last.
    ByteBuffer byteBuffer = ByteBuffer.allocateDirect(data.length * 4);
    byteBuffer.order(ByteOrder.nativeOrder());
    FloatBuffer fb = byteBuffer.asFloatBuffer();
    fb.put(data);
    ((Buffer) fb).position(0);
    return fb;
  }

}
