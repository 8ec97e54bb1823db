// Stand-in for BeeCloud's BCResult (the payment service can't be had here): what BCCallback receives.
package cn.beecloud.async;

public interface BCResult {
}
