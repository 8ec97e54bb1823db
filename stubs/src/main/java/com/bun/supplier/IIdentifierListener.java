// Stand-in for MSA's IIdentifierListener (the device-ID service can't be had here): told whether device IDs are supported.
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
