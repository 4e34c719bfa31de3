/*
 * Creates a MapLibre MapView from a Context and publishes it through mapViewState. It then hands
 * all the other captured states and options to a MapReadyCallback, which runs once the map is
 * ready. The view is returned at once so it can be placed in the layout, while map setup continues
 * asynchronously.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import org.maplibre.android.MapLibre;
import org.maplibre.android.maps.MapView;
import kotlin.jvm.functions.Function1;

public final class MapViewFactory implements Function1 {
    public final MutableValue mapViewState;
    public final MutableValue mapState;
    public final MutableValue styleState;
    public final MutableValue cameraState;
    public final MapOption primaryOption;
    public final MapOption secondaryOption;
    public final int primaryValue;
    public final int secondaryValue;
    public final MutableValue markerState;
    public final MutableValue selectionState;
    public final MutableValue zoomState;
    public final MutableValue overlayState;

    public MapViewFactory(MutableValue mapViewState, MutableValue mapState, MutableValue styleState, MutableValue cameraState, MapOption primaryOption, MapOption secondaryOption, int primaryValue, int secondaryValue, MutableValue markerState, MutableValue selectionState, MutableValue zoomState, MutableValue overlayState) {
        this.mapViewState = mapViewState;
        this.mapState = mapState;
        this.styleState = styleState;
        this.cameraState = cameraState;
        this.primaryOption = primaryOption;
        this.secondaryOption = secondaryOption;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.markerState = markerState;
        this.selectionState = selectionState;
        this.zoomState = zoomState;
        this.overlayState = overlayState;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        // MapLibre must be initialized for this context before any MapView is constructed.
        MapLibre.getInstance(context);
        MapView mapView = new MapView(context);
        // An empty Bundle starts the view's lifecycle with no saved state.
        mapView.onCreate(new Bundle());
        // This runs before getMapAsync, so the view is reachable through mapViewState even while
        // the map is still loading.
        this.mapViewState.setValue(mapView);
        mapView.getMapAsync(new MapReadyCallback(this.mapState, this.styleState, this.cameraState, this.primaryOption, this.secondaryOption, this.primaryValue, this.secondaryValue, this.markerState, this.selectionState, this.zoomState, this.overlayState));
        return mapView;
    }
}
