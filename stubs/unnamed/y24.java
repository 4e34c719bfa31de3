// Stand-in: the Compose scroll owner that g turns a time into a distance for (only its type; nothing in the build makes one).
package unnamed;

public abstract class y24 {
    public abstract float g(long time);
}
