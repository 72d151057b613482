// Stand-in for a phone vendor's id-service AIDL interface: ipc.device.aidl.service.IRemoteIdService (with its Stub).
// No vendor id service exists on this host. asInterface gives the service's own object when it is
// in this process, and otherwise a proxy whose calls fail with RemoteException.
package ipc.device.aidl.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteIdService extends IInterface {
    String getToken() throws RemoteException;

    abstract class Stub extends Binder implements IRemoteIdService {
        private static final String DESCRIPTOR = "ipc.device.aidl.service.IRemoteIdService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteIdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRemoteIdService) {
                return (IRemoteIdService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static final class Proxy implements IRemoteIdService {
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
        }
    }
}
