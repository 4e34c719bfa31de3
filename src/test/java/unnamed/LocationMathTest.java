package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class LocationMathTest {
    @Test
    public void validLocationIsAccepted() {
        LocationResult result = MiscUtilsKt.validateLocation("48.8584", "2.2945", "", "10", "", "", "");
        assertTrue(result.errors.isEmpty());
        assertEquals(48.8584, result.location.latitude, 0.0);
        assertEquals(2.2945, result.location.longitude, 0.0);
        assertNull(result.location.altitude);
        // no jitter given: 8 m, within the 10 m accuracy
        assertEquals(8.0f, result.location.jitter, 0.0f);
    }

    @Test
    public void outOfRangeAndMissingFieldsAreReported() {
        LocationResult result = MiscUtilsKt.validateLocation("91", "-180.5", "", "", "", "", "");
        assertNull(result.location);
        assertEquals("Must be between -90 and 90", result.errors.get("latitude"));
        assertEquals("Must be between -180 and 180", result.errors.get("longitude"));
        assertEquals("Required", result.errors.get("accuracy"));

        LocationResult jitter = MiscUtilsKt.validateLocation("1", "2", "", "10", "", "", "25");
        assertTrue(jitter.errors.get("jitter").startsWith("Cannot exceed accuracy (10 m)"));
        assertEquals("Enter a finite number", MiscUtilsKt.validateLocation("x", "2", "", "10", "", "", "").errors.get("latitude"));
    }

    /** Two points on the equator, 0.01° (about 1112 m) apart, travelled at 10 m/s. */
    private static LocationTravel equatorTrip() {
        return new LocationTravel(Arrays.asList(new Waypoint(0.0, 0.0, null), new Waypoint(0.0, 0.01, null)), 10.0, 5.0f, false, 0, 0L, 0L);
    }

    @Test
    public void travelFollowsTheRouteFromStartToEnd() {
        LocationTravel trip = equatorTrip();
        TravelPosition start = MiscUtilsKt.interpolateTravelPosition(trip, 0L);
        assertEquals(0.0, start.longitude, 1e-9);
        assertEquals(0.0f, start.speed, 0.0f);
        assertEquals(90.0f, start.bearing, 0.01f);
        assertFalse(start.stationary);

        // 6.67 s accelerating (33.3 m), then cruising: 556 m, half way, after about 58.9 s
        TravelPosition middle = MiscUtilsKt.interpolateTravelPosition(trip, 58_930L);
        assertEquals(0.005, middle.longitude, 1e-5);
        assertEquals(0.0, middle.latitude, 1e-9);
        assertEquals(10.0f, middle.speed, 0.001f);
        assertFalse(middle.stationary);

        TravelPosition end = MiscUtilsKt.interpolateTravelPosition(trip, 600_000L);
        assertEquals(0.01, end.longitude, 0.0);
        assertEquals(0.0f, end.speed, 0.0f);
        assertEquals(90.0f, end.bearing, 0.01f);
        assertTrue(end.stationary);
    }

    @Test
    public void loopStartsOverAndABadRouteStaysOnItsFirstPoint() {
        LocationTravel loop = new LocationTravel(equatorTrip().waypoints, 10.0, 5.0f, true, 0, 0L, 0L);
        double lapSeconds = MiscUtilsKt.totalDistanceAtSpeed(loop.waypoints, 10.0);
        TravelPosition again = MiscUtilsKt.interpolateTravelPosition(loop, (long) (lapSeconds * 1000.0) + 58_930L);
        assertEquals(0.005, again.longitude, 1e-4);
        assertFalse(again.stationary);

        LocationTravel single = new LocationTravel(Collections.singletonList(new Waypoint(10.0, 20.0, 5.0)), 10.0, 0.0f, false, 0, 0L, 0L);
        TravelPosition stay = MiscUtilsKt.interpolateTravelPosition(single, 5_000L);
        assertEquals(10.0, stay.latitude, 0.0);
        assertEquals(20.0, stay.longitude, 0.0);
        // no usable accuracy: 20 m is reported
        assertEquals(20.0f, stay.accuracy, 0.0f);
        assertTrue(stay.stationary);
    }

    @Test
    public void spoofingScriptCarriesTheSeedAndQuotesProfileText() {
        // 0x0000000500000003: the halves XOR to 6
        String script = MiscUtilsKt.buildSpoofingScript(0x0000000500000003L, new SpoofingProfile(null, null, null, "Paris\";alert(1)", "fr-FR"));
        assertTrue(script.contains("var __pkState = 6 >>> 0;"));
        assertTrue(script.contains("var __pkTZ = \"Paris\\\";alert(1)\";"));
        assertTrue(script.contains("var __pkLoc = \"fr-FR\";"));
        assertFalse(script.contains("__pkModel"));
        // identities whose halves cancel out still get a seed of 1, and an empty profile adds nothing
        String plain = MiscUtilsKt.buildSpoofingScript(0x0000000700000007L, new SpoofingProfile(null, null, null, null, null));
        assertTrue(plain.contains("var __pkState = 1 >>> 0;"));
        assertFalse(plain.contains("__pkTZ"));
    }
}
