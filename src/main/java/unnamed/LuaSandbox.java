/*
 * Builds restricted Lua environments with LuaJ and turns Lua error text into a short form.
 * createSandboxGlobals loads base, package, bit32, table, string, coroutine, math and debug
 * libraries, then clears the entries for loading code, files and native libraries.
 * disableDebugHook installs an instruction-count hook and then removes debug.sethook from the
 * table. SANDBOX_CACHE is built from IndexedFactory(3) on first access.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LoadState;
import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.compiler.LuaC;
import org.luaj.vm2.lib.Bit32Lib;
import org.luaj.vm2.lib.CoroutineLib;
import org.luaj.vm2.lib.DebugLib;
import org.luaj.vm2.lib.PackageLib;
import org.luaj.vm2.lib.StringLib;
import org.luaj.vm2.lib.TableLib;
import org.luaj.vm2.lib.jse.JseBaseLib;
import org.luaj.vm2.lib.jse.JseMathLib;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LuaSandbox {
    public static final Lazy SANDBOX_CACHE = LazyKt.lazy(new IndexedFactory(3));

    public static String formatErrorMessage(String str) {
        String trimmed = str != null ? StringsKt.trim(str).toString() : null;
        if (trimmed == null) {
            trimmed = "";
        }
        if (StringsKt.isBlank(trimmed)) {
            return "error";
        }
        Matcher matcher = Pattern.compile(":(\\d+):\\s*(.*)").matcher(trimmed);
        ResultWrapper match = RegexHelpers.find(matcher, 0, trimmed);
        if (match == null) {
            return trimmed;
        }
        return "line " + ((ResultList) match.groups()).get(1) + ": " + ((ResultList) match.groups()).get(2);
    }

    public static void disableDebugHook(Globals globals) {
        InstructionLimitHook hook = new InstructionLimitHook(new int[1]);
        // Installs a count hook every 100000 instructions when the debug library is present
        try {
            LuaValue luaValue = globals.get("debug");
            if (!luaValue.isnil()) {
                luaValue.get("sethook").call(hook, LuaValue.valueOf(""), LuaValue.valueOf(100000));
            }
        } catch (Throwable unused) {
        }
        // Runs after the hook is set, so clearing sethook leaves the installed hook in place; any
        // failure in the try above is swallowed and this step still runs.
        LuaValue debugValue = globals.get("debug");
        LuaTable debugTable = debugValue instanceof LuaTable ? (LuaTable) debugValue : null;
        if (debugTable != null) {
            debugTable.set("sethook", LuaValue.NIL);
        }
    }

    public static Globals createSandboxGlobals() {
        Globals globals = new Globals();
        globals.load(new JseBaseLib());
        globals.load(new PackageLib());
        globals.load(new Bit32Lib());
        globals.load(new TableLib());
        globals.load(new StringLib());
        globals.load(new CoroutineLib());
        globals.load(new JseMathLib());
        globals.load(new DebugLib());
        // Installs the undumper and compiler so the host can still compile chunks through these
        // globals after the script-level loaders are cleared below.
        LoadState.install(globals);
        LuaC.install(globals);
        // Clears the script-visible functions that load modules, files or code strings, plus
        // collectgarbage.
        for (String str : new String[]{"require", "dofile", "loadfile", "load", "loadstring", "collectgarbage", "module"}) {
            globals.set(str, LuaValue.NIL);
        }
        // Removes native library loading and empties the C module search path.
        globals.get("package").set("loadlib", LuaValue.NIL);
        globals.get("package").set("cpath", LuaValue.valueOf(""));
        // Removes debug.debug, which would otherwise start an interactive prompt.
        globals.get("debug").set("debug", LuaValue.NIL);
        return globals;
    }
}
