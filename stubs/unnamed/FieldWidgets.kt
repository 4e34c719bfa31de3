// Stand-in for Material's OutlinedTextField(value, onValueChange, modifier, label) under the name the code uses, shown by the stand-in's text field.
package unnamed

object FieldWidgets {
    @JvmStatic
    fun labeledField(
        label: String,
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier?,
        placeholder: Any?,
        keyboardOptions: Any?,
        composer: UiComposer,
        changed: Int,
        defaults: Int,
    ) {
        ViewNodes.textField(composer, value, { onValueChange(it as String) }, modifier ?: Modifier.EMPTY, label, true, true)
    }
}
