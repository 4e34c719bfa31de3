package unnamed

/**
 * The add-site dialog's content (kind 5): the name and address fields, Cancel, and Add, which adds
 * the site through the view model, empties the fields and closes the dialog; Add needs both fields.
 */
class LambdaBundle(
    private val nameState: MutableStateRef,
    private val addressState: MutableStateRef,
    private val viewModel: SiteListViewModel,
    private val showAddState: MutableStateRef,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val name = nameState.value as String
        val address = addressState.value as String
        ViewNodes.column(c, Modifier.EMPTY) { _, _, _ ->
            ViewNodes.textField(c, name, { nameState.value = it; Unit }, Modifier.EMPTY.fill(true, false), "Name", true, true)
            ViewNodes.textField(c, address, { addressState.value = it; Unit }, Modifier.EMPTY.fill(true, false), "Address (https://...)", true, true)
            ViewNodes.row(c, Modifier.EMPTY) { _, _, _ ->
                ViewNodes.button(c, { showAddState.value = false; Unit }, Modifier.EMPTY, true) { _, _, _ ->
                    ViewNodes.text(c, "Cancel", Modifier.EMPTY)
                    Unit
                }
                ViewNodes.button(c, {
                    viewModel.addSite(name.trim(), address.trim())
                    nameState.value = ""
                    addressState.value = ""
                    showAddState.value = false
                    Unit
                }, Modifier.EMPTY, name.isNotBlank() && address.isNotBlank()) { _, _, _ ->
                    ViewNodes.text(c, "Add", Modifier.EMPTY)
                    Unit
                }
                Unit
            }
            Unit
        }
        return Unit
    }
}
