/*
 * Supplies Room with the SQL text for nine shared statements over the media, rating, ingest,
 * option, product and referral tables, chosen by a fixed variant. The caller binds arguments by
 * placeholder position.
 */
package app.album.db;

/** Shared delete and update statements; {@code variant} selects the SQL. */
public final class MediaDeleteStatement extends androidx.room.SharedSQLiteStatement {
    public final int variant;

    public MediaDeleteStatement(androidx.room.RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM media WHERE remote_id = ?";
            case 1:
                return "DELETE FROM media_rating WHERE version_remote_id = ?";
            case 2:
                return "DELETE FROM media_ingest WHERE local_id = ?";
            case 3:
                // Takes three arguments in this order: batch_id, batch_creation_date, and then the
                // media_id used to match rows.
                return "UPDATE media_ingest SET batch_id = ?, batch_creation_date = ?, is_validated_by_user = 1 WHERE media_id = ?";
            case 4:
                return "UPDATE media_ingest SET is_compressed = 1 WHERE local_id = ?";
            case 5:
                // room_type is placeholder 1 and the matching local_id is placeholder 2.
                return "UPDATE media_ingest SET room_type = ? WHERE local_id = ?";
            case 6:
                return "DELETE FROM option WHERE media_to_ingest_local_id = ?";
            case 7:
                return "DELETE FROM product";
            default:
                return "DELETE FROM referral_data";
        }
    }
}
