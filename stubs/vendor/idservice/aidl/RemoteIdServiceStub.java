// Stand-in for a phone vendor's id-service AIDL interface: vendor.idservice.aidl.RemoteIdServiceStub (with its Stub).
// No vendor id service exists on this host. asInterface gives the service's own object when it is
// in this process, and otherwise a proxy whose calls fail with RemoteException.
package vendor.idservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Declares three lookups keyed by a package name; unlike a generated AIDL proxy, which forwards
 * each call to the binder with transact, this Proxy never touches its binder, and Stub defines no
 * onTransact dispatch for incoming calls.
 */
public interface RemoteIdServiceStub extends IInterface {
    String getToken(String packageName) throws RemoteException;

    String getAdId(String packageName) throws RemoteException;

    String getBuild(String packageName) throws RemoteException;

    abstract class Stub extends Binder implements RemoteIdServiceStub {
        private static final String DESCRIPTOR = "vendor.idservice.aidl.RemoteIdServiceStub";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static RemoteIdServiceStub asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteIdServiceStub) {
                return (RemoteIdServiceStub) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static final class Proxy implements RemoteIdServiceStub {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getToken(String packageName) throws RemoteException {
                throw new RemoteException("vendor id service is not available");
            }

            @Override
            public String getAdId(String packageName) throws RemoteException {
                throw new RemoteException("vendor id service is not available");
            }

            @Override
            public String getBuild(String packageName) throws RemoteException {
                throw new RemoteException("vendor id service is not available");
            }
        }
    }
}
