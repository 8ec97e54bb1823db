// Stand-in for BeeCloud's BCReqParams (the payment service can't be had here): holds the payment channels the app names.
package cn.beecloud.entity;

public class BCReqParams {
    public enum BCChannelTypes { WX_APP, ALI_APP }
}
