// Stands in for the Baidu Map SDK's Projection: converts between map points and the map view's pixels,
// in Web Mercator with a world 256 * 2^zoom pixels wide, centred on the map status target.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {

    private final double worldSize;
    private final double centreX;
    private final double centreY;
    private final int width;
    private final int height;

    Projection(MapStatus status, int width, int height) {
        this.worldSize = 256.0 * Math.pow(2, status.zoom);
        this.centreX = worldX(status.target.longitude);
        this.centreY = worldY(status.target.latitude);
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng latLng) {
        return new Point((int) Math.round(width / 2.0 + worldX(latLng.longitude) - centreX),
                (int) Math.round(height / 2.0 + worldY(latLng.latitude) - centreY));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = centreX + point.x - width / 2.0;
        double y = centreY + point.y - height / 2.0;
        double longitude = x / worldSize * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize))));
        return new LatLng(latitude, longitude);
    }

    private double worldX(double longitude) {
        return (longitude + 180.0) / 360.0 * worldSize;
    }

    private double worldY(double latitude) {
        double lat = Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude)));
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * worldSize;
    }
}
