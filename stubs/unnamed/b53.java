// Stand-in for Compose's PaddingValues(start, top, end, bottom) in dp.
package unnamed;

public final class b53 implements z43, ContentPadding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public b53(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** calculateTopPadding under the name the screens use. */
    public float getPaddingTop() {
        return top;
    }

    @Override
    public float topPadding() {
        return top;
    }

    @Override
    public float d() {
        return top;
    }
}
