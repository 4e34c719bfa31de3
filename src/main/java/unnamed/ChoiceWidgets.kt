package unnamed

/** The app's choice rows. */
object ChoiceWidgets {
    /** A radio button with its label over its description; a tap on the row selects it. */
    @JvmStatic
    fun radioRow(label: String, selected: Boolean, onSelect: () -> Unit, description: String, composer: UiComposer, changed: Int, defaults: Int) {
        ViewNodes.row(composer, Modifier.EMPTY.fill(true, false).padding(20f, 4f, 20f, 4f).clickable { onSelect(); Unit }) { _, _, _ ->
            val radio = composer.startViewNode { android.widget.RadioButton(it) }
            radio.isChecked = selected
            radio.isClickable = false
            composer.endNode()
            ViewNodes.column(composer, Modifier.EMPTY) { _, _, _ ->
                ViewNodes.text(composer, label, Modifier.EMPTY)
                ViewNodes.text(composer, description, Modifier.EMPTY)
                Unit
            }
            Unit
        }
    }
}
