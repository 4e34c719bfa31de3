package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The script editor's "unsaved changes" check: true when any field differs from the snapshot the
 * loader took (name, body, description, timeout, mode, UI, schedule on, interval, notify, and the
 * parameter rows joined as ShellScriptEditor.joinEntries joins them).
 */
public final class DerivedStateBlock implements Function0 {
    private final ItemList itemList;
    private final MutableValue[] pairs;
    private final MutableValue savedParams;

    public DerivedStateBlock(ItemList itemList, MutableValue name, MutableValue savedName, MutableValue body,
            MutableValue savedBody, MutableValue description, MutableValue savedDescription, MutableValue timeout,
            MutableValue savedTimeout, MutableValue mode, MutableValue savedMode, MutableValue ui, MutableValue savedUi,
            MutableValue scheduleOn, MutableValue savedScheduleOn, MutableValue interval, MutableValue savedInterval,
            MutableValue notify, MutableValue savedNotify, MutableValue savedParams) {
        this.itemList = itemList;
        this.pairs = new MutableValue[] {name, savedName, body, savedBody, description, savedDescription, timeout,
            savedTimeout, mode, savedMode, ui, savedUi, scheduleOn, savedScheduleOn, interval, savedInterval, notify,
            savedNotify};
        this.savedParams = savedParams;
    }

    @Override
    public Object invoke() {
        for (int i = 0; i < pairs.length; i += 2) {
            if (!java.util.Objects.equals(pairs[i].getValue(), pairs[i + 1].getValue())) {
                return Boolean.TRUE;
            }
        }
        return !ShellScriptEditor.joinEntries(itemList).equals(savedParams.getValue());
    }
}
