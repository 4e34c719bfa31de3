/*
 * One shared instance, DEFAULT, is built with 3, 0 and 2. Applying an instance passes the first
 * three objects of its arguments to applier.applyArgs.
 */
package unnamed;

public final class TripleOperation extends Operation {
    public static final TripleOperation DEFAULT = new TripleOperation(3, 0, 2);

    public TripleOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(OperationArgs args, NodeApplier applier, SlotWriter slotWriter, BackupWriter backupWriter, OperationContext context) {
        applier.applyArgs(args.getObject(0), args.getObject(1), args.getObject(2));
    }
}
