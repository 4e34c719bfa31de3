package unnamed;

import com.ralnetix.privacykit.PrivacyKitApplication;

import kotlinx.coroutines.CoroutineScope;

/**
 * A piece of RunPanelContent (RunPanelContent.java, out of the build, holds the rest): its HTML
 * mode, moved line for line: whether a script renders its own HTML page, and that page in place of
 * the input form. ScriptScreen shows it for such a script.
 */
final class RunPanelHtmlPage {
    private RunPanelHtmlPage() {
    }

    /** Whether the script renders its own HTML page instead of the input form. */
    static boolean isHtmlPage(ScriptInfo info) {
        // The script renders its own HTML page instead of the input form.
        int htmlPage;
        // All three conditions must hold: info is loaded, the output format is
        // HTML, and html is non-blank. A blank html falls back to the input form.
        if (info != null && (info.outputFormat == OutputFormat.HTML && !Strings.isBlank(info.html))) {
            htmlPage = 1;
        } else {
            htmlPage = 0;
        }
        return htmlPage != 0;
    }

    /** The script's own page; extraState holds the script whose page it is. */
    static void show(ScriptInfo info, ScriptRepository repo, PrivacyKitApplication app, CoroutineScope scope,
            MutableValue extraState, Composer composer) {
        Modifier base = EmptyModifier.INSTANCE;
        composer.startReplaceGroup(1120061285);
        String html = info.html;
        // Besides the script repository, the HTML page receives the AI
        // settings from the application container.
        AppPreferences appRepository = app.getContainer().appRepository;
        UiModifier htmlModifier = ComposeHelpers.paddingSymmetricDefault(
                Sizing.expand(Fill.fillWidthFraction(base, 1.0F)), 16.0F, 0.0F, 2);
        ScriptRunHelper.renderHtml(html, repo, appRepository, scope, extraState, htmlModifier, composer, 24576);
        composer.end(false);
    }
}
