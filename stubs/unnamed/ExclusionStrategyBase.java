// Stand-in for the base class that GestureExclusionStrategy extends, named nowhere else: the constructor it calls and the method it overrides.
package unnamed;

public abstract class ExclusionStrategyBase {
    public ExclusionStrategyBase(int direction) {
    }

    public abstract void applyToView(TargetView view, int width, int height);
}
