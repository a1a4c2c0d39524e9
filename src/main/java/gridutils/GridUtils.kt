package gridutils

/**
 * Pads the grid at the bottom with count copies of its last row.
 */
fun appendLastValues(count: Int, grid: ArrayList<ArrayList<Double>>) {
    val last = grid[grid.size - 1]
    repeat(count) { grid.add(ArrayList(last)) }
}

/**
 * Pads every row of the grid with count copies of its first value.
 */
fun prependFirstValues(count: Int, grid: ArrayList<ArrayList<Double>>) {
    for (row in grid) {
        val first = row[0]
        repeat(count) { row.add(0, first) }
    }
}

/**
 * Copies the grid with every value wrapped in a list of its own, so later scales can be appended
 * per cell.
 */
fun copyNestedLists(grid: ArrayList<ArrayList<Double>>): ArrayList<ArrayList<ArrayList<Double>>> {
    val copy = ArrayList<ArrayList<ArrayList<Double>>>()
    for (row in grid) {
        val rowCopy = ArrayList<ArrayList<Double>>()
        for (value in row) rowCopy.add(arrayListOf(value))
        copy.add(rowCopy)
    }
    return copy
}
