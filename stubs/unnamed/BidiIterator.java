// Stand-in for androidx.core BidiFormatter's private DirectionalityEstimator under the name the code uses: a cursor over a text with Character's directionality of the chars below U+0700 kept in a table.
package unnamed;

public final class BidiIterator {
    public static final byte[] LATIN1_DIRECTIONALITY = new byte[1792];

    static {
        for (int i = 0; i < LATIN1_DIRECTIONALITY.length; i++) {
            LATIN1_DIRECTIONALITY[i] = Character.getDirectionality(i);
        }
    }

    public final CharSequence charSequence;
    public final int length;
    public int index;
    public char current;

    public BidiIterator(CharSequence charSequence) {
        this.charSequence = charSequence;
        this.length = charSequence.length();
    }

    /** The directionality of the char (or code point) before index, which moves back over it. */
    public byte previousDirectionality() {
        current = charSequence.charAt(index - 1);
        if (Character.isLowSurrogate(current)) {
            int codePoint = Character.codePointBefore(charSequence, index);
            index -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        index--;
        return current < LATIN1_DIRECTIONALITY.length ? LATIN1_DIRECTIONALITY[current] : Character.getDirectionality(current);
    }
}
