package unnamed;

import android.content.Context;
import android.os.Bundle;

import org.maplibre.android.MapLibre;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;

import kotlin.jvm.functions.Function1;

/**
 * Kind 12: the location picker's map factory. Given a Context it makes the MapView, publishes it
 * and its map, looks at the picked point, and makes a tap on the map the picked point.
 */
public final class NavigationLambda implements Function1 {
    public final MutableState mapViewState;
    public final MutableState mapState;
    public final CoordinateState latitudeState;
    public final CoordinateState longitudeState;
    public final int kind;

    public NavigationLambda(MutableState mapViewState, MutableState mapState, CoordinateState latitudeState, CoordinateState longitudeState, int kind) {
        this.mapViewState = mapViewState;
        this.mapState = mapState;
        this.latitudeState = latitudeState;
        this.longitudeState = longitudeState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind != 12) {
            throw new IllegalStateException("NavigationLambda kind " + this.kind);
        }
        Context context = (Context) obj;
        MapLibre.getInstance(context);
        MapView mapView = new MapView(context);
        mapView.onCreate(new Bundle());
        this.mapViewState.setValue(mapView);
        mapView.getMapAsync(map -> {
            this.mapState.setValue(map);
            moveTo(map, this.latitudeState.getDoubleValue(), this.longitudeState.getDoubleValue());
            map.addOnMapClickListener(point -> {
                this.latitudeState.setDoubleValue(point.getLatitude());
                this.longitudeState.setDoubleValue(point.getLongitude());
                return true;
            });
        });
        return mapView;
    }

    /** Looks at the point, keeping the zoom; nothing while the map is not ready. */
    static void moveTo(MapLibreMap map, double latitude, double longitude) {
        if (map != null) {
            map.setCameraPosition(new CameraPosition(new LatLng(latitude, longitude), map.getCameraPosition().zoom));
        }
    }
}
