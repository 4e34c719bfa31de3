package unnamed;

/**
 * The dialog helpers a script may call (the editor's pk_alert, pk_confirm, pk_prompt and pk_choose
 * snippets), as sh functions read before the script. Each asks through ScriptDialogActivity,
 * started with am and its pkui_* extras, and waits for the answer the activity writes to its
 * response file under PK_SCRATCH (in the app's files dir). pk_alert waits for OK; pk_confirm
 * succeeds on Yes; pk_prompt prints the text typed ("" on Cancel); pk_choose prints the option
 * picked, the options going as comma-separated Base64 as the activity reads them. The calls of one
 * run come one after another, so they share one response file.
 */
public final class ScriptDialogHelpers {
    private static final String TEXT = """
            _pk_ui() {
              _pk_resp="$PK_SCRATCH/.pkui_$RUN_ID"
              rm -f "$_pk_resp"
              am start -n '<app>/.ui.script.ScriptDialogActivity' --es pkui_type "$1" --es pkui_title "$2" \\
                --es pkui_message "$3" --es pkui_default "$4" --es pkui_options "$5" --es pkui_id "$RUN_ID" \\
                --es pkui_resp "$_pk_resp" >/dev/null 2>&1
              while [ ! -f "$_pk_resp" ]; do sleep 0.2; done
              cat "$_pk_resp"
              rm -f "$_pk_resp"
            }
            pk_alert() { _pk_ui alert "$1" "$2" >/dev/null; }
            pk_confirm() { [ "$(_pk_ui confirm "$1" "$2")" = true ]; }
            pk_prompt() { _pk_ui prompt "$1" "$2" "$3"; echo; }
            pk_choose() {
              _pk_title=$1; shift; _pk_options=
              for _pk_option in "$@"; do
                _pk_options="$_pk_options${_pk_options:+,}$(printf %s "$_pk_option" | base64 | tr -d '\\n')"
              done
              _pk_ui choose "$_pk_title" "" "" "$_pk_options"; echo
            }
            """;

    private ScriptDialogHelpers() {
    }

    /** The helpers for the app whose package is appPackage. */
    public static String forApp(String appPackage) {
        return TEXT.replace("<app>", appPackage);
    }
}
