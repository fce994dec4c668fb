package app.userdb;

import androidx.room.RoomDatabase;

/**
 * The user_table DAO of IxnerixDatabase: the statements TokenProvider's queries run.
 */
public final class UserDatabase {
    public final RoomDatabase database;
    public final UserInsertionAdapter insertionAdapter;
    public final UserDeleteUpdateAdapter updateAdapter;
    /**
     * Kind 1 of UserInsertionAdapter: deletes every row.
     */
    public final UserInsertionAdapter deleteAllStatement;

    public UserDatabase(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new UserInsertionAdapter(database, 0);
        this.updateAdapter = new UserDeleteUpdateAdapter(database, 1);
        this.deleteAllStatement = new UserInsertionAdapter(database, 1);
    }
}
