/*
 * Converts a Serializable object to bytes with Java serialization and back, through in-memory
 * streams. Both methods return null on any failure after printing the stack trace, so a null from
 * parserBytes can mean either a failure or a serialized null.
 */
package cn.peldarel.adk.core.helper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerializableHelper {

    public static byte[] getBytes(Serializable data) {
        byte[] yourBytes = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutput out = null;
        try {
            out = new ObjectOutputStream(bos);
            out.writeObject(data);
            // The array is taken after writeObject and before any close; the return still passes
            // through finally, which closes both streams.
            yourBytes = bos.toByteArray();
            return yourBytes;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ex) {
                    // ignore close exception
                }
            }
            try {
                // Closing a ByteArrayOutputStream has no effect, so this step cannot lose data.
                bos.close();
            } catch (IOException ex) {
                // ignore close exception
            }
        }
        return null;
    }

    public static Object parserBytes(byte[] yourBytes) {
        ByteArrayInputStream bis = new ByteArrayInputStream(yourBytes);
        ObjectInput in = null;
        try {
            in = new ObjectInputStream(bis);
            // Classes are resolved here, so a class that cannot be found at read time lands in the
            // catch and yields null.
            Object o = in.readObject();
            return o;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                bis.close();
            } catch (IOException ex) {
                // ignore close exception
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ex) {
                    // ignore close exception
                }
            }
        }
        return null;
    }
}
