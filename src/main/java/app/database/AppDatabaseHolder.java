package app.database;

import android.content.Context;

import androidx.room.Room;

import talvedor.audiostatusmaker.audiostorymaker.Room.AppDatabase;

/**
 * Holds the one app database, built on first use.
 */
public final class AppDatabaseHolder {
    private static AppDatabaseHolder instance;

    public final AppDatabase database;
    private final Context context;

    private AppDatabaseHolder(Context context) {
        this.context = context;
        database = Room.databaseBuilder(context, AppDatabase.class, "audio_story_maker.db").build();
    }

    /**
     * Synchronized so threads racing on first use build one database, not two.
     */
    public static synchronized AppDatabaseHolder getInstance(Context context) {
        // A new application (a new process) gets its own database.
        if (instance == null || instance.context != context.getApplicationContext()) {
            // Keeping the application context, not the caller's, avoids holding an activity and
            // matches what the check compares.
            instance = new AppDatabaseHolder(context.getApplicationContext());
        }
        return instance;
    }
}
