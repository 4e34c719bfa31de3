/*
 * Number that keeps its value as text and parses it again on every accessor call. Equality and
 * hashing use the text, so "1" and "1.0" are unequal. Text that no parser accepts makes the
 * accessors throw NumberFormatException.
 */
package unnamed;

import java.math.BigDecimal;

public final class StringBackedNumber extends Number {
    public final String text;

    public StringBackedNumber(String str) {
        this.text = str;
    }

    @Override // java.lang.Number
    public final double doubleValue() {
        return Double.parseDouble(this.text);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringBackedNumber)) {
            return false;
        }
        String str = this.text;
        String str2 = ((StringBackedNumber) obj).text;
        return str == str2 || str.equals(str2);
    }

    @Override // java.lang.Number
    public final float floatValue() {
        return Float.parseFloat(this.text);
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override // java.lang.Number
    public final int intValue() {
        // Parsing falls through int, then long, then BigDecimal. "3000000000" fails as an int,
        // parses as a long, and the cast yields -1294967296. "2.5" fails both and BigDecimal
        // truncates it to 2.
        String str = this.text;
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException ignored) {
            try {
                return (int) Long.parseLong(str);
            } catch (NumberFormatException ignored2) {
                return new BigDecimal(str).intValue();
            }
        }
    }

    @Override // java.lang.Number
    public final long longValue() {
        String str = this.text;
        try {
            // A decimal such as "2.5" fails Long.parseLong, falls back to BigDecimal, and gives 2.
            return Long.parseLong(str);
        } catch (NumberFormatException ignored) {
            return new BigDecimal(str).longValue();
        }
    }

    public final String toString() {
        return this.text;
    }
}
