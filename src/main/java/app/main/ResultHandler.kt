package app.main

/**
 * Three-argument callback whose kind picks its job: kinds 0 and 1 unpack a rating, a list of
 * reasons and feedback text, while any other kind releases the xi.c_2 lock held in first.
 */
class ResultHandler(val kind: Int, val first: Any, val second: Any) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0, 1 -> {
                val rating = p1 as Int
                val reasons = p2 as List<*>
                val feedback = p3 as String
                (first as () -> Unit).invoke()
                (second as (Int, List<*>, String) -> Unit).invoke(rating, reasons, feedback)
            }
            else -> {
                // Clears the lock owner, then releases the lock.
                val lock = first as xi.c_2
                xi.c_2.h.set(lock, null)
                lock.f(null)
            }
        }
    }
}
