package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * A piece of ComposableLambda2 (ComposableLambda2.java, out of the build, holds the rest): its
 * constructors and fields, and kind 25, the discard prompt's Cancel and confirm buttons in a row,
 * moved line for line (its modifiers typed as Modifier, and its row closed with endNode, which is
 * what the decompiled endGroup(true) means). Any other kind throws IllegalStateException naming it.
 */
final class ComposableLambda2 implements Function2 {
    public final int tag;
    public final Object first;
    public final Object second;

    public ComposableLambda2(int tag, Object first, Object second) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    // The first int is ignored; the tag comes from the second one.
    public ComposableLambda2(int marker, int tag, Object first, Object second) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 25: {
                Function0 actionCallback8 = (Function0) this.first;
                MutableState mutableState5 = (MutableState) this.second;
                Composer composer24 = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer24.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Modifier fillWidth = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
                    ArrangementResult rowPolicy = SpacingScope.arrange(new SpacedArrangement(10.0f, true, new Logger2(0)), Alignments.rowDefault, composer24, 6);
                    int keyHash = Long.hashCode(composer24.compoundKeyHash);
                    CompositionContext localMap = composer24.currentCompositionContext();
                    Modifier materialized = BooleanCompare.materialize(composer24, fillWidth);
                    NodeFactories.Companion.getClass();
                    ComposeNodeFactory nodeFactory = ComposeNodeKeys.constructor;
                    composer24.startNode();
                    if (composer24.inserting) {
                        composer24.createNode(nodeFactory);
                    } else {
                        composer24.useNode();
                    }
                    ComposeUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer24, rowPolicy);
                    ComposeUpdater.set(ComposeNodeKeys.setLocalMap, composer24, localMap);
                    ComposeUpdater.set(ComposeNodeKeys.setKeyHash, composer24, Integer.valueOf(keyHash));
                    ComposeUpdater.initNode(composer24, ComposeNodeKeys.applyKeyHash);
                    ComposeUpdater.set(ComposeNodeKeys.setModifier, composer24, materialized);
                    Object rememberedValue9 = composer24.rememberedValue();
                    EmptyMarker emptyMarker4 = Composer.EMPTY;
                    if (rememberedValue9 == emptyMarker4) {
                        rememberedValue9 = new ActionLambda(14, mutableState5);
                        composer24.updateRememberedValue(rememberedValue9);
                    }
                    BooleanCompare.contentButton((Function0) rememberedValue9, new WeightModifier(1.0f, true), false, 0.0f, 0.0f, 0.0f, null, null, null, SharedLambdas.cancelContent, composer24, 6, 1020);
                    // The cancel callback is created once. The confirm callback is rebuilt when
                    // the callback instance changes.
                    boolean changed6 = composer24.changedInstance(actionCallback8);
                    Object rememberedValue10 = composer24.rememberedValue();
                    if (changed6 || rememberedValue10 == emptyMarker4) {
                        rememberedValue10 = new ConfirmAction(actionCallback8, mutableState5, 4);
                        composer24.updateRememberedValue(rememberedValue10);
                    }
                    BooleanCompare.contentButton((Function0) rememberedValue10, new WeightModifier(1.0f, true), false, 0.0f, 0.0f, 0.0f, null, null, null, SharedLambdas.confirmContent, composer24, 0, 1020);
                    composer24.endNode(true);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ComposableLambda2 kind " + this.tag + " is not in the build");
        }
    }
}
