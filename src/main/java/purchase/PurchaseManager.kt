package purchase

/** The purchase module's one singleton (app/module2/KoinModuleLambda kind 21). */
class PurchaseManager
