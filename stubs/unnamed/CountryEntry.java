// Adapter: kotlin.Pair under the name the code uses, its two components as public fields.
package unnamed;

public final class CountryEntry {
    public final Object first;
    public final Object second;
    /** first and second under the second names the code uses. */
    public final Object label;
    public final Object detail;

    public CountryEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.label = first;
        this.detail = second;
    }
}
