package app.ui4

import kotlin.math.sqrt

object AppHelpers {
    /**
     * One Haar wavelet step in place over the top-left part of the grid that the scale leaves to
     * transform (the whole grid at scale 2, its top-left half at 4, its quarter at 8): along the
     * rows when rows is true, else along the columns. Each pair becomes its sum over √2 in the
     * first half and its difference over √2 in the second half.
     */
    fun fillSymmetricGrid(scale: Int, grid: ArrayList<ArrayList<Double>>, rows: Boolean) {
        val width = grid[0].size * 2 / scale
        val height = grid.size * 2 / scale
        if (rows) {
            for (y in 0 until height) {
                val row = grid[y]
                val line = DoubleArray(width) { row[it] }
                for (i in 0 until width / 2) {
                    row[i] = (line[2 * i] + line[2 * i + 1]) / sqrt(2.0)
                    row[width / 2 + i] = (line[2 * i] - line[2 * i + 1]) / sqrt(2.0)
                }
            }
        } else {
            for (x in 0 until width) {
                val line = DoubleArray(height) { grid[it][x] }
                for (i in 0 until height / 2) {
                    grid[i][x] = (line[2 * i] + line[2 * i + 1]) / sqrt(2.0)
                    grid[height / 2 + i][x] = (line[2 * i] - line[2 * i + 1]) / sqrt(2.0)
                }
            }
        }
    }
}
