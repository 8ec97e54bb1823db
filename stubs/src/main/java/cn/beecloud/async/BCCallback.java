// Stand-in for BeeCloud's BCCallback (the payment service can't be had here): receives a payment's outcome.
package cn.beecloud.async;

public interface BCCallback {
    void done(BCResult result);
}
