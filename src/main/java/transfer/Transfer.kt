package transfer

/** A transfer's header: its title. */
class TransferInfo(val title: String)

/** Where a transfer goes: from one name to another. */
class TransferRoute(val from: String, val to: String)
