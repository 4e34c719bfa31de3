/*
 * Change operation that takes a tracked item from its first argument and adds it to both the
 * writer's current record list and its snapshot state.
 */
package unnamed;

public final class PairedBinding extends ChangeOperation {
    /**
     * Shared instance built with 0, 1 and 1, which the constructor passes to ChangeOperation
     * unchanged.
     */
    public static final PairedBinding DEFAULT = new PairedBinding(0, 1, 1);

    @Override
    public final void bind(OperationArgs args, ChangeApplier applier, SlotEditor slots, BackupWriter writer, OperationContext context) {
        TrackedItem item;
        item = (TrackedItem) args.getObject(0);
        ((RecordList) writer.currentRecords).add(item);
        ((ChannelState) writer.snapshotState).add(item);
    }

    public PairedBinding(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
