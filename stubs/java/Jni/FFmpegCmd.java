// Stands in for the FFmpeg JNI wrapper (Jni.FFmpegCmd): runs Debian's ffmpeg program with the same
// arguments and reports through Jni.OnEditorListener (onProgress gets the done fraction, 0..1).
package Jni;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegCmd {
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    public static void exec(String[] cmds, long duration, OnEditorListener listener) {
        new Thread(() -> {
            List<String> argv = new ArrayList<>();
            argv.add("ffmpeg");
            for (String c : cmds) argv.add(c);
            try {
                Process process = new ProcessBuilder(argv).redirectErrorStream(true).start();
                process.getOutputStream().close();
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    Matcher m = TIME.matcher(line);
                    if (m.find() && duration > 0) {
                        double us = (Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                                + Double.parseDouble(m.group(3))) * 1000000d;
                        listener.onProgress((float) Math.min(1d, us / duration));
                    }
                }
                if (process.waitFor() == 0) listener.onSuccess();
                else listener.onFailure();
            } catch (Exception e) {
                e.printStackTrace();
                listener.onFailure();
            }
        }).start();
    }
}
