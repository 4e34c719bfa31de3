/*
 * An immutable chain of keyed elements. Each node holds one element plus a prefix, which is either
 * another node or the last remaining element, so the chain is read from newest back to oldest.
 * Lookup walks the nodes in a loop rather than by recursion. Removal rebuilds only the nodes in
 * front of the dropped element. Folding visits the prefix first, so the operation sees elements
 * from oldest to newest. Equality compares element counts before matching every element by its
 * key.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function2;

public final class CombinedContext implements CoroutineStateOps, Serializable {
    public final to0 element;
    public final CoroutineStateOps prefix;

    public CombinedContext(to0 to0Var, CoroutineStateOps coroutineStateOps) {
        coroutineStateOps.getClass();
        to0Var.getClass();
        this.prefix = coroutineStateOps;
        this.element = to0Var;
    }

    @Override // unnamed.CoroutineStateOps
    public final to0 createInterceptor(uo0 uo0Var) {
        uo0Var.getClass();
        CombinedContext combinedContext = this;
        while (true) {
            // The first non-null B result, counting from the newest element backward, is returned.
            to0 to0VarCreateInterceptor = combinedContext.element.B(uo0Var);
            if (to0VarCreateInterceptor != null) {
                return to0VarCreateInterceptor;
            }
            CoroutineStateOps coroutineStateOps = combinedContext.prefix;
            if (!(coroutineStateOps instanceof CombinedContext)) {
                // The terminal prefix is not a node, so it answers the lookup itself, and its
                // result, null included, is final.
                return coroutineStateOps.createInterceptor(uo0Var);
            }
            combinedContext = (CombinedContext) coroutineStateOps;
        }
    }

    @Override // unnamed.CoroutineStateOps
    public final Object applyResult(Function2 operation, Object obj) {
        // The prefix is folded first, so for a chain built from A then B then C, the operation
        // runs on A, then B, then C.
        return operation.invoke(this.prefix.applyResult(operation, obj), this.element);
    }

    @Override // unnamed.CoroutineStateOps
    public final CoroutineStateOps withElement(uo0 uo0Var) {
        uo0Var.getClass();
        to0 to0VarCreateInterceptor = this.element.B(uo0Var);
        CoroutineStateOps coroutineStateOps = this.prefix;
        // If this node's element answers the key, the element is dropped by returning the prefix
        // unchanged.
        if (to0VarCreateInterceptor != null) {
            return coroutineStateOps;
        }
        CoroutineStateOps coroutineStateOpsWithElement = coroutineStateOps.withElement(uo0Var);
        // Three cases follow. An unchanged prefix reuses this node with no allocation. A prefix
        // reduced to j71.b leaves the element alone. Any other result wraps the element around the
        // shortened prefix.
        return coroutineStateOpsWithElement == coroutineStateOps ? this : coroutineStateOpsWithElement == j71.b ? this.element : new CombinedContext(this.element, coroutineStateOpsWithElement);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CombinedContext)) {
            return false;
        }
        CombinedContext other = (CombinedContext) obj;
        // Both chains must hold the same number of elements.
        int otherSize = 2;
        for (CombinedContext node = other; node.prefix instanceof CombinedContext; node = (CombinedContext) node.prefix) {
            otherSize++;
        }
        int size = 2;
        for (CombinedContext node = this; node.prefix instanceof CombinedContext; node = (CombinedContext) node.prefix) {
            size++;
        }
        if (otherSize != size) {
            return false;
        }
        // Every element of this chain must be found, equal, in the other one.
        CombinedContext combinedContext = this;
        while (true) {
            to0 current = combinedContext.element;
            // Each element must be found by its own key in the other chain and compare equal
            // there, so the order in which elements were added does not matter.
            if (!f12.k(other.createInterceptor(current.getKey()), current)) {
                return false;
            }
            CoroutineStateOps coroutineStateOps = combinedContext.prefix;
            if (!(coroutineStateOps instanceof CombinedContext)) {
                coroutineStateOps.getClass();
                // Reaching a prefix that is not a node means it is the oldest element, and it gets
                // the same key check.
                to0 last = (to0) coroutineStateOps;
                return f12.k(other.createInterceptor(last.getKey()), last);
            }
            combinedContext = (CombinedContext) coroutineStateOps;
        }
    }

    public int hashCode() {
        return this.prefix.hashCode() + this.element.hashCode();
    }

    public String toString() {
        // Elements are folded oldest first by r7 and wrapped in square brackets.
        return CoreUtils.appendStringAndChar(new StringBuilder("["), (String) applyResult(new r7((byte) 0, 3), ""), ']');
    }

    @Override // unnamed.CoroutineStateOps
    public final CoroutineStateOps plus(CoroutineStateOps coroutineStateOps) {
        coroutineStateOps.getClass();
        // Adding j71.b returns this chain unchanged. Otherwise the argument's elements are folded
        // in one by one, starting from this chain, using lh0(22).
        return coroutineStateOps == j71.b ? this : (CoroutineStateOps) coroutineStateOps.applyResult(new lh0(22), this);
    }
}
