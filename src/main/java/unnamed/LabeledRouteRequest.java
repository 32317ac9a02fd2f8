/*
 * Route request that adds a free-text label to the from/to pair and travel mode held by
 * RouteRequestBase; the label is fixed at construction.
 */
package unnamed;

import com.amap.api.services.route.RouteSearch;

public class LabeledRouteRequest extends RouteRequestBase {

    private String label;

    public String getLabel() {
        return label;
    }

    public LabeledRouteRequest(RouteSearch.FromAndTo fromAndTo, int travelMode, String label) {
        super(fromAndTo, travelMode);
        this.label = label;
    }

}
