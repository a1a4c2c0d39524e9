package app.util4

import org.apache.commons.math3.linear.DefaultRealMatrixPreservingVisitor
import org.apache.commons.math3.linear.RealMatrix

// R8 merged two commons-math3 pieces into one class picked by tag: 12 is the optimizer's Optimum
// (it holds the final evaluation as value), 13 the visitor RealMatrix.transpose() walks with,
// which writes each visited entry transposed into value.
class TaggedResult(val value: Any?, val tag: Int) : DefaultRealMatrixPreservingVisitor() {
    override fun visit(row: Int, column: Int, value: Double) {
        (this.value as RealMatrix).setEntry(column, row, value)
    }
}
