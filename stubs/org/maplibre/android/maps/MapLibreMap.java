// Stand-in for MapLibre's MapLibreMap: the camera of a plain map area and the listeners a tap on it reaches.
package org.maplibre.android.maps;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

public final class MapLibreMap {
    /** MapLibre's OnMapClickListener: true when the click was handled. */
    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    private final MapView view;
    private final List<OnMapClickListener> clickListeners = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 1.0);

    MapLibreMap(MapView view) {
        this.view = view;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setCameraPosition(CameraPosition position) {
        cameraPosition = position;
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        clickListeners.add(listener);
    }

    /**
     * The point under a pixel of the view, in Web Mercator around the camera target: 256 px of
     * world width at zoom 0, doubled at each zoom level.
     */
    LatLng fromScreen(float x, float y) {
        double worldSize = 256.0 * Math.pow(2.0, cameraPosition.zoom) * view.getResources().getDisplayMetrics().density;
        LatLng target = cameraPosition.target;
        double centerX = (target.getLongitude() + 180.0) / 360.0 * worldSize;
        double sin = Math.sin(Math.toRadians(target.getLatitude()));
        double centerY = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
        double px = centerX + (x - view.getWidth() / 2.0);
        double py = centerY + (y - view.getHeight() / 2.0);
        double longitude = px / worldSize * 360.0 - 180.0;
        double n = Math.PI - 2.0 * Math.PI * py / worldSize;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(latitude, ((longitude + 540.0) % 360.0) - 180.0);
    }

    void click(LatLng point) {
        for (OnMapClickListener listener : new ArrayList<>(clickListeners)) {
            if (listener.onMapClick(point)) {
                return;
            }
        }
    }
}
