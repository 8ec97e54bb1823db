// Stand-in for Baidu Map's OverlayOptions (the map SDK can't be had here): describes an overlay BaiduMap.addOverlay makes.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    Overlay create() {
        return new Overlay();
    }
}
