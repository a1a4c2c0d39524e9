package album

/**
 * A one-off message of the rename sheet (ShowError with its string resource).
 */
interface IngestionErrorCode
