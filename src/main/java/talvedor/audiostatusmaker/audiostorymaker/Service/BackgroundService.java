/*
 * Runs queued video encodes through FFmpegCmd in a started service. When the intent is null or
 * carries ServiceISRUNING true, onStartCommand appends any ServiceVideoObject extra to videoQueue
 * and starts the head if the service is idle. Otherwise it may post a foreground notification,
 * reloads the queue from VideoLoader's QueryCreatedTask and encodes the first entry. encodeVideo
 * sets the shared processing flag that gates new starts. onDestroy and onTaskRemoved broadcast to
 * RestarterBroadcastReceiver, and every start returns START_STICKY.
 */
package talvedor.audiostatusmaker.audiostorymaker.Service;

import Jni.FFmpegCmd;
import Jni.VideoUitls;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import talvedor.audiostatusmaker.audiostorymaker.Activity.VideoMakerActivity;
import talvedor.audiostatusmaker.audiostorymaker.R;
import talvedor.audiostatusmaker.audiostorymaker.Room.AppDatabase;

import app.database.AppDatabaseHolder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import video.store.VideoLoader;
import video.store.VideoObject;

import ha.FFmpegCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class BackgroundService extends Service {
    public List<VideoObject> videoQueue = new ArrayList<>();

    public VideoLoader videoLoader;
    public NotificationCompat.Builder notificationBuilder;
    public NotificationManager notificationManager;
    public boolean processing;
    public AppDatabase database ;
    public LocalBroadcastManager broadcastManager ;

    @Override
    public final void onCreate() {
        super.onCreate();
    }
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        database = AppDatabaseHolder.getInstance(this).database;
        // Lazily created shared instance, guarded by its lock
        broadcastManager = LocalBroadcastManager.getInstance(this);

        // A null intent, as the system delivers when it restarts a sticky service, also takes this
        // branch, so a restart rebuilds the loader without reloading the queue.
        if (intent == null || intent.getBooleanExtra("ServiceISRUNING", false)) {
            videoLoader = new VideoLoader(this);
            if (intent != null && intent.hasExtra("ServiceVideoObject")) {
                VideoObject videoObject = (VideoObject) intent.getSerializableExtra("ServiceVideoObject");
                // Items arriving while the service runs are appended; a missing or null extra
                // leaves the queue unchanged.
                if (videoObject != null) videoQueue.add(videoObject);
            }
        }
        else {

                // The foreground notification is posted only when SDK_INT is 33 or lower.
                if (Build.VERSION.SDK_INT > 33) {

                } else {
                    String CHANNEL_ID = "ForegroundServiceChannel";

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel serviceChannel = new NotificationChannel(
                                CHANNEL_ID,
                                "Foreground Service Channel",
                                NotificationManager.IMPORTANCE_DEFAULT
                        );
                        notificationManager = getSystemService(NotificationManager.class);
                        // A null sound makes the channel silent.
                        serviceChannel.setSound(null, null);
                        notificationManager.createNotificationChannel(serviceChannel);
                    }
                    Intent notificationIntent = new Intent(this, VideoMakerActivity.class);
                    PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                            notificationIntent, PendingIntent.FLAG_IMMUTABLE);


                    notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);

                    notificationBuilder.setContentTitle(this.getString(R.string.app_name));

                    notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
                    notificationBuilder.setDefaults(Notification.DEFAULT_SOUND);

                    notificationBuilder.setContentIntent(pendingIntent);

                    notificationBuilder.build();

                    // Promotes the service to the foreground under notification id 1.
                    startForeground(1, notificationBuilder.build());
                }

                videoLoader = new VideoLoader(this);

                videoQueue.clear();
                List<VideoObject> list = null;
                try {
                    // get() blocks the thread running onStartCommand until the loader task
                    // finishes, and the queue is then replaced wholesale by its result.
                    list = videoLoader.new QueryCreatedTask().execute(new Boolean[]{Boolean.FALSE}).get();

                    System.out.println("======listlist : " + list);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
                videoQueue = list;

                if (videoQueue.size() > 0){
                    encodeVideo(videoQueue.get(0));
                }


            return START_STICKY;
        }




        // Starts only when no encode is running, so an item added mid-encode waits in the queue.
        if (!processing && videoQueue.size() > 0) {
            encodeVideo(videoQueue.get(0));
        }
        return START_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    public final void encodeVideo(VideoObject vid) {
        processing = true;
        // FFmpegCmd.exec receives the command array, the input's duration from VideoUitls, and a
        // callback bound to this service and the same item.
        FFmpegCmd.exec(vid.cmdArray, VideoUitls.getDuration(vid.inputPath), new FFmpegCallback(this, vid));
    }


    @Override
    public final void onDestroy() {
        // Sends the broadcast to RestarterBroadcastReceiver only when an encode was in flight.
        if (processing) {
        Intent restartServiceIntent = new Intent(this, RestarterBroadcastReceiver.class);

            sendBroadcast(restartServiceIntent);
        }
    }





    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Unlike onDestroy, this broadcast is sent whether or not an encode is running.
        Intent restartServiceIntent = new Intent(this, RestarterBroadcastReceiver.class);

        sendBroadcast(restartServiceIntent);
    }

    
}
