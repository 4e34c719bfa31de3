// Stand-in for Compose's Modifier: an ordered chain of elements (padding, size, fill, weight, click, background, a box child's alignment, vertical scroll) that ViewNodes turns into view properties (then also as d).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

public class Modifier {
    public static final Modifier EMPTY = new Modifier(Collections.emptyList());

    public final List<Object> elements;

    protected Modifier(List<Object> elements) {
        this.elements = elements;
    }

    public Modifier then(Modifier other) {
        if (other == null || other.elements.isEmpty()) {
            return this;
        }
        List<Object> all = new ArrayList<>(elements);
        all.addAll(other.elements);
        return new Modifier(Collections.unmodifiableList(all));
    }

    protected Modifier with(Object element) {
        List<Object> all = new ArrayList<>(elements);
        all.add(element);
        return new Modifier(Collections.unmodifiableList(all));
    }

    /** Padding in dp on each side. */
    public static final class Padding {
        public final float start, top, end, bottom;

        Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }

    /** A size in dp; NaN leaves that side as the content needs. */
    public static final class Size {
        public final float width, height;

        Size(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }

    /** Fills the parent's width and/or height (the fraction is not kept). */
    public static final class Fill {
        public final boolean width, height;

        Fill(boolean width, boolean height) {
            this.width = width;
            this.height = height;
        }
    }

    public static final class Weight {
        public final float weight;

        Weight(float weight) {
            this.weight = weight;
        }
    }

    public static final class Clickable {
        public final Function0 onClick;

        Clickable(Function0 onClick) {
            this.onClick = onClick;
        }
    }

    /** A background colour as Compose packs it in a long. */
    public static final class Background {
        public final long color;

        Background(long color) {
            this.color = color;
        }
    }

    /** Where a box's child stands in the box (BoxScope.align), as Android gravity. */
    public static final class Align {
        public final int gravity;

        Align(int gravity) {
            this.gravity = gravity;
        }
    }

    /** verticalScroll: the column shows its content at full height and scrolls it. */
    public static final Object VERTICAL_SCROLL = new Object();

    public Modifier align(int gravity) {
        return with(new Align(gravity));
    }

    public Modifier verticalScroll() {
        return with(VERTICAL_SCROLL);
    }

    public Modifier padding(float start, float top, float end, float bottom) {
        return with(new Padding(start, top, end, bottom));
    }

    public Modifier size(float width, float height) {
        return with(new Size(width, height));
    }

    public Modifier fill(boolean width, boolean height) {
        return with(new Fill(width, height));
    }

    public Modifier weight(float weight) {
        return with(new Weight(weight));
    }

    public Modifier clickable(Function0 onClick) {
        return with(new Clickable(onClick));
    }

    public Modifier background(long color) {
        return with(new Background(color));
    }

    /** then, under the name the code uses. */
    public Modifier d(Modifier other) {
        return then(other);
    }
}
