package unnamed;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.OnMapReadyCallback;

/**
 * Fills in the location picker's map states once MapLibre hands over the map (MapViewFactory): the
 * map itself, its camera, and the point last tapped on it as the selection. The code does not show
 * what the options, the style, marker, zoom and overlay states get, so they are left as they are.
 */
public final class MapReadyCallback implements OnMapReadyCallback {
    private final MutableValue mapState;
    private final MutableValue cameraState;
    private final MutableValue selectionState;

    public MapReadyCallback(MutableValue mapState, MutableValue styleState, MutableValue cameraState, MapOption primaryOption, MapOption secondaryOption,
                            int primaryValue, int secondaryValue, MutableValue markerState, MutableValue selectionState, MutableValue zoomState,
                            MutableValue overlayState) {
        this.mapState = mapState;
        this.cameraState = cameraState;
        this.selectionState = selectionState;
    }

    @Override
    public void onMapReady(MapLibreMap map) {
        mapState.setValue(map);
        cameraState.setValue(map.getCameraPosition());
        map.addOnMapClickListener((LatLng point) -> {
            selectionState.setValue(point);
            return true;
        });
    }
}
