// Stands in for the Baidu Location SDK's LocationClientOption: the options a LocationClient is given.
// The stand-in keeps them; its fixes come from the dy.location setting (see LocationClient) as they are.
package com.baidu.location;

public class LocationClientOption {

    String coorType = "gcj02";
    boolean openGps;
    int scanSpan;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
