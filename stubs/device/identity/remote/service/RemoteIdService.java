// Stand-in for a phone vendor's id-service AIDL interface: device.identity.remote.service.RemoteIdService (with its Stub).
// No vendor id service exists on this host. asInterface gives the service's own object when it is
// in this process, and otherwise a proxy whose calls fail with RemoteException.
package device.identity.remote.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteIdService extends IInterface {
    String getToken() throws RemoteException;

    boolean isAvailable() throws RemoteException;

    String getAdId() throws RemoteException;

    String getBuild() throws RemoteException;

    abstract class Stub extends Binder implements RemoteIdService {
        private static final String DESCRIPTOR = "device.identity.remote.service.RemoteIdService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static RemoteIdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteIdService) {
                return (RemoteIdService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Every call throws RemoteException without touching the binder, whereas an AIDL-generated
         * proxy sends a transaction to it; the Stub also has no onTransact, so a caller in another
         * process cannot reach its methods.
         */
        private static final class Proxy implements RemoteIdService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getToken() throws RemoteException {
                throw new RemoteException("vendor id service is not available");
            }

            @Override
            public boolean isAvailable() throws RemoteException {
                throw new RemoteException("vendor id service is not available");
            }

            @Override
            public String getAdId() throws RemoteException {
                throw new RemoteException("vendor id service is not available");
            }

            @Override
            public String getBuild() throws RemoteException {
                throw new RemoteException("vendor id service is not available");
            }
        }
    }
}
