package unnamed;

import org.luaj.vm2.LuaError;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.ZeroArgFunction;

/**
 * LuaSandbox's count hook, called every 100000 instructions. calls[0] counts the calls; past
 * MAX_CALLS (ten million instructions) the running script is stopped with an error.
 */
public final class InstructionLimitHook extends ZeroArgFunction {
    public static final int MAX_CALLS = 100;

    public final int[] calls;

    public InstructionLimitHook(int[] calls) {
        this.calls = calls;
    }

    @Override
    public LuaValue call() {
        if (++this.calls[0] > MAX_CALLS) {
            throw new LuaError("instruction limit exceeded");
        }
        return LuaValue.NIL;
    }
}
