package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MapViewFactoryTest {
    @Test
    public void mapIsPublishedAndATapBecomesTheSelection() {
        Context context = RuntimeEnvironment.getApplication();
        MutableValue view = new MutableValue(null);
        MutableValue map = new MutableValue(null);
        MutableValue selection = new MutableValue(null);
        MapViewFactory factory = new MapViewFactory(view, map, new MutableValue(null), new MutableValue(null), null, null, 0, 0,
                new MutableValue(null), selection, new MutableValue(null), new MutableValue(null));

        MapView mapView = (MapView) factory.invoke(context);
        assertSame(mapView, view.getValue());
        // the map is handed over after onCreate, on the main thread
        assertNull(map.getValue());
        ShadowLooper.idleMainLooper();
        MapLibreMap ready = (MapLibreMap) map.getValue();
        assertEquals(0.0, ready.getCameraPosition().target.getLatitude(), 0.0);

        // a tap in the middle of the map picks the camera target
        mapView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        mapView.layout(0, 0, 400, 400);
        long now = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200f, 200f, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 200f, 200f, 0));
        LatLng picked = (LatLng) selection.getValue();
        assertEquals(0.0, picked.getLatitude(), 1e-9);
        assertEquals(0.0, picked.getLongitude(), 1e-9);

        // east of the middle is east of the target
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 300f, 200f, 0));
        assertEquals(0.0, ((LatLng) selection.getValue()).getLatitude(), 1e-9);
        assertEquals(true, ((LatLng) selection.getValue()).getLongitude() > 0.0);
    }
}
