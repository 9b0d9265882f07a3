package talvedor.audiostatusmaker.audiostorymaker.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.list.adapters.FolderAdapter;
import app.list.adapters.ImageAdapter;
import app.list.adapters.SelectedImageAdapter;
import databinding.ActivityGalleryBinding;
import gallery.ImageFolder;
import talvedor.audiostatusmaker.audiostorymaker.R;

import java.util.ArrayList;

/**
 * Picks the story's photos: lists the device's image folders, opens one, and goes on to the frame
 * picker with the picked images.
 */
public class GalleryActivity extends AppCompatActivity {
    /**
     * Static, and cleared on every onCreate, so each visit starts with nothing picked.
     */
    public static ArrayList<String> selectedImages = new ArrayList<>();

    public ActivityGalleryBinding binding;
    public ArrayList<ImageFolder> folders = new ArrayList<>();
    public ArrayList images = new ArrayList<>();
    public ImageAdapter imageAdapter;
    public SelectedImageAdapter selectedAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.toolbar.title.setText(R.string.gallery_title);
        selectedImages.clear();
        binding.folderList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.imageList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.selectedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GalleryActivity.this, FrameSelectActivity.class);
                // A copy is passed, so later changes to selectedImages do not touch the list
                // already sent.
                intent.putStringArrayListExtra("ResultPickImage", new ArrayList<>(selectedImages));
                startActivity(intent);
            }
        });
        // Android 13 and later read images through READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadFolders();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, 101);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, because only one permission is requested. If it is
        // denied, the folder list stays empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadFolders();
        }
    }

    /** One folder per image bucket, newest image first, so each cover is the bucket's newest image. */
    public void loadFolders() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"bucket_id", "bucket_display_name", "_data"}, null, null, "datetaken DESC");
        ArrayList<String> bucketIds = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Because of the sort order, a bucket's first row is its newest image. Later rows of
            // the same bucket are skipped.
            if (!bucketIds.contains(cursor.getString(0))) {
                bucketIds.add(cursor.getString(0));
                ImageFolder folder = new ImageFolder();
                folder.bucketId = cursor.getString(0);
                folder.name = cursor.getString(1);
                folder.coverPath = cursor.getString(2);
                folders.add(folder);
            }
        }
        cursor.close();
        binding.folderList.setAdapter(new FolderAdapter(this, folders, new GalleryFolderHost(this)));
    }

    @Override
    public void onBackPressed() {
        // From a folder's images, back shows the folder list again.
        if (binding.imageList.getVisibility() == View.VISIBLE) {
            binding.imageList.setVisibility(View.GONE);
            binding.folderList.setVisibility(View.VISIBLE);
            binding.toolbar.title.setText(R.string.gallery_title);
        } else {
            super.onBackPressed();
        }
    }
}
