// Stand-in for a phone vendor's id-service AIDL interface: vendor.deviceservice.aidl.remote.RemoteDeviceServiceStub (with its Stub).
// No vendor id service exists on this host. asInterface gives the service's own object when it is
// in this process, and otherwise a proxy whose calls fail with RemoteException.
package vendor.deviceservice.aidl.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteDeviceServiceStub extends IInterface {
    String getToken() throws RemoteException;

    String getAdId(String packageName) throws RemoteException;

    String getBuild(String packageName) throws RemoteException;

    abstract class Stub extends Binder implements RemoteDeviceServiceStub {
        private static final String DESCRIPTOR = "vendor.deviceservice.aidl.remote.RemoteDeviceServiceStub";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static RemoteDeviceServiceStub asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteDeviceServiceStub) {
                return (RemoteDeviceServiceStub) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static final class Proxy implements RemoteDeviceServiceStub {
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
