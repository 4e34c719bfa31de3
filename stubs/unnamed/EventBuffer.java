// Stand-in for the buffer that InputTracker builds as EventBuffer(11), named nowhere else: only the constructor it calls.
package unnamed;

public class EventBuffer {
    public EventBuffer(int size) {
    }
}
