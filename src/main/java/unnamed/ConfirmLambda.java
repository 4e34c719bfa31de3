package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** Kind 18: the picker's confirm; hands the picked latitude and longitude to the latest confirm callback. */
public final class ConfirmLambda implements Function0 {
    public final MutableState confirmState;
    public final CoordinateState latitudeState;
    public final CoordinateState longitudeState;
    public final int kind;

    public ConfirmLambda(MutableState confirmState, CoordinateState latitudeState, CoordinateState longitudeState, int kind) {
        this.confirmState = confirmState;
        this.latitudeState = latitudeState;
        this.longitudeState = longitudeState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 18) {
            throw new IllegalStateException("ConfirmLambda kind " + this.kind);
        }
        ((Function2) this.confirmState.getValue()).invoke(Double.valueOf(this.latitudeState.getDoubleValue()), Double.valueOf(this.longitudeState.getDoubleValue()));
        return kotlin.Unit.INSTANCE;
    }
}
