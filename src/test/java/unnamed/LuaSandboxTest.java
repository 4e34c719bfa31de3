package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaError;

public class LuaSandboxTest {
    @Test
    public void loadersAreGone() {
        Globals globals = LuaSandbox.createSandboxGlobals();
        for (String name : new String[] {"require", "dofile", "loadfile", "load", "loadstring"}) {
            assertTrue(name, globals.get(name).isnil());
        }
        assertTrue(globals.get("package").get("loadlib").isnil());
        assertEquals(6, globals.load("return string.len('abc') * 2").call().toint());
    }

    @Test(timeout = 20000)
    public void instructionHookStopsARunawayScript() {
        Globals globals = LuaSandbox.createSandboxGlobals();
        LuaSandbox.disableDebugHook(globals);
        assertTrue(globals.get("debug").get("sethook").isnil());
        try {
            globals.load("local n = 0\nwhile true do n = n + 1 end", "script").call();
            fail();
        } catch (LuaError e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("script:2 instruction limit exceeded"));
        }
    }

    @Test
    public void formatsErrorMessages() {
        assertEquals("error", LuaSandbox.formatErrorMessage("  "));
        assertEquals("error", LuaSandbox.formatErrorMessage(null));
        assertEquals("no line", LuaSandbox.formatErrorMessage(" no line "));
        assertEquals("line 3: boom: x", LuaSandbox.formatErrorMessage("[string \"s\"]:3: boom: x"));
    }
}
