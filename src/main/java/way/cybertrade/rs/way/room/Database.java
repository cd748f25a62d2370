/*
 * Holds the app's single Room database, dway.db, at schema version 2 with four entity tables and
 * one DAO per table. getInstance builds it on the first call and returns that same object
 * afterwards. The builder allows queries on the main thread and registers an empty migration from
 * version 1.
 */
package way.cybertrade.rs.way.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;

@android.arch.persistence.room.Database(entities = {ReceivedLocation.class, PersonPermission.class, Log.class, Request.class}, exportSchema = false, version = 2)
@TypeConverters({Converters.class})
public abstract class Database extends RoomDatabase {
    private static final String DB_NAME = "dway.db";
    private static volatile Database instance;

    // synchronized makes concurrent first calls build only one instance, and the context argument
    // is used only on the call that creates it.
    public static synchronized Database getInstance(Context context) {
        if (instance == null) {
            instance = create(context);
        }
        return instance;
    }

    private static Database create(final Context context) {
        return Room.databaseBuilder(
                context,
                Database.class,
                DB_NAME).allowMainThreadQueries().addMigrations(MIGRATION_1_2).build();
    }

    public abstract ReceivedLocationDao getQueryModelDao();

    public abstract PersonPermissionDao getPersonPermissionDao();

    public abstract RequestsDao getRequestDao();

    public abstract LogDao getLogDao();

    // With this registered, a version-1 file upgrades in place instead of Room failing for lack of
    // a migration path, and the tables are then checked by Database_Impl.validateMigration.
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // No schema changes between versions 1 and 2.
        }
    };
}
