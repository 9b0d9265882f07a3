// Stands in for the FFmpeg media helper (Jni.VideoUitls): reads a file's duration with Debian's
// ffprobe, in microseconds; 0 when it can't be read.
package Jni;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class VideoUitls {
    public static long getDuration(String path) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "csv=p=0", path).start();
            String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
            process.waitFor();
            return (long) (Double.parseDouble(line.trim()) * 1000000d);
        } catch (Exception e) {
            return 0;
        }
    }
}
