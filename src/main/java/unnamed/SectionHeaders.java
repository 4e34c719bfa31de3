package unnamed;

/** The section title of the script screens: the title in bold over the rows it heads. */
public final class SectionHeaders {
    private SectionHeaders() {
    }

    /** sectionHeader under the name the run panel uses; the modifier is any. */
    public static void header(String title, Modifier modifier, Composer composer, int changed, int defaults) {
        sectionHeader(title, modifier == null ? null : new jp2(modifier), (sl1) composer, changed, defaults);
    }

    /** sectionHeader(title, modifier): bit 2 of defaults leaves the modifier empty. */
    public static void sectionHeader(String title, jp2 modifier, sl1 composer, int changed, int defaults) {
        Modifier base = (defaults & 2) != 0 || modifier == null ? Modifier.EMPTY : modifier;
        ViewNodes.text(composer, title, base.padding(16.0F, 16.0F, 16.0F, 4.0F), 16L, 0L, 700, 0);
    }
}
