// Stand-in: the Compose text-field kind (editable or static text) under the name the code uses.
package unnamed;

public enum TextType {
    EditableText,
    StaticText
}
