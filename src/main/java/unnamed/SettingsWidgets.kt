package unnamed

/** The rows and buttons of the app's settings forms. */
object SettingsWidgets {
    @JvmStatic
    fun sectionHeader(text: String, modifier: Modifier?, color: Long, topPadding: Float, composer: UiComposer, changed: Int, defaults: Int) {
        ViewNodes.text(composer, text, (modifier ?: Modifier.EMPTY).padding(0f, 16f, 0f, 4f), color, 0L, 600, 1)
    }

    /** The status in its colour, dimmed when off, with the detail after it. */
    @JvmStatic
    fun statusRow(status: String, modifier: Modifier?, color: Long, detail: String, dimmed: Boolean, composer: UiComposer, changed: Int) {
        ViewNodes.row(composer, modifier ?: Modifier.EMPTY) { _, _, _ ->
            ViewNodes.text(composer, status, Modifier.EMPTY.padding(0f, 0f, 8f, 0f), color, 0L, 600, 1).alpha = if (dimmed) 0.6f else 1f
            ViewNodes.text(composer, detail, Modifier.EMPTY)
            Unit
        }
    }

    /** A label and its value in a row; with onClick the row is tappable. */
    @JvmStatic
    fun infoRow(
        label: String, modifier: Modifier?, onClick: (() -> Unit)?, labelColor: Long, icon: Any?, iconColor: Long, monospace: Boolean,
        value: String, valueColor: Long, wrap: Boolean, verticalPadding: Float, composer: UiComposer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val m = modifier ?: Modifier.EMPTY
        ViewNodes.row(composer, (if (onClick != null) m.clickable { onClick(); Unit } else m).fill(true, false).padding(0f, 8f, 0f, 8f)) { _, _, _ ->
            ViewNodes.text(composer, label, Modifier.EMPTY.weight(1.0f))
            ViewNodes.text(composer, value, Modifier.EMPTY, valueColor, 0L, 0, 1)
            Unit
        }
    }

    @JvmStatic
    fun primaryButton(label: String, onClick: () -> Unit, modifier: Modifier?, loading: Boolean, elevation: Float, composer: UiComposer, changed: Int) {
        ViewNodes.button(composer, { onClick(); Unit }, modifier ?: Modifier.EMPTY, !loading) { _, _, _ ->
            ViewNodes.text(composer, label, Modifier.EMPTY)
            Unit
        }
    }

    /** The form's second action: run the simulation now. */
    @JvmStatic
    fun secondaryButton(onClick: () -> Unit, modifier: Modifier?, loading: Boolean, elevation: Float, composer: UiComposer, changed: Int) {
        primaryButton("Run now", onClick, modifier, loading, elevation, composer, changed)
    }
}
