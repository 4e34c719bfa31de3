/*
 * Immutable pair of two strings. Calling getClass throws NullPointerException if either one is
 * null.
 */
package unnamed;

public final class StringPair2 {
    public final String first;
    public final String second;

    public StringPair2(String str, String str2) {
        str.getClass();
        str2.getClass();
        this.first = str;
        this.second = str2;
    }
}
