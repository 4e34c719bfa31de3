// Stand-in for MapLibre's MapView: a plain map area (its native renderer cannot load here) whose map is ready after onCreate and which hands a tap on it to the map's click listeners.
package org.maplibre.android.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final MapLibreMap map = new MapLibreMap(this);
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean created;

    public MapView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0xE8, 0xE4, 0xD8));
        setContentDescription("Map");
        setClickable(true);
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        main.post(this::deliver);
    }

    /** The map is handed over once the view is created, on the main thread as MapLibre does. */
    public void getMapAsync(OnMapReadyCallback callback) {
        pending.add(callback);
        if (created) {
            main.post(this::deliver);
        }
    }

    private void deliver() {
        List<OnMapReadyCallback> ready = new ArrayList<>(pending);
        pending.clear();
        for (OnMapReadyCallback callback : ready) {
            callback.onMapReady(map);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            map.click(map.fromScreen(event.getX(), event.getY()));
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
