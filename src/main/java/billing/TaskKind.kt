package billing

/**
 * The kind of a billing product: a subscription plan or a one-off pack.
 */
enum class TaskKind {
    PLAN,
    PACK
}
