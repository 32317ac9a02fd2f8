// Stands in for the Baidu Map SDK's MapView: a plain View showing its BaiduMap without map tiles: a flat
// background with the markers' icons, the my-location dot and the info window drawn at their projected
// places. Taps go to a marker under the finger (OnMarkerClickListener) or else to OnMapClickListener,
// double taps to OnMapDoubleClickListener, long presses to OnMapLongClickListener, drags move the map
// centre (OnMapStatusChangeListener), and every touch event to OnMapTouchListener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MapView extends View {

    private static final int BACKGROUND = 0xFFEDEAE2;
    private static final int MARKER_COLOUR = 0xFFE0413A;
    private static final int LOCATION_COLOUR = 0xFF2E7BE6;

    private final BaiduMap map;
    private final GestureDetector gestures;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private boolean panning;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this);
        density = context.getResources().getDisplayMetrics().density;
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Marker marker = markerAt(e.getX(), e.getY());
                if (marker != null && map.markerClickListener != null) {
                    map.markerClickListener.onMarkerClick(marker);
                } else if (map.mapClickListener != null) {
                    map.mapClickListener.onMapClick(pointAt(e));
                }
                return true;
            }

            // A double tap only reaches the listener and leaves the zoom as it was in this stub,
            // unlike the Baidu SDK, whose map zooms in on a double tap by default.
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (map.mapDoubleClickListener != null) {
                    map.mapDoubleClickListener.onMapDoubleClick(pointAt(e));
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (map.mapLongClickListener != null) {
                    map.mapLongClickListener.onMapLongClick(pointAt(e));
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                map.panBy(distanceX, distanceY, !panning);
                panning = true;
                return true;
            }
        });
    }

    public BaiduMap getMap() {
        return map;
    }

    /** Nothing runs in the background, so there is nothing to resume. */
    public void onResume() {
    }

    /** Nothing runs in the background, so there is nothing to pause. */
    public void onPause() {
    }

    public void onDestroy() {
        map.destroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map.mapTouchListener != null) {
            map.mapTouchListener.onTouch(event);
        }
        // Only this gesture detector sees the events, so a two-finger pinch never changes the zoom
        // in this stub, unlike the Baidu SDK, whose map zooms on a pinch.
        gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && panning) {
            panning = false;
            map.panFinished();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(BACKGROUND);
        Projection projection = map.getProjection();
        if (map.myLocationEnabled && map.myLocationData != null) {
            MyLocationData data = map.myLocationData;
            Point p = projection.toScreenLocation(new LatLng(data.latitude, data.longitude));
            double metresPerPixel = 156543.03392 * Math.cos(Math.toRadians(data.latitude)) / Math.pow(2, map.getMapStatus().zoom);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(LOCATION_COLOUR & 0x30FFFFFF);
            canvas.drawCircle(p.x, p.y, (float) (data.accuracy / metresPerPixel), paint);
            paint.setColor(LOCATION_COLOUR);
            canvas.drawCircle(p.x, p.y, 6 * density, paint);
        }
        for (Marker marker : markersByZIndex()) {
            if (marker.position == null) {
                continue;
            }
            Point p = projection.toScreenLocation(marker.position);
            Bitmap icon = marker.icon == null ? null : marker.icon.getBitmap(getResources());
            if (icon != null) {
                canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight(), paint);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(MARKER_COLOUR);
                canvas.drawCircle(p.x, p.y - 12 * density, 10 * density, paint);
            }
        }
        InfoWindow window = map.infoWindow;
        if (window != null && window.view != null && window.position != null) {
            View v = window.view;
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            v.measure(unspecified, unspecified);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            Point p = projection.toScreenLocation(window.position);
            canvas.save();
            canvas.translate(p.x - v.getMeasuredWidth() / 2f, p.y + window.yOffset - v.getMeasuredHeight());
            v.draw(canvas);
            canvas.restore();
        }
    }

    private LatLng pointAt(MotionEvent e) {
        return map.getProjection().fromScreenLocation(new Point(Math.round(e.getX()), Math.round(e.getY())));
    }

    /** The topmost marker whose icon (anchored at its bottom centre) covers x, y; null if none. */
    private Marker markerAt(float x, float y) {
        Projection projection = map.getProjection();
        List<Marker> ordered = markersByZIndex();
        for (int i = ordered.size() - 1; i >= 0; i--) {
            Marker marker = ordered.get(i);
            if (marker.position == null) {
                continue;
            }
            Point p = projection.toScreenLocation(marker.position);
            Bitmap icon = marker.icon == null ? null : marker.icon.getBitmap(getResources());
            float w = icon != null ? icon.getWidth() : 20 * density;
            float h = icon != null ? icon.getHeight() : 24 * density;
            if (x >= p.x - w / 2 && x <= p.x + w / 2 && y >= p.y - h && y <= p.y) {
                return marker;
            }
        }
        return null;
    }

    private List<Marker> markersByZIndex() {
        List<Marker> ordered = new ArrayList<Marker>(map.markers);
        Collections.sort(ordered, new Comparator<Marker>() {
            @Override
            public int compare(Marker a, Marker b) {
                return Integer.compare(a.zIndex, b.zIndex);
            }
        });
        return ordered;
    }
}
