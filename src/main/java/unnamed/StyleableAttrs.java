/*
 * Fixed array of attribute ids, kept in the order written.
 */
package unnamed;

public abstract class StyleableAttrs {
    public static final int[] attrIds = {16842948, 16842987, 16842993, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903780, 2130904243, 2130904320, 2130904342};
}
