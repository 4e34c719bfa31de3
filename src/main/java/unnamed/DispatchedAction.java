package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kind 14: a place chosen in the picker (a saved place's chip or a search result) becomes the
 * picked point; the search results are cleared and the map looks at the place.
 */
public final class DispatchedAction implements Function0 {
    public final PlaceEntity place;
    public final MutableState resultsState;
    public final CoordinateState latitudeState;
    public final CoordinateState longitudeState;
    public final MutableState mapState;
    public final int kind;

    public DispatchedAction(PlaceEntity place, MutableState resultsState, CoordinateState latitudeState, CoordinateState longitudeState, MutableState mapState, int kind) {
        this.place = place;
        this.resultsState = resultsState;
        this.latitudeState = latitudeState;
        this.longitudeState = longitudeState;
        this.mapState = mapState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 14) {
            throw new IllegalStateException("DispatchedAction kind " + this.kind);
        }
        this.latitudeState.setDoubleValue(this.place.latitude);
        this.longitudeState.setDoubleValue(this.place.longitude);
        this.resultsState.setValue(java.util.Collections.emptyList());
        NavigationLambda.moveTo((org.maplibre.android.maps.MapLibreMap) this.mapState.getValue(), this.place.latitude, this.place.longitude);
        return kotlin.Unit.INSTANCE;
    }
}
