// Stand-in for Compose's Shape under the name the code uses: the stand-in's views are not clipped.
package unnamed

interface ClipShape
