package unnamed;

/** A proxy node entry; the diagnostics task reads the command it runs. */
public final class NodeEntry {
    public final String command;

    public NodeEntry(String command) {
        this.command = command;
    }
}
