// Stand-in for MSA's IdSupplier (the device-ID service can't be had here): gives the OAID.
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();
}
