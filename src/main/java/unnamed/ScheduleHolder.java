/*
 * Holds one shared KeyedValue constant, created with the value 15 when the class loads.
 */
package unnamed;

public abstract class ScheduleHolder {
    public static final KeyedValue INSTANCE = new KeyedValue(15);
}
