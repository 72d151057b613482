/*
 * Binder glue for an ID service that answers per-app queries. asInterface returns the same-process
 * IIdService when the descriptor lookup finds one, and otherwise wraps the binder in
 * IIdServiceProxy. The proxy's queryId sends the caller's package name, a signature string and a
 * field name in one synchronous transaction and returns the single string reply.
 * SignatureIdProvider casts the result of asInterface to this proxy, so it relies on getting the
 * proxy and not a local object.
 */
package cn.zenbedex.android.collector.probe.impl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IIdService extends IInterface {
    abstract class IIdServiceStub extends Binder implements IIdService {
        /**
         * Cast an IBinder object into an IIdService interface,
         * generating a proxy if needed.
         */
        public static IIdService asInterface(IBinder obj) {
            // Null in, null out; no proxy is built around a missing binder.
            if (obj == null) {
                return null;
            }
            IInterface iInterface = obj.queryLocalInterface(decodeString(
                    "", 0x54));
            // Only a local object that is an IIdService is returned as is; anything else gets a
            // proxy.
            if (iInterface != null && iInterface instanceof IIdService) {
                return (IIdService) iInterface;
            }
            return new IIdServiceProxy(obj);
        }

        // Decodes an obfuscated string constant.
        private static String decodeString(String endcodes, int seed) {
            // Decodes two input characters per byte through the lookup alphabet, then undoes a
            // chained XOR with 0x3F on the first byte and 0x64 with the previous byte for the
            // rest; an exception gives an empty string.
            try {
                int size = endcodes.length() / 2;
                char[] bytes = endcodes.toCharArray();
                byte[] b = new byte[size];
                int pos = 0;
                for (int n = 0; n < size; n++) {
                    pos = n << 1;
                    b[n] = (byte) ("".indexOf(bytes[pos]) << 4 | "".indexOf(bytes[pos + 1]));
                }
                b[0] = (byte) (b[0] ^ 0x3F);
                int pk = b[0];
                for (int i = 1; i < size; i++) {
                    b[i] = (byte) (pk ^ b[i] ^ 0x64);
                    pk = b[i];
                }
                String rst = new String(b, "");
                return rst;
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        static final class IIdServiceProxy implements IIdService {
            /**
             * Held for the proxy's lifetime and returned unchanged by asBinder.
             */
            private IBinder binder;

            IIdServiceProxy(IBinder remote) {
                this.binder = remote;
            }

            // Decodes an obfuscated string constant.
            private static String decodeString(String endcodes, int seed) {
                try {
                    int size = endcodes.length() / 2;
                    char[] bytes = endcodes.toCharArray();
                    byte[] b = new byte[size];
                    int pos = 0;
                    for (int n = 0; n < size; n++) {
                        pos = n << 1;
                        b[n] = (byte) ("".indexOf(bytes[pos]) << 4 | "".indexOf(bytes[pos + 1]));
                    }
                    // Uses masks 0x53 and 0x41, separate from the outer stub's decoder.
                    b[0] = (byte) (b[0] ^ 0x53);
                    int pk = b[0];
                    for (int i = 1; i < size; i++) {
                        b[i] = (byte) (pk ^ b[i] ^ 0x41);
                        pk = b[i];
                    }
                    String rst = new String(b, "");
                    return rst;
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            /**
             * Throws RemoteException if the transaction fails or the service reports an error;
             * null values are written as null strings.
             */
            final String queryId(String packageName, String signature, String field) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel ret = Parcel.obtain();
                try {
                    // The token has to precede the arguments, or the service's interface check
                    // fails.
                    data.writeInterfaceToken(decodeString("", 0x74));
                    data.writeString(packageName);
                    data.writeString(signature);
                    data.writeString(field);
                    // Transaction 1 with flags 0 waits for the reply; the three writes above must
                    // match the order the service reads them.
                    binder.transact(1, data, ret, 0);
                    ret.readException();
                    // A single string is expected; the service may return null, which is passed
                    // through.
                    String str = ret.readString();
                    return str;
                } finally {
                    // Recycling in finally returns both parcels to the pool on every path,
                    // including thrown exceptions.
                    ret.recycle();
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return binder;
            }
        }
    }
}
