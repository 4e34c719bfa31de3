// Adapter: the empty sealed base of Compose foundation's internal drag events (DragEvent), which ScheduledTimeout extends, under the name the code uses.
package unnamed;

public abstract class BaseTimeout {
}
