/*
 * Frame picker shown after images are chosen. onCreate shows a blocking progress dialog while
 * frames.json is fetched from storage. It then fills a three-column grid with the online frames,
 * or with the locally saved frames if the fetch fails. Tapping an entry starts an interstitial ad
 * load into a static field and then branches: position 0 opens the editor without a frame, and a
 * saved frame goes to FrameSelectTask. A new frame is downloaded as a zip, written under the files
 * folder and handed to FrameUnzipTask. The dialog is shown again for the frame branches, and this
 * class dismisses it only when the download fails.
 */
package talvedor.audiostatusmaker.audiostorymaker.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.admodels.LoadError;
import app.admodels.RequestOptions;
import app.config.RemoteSettings;
import app.frame.FrameModel;
import app.frame.FrameRepository;
import app.interstitial.FullScreenAd;
import app.list.adapters.FrameAdapter;
import app.listeners.FrameSelectTask;
import app.listeners.FrameUnzipTask;
import app.storage.StorageNode;
import app.storage.StorageProvider;
import databinding.ActivityFrameSelectBinding;
import talvedor.audiostatusmaker.audiostorymaker.Api.bean.frame.Photoframe;
import talvedor.audiostatusmaker.audiostorymaker.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks the story's frame: lists the online frames (after a "none" entry showing the first picked
 * image), downloads and unzips the chosen frame's pack and opens the editor with it.
 */
public class FrameSelectActivity extends AppCompatActivity implements FrameAdapter.FrameSelectListener {
    /**
     * These are static, so they are shared by every instance and stay set after the activity
     * finishes. selectedImagePath stays empty until onCreate runs.
     */
    public static View frameView;
    public static String selectedImagePath = "";
    public static FullScreenAd interstitialAd;

    public ActivityFrameSelectBinding binding;
    public ArrayList<String> pickedImageList;
    public Dialog progressDialog;
    public FrameAdapter frameAdapter;
    public List<FrameModel> savedFrames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFrameSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.toolbar.title.setText(R.string.frame_title);
        // The caller must pass a non-empty ResultPickImage list, because get(0) throws otherwise.
        pickedImageList = getIntent().getStringArrayListExtra("ResultPickImage");
        selectedImagePath = pickedImageList.get(0);
        frameView = binding.frameList;
        binding.frameList.setLayoutManager(new GridLayoutManager(this, 3));
        progressDialog = new Dialog(this);
        progressDialog.setContentView(R.layout.progressdialog);
        // Not cancelable, so the user cannot close the dialog before the frame list or the
        // fallback arrives.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Saved frames are read first. They go to the adapter next to the online list, serve as
        // the offline list, and let onFrameSelected skip a second download.
        savedFrames = new FrameRepository(this).getFrames();
        StorageProvider.getInstance().getReference().child("StoryFrames/frames.json").load(new StorageNode.LoadListener() {
            @Override
            public void onLoaded(byte[] data) {
                progressDialog.dismiss();
                // The bytes are decoded as UTF-8 and parsed as a JSON array of Photoframe. The
                // TypeToken keeps the generic element type.
                List<Photoframe> frames = new Gson().fromJson(new String(data, StandardCharsets.UTF_8),
                        new TypeToken<List<Photoframe>>() {
                        }.getType());
                frameAdapter = new FrameAdapter(FrameSelectActivity.this, new ArrayList<>(frames), savedFrames, "1", FrameSelectActivity.this);
                binding.frameList.setAdapter(frameAdapter);
            }

            @Override
            public void onFailed(Exception e) {
                // Offline: the frames saved before.
                progressDialog.dismiss();
                frameAdapter = new FrameAdapter(FrameSelectActivity.this, new ArrayList<>(savedFrames), "1", FrameSelectActivity.this);
                binding.frameList.setAdapter(frameAdapter);
            }
        });
    }

    @Override
    public void onFrameSelected(int position) {
        // The ad load starts on every tap, before any branch, and ends later on its own.
        // interstitialAd is set only on success and is reset to null on failure.
        FullScreenAd.load(this, RemoteSettings.adsInterstitial, new RequestOptions(new RequestOptions.Builder()), new FullScreenAd.LoadCallback() {
            @Override
            public void onLoaded(Object ad) {
                interstitialAd = (FullScreenAd) ad;
            }

            @Override
            public void onLoadFailed(LoadError error) {
                interstitialAd = null;
            }
        });
        if (position == 0) {
            // The "none" entry: the editor puts the first picked image on a background.
            Intent intent = new Intent(this, StoryMakerActivity.class);
            intent.putExtra("ResultPickedFrameObjectNone", true);
            intent.putStringArrayListExtra("ResultPickImage", pickedImageList);
            startActivity(intent);
            return;
        }
        progressDialog.show();
        // When the adapter was not built from Photoframes, its asset frame at this position goes
        // straight to FrameSelectTask.
        if (!frameAdapter.fromPhotoframes) {
            new FrameSelectTask(this, frameAdapter.assetFrames.get(position)).execute();
            return;
        }
        Photoframe frame = (Photoframe) frameAdapter.photoframes.get(position);
        // A frame whose id matches a saved frame's id is reused instead of being downloaded again.
        for (FrameModel savedFrame : savedFrames) {
            if (savedFrame.frameId.equals(frame.getId())) {
                new FrameSelectTask(this, savedFrame).execute();
                return;
            }
        }
        // The zip is named by frame id, so id 12 is fetched from StoryFrames/12.zip and saved as
        // 12.zip in files/AudioPhotoStatusMaker/Frames.
        String zipName = frame.getId() + ".zip";
        File dir = new File(getFilesDir(), "AudioPhotoStatusMaker/Frames");
        dir.mkdirs();
        StorageProvider.getInstance().getReference().child("StoryFrames/" + zipName).load(new StorageNode.LoadListener() {
            @Override
            public void onLoaded(byte[] data) {
                File zipFile = new File(dir, zipName);
                try (FileOutputStream out = new FileOutputStream(zipFile)) {
                    out.write(data);
                } catch (IOException e) {
                    // A failed write takes the same path as a failed download: the dialog closes
                    // and a toast is shown.
                    onFailed(e);
                    return;
                }
                // FrameUnzipTask gets three arguments in order: the zip's path, the target folder
                // and the zip name.
                new FrameUnzipTask(FrameSelectActivity.this, frame).execute(new String[]{zipFile.getPath(), dir.getPath(), zipName});
            }

            @Override
            public void onFailed(Exception e) {
                // The dialog shown at the start of this branch must be closed here, because
                // nothing else runs after a failure.
                progressDialog.dismiss();
                Toast.makeText(FrameSelectActivity.this, R.string.frame_download_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
