// Stand-in for Compose's edit-command batch that a handwriting gesture hands on: its commands, applied in order.
package unnamed;

public final class vo1 implements c61 {
    public final c61[] commands;

    public vo1(c61[] commands) {
        this.commands = commands;
    }
}
