// Stand-in for the colours Material's ListItem gives its texts, under the name the code uses: the stand-in's texts keep the theme's colour.
package unnamed

class TextColors
