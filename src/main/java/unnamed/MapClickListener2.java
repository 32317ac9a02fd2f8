/*
 * Handles map taps on the merchant-location screen. It stores the tapped point as the merchant
 * position, refreshes the screen status and keeps the coordinates as decimal text for submission.
 * It then places a marker at the point and starts a reverse geocode of it. Taps on map points of
 * interest are not acted on.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

import dy.job.ResettingMerchantLocation;

public class MapClickListener2
    implements BaiduMap.OnMapClickListener
{

    final ResettingMerchantLocation location;

    public MapClickListener2(ResettingMerchantLocation resettingmerchantlocation)
    {
        location = resettingmerchantlocation;
    }

    @Override
    public void onMapClick(LatLng latlng)
    {
        ResettingMerchantLocation.setLocationName(location, "\u5355\u51FB");
        ResettingMerchantLocation.setMerchantLatLng(location, latlng);
        ResettingMerchantLocation.refreshStatus(location);
        // StringBuilder.append of a double gives Java's decimal form, so 39.9 becomes "39.9";
        // LocationSubmitListener sends these strings as lat and lng.
        ResettingMerchantLocation.setLatitudeText(location, (new StringBuilder()).append(latlng.latitude).toString());
        ResettingMerchantLocation.setLongitudeText(location, (new StringBuilder()).append(latlng.longitude).toString());
        // The position was set two lines above, so after a tap this check always passes.
        if (ResettingMerchantLocation.getMerchantLatLng(location) != null)
        {
            ResettingMerchantLocation.showMarkerAt(location, new LatLng(ResettingMerchantLocation.getMerchantLatLng(location).latitude, ResettingMerchantLocation.getMerchantLatLng(location).longitude));
            ResettingMerchantLocation.getGeoCoder(location).reverseGeoCode((new ReverseGeoCodeOption()).location(new LatLng(ResettingMerchantLocation.getMerchantLatLng(location).latitude, ResettingMerchantLocation.getMerchantLatLng(location).longitude)));
        }
    }

    @Override
    public boolean onMapPoiClick(MapPoi mappoi)
    {
        return false;
    }
}
