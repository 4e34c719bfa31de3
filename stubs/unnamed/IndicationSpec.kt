// Stand-in for Compose's Indication under the name the code uses: the stand-in's views show no press indication.
package unnamed

interface IndicationSpec
