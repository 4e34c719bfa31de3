package unnamed;

import java.util.Locale;

import kotlin.jvm.functions.Function3;

/** Kind 22: the picker's card showing the picked latitude and longitude. */
public final class CoordinatesLambda implements Function3 {
    public final int kind;
    public final CoordinateState latitudeState;
    public final CoordinateState longitudeState;

    public CoordinatesLambda(int kind, CoordinateState latitudeState, CoordinateState longitudeState) {
        this.kind = kind;
        this.latitudeState = latitudeState;
        this.longitudeState = longitudeState;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object changed) {
        if (this.kind != 22) {
            throw new IllegalStateException("CoordinatesLambda kind " + this.kind);
        }
        String text = String.format(Locale.US, "Lat %.6f, Lon %.6f", this.latitudeState.getDoubleValue(), this.longitudeState.getDoubleValue());
        ViewNodes.text((Composer) obj, text, Modifier.EMPTY.padding(12, 12, 12, 12));
        return kotlin.Unit.INSTANCE;
    }
}
