// Stand-in for the song downloader's request (PRDownloader's DownloadRequest, not served): d()
// fetches the URL into dirPath/fileName on a background thread, reports start, progress and the
// result on the main thread, and returns the download id; cancel(id) stops it.
package a4;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class a_2 {
    private static final AtomicInteger ids = new AtomicInteger();
    private static final Map<Integer, a_2> running = new ConcurrentHashMap<>();

    public u3.e_2 k;
    public u3.f_2 m;
    public u3.d_2 n;
    public u3.b_2 o;
    private final e_2 request;
    private volatile boolean cancelled;

    public a_2(e_2 request) {
        this.request = request;
    }

    public static void cancel(int id) {
        a_2 download = running.remove(id);
        if (download != null) {
            download.cancelled = true;
        }
    }

    public int d(u3.c_2 listener) {
        // Ids here come from a counter, so repeating a request gives a new id; PRDownloader
        // derives the id from the URL, folder and file name.
        int id = ids.incrementAndGet();
        running.put(id, this);
        Handler main = new Handler(Looper.getMainLooper());
        if (m != null) {
            main.post(m::onStartOrResume);
        }
        new Thread(() -> {
            File file = new File(request.dirPath, request.fileName);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new java.io.IOException("HTTP " + connection.getResponseCode());
                }
                long total = connection.getContentLengthLong();
                long done = 0;
                // Writes straight into the target file from byte zero with no Range request, so
                // nothing resumes; PRDownloader writes a temp file and renames it when done.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while (!cancelled && (read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        u3.g_2 progress = new u3.g_2(done, total);
                        if (k != null) {
                            main.post(() -> k.a(progress));
                        }
                    }
                }
                if (cancelled) {
                    file.delete();
                    if (o != null) {
                        main.post(o::onCancel);
                    }
                } else {
                    main.post(listener::b);
                }
            } catch (Exception e) {
                file.delete();
                main.post(listener::a);
            }
            running.remove(id);
        }).start();
        return id;
    }
}
