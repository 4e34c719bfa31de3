// Stand-in for Compose's Composer: runs composable bodies, keeps remembered values by position in a tree of groups, answers composition locals and emits nodes as Android views.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.RememberObserver;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One composer per composition. A body's remembered values and child groups are matched by the
 * order in which it asks for them, group keys telling apart the branches of a condition. A node
 * group holds one Android view; the views a node's content emits become that view's children, in
 * order. sl1, UiComposer and ComposerHandle are this composer under the other names the code uses.
 */
public class Composer {
    /** The value rememberedValue gives for a position that holds nothing yet. */
    public static final EmptyMarker EMPTY = new EmptyMarker();

    private static final int DEFAULTS_KEY = -127;
    private static final int NODE_KEY = 125;
    private static final int PROVIDER_KEY = 201;

    /** A group of the slot tree. */
    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        /** The node of a node group: the view it shows. */
        View view;
        /** The composition locals this group provides to its content. */
        Map<Object, Object> locals;
        ScopeUpdate scope;

        Group(int key) {
            this.key = key;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final long keyHash;
        int slot;
        int child;

        Frame(Group group, boolean inserting, long keyHash) {
            this.group = group;
            this.inserting = inserting;
            this.keyHash = keyHash;
        }
    }

    /** The views emitted so far into one view group during this pass. */
    private static final class NodeFrame {
        final ViewGroup parent;
        final ArrayList<View> emitted = new ArrayList<>();

        NodeFrame(ViewGroup parent) {
            this.parent = parent;
        }
    }

    final Composition composition;
    /** Whether the current group is new in this pass (its nodes are to be created, not reused). */
    public boolean inserting;
    /** A hash of the keys from the root to the current group. */
    public long compoundKeyHash;
    /** inserting and compoundKeyHash under the short names some code reads. */
    public boolean S;
    public long T;
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final ArrayDeque<NodeFrame> nodes = new ArrayDeque<>();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();

    protected Composer(Composition composition) {
        this.composition = composition;
    }

    public Context getContext() {
        return composition.context;
    }

    // ---- a pass over the tree

    void begin(Group root, ViewGroup host) {
        frames.clear();
        nodes.clear();
        push(new Frame(root, root.children.isEmpty() && root.slots.isEmpty(), root.key));
        nodes.push(new NodeFrame(host));
    }

    /** Ends the pass: drops what this pass no longer reached and shows the emitted views. */
    void end() {
        trim(pop());
        sync(nodes.pop());
    }

    private void push(Frame frame) {
        frames.push(frame);
        inserting = frame.inserting;
        compoundKeyHash = frame.keyHash;
        S = inserting;
        T = compoundKeyHash;
    }

    private Frame pop() {
        Frame frame = frames.pop();
        if (!frames.isEmpty()) {
            inserting = frames.peek().inserting;
            compoundKeyHash = frames.peek().keyHash;
            S = inserting;
            T = compoundKeyHash;
        }
        return frame;
    }

    /** Tells the values this pass dropped and those it added, once the pass is over. */
    void dispatchRemembered() {
        for (RememberObserver observer : forgotten) {
            observer.onForgotten();
        }
        forgotten.clear();
        ArrayList<RememberObserver> added = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
    }

    /** Forgets everything the tree remembers, when the composition goes away. */
    void dispose(Group root) {
        forget(root);
        for (RememberObserver observer : forgotten) {
            observer.onForgotten();
        }
        forgotten.clear();
    }

    // ---- groups

    public void startGroup(int key) {
        Frame parent = frames.peek();
        List<Group> children = parent.group.children;
        Group group = null;
        for (int i = parent.child; i < children.size(); i++) {
            if (children.get(i).key == key) {
                // The group moves up to this position; those passed over stay after it and are
                // dropped at the end of the parent unless a later call takes them.
                group = children.remove(i);
                children.add(parent.child, group);
                break;
            }
        }
        boolean inserting = group == null;
        if (inserting) {
            group = new Group(key);
            children.add(parent.child, group);
        }
        parent.child++;
        push(new Frame(group, inserting, Long.rotateLeft(parent.keyHash, 3) ^ key));
    }

    public void endGroup() {
        trim(pop());
    }

    /** The flag the code passes is not needed here. */
    public void endGroup(boolean flag) {
        endGroup();
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void endReplaceGroup() {
        endGroup();
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public void endReplaceableGroup() {
        endGroup();
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(Objects.hash(key, dataKey));
    }

    public void endMovableGroup() {
        endGroup();
    }

    public Composer startRestartGroup(int key) {
        startGroup(key);
        return this;
    }

    /** Ends a restartable body; the scope it returns takes the body to run again. */
    public ScopeUpdate endRestartGroup() {
        Group group = frames.peek().group;
        endGroup();
        if (group.scope == null) {
            group.scope = new ScopeUpdate();
        }
        return group.scope;
    }

    public void startDefaults() {
        startGroup(DEFAULTS_KEY);
    }

    public void endDefaults() {
        endGroup();
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    /** Bodies always run here: a state change composes the whole content again. */
    public boolean shouldExecute(int changed, boolean parametersChanged) {
        return true;
    }

    public boolean shouldExecute(boolean parametersChanged, int changed) {
        return true;
    }

    public boolean shouldCompose(int changed, boolean parametersChanged) {
        return true;
    }

    public boolean shouldRender(int changed, boolean parametersChanged) {
        return shouldExecute(changed, parametersChanged);
    }

    public boolean getSkipping() {
        return false;
    }

    /** Keeps the rest of the current group as it is, its views included. */
    public void skipGroup() {
        skipToGroupEnd();
    }

    public void skipToGroupEnd() {
        Frame frame = frames.peek();
        frame.slot = frame.group.slots.size();
        for (; frame.child < frame.group.children.size(); frame.child++) {
            collectViews(frame.group.children.get(frame.child), nodes.peek().emitted);
        }
    }

    public boolean getInserting() {
        return inserting;
    }

    public long getCompoundKeyHash() {
        return compoundKeyHash;
    }

    // ---- remembered values

    /** Compose's remember { make }: made on the first composition, the remembered value afterwards. */
    @SuppressWarnings("unchecked")
    public <T> T remember(kotlin.jvm.functions.Function0<? extends T> make) {
        Object slot = rememberedValue();
        if (slot == EMPTY) {
            slot = make.invoke();
            updateRememberedValue(slot);
        }
        return (T) slot;
    }

    public Object rememberedValue() {
        Frame frame = frames.peek();
        List<Object> slots = frame.group.slots;
        if (frame.slot == slots.size()) {
            slots.add(EMPTY);
        }
        return slots.get(frame.slot++);
    }

    public void updateRememberedValue(Object value) {
        Frame frame = frames.peek();
        Object old = frame.group.slots.set(frame.slot - 1, value);
        if (old != value) {
            if (old instanceof RememberObserver) {
                forgotten.add((RememberObserver) old);
            }
            if (value instanceof RememberObserver) {
                remembered.add((RememberObserver) value);
            }
        }
    }

    public boolean changed(Object value) {
        Object old = comparedValue();
        if (old == EMPTY || !Objects.equals(old, value)) {
            frames.peek().group.slots.set(frames.peek().slot - 1, new Compared(value));
            return true;
        }
        return false;
    }

    /** A value changed() keeps to compare with: not remembered, so never forgotten when its group goes. */
    private static final class Compared {
        final Object value;

        Compared(Object value) {
            this.value = value;
        }
    }

    private Object comparedValue() {
        Object old = rememberedValue();
        return old instanceof Compared ? ((Compared) old).value : old;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changedLong(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object old = comparedValue();
        if (old == EMPTY || old != value) {
            frames.peek().group.slots.set(frames.peek().slot - 1, new Compared(value));
            return true;
        }
        return false;
    }

    // ---- composition locals

    /** The value of a composition local: the nearest provider's, else the composition's, else the local's default. */
    public Object consume(Object local) {
        Iterator<Frame> it = frames.iterator();
        while (it.hasNext()) {
            Map<Object, Object> locals = it.next().group.locals;
            if (locals != null && locals.containsKey(local)) {
                return locals.get(local);
            }
        }
        return composition.localValue(local);
    }

    /** consume under the second name the code uses. */
    public Object read(Object local) {
        return consume(local);
    }

    /** The locals in force here, nearest provider first. */
    public Map<Object, Object> currentLocalMap() {
        Map<Object, Object> map = new HashMap<>();
        Iterator<Frame> it = frames.descendingIterator();
        while (it.hasNext()) {
            Map<Object, Object> locals = it.next().group.locals;
            if (locals != null) {
                map.putAll(locals);
            }
        }
        return map;
    }

    /** Runs content with the given locals provided to it. */
    public void provide(Map<Object, Object> values, kotlin.jvm.functions.Function2 content) {
        startGroup(PROVIDER_KEY);
        frames.peek().group.locals = values;
        content.invoke(this, 0);
        endGroup();
    }

    static Object defaultValue(Object local) {
        if (local instanceof CompositionLocal) {
            return ((CompositionLocal<?>) local).getDefaultValueHolder$runtime_release()
                    .readValue(androidx.compose.runtime.internal.PersistentCompositionLocalMapKt.persistentCompositionLocalHashMapOf());
        }
        throw new IllegalStateException("No value provided for " + local);
    }

    // ---- nodes

    public void startNode() {
        startGroup(NODE_KEY);
    }

    public void startReusableNode() {
        startGroup(NODE_KEY);
    }

    /** Makes the node of a new node group: the factory gives its view. */
    public void createNode(Object factory) {
        frames.peek().group.view = factory instanceof ViewFactory
                ? ((ViewFactory) factory).create(getContext())
                : (View) ((kotlin.jvm.functions.Function0) factory).invoke();
        enterNode();
    }

    /** Takes the node the group made in an earlier pass. */
    public void useNode() {
        enterNode();
    }

    /** The view of the node being set up. */
    public Object getNode() {
        return frames.peek().group.view;
    }

    /**
     * Starts a node that shows as a view: the view is made once by the factory and kept while this
     * position stays in the tree. Content emitted until endNode becomes its children.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V startViewNode(java.util.function.Function<Context, V> factory) {
        startNode();
        Group group = frames.peek().group;
        if (group.view == null) {
            group.view = factory.apply(getContext());
        }
        enterNode();
        return (V) group.view;
    }

    /**
     * Starts a node whose view stands apart from the views around it (the content of a dialog or
     * popup): it is not added to the current parent, yet its content becomes its children.
     */
    @SuppressWarnings("unchecked")
    public <V extends ViewGroup> V startDetachedNode(java.util.function.Function<Context, V> factory) {
        startNode();
        Group group = frames.peek().group;
        if (group.view == null) {
            group.view = factory.apply(getContext());
        }
        nodes.push(new NodeFrame((ViewGroup) group.view));
        return (V) group.view;
    }

    private void enterNode() {
        View view = frames.peek().group.view;
        nodes.peek().emitted.add(view);
        if (view instanceof ViewGroup) {
            nodes.push(new NodeFrame((ViewGroup) view));
        }
    }

    public void endNode() {
        if (frames.peek().group.view instanceof ViewGroup) {
            sync(nodes.pop());
        }
        endGroup();
    }

    // ---- the tree

    private void trim(Frame frame) {
        List<Object> slots = frame.group.slots;
        while (slots.size() > frame.slot) {
            Object value = slots.remove(slots.size() - 1);
            if (value instanceof RememberObserver) {
                forgotten.add((RememberObserver) value);
            }
        }
        List<Group> children = frame.group.children;
        while (children.size() > frame.child) {
            forget(children.remove(children.size() - 1));
        }
    }

    private void forget(Group group) {
        for (Object value : group.slots) {
            if (value instanceof RememberObserver) {
                forgotten.add((RememberObserver) value);
            }
        }
        for (Group child : group.children) {
            forget(child);
        }
    }

    private static void collectViews(Group group, List<View> into) {
        if (group.view != null) {
            into.add(group.view);
            return;
        }
        for (Group child : group.children) {
            collectViews(child, into);
        }
    }

    /** Makes the parent's children exactly the views emitted, in order. */
    private static void sync(NodeFrame frame) {
        ViewGroup parent = frame.parent;
        List<View> wanted = frame.emitted;
        for (int i = 0; i < wanted.size(); i++) {
            View view = wanted.get(i);
            if (i < parent.getChildCount() && parent.getChildAt(i) == view) {
                continue;
            }
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            parent.addView(view, i);
        }
        while (parent.getChildCount() > wanted.size()) {
            parent.removeViewAt(parent.getChildCount() - 1);
        }
    }

    // ---- the composer's members under the short names some code uses

    public boolean T(int changed, boolean parametersChanged) {
        return shouldExecute(changed, parametersChanged);
    }

    public void W() {
        skipToGroupEnd();
    }

    public boolean g(Object value) {
        return changed(value);
    }

    public Object Q() {
        return rememberedValue();
    }

    public void l0(Object value) {
        updateRememberedValue(value);
    }

    public void c0(int key) {
        startReplaceGroup(key);
    }

    /** Ends a node (true) or a group (false), under the name the run panel uses. */
    public void end(boolean isNode) {
        q(isNode);
    }

    /** Ends a node (true) or a group (false). */
    public void q(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endGroup();
        }
    }

    /** consume (a composition local); a stand-in local (kg4, hj0) nobody provides gives its default. */
    public Object k(Object local) {
        if (local instanceof kg4) {
            java.util.Map<Object, Object> locals = currentLocalMap();
            return locals.containsKey(local) ? locals.get(local) : ((kg4) local).defaultValue;
        }
        if (local instanceof hj0) {
            java.util.Map<Object, Object> locals = currentLocalMap();
            return locals.containsKey(local) ? locals.get(local) : ((hj0) local).defaultValue;
        }
        return consume(local);
    }

    public CompositionContext currentCompositionContext() {
        return m();
    }

    /** The locals in force here (currentCompositionLocalMap). */
    public CompositionContext m() {
        return new CompositionContext(currentLocalMap());
    }

    public void f0() {
        startReusableNode();
    }

    public void l(Object factory) {
        createNode(factory);
    }

    public void o0() {
        useNode();
    }

    /** Applies a node setter to the node being set up (Composer.apply). */
    public void b(kotlin.jvm.functions.Function2 setter, Object value) {
        setter.invoke(getNode(), value);
    }

    /** The locals in force here, under the other name some code uses (currentCompositionLocalMap). */
    public CompositionContext currentLocals() {
        return m();
    }

    /** Ends a node; the flag the code passes is not needed here. */
    public void endNode(boolean flag) {
        endNode();
    }

    public boolean f(long value) {
        return changed(value);
    }
}
