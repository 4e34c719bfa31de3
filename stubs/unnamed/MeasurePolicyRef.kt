// Stand-in for Compose's MeasurePolicy under the name the code uses: the stand-in's policies (ColumnPolicy, RowPolicy, LayoutPolicy) share no type.
package unnamed

typealias MeasurePolicyRef = Any
