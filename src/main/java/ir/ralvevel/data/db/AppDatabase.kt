/*
 * Room database at schema version 3 with UserEntity and FavEntity tables, using Converter for
 * column types Room cannot store directly. The two migrations first create a VideoEntity table and
 * then drop it. A device on version 1 runs both steps in order, so it also ends without that
 * table.
 */
package ir.ralvevel.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import ir.ralvevel.data.db.dao.FavDAO
import ir.ralvevel.data.db.dao.UserDAO
import ir.ralvevel.data.model.entity.FavEntity
import ir.ralvevel.data.model.entity.UserEntity
import ir.ralvevel.data.model.entity.convertoers.Converter

/**
 * The version must equal the endVersion of the last migration. Otherwise Room cannot find a
 * migration path and fails when the database opens. With exportSchema false, no schema file is
 * written at build time.
 */
@Database(
    entities = [UserEntity::class, FavEntity::class],
    version = 3,
    exportSchema = false
)
@TypeConverters(Converter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDAO(): UserDAO
    abstract fun favDAO(): FavDAO

    companion object {
        /**
         * The created columns must exactly match what Room expected for VideoEntity at version 2,
         * or validation after the migration fails.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE VideoEntity " +
                            "(id INTEGER NOT NULL, " +
                            "entityId INTEGER NOT NULL," +
                            "'postId' INTEGER NOT NULL," +
                            "'name' TEXT NOT NULL," +
                            "'description' TEXT," +
                            "'hasSubscription' INTEGER NOT NULL," +
                            "'thumbnail' TEXT," +
                            "'videoHash' TEXT," +
                            "'downloadState' INTEGER NOT NULL," +
                            "'downloadedBytes' INTEGER NOT NULL," +
                            "'size' INTEGER NOT NULL," +
                            "'downloadLink' TEXT," +
                            "'phoneNumber' TEXT, " +
                            "PRIMARY KEY(id))"
                )
                // The unique index makes an insert fail when a row's entityId is already present.
                database.execSQL("CREATE UNIQUE INDEX index_VideoEntity_entityId ON VideoEntity (entityId)")
            }
        }

        /**
         * Room applies these migrations only if they are registered when the database is built.
         */
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE VideoEntity")
            }
        }
    }
}
