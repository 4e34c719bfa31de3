// Adapter: kotlin.Pair under the name the code uses, its two components as public fields.
package unnamed;

public final class CountryEntry {
    public final Object first;
    public final Object second;

    public CountryEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
