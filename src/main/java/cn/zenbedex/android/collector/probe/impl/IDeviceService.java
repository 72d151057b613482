/*
 * Binder plumbing for a device ID service. asInterface turns an IBinder into an IDeviceService: it
 * returns the same-process object when queryLocalInterface finds one, and otherwise wraps the
 * binder in IDeviceServiceProxy. The proxy's queryId packs a package name, a signature and a field
 * name into a Parcel, sends transaction 1 and reads back one string. The stub and the proxy each
 * have their own decoder with their own masks. The descriptor used for the local lookup and the
 * request token therefore come from separate routines.
 */
package cn.zenbedex.android.collector.probe.impl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceService extends IInterface {
    public static abstract class IDeviceServiceStub extends Binder implements IDeviceService {
        public static IDeviceService asInterface(IBinder obj) {
            // A null binder gives null, not a proxy, so callers must check the result.
            if (obj == null) {
                return null;
            }
            IInterface iInterface = obj.queryLocalInterface(decodeString(
                    "", 0x32));
            // A local object that does not implement IDeviceService falls through and is wrapped
            // like a remote one.
            if ((iInterface != null) && (iInterface instanceof IDeviceService)) {
                return (IDeviceService) iInterface;
            }
            return new IDeviceServiceProxy(obj);
        }

        // Decodes an obfuscated string constant.
        private static String decodeString(String endcodes, int seed) {
            // Uses the same two-characters-per-byte scheme as the other decoders in this package,
            // with 0x30 masking the first byte and 0x78 in the chain.
            try {
                int size = endcodes.length() / 2;
                char[] bytes = endcodes.toCharArray();
                byte[] b = new byte[size];
                int pos = 0;
                for (int n = 0; n < size; n++) {
                    pos = n << 1;
                    b[n] = (byte) ("".indexOf(bytes[pos]) << 4 | "".indexOf(bytes[pos + 1]));
                }
                b[0] = (byte) (b[0] ^ 0x30);
                int pk = b[0];
                for (int i = 1; i < size; i++) {
                    // Each output byte depends on the byte decoded before it, so one bad input
                    // pair corrupts every later byte.
                    b[i] = (byte) (pk ^ b[i] ^ 0x78);
                    pk = b[i];
                }
                String rst = new String(b, "");
                return rst;
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        static final class IDeviceServiceProxy implements IDeviceService {
            private IBinder binder;

            IDeviceServiceProxy(IBinder remote) {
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
                    // These masks differ from the stub's, so the two decoders are not
                    // interchangeable.
                    b[0] = (byte) (b[0] ^ 0x5B);
                    int pk = b[0];
                    for (int i = 1; i < size; i++) {
                        b[i] = (byte) (pk ^ b[i] ^ 0x6E);
                        pk = b[i];
                    }
                    String rst = new String(b, "");
                    return rst;
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            final String queryId(String packageName, String signature, String field) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel ret = Parcel.obtain();
                try {
                    // The interface token goes first, so the receiving stub can check that the
                    // caller targets the same descriptor.
                    data.writeInterfaceToken(decodeString("", 0x1F));
                    // The service reads the three strings back in this order, so reordering these
                    // writes would swap the arguments.
                    data.writeString(packageName);
                    data.writeString(signature);
                    data.writeString(field);
                    // Code 1 with flags 0 is a synchronous call; it blocks until the reply parcel
                    // is filled.
                    binder.transact(1, data, ret, 0);
                    // Rethrows any exception the service wrote into the reply, before the result
                    // is read.
                    ret.readException();
                    return ret.readString();
                } finally {
                    // Both parcels came from Parcel.obtain and are recycled even when transact or
                    // readException throws.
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
