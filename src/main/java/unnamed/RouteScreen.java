package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The plain screen of a nav host route whose own screen is not in the build: its title and Back
 * in the top bar (no Back where onBack is null), a line per value the route was opened with, then
 * the given content (may be null).
 */
final class RouteScreen {
    private RouteScreen() {
    }

    static void show(Composer composer, String title, Function0 onBack, List<String> values, Function3 content) {
        ViewNodes.scaffold(composer, null, topBar(composer, title, onBack), null, null, null, (padding, c, f) -> {
            ViewNodes.column(composer, Modifier.EMPTY.fill(true, false).verticalScroll(), (column, c2, f2) -> {
                for (String value : values) {
                    ViewNodes.text(composer, value, Modifier.EMPTY.padding(16, 8, 16, 8));
                }
                if (content != null) {
                    content.invoke(column, composer, 0);
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /** A scaffold's top bar: title, and a Back button calling onBack (none where onBack is null). */
    static Function2 topBar(Composer composer, String title, Function0 onBack) {
        return topBar(composer, title, onBack, null);
    }

    /** topBar with the actions given (may be null) at its end. */
    static Function2 topBar(Composer composer, String title, Function0 onBack, Function3 actions) {
        return (c, f) -> {
            ViewNodes.topBar(composer, null, (c2, f2) -> {
                ViewNodes.text(composer, title, Modifier.EMPTY);
                return Unit.INSTANCE;
            }, onBack == null ? null : (c2, f2) -> {
                action(composer, "Back", onBack);
                return Unit.INSTANCE;
            }, actions);
            return Unit.INSTANCE;
        };
    }

    /** A top bar's back arrow, calling onBack. */
    static void backArrow(Composer composer, Function0 onBack) {
        ViewNodes.button(composer, onBack, Modifier.EMPTY, true, (row, c, f) -> {
            ViewNodes.icon(composer, IconVector.named("AutoMirrored.Filled.ArrowBack"), "Back", Modifier.EMPTY);
            return Unit.INSTANCE;
        });
    }

    /** A button showing label that calls onClick. */
    static void action(Composer composer, String label, Function0 onClick) {
        ViewNodes.button(composer, onClick, Modifier.EMPTY, true, (l, c, f) -> {
            ViewNodes.text(composer, label, Modifier.EMPTY);
            return Unit.INSTANCE;
        });
    }
}
