package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

/** Kind 13: the picker's search results card, one row per place found; a tap on one picks it. */
public final class ResultsLambda implements Function3 {
    public final MutableState resultsState;
    public final Object latitudeState;
    public final Object longitudeState;
    public final MutableState mapState;
    public final int kind;

    public ResultsLambda(MutableState resultsState, Object latitudeState, Object longitudeState, MutableState mapState, int kind) {
        this.resultsState = resultsState;
        this.latitudeState = latitudeState;
        this.longitudeState = longitudeState;
        this.mapState = mapState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object changed) {
        if (this.kind != 13) {
            throw new IllegalStateException("ResultsLambda kind " + this.kind);
        }
        Composer composer = (Composer) obj;
        for (PlaceEntity place : (List<PlaceEntity>) this.resultsState.getValue()) {
            Function0 onPick = new DispatchedAction(place, this.resultsState, (CoordinateState) this.latitudeState, (CoordinateState) this.longitudeState, this.mapState, 14);
            ViewNodes.text(composer, place.name, Modifier.EMPTY.fill(true, false).padding(12, 8, 12, 8).clickable(onPick));
        }
        return kotlin.Unit.INSTANCE;
    }
}
