// Stand-in for Compose's AnnotatedString as a CharSequence: its text c (annotations are not kept).
package unnamed;

public final class xk implements CharSequence {
    public final String c;

    public xk(String text) {
        this.c = text;
    }

    @Override
    public int length() {
        return c.length();
    }

    @Override
    public char charAt(int index) {
        return c.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return c.subSequence(start, end);
    }

    @Override
    public String toString() {
        return c;
    }
}
