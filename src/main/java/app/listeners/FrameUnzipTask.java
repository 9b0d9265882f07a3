/*
 * Takes three strings: the zip path, the target directory and the zip's file name. It extracts the
 * zip on a worker thread and records the folder it expects the files in. onPostExecute then runs
 * on the UI thread and deletes the archive. If extraction failed, it closes the progress dialog
 * and shows a toast; otherwise it builds a FrameModel from the sorted extracted files and the
 * frame's coordinates and starts FrameSelectTask.
 */
package app.listeners;

import android.os.AsyncTask;
import android.widget.Toast;

import talvedor.audiostatusmaker.audiostorymaker.Activity.FrameSelectActivity;
import talvedor.audiostatusmaker.audiostorymaker.R;
import talvedor.audiostatusmaker.audiostorymaker.Api.bean.frame.Photoframe;
import app.frame.FrameModel;
import app.frame.SubFrameImage;
import zip.ZipArchive;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Extracts a frame zip, deletes the archive, then builds frame data from the extracted files and
 * hands it on, or reports a failed extraction.
 */
public final class FrameUnzipTask extends AsyncTask {
    /**
     * Written on the worker thread and read in onPostExecute. It is null when extraction threw an
     * exception.
     */
    public String extractedPath;
    public final FrameSelectActivity activity;
    public final Photoframe frame;

    public FrameUnzipTask(FrameSelectActivity activity, Photoframe frame) {
        this.activity = activity;
        this.frame = frame;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Expected params are [0] zip path, [1] target directory and [2] zip file name. For
        // example, "/d/frames" and "f12.zip" give "/d/frames/f12". Every ".zip" in the name is
        // removed, not only the one at the end.
        String[] args = (String[]) params;
        extractedPath = args[1] + File.separator + args[2].replace(".zip", "");
        String source = args[0];
        String target = args[1];
        try {
            ZipArchive zipFile = new ZipArchive(source);
            if (zipFile.isEncrypted()) {
                zipFile.decrypt();
            }
            zipFile.extractAll(target);
        } catch (Exception e) {
            e.printStackTrace();
            // No extracted folder: onPostExecute reports the failure.
            extractedPath = null;
        }
        // Returns the zip path whether or not extraction worked, so onPostExecute always tries to
        // delete the archive.
        return args[0];
    }

    @Override
    public final void onPostExecute(Object result) {
        String zipFile = (String) result;
        super.onPostExecute(zipFile);
        File file = new File(zipFile);
        // The archive is removed on success and on failure. A failed delete is only logged and
        // does not stop the build.
        if (file.exists()) {
            if (file.delete()) {
                System.out.println("file Deleted :" + zipFile);
            } else {
                System.out.println("file not Deleted :" + zipFile);
            }
        }
        if (extractedPath == null) {
            activity.progressDialog.dismiss();
            Toast.makeText(activity, R.string.frame_download_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // The files are in FileNameComparator order. The last two are taken as the frame image and
        // its thumbnail, and every earlier file is a sub-frame mask.
        List<String> filesPath = listFiles(new File(extractedPath));
        FrameModel frameObject = new FrameModel();
        frameObject.frameId = frame.getId();
        frameObject.frameType = frame.getType();
        frameObject.frameImagePath = filesPath.get(filesPath.size() - 2);
        frameObject.frameThumbPath = filesPath.get(filesPath.size() - 1);
        ArrayList<SubFrameImage> arrayList = new ArrayList<>();
        // Sub-frame i takes the frame's i-th coordinate and the id i. Five files give three
        // sub-frames with ids "0", "1" and "2", so the frame needs at least that many coordinates.
        for (int i = 0; i < filesPath.size() - 2; i++) {
            arrayList.add(new SubFrameImage(frame.getCoordinates().get(i).getX(),
                    frame.getCoordinates().get(i).getY(), i + "", filesPath.get(i)));
        }
        frameObject.subFrameImages = arrayList;
        // The finished model goes to FrameSelectTask; this task does nothing more after that.
        new FrameSelectTask(activity, frameObject).execute(new Void[0]);
    }

    /**
     * Gives the direct entries of the directory as paths in FileNameComparator order. If listFiles
     * returns null (the path is not a directory, or there is an I/O error) or an empty array, the
     * result is an empty list.
     */
    private List<String> listFiles(File directory) {
        File[] files = directory.listFiles();
        List<String> filePaths = new ArrayList();
        if (files != null && files.length != 0) {
            Arrays.sort(files, new FileNameComparator());
            for (File file : files) {
                filePaths.add(file.getPath());
            }
        }
        return filePaths;
    }
}
