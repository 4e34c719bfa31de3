/*
 * Acts on a saved rule and a mutable state holder, choosing its effect by mode. Mode 0 and any
 * unknown mode apply the rule's JSON through RuleScreens.applyRuleJson, mode 1 loads an editable
 * duplicate into state, and mode 2 puts the rule itself into state.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;

public final class RuleUpdateAction implements Function0 {
    public final int mode;
    public final SavedRule rule;
    public final MutableValue state;

    public RuleUpdateAction(SavedRule rule, MutableValue state, int mode) {
        this.mode = mode;
        this.rule = rule;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.mode) {
                case 0:
                    RuleScreens.applyRuleJson(this.state, this.rule);
                    return unit;
                case 1:
                    {
                        List list = RuleScreens.RULES;
                        JSONObject json = this.rule.json;
                        // The duplicate is titled Duplicate rule and copies each rule field,
                        // except that it takes realValue from the JSON and joins lines with
                        // newlines. It also parses json.toString() into a new JSONObject, so
                        // editing the draft cannot change the original rule's object.
                        this.state.setValue(new DraftItem("Duplicate rule", Rule.copy(new Rule(this.rule.id, this.rule.scope, this.rule.title, this.rule.category, this.rule.key, this.rule.value, this.rule.target, this.rule.matcher, this.rule.replacement, this.rule.description, Objects.requireNonNull(json.optString("realValue")), ListUtils.joinToString(this.rule.lines, "\n", null, null, null, 62), this.rule.extras, new JSONObject(json.toString())), false, CacheScope.APP, null, false, null, null, null, null, null, null, null, null, null, 16372)));
                        return unit;
                    }
                case 2:
                    {
                        List list2 = RuleScreens.RULES;
                        // Stores the same SavedRule instance, not a copy.
                        this.state.setValue(this.rule);
                        return unit;
                    }
                default:
                    RuleScreens.applyRuleJson(this.state, this.rule);
                    return unit;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
