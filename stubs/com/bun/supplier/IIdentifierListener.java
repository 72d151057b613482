// Stand-in for the MSA OAID SDK: com.bun.supplier.IIdentifierListener.
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
