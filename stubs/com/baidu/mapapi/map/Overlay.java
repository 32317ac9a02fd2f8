// Stands in for the Baidu Map SDK's Overlay: something drawn on a BaiduMap (here, only markers).
package com.baidu.mapapi.map;

public abstract class Overlay {

    BaiduMap map;
    int zIndex;

    Overlay() {
    }

    void redraw() {
        if (map != null) {
            map.redraw();
        }
    }
}
