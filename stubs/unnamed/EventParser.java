// Stand-in for the adapter that DatabaseRepository builds as EventParser(2), named nowhere else: only the constructor it calls.
package unnamed;

public class EventParser {
    public EventParser(int kind) {
    }
}
