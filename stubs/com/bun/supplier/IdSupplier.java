// Stand-in for the MSA OAID SDK: com.bun.supplier.IdSupplier (the device's advertising ids).
package com.bun.supplier;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
