/*
 * Applies toggle semantics to a target. It sets role 2 and a toggle state of On or Off from
 * checked, and marks the target disabled when enabled is false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ToggleableSemanticsApplier implements Function1 {
    public final boolean checked;
    public final boolean enabled;

    public ToggleableSemanticsApplier(boolean z, boolean z2) {
        this.checked = z;
        this.enabled = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsTarget target = (SemanticsTarget) obj;
        // getClass() throws NullPointerException on a null argument before any property is set.
        target.getClass();
        Binder2.setRole(target, 2);
        ToggleValue toggleValue = this.checked ? ToggleValue.On : ToggleValue.Off;
        PropertyKey key = SemanticAttributes.TOGGLE_STATE;
        PropertyRef property = Binder2.delegatedProperties[26];
        target.set(key, toggleValue);
        Unit unit = Unit.INSTANCE;
        // DISABLED is only ever added, never removed, so an enabled applier leaves any existing
        // DISABLED value untouched.
        if (!this.enabled) {
            target.set(SemanticAttributes.DISABLED, unit);
        }
        return unit;
    }
}
