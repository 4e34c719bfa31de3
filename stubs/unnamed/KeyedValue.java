// Stand-in for the class that ScheduleHolder builds as KeyedValue(15), named nowhere else: only the constructor it calls.
package unnamed;

public class KeyedValue {
    public KeyedValue(int key) {
    }
}
