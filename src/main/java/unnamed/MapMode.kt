package unnamed

/** How a profile reports its location, under the name the location screen's tasks use. */
typealias MapMode = DisplayModeEnum
