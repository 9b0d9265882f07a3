/*
 * Runs the story editor screen. It loads either one cropped background photo or a photo collage,
 * then lets the user add image and text stickers, quotes, GIF overlays, solid or gradient
 * backgrounds, preset filters and brightness/contrast/saturation changes, while a song plays.
 * Toolbar taps go through onClick, which toggles tool panels with showOnlyView or starts other
 * screens whose results return through onActivityResult. Shared bitmaps are the fixed starting
 * point for FilterApplyTask and FilterPreviewTask, which work on worker threads: originalBitmap in
 * background mode, sourceBitmap for a tapped collage slot. Sticker and GIF packs come from a
 * remote API through Retrofit and are streamed to disk by the download tasks, and UnzipStickerTask
 * extracts sticker zips. Saving snapshots the frame to a JPEG and renders it into an MP4 with the
 * song, plus an optional GIF, using an ffmpeg argument list, then opens VideoMakerActivity.
 */
package talvedor.audiostatusmaker.audiostorymaker.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.list.adapters.ColorAdapter;
import app.list.adapters.EmojiAdapter;
import app.list.adapters.FilterAdapter;
import app.list.adapters.FontAdapter;
import app.list.adapters.GifAdapter;
import app.list.adapters.QuoteSubAdapter;
import app.list.adapters.StickerAdapter;
import api.ApiClient;
import api.ApiService;
import colorpicker.ColorPickerView;
import database.QuoteDatabaseHelper;
import databinding.ActivityStoryMakerBinding;
import events.IconEvent;
import app.listeners.BackgroundColorCallback;
import app.listeners.ClearFolderConfirmListener;
import app.listeners.ColorWheelSwitchClickListener;
import app.listeners.ColorWheelSwitchReverseClickListener;
import app.listeners.DismissDialogClickListener;
import app.listeners.DismissDialogListener;
import app.listeners.DownloadPackClickListener;
import app.listeners.FileLastModifiedComparator;
import app.listeners.GifEffectCallback;
import app.listeners.GradientColorListener;
import app.listeners.GradientColorReverseListener;
import app.listeners.ResetBackgroundDrawableClickListener;
import app.listeners.ResetBackgroundColorClickListener;
import listeners.ScanCompletedListener;
import app.listeners.StoryAudioLoopListener;
import app.listeners.StoryMakerLoadTask;
import app.listeners.SaveStoryClickListener;
import app.frame.FrameModel;
import app.filter.FilterChain;
import filters.FilterItem;
import app.photo.PhotoCollageView;
import app.photo.PhotoItemView;
import sticker.StickerDrawable;
import sticker.StickerIcon;
import sticker.StickerIconEvent;
import sticker.TextSticker;
import app.utils.ProgressDialogHolder;
import overlay.OverlayView;
import utils.AppFolders;
import video.store.VideoLoader;
import video.store.InsertVideoTask;
import video.store.VideoObject;

import app.admodels.LoadError;
import app.admodels.RequestOptions;
import app.config.RemoteSettings;
import app.interstitial.FullScreenAd;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.apandroid.colorwheel.ColorWheel;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;

import talvedor.audiostatusmaker.audiostorymaker.Api.bean.stickercategory.StickerCategoryBean;
import talvedor.audiostatusmaker.audiostorymaker.R;
import talvedor.audiostatusmaker.audiostorymaker.Sticker.StickerView;
import talvedor.audiostatusmaker.audiostorymaker.Sticker.ZoomIconEvent;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The activity implements the collage, click, seek bar and adapter listener interfaces itself, so
 * each adapter or view it builds receives `this` and calls straight back into the methods below.
 */
public class StoryMakerActivity extends AppCompatActivity implements PhotoCollageView.QuickActionClickListener, PhotoCollageView.ClickListener, View.OnClickListener, StickerAdapter.StickerAdapterListener, GifAdapter.GifAdapterListener, SeekBar.OnSeekBarChangeListener, EmojiAdapter.EmojiAdapterListener, FilterAdapter.FilterSelectListener, FontAdapter.FontSelectListener, QuoteSubAdapter.QuoteSelectionListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Color ints from ProgressDialogHolder.getColorList, added in onCreate and shown by the quote
     * color strip.
     */
    public ArrayList colorList = new ArrayList();
    /**
     * Audio the save step renders. onCreate sets it to the last file copied from assets/song, and
     * a MusicActivity result replaces it. While it equals the empty string, save only shows the
     * select-audio toast.
     */
    public String songPath = "";
    public FrameModel frameObject;
    /**
     * Preview player for songPath. Save stops it, releases it and sets it to null, and onResume
     * restarts it only while it is non-null.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Paths from the ResultPickImage extra. In background mode only the first entry is loaded.
     */
    public ArrayList<String> imagePaths;
    public String outputVideoPath;
    public PhotoCollageView collageView;
    /**
     * Unfiltered copy of the cropped background. Both filter tasks copy from it on every run, so
     * presets and adjustments never pile up on an already processed image.
     */
    public Bitmap originalBitmap;
    /**
     * Decoded, resized crop shown in ivMainImage. A non-null value tells onClick that background
     * mode has an image to filter or adjust.
     */
    public Bitmap cropBitmap;
    public Bitmap filteredBitmap;
    public Bitmap tempBitmap;
    public String capturedImagePath;
    /**
     * The six tool panels that showOnlyView walks. A view outside this array that is passed to
     * showOnlyView closes all of them.
     */
    public View[] menuViews;
    /**
     * Mutable copy of the tapped collage photo. The collage branches of both filter tasks start
     * from a fresh copy of it.
     */
    public Bitmap sourceBitmap;
    /**
     * Set by onPhotoClick to the same object as sourceBitmap. The filter tasks use non-null here
     * to mean that a collage slot is selected.
     */
    public Bitmap backgroundBitmap;
    /**
     * Also the same object as sourceBitmap. Outside background mode, onClick requires it to be
     * non-null before opening the effect or adjustment panel.
     */
    public Bitmap overlayBitmap;
    public ActivityStoryMakerBinding binding;
    public GifAdapter gifAdapter;
    /**
     * One dialog slot shared by fetchStickers, the GIF fetch and every task. Whoever last created
     * a dialog owns the slot, and later dismiss calls close that newest dialog.
     */
    public Dialog progressDialog;
    /**
     * Has to reference the running StickerDownloadTask, because that task's doInBackground reports
     * progress through this field rather than through itself. gifProgressListener has the same
     * rule for GifDownloadTask.
     */
    public StickerDownloadTask stickerProgressListener;
    public GifDownloadTask gifProgressListener;
    public EmojiAdapter stickerAdapter;
    public StickerCategoryBean stickerCategory;
    /**
     * File name GifDownloadTask writes inside the effect folder.
     */
    public String gifFileName;
    /**
     * Archive name shared by StickerDownloadTask, which writes the zip, and UnzipStickerTask,
     * which reads and then deletes it.
     */
    public String stickerZipName;
    public FilterAdapter filterAdapter;
    public ArrayList<FilterItem> filterItems = new ArrayList<>();
    public StickerAdapter stickerTabAdapter;
    public int pendingIndex;
    public FullScreenAd interstitialAd;
    /**
     * True when the intent's ResultPickedFrameObjectNone extra is set. A single cropped photo then
     * replaces the collage, and the filter tasks work on originalBitmap.
     */
    public boolean isBackgroundMode = false;
    public QuoteDatabaseHelper database;
    /**
     * Offline tab titles, refilled from the cached category JSON. An offline tab's position
     * indexes this list.
     */
    public ArrayList<String> stickerFolders;
    public ColorPickerView colorPicker;
    public FilterChain filterEffect;
    public PhotoItemView selectedPhotoView;
    public String selectedPhotoPath;
    public float filterPreviewScale = 1.0f;
    public String[] assetNames = null;
    /**
     * Last directory entry met while unzipping. onPostExecute lists this folder's files as the new
     * pack's stickers.
     */
    public File unzipFolder;
    public String stickerFolderName;
    /**
     * GIF written by the last GifDownloadTask that finished. While non-null, save adds it as a
     * third input overlaid at the top-left corner of the video.
     */
    public File gifOverlayFile = null;
    public ArrayList<String> stickerPaths = new ArrayList<>();
    /**
     * Brightness offset equal to seek bar progress minus 100. The bar's 0..200 range maps to
     * -100..100, and the default progress 100 gives 0.
     */
    public int brightness = 0;
    /**
     * Saturation factor equal to progress times 0.1. The bar's 0..30 range gives 0.0..3.0, and the
     * default 10 gives 1.0.
     */
    public float saturation = 1.0f;
    /**
     * Contrast factor equal to (progress + 10) times 0.1. The bar's 0..20 range gives 1.0..3.0,
     * and the default 0 gives 1.0.
     */
    public float contrast = 1.0f;
    public OverlayView overlayView;
    public float scaleFactor;
    public int backgroundColor;
    public String[] effectPathParts;

    static {
        // Loads libNativeImageProcessor.so once, when the class is initialized and before any
        // instance exists. If the library cannot be found, class initialization fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("NativeImageProcessor");
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into the app-private
     * AudioPhotoStatusMaker/TempImageFolder, creating the folder first, and returns the file. The
     * current time in milliseconds is part of the name, so saves made at different moments do not
     * overwrite each other. Save passes it a snapshot of fmMain, and this file becomes the looped
     * still image of the video.
     */
    public static File saveBitmapToTempFile(StoryMakerActivity activity, Bitmap bitmap) {
        OutputStream fos = null;
        File folderDir = new File(activity
                .getFilesDir()
                .getAbsolutePath(), "AudioPhotoStatusMaker/TempImageFolder");
        if (!folderDir.exists()) {
            folderDir.mkdirs();
        }
        String fileName = "/tempImage_" + System.currentTimeMillis() + ".jpg";
        File file = new File(folderDir + fileName);
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Builds the list behind filterAdapter: a "Normal" entry followed by sixteen named FilterChain
     * presets. Each entry's thumbnail is the sample bitmap rescaled to the thumbnail_size
     * dimension and run through that entry's own chain. A strip position therefore matches the
     * order in which entries are added here. The final notify is posted with runOnUiThread, so the
     * method may run on any thread, but filterAdapter has to be assigned before the call.
     */
    public final void buildFilters(Bitmap bitmap) {
        // With no bitmap, the bundled filter_image is decoded. A given bitmap is first shrunk to
        // 200x200, so the later passes work on that size whatever the input was. Both callers pass
        // the decoded filter_image, so they take the scaling branch.
        if (null == bitmap)
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.filter_image);
        else
            bitmap = Bitmap.createScaledBitmap(bitmap, 200, 200, false);
        // decodeResource returns null when it cannot decode. In that case the method returns
        // before touching any list, and the previous thumbnails stay.
        if (bitmap == null) {
            return;
        }
        // Both lists on q9.b_2 are replaced and filterItems is cleared, so rebuilding after a new
        // crop starts from nothing instead of appending a second set.
        q9.b_2.a = new ArrayList<>();
        q9.b_2.b = new ArrayList<>();
        filterItems.clear();
        // "Normal" keeps the unfiltered bitmap: its filter chain is empty, so the second loop
        // leaves it as it is.
        FilterItem normalFilter = new FilterItem();
        normalFilter.thumbnail = bitmap;
        normalFilter.name = "Normal";
        normalFilter.filter = new FilterChain();
        q9.b_2.a.add(normalFilter);
        // Presets are collected here and wrapped into FilterItems only after all are built. Their
        // order in this list is their order in the strip after Normal: struck, clarendon, oldman,
        // mars, rise, april, amazon, starlit, whisper, lime, haan, bluemess, adele, cruz,
        // metropolis, audrey.
        ArrayList<FilterChain> initialDataList = new ArrayList<>();

        // Each point array below starts at (0, 0) and ends at (255, 255). The arrays fill the four
        // argument slots of p9.e_2, with null in any slot a preset leaves out.
        n9.b_2[] rgbKnots23 = new n9.b_2[]{
                new n9.b_2(0, 0),
                new n9.b_2(80, 43),
                new n9.b_2(149, 102),
                new n9.b_2(201, 173),
                new n9.b_2(255, 255)};
        n9.b_2[] rgbKnots24 = new n9.b_2[]{new n9.b_2(0, 0),
                new n9.b_2(125, 147),
                new n9.b_2(177, 199),
                new n9.b_2(213, 228),
                new n9.b_2(255, 255)
        };
        n9.b_2[] rgbKnots25 = new n9.b_2[]{new n9.b_2(0, 0),
                new n9.b_2(57, 76),
                new n9.b_2(103, 130),
                new n9.b_2(167, 192),
                new n9.b_2(211, 229),
                new n9.b_2(255, 255)
        };
        n9.b_2[] rgbKnots26 = new n9.b_2[]{new n9.b_2(0, 0),
                new n9.b_2(38, 62),
                new n9.b_2(75, 112),
                new n9.b_2(116, 158),
                new n9.b_2(171, 204),
                new n9.b_2(212, 233),
                new n9.b_2(255, 255)
        };
        // Some presets set name after the no-argument constructor, and others pass it to the
        // constructor. The wrapping loop copies chain.name in both cases.
        FilterChain filter7 = new FilterChain();
        filter7.name = getString((R.string.struck));
        filter7.addFilter(new p9.e_2(rgbKnots23, rgbKnots24, rgbKnots25, rgbKnots26));
        initialDataList.add(filter7);
        n9.b_2[] rgbKnots27 = new n9.b_2[]{
                new n9.b_2(0, 0),
                new n9.b_2(56, 68),
                new n9.b_2(196, 206),
                new n9.b_2(255, 255)};
        n9.b_2[] rgbKnots28 = new n9.b_2[]{new n9.b_2(0, 0),
                new n9.b_2(46, 77),
                new n9.b_2(160, 200),
                new n9.b_2(255, 255)
        };
        n9.b_2[] rgbKnots29 = new n9.b_2[]{new n9.b_2(0, 0),
                new n9.b_2(33, 86),
                new n9.b_2(126, 220),
                new n9.b_2(255, 255)
        };
        FilterChain filter8 = new FilterChain(getString(R.string.clarendon));
        filter8.addFilter(new p9.c_2(1.5f));
        filter8.addFilter(new p9.a_2(-10));
        filter8.addFilter(new p9.e_2(null, rgbKnots27, rgbKnots28, rgbKnots29));
        initialDataList.add(filter8);
        FilterChain filter9 = new FilterChain(getString(R.string.oldman));
        filter9.addFilter(new p9.a_2(30));
        filter9.addFilter(new p9.d_2(0.8f));
        filter9.addFilter(new p9.c_2(1.3f));
        filter9.addFilter(new p9.f_2(this, 100));
        filter9.addFilter(new p9.b_2());
        initialDataList.add(filter9);
        FilterChain filter10 = new FilterChain(getString(R.string.mars));
        filter10.addFilter(new p9.c_2(1.5f));
        filter10.addFilter(new p9.a_2(10));
        initialDataList.add(filter10);
        n9.b_2[] rgbknots28 = new n9.b_2[]{new n9.b_2(0, 0),
                new n9.b_2(39, 70),
                new n9.b_2(150, 200),
                new n9.b_2(255, 255)
        };
        n9.b_2[] rgbknots29 = new n9.b_2[]{new n9.b_2(0, 0),
                new n9.b_2(45, 64),
                new n9.b_2(170, 190),
                new n9.b_2(255, 255)
        };
        FilterChain rise = new FilterChain(getString(R.string.rise));
        rise.addFilter(new p9.c_2(1.9f));
        rise.addFilter(new p9.a_2(60));
        rise.addFilter(new p9.f_2(this, 200));
        rise.addFilter(new p9.e_2(null, rgbknots29, null, rgbknots28));
        initialDataList.add(rise);
        n9.b_2[] rgbknots30 = new n9.b_2[]{new n9.b_2(0, 0),
                new n9.b_2(39, 70),
                new n9.b_2(150, 200),
                new n9.b_2(255, 255)
        };
        n9.b_2[] rgbknots31 = new n9.b_2[]{new n9.b_2(0, 0),
                new n9.b_2(45, 64),
                new n9.b_2(170, 190),
                new n9.b_2(255, 255)
        };
        FilterChain april = new FilterChain(getString(R.string.april));
        april.addFilter(new p9.c_2(1.5f));
        april.addFilter(new p9.a_2(5));
        april.addFilter(new p9.f_2(this, 150));
        april.addFilter(new p9.e_2(null, rgbknots31, null, rgbknots30));
        initialDataList.add(april);
        n9.b_2[] bBlueKnots2 = new n9.b_2[]{new n9.b_2(0, 0),
                new n9.b_2(11, 40),
                new n9.b_2(36, 99),
                new n9.b_2(86, 151),
                new n9.b_2(167, 209),
                new n9.b_2(255, 255)};
        FilterChain filter1 = new FilterChain(getString(R.string.amazon));
        filter1.addFilter(new p9.c_2(1.2f));
        filter1.addFilter(new p9.e_2(null, null, null, bBlueKnots2));
        initialDataList.add(filter1);
        n9.b_2[] rgbKnots31 = new n9.b_2[]{
                new n9.b_2(0, 0),
                new n9.b_2(34, 6),
                new n9.b_2(69, 23),
                new n9.b_2(100, 58),
                new n9.b_2(150, 154),
                new n9.b_2(176, 196),
                new n9.b_2(207, 233),
                new n9.b_2(255, 255)};
        FilterChain filter11 = new FilterChain();
        filter11.name = getString(R.string.starlit);
        filter11.addFilter(new p9.e_2(rgbKnots31, null, null, null));
        initialDataList.add(filter11);
        n9.b_2[] bBlueKnots3 = new n9.b_2[]{
                new n9.b_2(0, 0),
                new n9.b_2(174, 109),
                new n9.b_2(255, 255)};
        n9.b_2[] greenKnots3 = new n9.b_2[]{new n9.b_2(0, 0),
                new n9.b_2(70, 114),
                new n9.b_2(157, 145),
                new n9.b_2(255, 255)
        };
        n9.b_2[] rRedKnots3 = new n9.b_2[]{new n9.b_2(0, 0),
                new n9.b_2(109, 138),
                new n9.b_2(255, 255)
        };
        n9.b_2[] greenKnots4 = new n9.b_2[]{new n9.b_2(0, 0),
                new n9.b_2(113, 152),
                new n9.b_2(255, 255)
        };
        FilterChain filter12 = new FilterChain();
        filter12.name = getString(R.string.whisper);
        filter12.addFilter(new p9.c_2(1.5f));
        filter12.addFilter(new p9.e_2(bBlueKnots3, greenKnots3, rRedKnots3, greenKnots4));
        initialDataList.add(filter12);
        n9.b_2[] bBlueKnots4 = new n9.b_2[]{
                new n9.b_2(0, 0),
                new n9.b_2(165, 114),
                new n9.b_2(255, 255)};
        FilterChain filter6 = new FilterChain();
        filter6.name = getString(R.string.lime);
        filter6.addFilter(new p9.e_2(null, null, null, bBlueKnots4));
        initialDataList.add(filter6);
        n9.b_2[] rRedKnots5 = new n9.b_2[]{new n9.b_2(0, 0),
                new n9.b_2(113, 142),
                new n9.b_2(255, 255)
        };
        FilterChain filter5 = new FilterChain(getString(R.string.haan));
        filter5.addFilter(new p9.c_2(1.3f));
        filter5.addFilter(new p9.a_2(60));
        filter5.addFilter(new p9.f_2(this, 200));
        filter5.addFilter(new p9.e_2(null, null, rRedKnots5, null));
        initialDataList.add(filter5);
        n9.b_2[] bBlueKnots5 = new n9.b_2[]{new n9.b_2(0, 0),
                new n9.b_2(86, 34),
                new n9.b_2(117, 41),
                new n9.b_2(146, 80),
                new n9.b_2(170, 151),
                new n9.b_2(200, 214),
                new n9.b_2(225, 242),
                new n9.b_2(255, 255)
        };
        FilterChain filter20 = new FilterChain();
        filter20.name = getString(R.string.bluemess);
        filter20.addFilter(new p9.e_2(null, bBlueKnots5, null, null));
        filter20.addFilter(new p9.a_2(30));
        filter20.addFilter(new p9.c_2(1.0f));
        initialDataList.add(filter20);
        FilterChain filter3 = new FilterChain(getString(R.string.adele));
        filter3.addFilter(new p9.d_2(-100));
        initialDataList.add(filter3);
        FilterChain filter2 = new FilterChain(getString(R.string.cruz));
        filter2.addFilter(new p9.d_2(-100));
        filter2.addFilter(new p9.c_2(1.3f));
        filter2.addFilter(new p9.a_2(20));
        initialDataList.add(filter2);
        FilterChain filter16 = new FilterChain(getString(R.string.metropolis));
        filter16.addFilter(new p9.d_2(-1));
        filter16.addFilter(new p9.c_2(1.7f));
        filter16.addFilter(new p9.a_2(70));
        initialDataList.add(filter16);
        n9.b_2[] bBlueKnots6 = new n9.b_2[]{
                new n9.b_2(0, 0),
                new n9.b_2(124, 138),
                new n9.b_2(255, 255)
        };
        FilterChain filter15 = new FilterChain(getString(R.string.audrey));
        filter15.addFilter(new p9.d_2(-100));
        filter15.addFilter(new p9.c_2(1.3f));
        filter15.addFilter(new p9.a_2(20));
        filter15.addFilter(new p9.e_2(null, bBlueKnots6, null, null));
        initialDataList.add(filter15);

        // Each of the sixteen items starts with the same sample bitmap as Normal. The next loop
        // then replaces every thumbnail with a rescaled copy run through that item's chain.
        for (FilterChain chain : initialDataList) {
            FilterItem item = new FilterItem();
            item.thumbnail = bitmap;
            item.filter = chain;
            item.name = chain.name;
            q9.b_2.a.add(item);
        }
        // Every entry, including "Normal", passes through this loop, so each one needs its filter set
        // before this point.
        for (FilterItem filterItem : (ArrayList<FilterItem>) q9.b_2.a) {
            // getDimension returns pixels as a float, and the cast truncates it. For example, 72.5
            // px gives 72x72 thumbnails.
            final float size = getResources().getDimension(R.dimen.thumbnail_size);
            filterItem.thumbnail = Bitmap.createScaledBitmap(filterItem.thumbnail, (int) size, (int) size, false);
            filterItem.thumbnail = filterItem.filter.apply(filterItem.thumbnail);
            q9.b_2.b.add(filterItem);
        }
        // The adapter was built on filterItems, so the list is filled in place rather than
        // replaced. Replacing it would leave the adapter showing the old list.
        this.filterItems.addAll(q9.b_2.b);
        runOnUiThread(() -> filterAdapter.notifyDataSetChanged());
    }

    /**
     * Returns the category names cached by the last successful fetchStickers, or an empty list
     * when nothing has been cached yet. onClick uses this to build offline tabs when no connection
     * is available.
     */
    public final ArrayList<String> loadStickerCategories() {
        ArrayList<String> list = new ArrayList<>();
        Gson gson = new Gson();
        String json = getSharedPreferences("StickerCategoryPref", Context.MODE_PRIVATE)
                .getString("StickerCategoryJSON", "");
        if (!json.isEmpty()) {
            // Gson takes the generic list type from StringListTypeToken, so the elements come back
            // as Strings.
            list = gson.fromJson(json, new StringListTypeToken().getType());
        }
        return list;
    }

    /**
     * Requests the sticker catalogue from storysticker.php when both connectivity checks pass, and
     * shows the no-internet prompt otherwise. The call is enqueued, so this method returns at once
     * and the tabs appear later, when Retrofit runs the callback on the main thread.
     */
    public final void fetchStickers() {
        if (ProgressDialogHolder.isNetworkAvailable(this) && ProgressDialogHolder.isInternetAvailable(this)) {
            // The dialog cannot be cancelled by the user. Both callbacks dismiss it first, and
            // onResponse does so even for an unsuccessful HTTP status, which otherwise changes
            // nothing.
            progressDialog = new Dialog(this);
            progressDialog.setContentView(R.layout.progressdialog);
            progressDialog.getWindow().setBackgroundDrawableResource(R.color.trans);
            progressDialog.setCancelable(false);
            progressDialog.show();
            ApiService apiService = ApiClient.getClient().getService();
            apiService.getStickers("storysticker.php").enqueue(new Callback<StickerCategoryBean>() {
                @Override
                public final void onFailure(Call<StickerCategoryBean> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.e("error", "onFailure: ", t);
                }

                @Override
                public final void onResponse(Call<StickerCategoryBean> call, Response<StickerCategoryBean> response) {
                    progressDialog.dismiss();
                    if (response.isSuccessful()) {
                        // The whole response is kept because the online tab listener in onCreate
                        // maps a tab at position i to getSticker().get(i). Tabs are added below in
                        // that same order.
                        stickerCategory = response.body();
                        ArrayList<String> items = new ArrayList<>();
                        items.clear();
                        for (int i = 0; i < stickerCategory.getSticker().size(); i++) {
                            items.add(stickerCategory.getSticker().get(i).getCategory());
                        }
                        // Caching the names as JSON lets loadStickerCategories rebuild the tabs
                        // offline. A tab's stickers are only shown offline if that pack was
                        // downloaded and extracted earlier.
                        String json = new Gson().toJson(items);
                        SharedPreferences.Editor editor = getSharedPreferences("StickerCategoryPref", Context.MODE_PRIVATE).edit();
                        editor.putString("StickerCategoryJSON", json);
                        editor.apply();
                        binding.stickerLayout.setVisibility(View.VISIBLE);
                        binding.tabSticker.setVisibility(View.VISIBLE);
                        // removeAllTabs runs first, so opening the panel again does not duplicate
                        // tabs. Adding the first tab to an empty TabLayout selects it, which runs
                        // the online tab listener for position 0.
                        binding.tabSticker.removeAllTabs();
                        for (int i = 0; i < items.size(); i++) {
                            binding.tabSticker.addTab(binding.tabSticker.newTab().setText(items.get(i)));
                            binding.tabSticker.setTabTextColors(getResources()
                                    .getColor(R.color.white), getResources().getColor(R.color.purple));
                        }
                    }
                }
            });
        } else {
            ProgressDialogHolder.showNoInternet(this);
        }
    }

    /**
     * Shows a cached category's stickers from disk, or a dialog asking for a network connection
     * when that pack's folder is missing or empty. The loop only acts on the index equal to the
     * tab position, so it behaves like stickerFolders.get(position). A position past the end of
     * the list does nothing.
     */
    @SuppressLint("NewApi")
    public final void onStickerTabSelected(final TabLayout.Tab tab) {
        for (int i = 0; i < stickerFolders.size(); i++) {
            if (tab.getPosition() == i) {
                binding.rvStickerOnline.setVisibility(View.GONE);
                binding.imgDownloadSticker.setVisibility(View.GONE);
                // The category is lowercased before lookup, and listStickerFiles writes the name
                // twice. A category "Love" therefore reads <sticker dir>/lovelove.
                if (listStickerFiles(stickerFolders.get(i).toLowerCase()).size() != 0) {
                    stickerTabAdapter = new StickerAdapter(this, listStickerFiles(stickerFolders.get(i)
                            .toLowerCase()), this);
                    // The offline grid uses seven columns. The online grid filled from disk uses
                    // six, and the grid filled after an unzip uses seven.
                    binding.rvStickerOffline.setLayoutManager(new GridLayoutManager(this, 7));
                    binding.rvStickerOffline.setItemAnimator(new DefaultItemAnimator());
                    binding.rvStickerOffline.setAdapter(stickerTabAdapter);
                    binding.rvStickerOffline.setVisibility(View.VISIBLE);
                } else {
                    binding.rvStickerOffline.setVisibility(View.GONE);
                    AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                    alertDialog.setMessage("Please connect to wifi or mobile data and try again.");
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new SaveStoryClickListener(this));
                    alertDialog.show();
                    ((TextView) alertDialog.findViewById(android.R.id.message)).setTextSize(20);
                }
            }
        }
    }

    /**
     * Gives a sticker view its corner icons. Every view gets a close icon and a resize icon. Only
     * stickerViewText also gets an edit icon, whose release opens the quote edit panel through
     * StickerTouchListener.
     */
    public final void setStickerIcons(final StickerView stickerView) {
        StickerIcon closeIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.ic_close), 0);
        closeIcon.iconEvent = (new IconEvent(24));

        StickerIcon flipIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.ic_resize), 3);
        flipIcon.iconEvent = (new ZoomIconEvent());
        List<StickerIcon> icons;

        if (stickerView == binding.stickerViewText) {
            StickerIcon selector = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.ic_edit), 2);
            selector.iconEvent = (new StickerTouchListener());
            icons = Arrays.asList(closeIcon, flipIcon, selector);
        } else {
            icons = Arrays.asList(closeIcon, flipIcon);
        }
        stickerView.setIcons(icons);
    }

    /**
     * Deletes a file or a whole tree, depth first. Children go before their folder because
     * File.delete does not remove a directory that still has entries.
     */
    public static void deleteRecursively(File folder) {
        if (folder.isDirectory()) {
            for (File child : folder.listFiles())
                deleteRecursively(child);
        }
        folder.delete();
    }

    /**
     * Lists a downloaded pack's files, sorted by FileLastModifiedComparator. The directory is the
     * folder name written twice under the sticker directory, which is where UnzipStickerTask
     * places an archive whose top folder has the pack's name. A missing or empty folder gives an
     * empty list, and the caller turns that into the connection dialog.
     */
    public final ArrayList listStickerFiles(String folder) {
        File dataFolder = new File(AppFolders.stickerDir(this) + File.separator + folder + folder);
        ArrayList filePaths = new ArrayList();

        File[] files = dataFolder.listFiles();
        if (files == null || files.length == 0) {
            return filePaths;
        } else {
            Arrays.sort(files, new FileLastModifiedComparator());
            for (File file : files) {
                filePaths.add(file.getPath());
            }
        }
        return filePaths;
    }

    /**
     * Sets up the editor in this order: ads, the quote database, button listeners, the font strip,
     * sticker icons and stacking order, then the intent extras that choose background or collage
     * mode. After that come the default song, the seek bars, both tab listeners and the sticker
     * callbacks. Background mode loads the first picked image at once, while collage mode starts
     * StoryMakerLoadTask through a post on the container.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStoryMakerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initAds();

        // The quote database is created, opened and read here, before any quote screen or list can
        // use it.
        database = new QuoteDatabaseHelper(this);
        database.createDatabase();
        database.openDatabase();
        database.getReadableDatabase();

        binding.imgMusic.setOnClickListener(this);
        binding.imgBackground.setOnClickListener(this);
        binding.imgSticker.setOnClickListener(this);
        binding.imgText.setOnClickListener(this);
        binding.imgEffect.setOnClickListener(this);
        binding.imgAdjustment.setOnClickListener(this);
        binding.imgGIF.setOnClickListener(this);
        binding.imgQuotes.setOnClickListener(this);
        binding.imgCamera.setOnClickListener(this);
        binding.imgGallery.setOnClickListener(this);
        binding.imgBackgroundColor.setOnClickListener(this);
        binding.imgGradient.setOnClickListener(this);
        // imgSave and imgBack get their own listeners further down. setOnClickListener keeps only
        // the last listener set, so those replace this activity as the handler for both buttons.
        binding.header.imgSave.setOnClickListener(this);
        binding.header.imgBack.setOnClickListener(this);

        AssetManager am = getAssets();
        // Starts as an empty array, so FontAdapter still receives a non-null array if listing
        // assets/fonts throws.
        String[] fontList = new String[0];
        try {
            fontList = am.list("fonts");
        } catch (IOException e) {
            e.printStackTrace();
        }
        FontAdapter fontAdapter = new FontAdapter(this, fontList, this);
        binding.rvTextFont.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvTextFont.setItemAnimator(new DefaultItemAnimator());
        binding.rvTextFont.setAdapter(fontAdapter);

        setStickerIcons(binding.stickerView);
        setStickerIcons(binding.stickerViewText);
        binding.mainButtonsScroll.setVisibility(View.VISIBLE);
        // Each bringToFront call raises its view above the earlier ones. The text sticker view
        // ends up on top, then the image sticker view, the background panel and the main buttons.
        binding.mainButtonsScroll.bringToFront();
        binding.backGroundLayout.bringToFront();
        binding.stickerView.bringToFront();
        binding.stickerViewText.bringToFront();

        filterItems = new ArrayList<>();
        stickerPaths = new ArrayList<>();
        stickerFolders = new ArrayList<>();
        // The order here is the order in which showOnlyView walks the panels. A panel left out of
        // this array is never opened or closed by showOnlyView.
        menuViews = new View[]{binding.stickerLayout, binding.effectLayout, binding.quotesEditLayout, binding.backGroundLayout, binding.adjustmentLayout, binding.gifLayout};
        colorList.addAll(ProgressDialogHolder.getColorList(this));
        // The frame object and image list come from the screen that launched this one. In
        // background mode, imagePaths must hold at least one entry.
        frameObject = (FrameModel) getIntent().getSerializableExtra("ResultPickedFrameObject");
        isBackgroundMode = getIntent().getBooleanExtra("ResultPickedFrameObjectNone", false);
        imagePaths = getIntent().getStringArrayListExtra("ResultPickImage");
        binding.header.txtTitle.setText("Edit Story");
        binding.header.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onBackPressed();
            }
        });
        binding.header.imgSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Both sticker views are locked and every panel is closed before the snapshot:
                // imgSave is not in menuViews, so showOnlyView hides all panels.
                binding.stickerView.setLocked(true);
                binding.stickerViewText.setLocked(true);
                showOnlyView(binding.header.imgSave);
                try {
                    // Preview playback stops and the player is released before rendering. With
                    // mediaPlayer null, onResume will not restart it if the user comes back.
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    // The frame as it is now drawn is captured and saved as the still image that
                    // the command loops for the whole video.
                    File bgImage = saveBitmapToTempFile(StoryMakerActivity.this, ProgressDialogHolder.getBitmapFromView(binding.fmMain));
                    boolean merged = false;
                    if (!songPath.equals("")) {
                        // 720x1094 is used only if reading the view size throws. An odd size is
                        // reduced by one, so 1081x1921 becomes 1080x1920, because libx264 with the
                        // usual 4:2:0 output needs even width and height.
                        int resolutionWidth = 720;
                        int resolutionHeight = 1094;
                        try {
                            resolutionWidth = binding.fmMain.getWidth();
                            resolutionHeight = binding.fmMain.getHeight();
                            if (resolutionWidth % 2 != 0)
                                resolutionWidth -= 1;
                            if (resolutionHeight % 2 != 0)
                                resolutionHeight -= 1;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The video is written to DCIM/<app name>/<app name><millis>.mp4.
                        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), getString(R.string.app_name));
                        dir.mkdir();
                        outputVideoPath = new File(dir, getString(R.string.app_name) + System.currentTimeMillis() + ".mp4").getAbsolutePath();
                        final String[] command;
                        // With a GIF, input 0 is the looped still, input 1 the song and input 2
                        // the GIF, whose own loop setting applies because of -ignore_loop 0. The
                        // still is scaled to the even size, and the GIF, with its sample aspect
                        // set to 1, is overlaid at (0, 0). -shortest ends the output with the
                        // shortest input, so the song or a non-looping GIF decides the length.
                        if (gifOverlayFile != null) {
                            command = new String[]{"-y", "-loop", "1", "-i", bgImage.getPath(), "-i", songPath, "-ignore_loop", "0", "-i", gifOverlayFile.getPath(), "-filter_complex", "[2:v]setsar=1[v];[0:v]scale=" + resolutionWidth + ":" + resolutionHeight + "[ovrl2];[ovrl2][v]overlay=x=0:y=0", "-af", "asetpts=PTS-STARTPTS", "-c:v", "libx264", "-tune", "stillimage", "-shortest", "-y", outputVideoPath};
                        } else {
                            // Without a GIF, the command keeps only the looped still and the song.
                            // Because the still repeats without end, -shortest makes the song's
                            // length the video's length.
                            command = new String[]{"-y", "-loop", "1", "-i", bgImage.getPath(), "-i", songPath, "-af", "asetpts=PTS-STARTPTS", "-c:v", "libx264", "-tune", "stillimage", "-shortest", "-y", outputVideoPath};
                        }
                        VideoLoader videoLoader = new VideoLoader(StoryMakerActivity.this);
                        VideoObject videoObject = new VideoObject();
                        videoObject.cmdArray = command;
                        videoObject.inputPath = songPath;
                        videoObject.outputPath = outputVideoPath;
                        videoObject.imagePath = bgImage.getPath();
                        // get() waits on this thread for InsertVideoTask's boolean, so the code
                        // below runs only after rendering has finished or failed. An exception
                        // leaves merged false, and the user stays in the editor.
                        AsyncTask<Void, Void, Boolean> merge = new InsertVideoTask(videoLoader, videoObject);
                        try {
                            merged = merge.execute().get();
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (merged) {
                            // VideoMakerActivity receives the whole VideoObject, including the
                            // command and all paths. This editor then finishes, so pressing back
                            // from the next screen does not return here.
                            Intent intent = new Intent(getApplicationContext(), VideoMakerActivity.class);
                            intent.putExtra("VideoObject", videoObject);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Please Select Audio To Save Your Work.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Background mode: the first picked path is resized by compressImage and shown on black.
        // Its decoded bitmap is copied into the original, filtered and temp bitmaps that the
        // filter tasks read.
        if (isBackgroundMode) {
            if (!imagePaths.get(0).isEmpty()) {
                cropBitmap = BitmapFactory.decodeFile(compressImage(imagePaths.get(0)));
                binding.ivMainImage.setImageBitmap(cropBitmap);
                binding.ivMainImage.setBackgroundColor(Color.BLACK);
                cropBitmap.copy(Bitmap.Config.ARGB_8888, true);
                originalBitmap = cropBitmap.copy(Bitmap.Config.ARGB_8888, true);
                filteredBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                tempBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                // The adapter is attached before buildFilters runs, so the notify at the end of
                // buildFilters has a target.
                filterAdapter = new FilterAdapter(this, filterItems, this);
                binding.rvEffect.setAdapter(filterAdapter);
                buildFilters(BitmapFactory.decodeResource(getResources(), R.drawable.filter_image));
            }
        } else {
            // Collage mode runs StoryMakerLoadTask from the container's message queue, after
            // onCreate has returned, rather than during onCreate.
            binding.containerLayout.post(new Runnable() {
                @Override
                public final void run() {
                    new StoryMakerLoadTask(StoryMakerActivity.this).execute();
                }
            });
        }
        try {
            // Every file under assets/song is copied, and the last copy plays from the start with
            // StoryAudioLoopListener attached for completion. If MediaPlayer.create returns null,
            // start throws and the catch leaves the screen without a preview song.
            copySongAssets(this);
            Uri uri = Uri.parse(songPath);
            mediaPlayer = MediaPlayer.create(getApplicationContext(), uri);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new StoryAudioLoopListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The maxima and starting positions match the neutral values of the three fields:
        // brightness progress 100 gives 0, contrast progress 0 gives 1.0 and saturation progress
        // 10 gives 1.0. These are the same values FilterApplyTask restores.
        binding.sbBrightness.setMax(200);
        binding.sbBrightness.setProgress(100);
        binding.sbContrast.setMax(20);
        binding.sbContrast.setProgress(0);
        binding.sbSaturation.setMax(30);
        binding.sbSaturation.setProgress(10);
        binding.sbBrightness.setOnSeekBarChangeListener(this);
        binding.sbContrast.setOnSeekBarChangeListener(this);
        binding.sbSaturation.setOnSeekBarChangeListener(this);
        // Reselecting an offline tab runs the same load as selecting it, so tapping the current
        // tab again rebuilds its grid.
        binding.tabStickerOffline.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabReselected(TabLayout.Tab tab) {
                onStickerTabSelected(tab);
            }

            @Override
            public final void onTabSelected(TabLayout.Tab tab) {
                onStickerTabSelected(tab);
            }

            @Override
            public final void onTabUnselected(TabLayout.Tab tab) {
            }
        });
        // Online tabs: the tab position indexes stickerCategory. The pack's folder name is the
        // last URL segment up to its first dot, so packs/love.zip gives "love", and that segment
        // must contain a dot. If <sticker dir>/lovelove does not exist, the download button is
        // shown and wired to DownloadPackClickListener with the split URL parts. Otherwise the
        // files already there fill the online grid.
        binding.tabSticker.setOnTabSelectedListener(new StickerTabListener() {
            @SuppressLint("NewApi")
            @Override
            public final void onTabSelected(TabLayout.Tab tab) {
                // stickerPaths is cleared on every selection, so the grid never mixes stickers
                // from two tabs.
                stickerPaths.clear();
                for (int i = 0; i < stickerCategory.getSticker().size(); i++) {
                    if (tab.getPosition() == i) {
                        String path = stickerCategory.getSticker().get(i).getStickers();
                        String[] parts = path.split("/");
                        final String folderName = parts[parts.length - 1].substring(0, parts[parts.length - 1]
                                .indexOf("."));
                        if (!new File(AppFolders.stickerDir(StoryMakerActivity.this) + File.separator + folderName + folderName).exists()) {
                            binding.imgDownloadSticker.setVisibility(View.VISIBLE);
                            binding.rvStickerOnline.setVisibility(View.GONE);
                            // Here `this` is the StickerTabListener, whose activity field leads
                            // DownloadPackClickListener back to the editor.
                            binding.imgDownloadSticker.setOnClickListener(new DownloadPackClickListener(this, parts));
                        } else {
                            // Files listed here keep listFiles order. The offline tabs instead
                            // sort their files through listStickerFiles.
                            File[] files = new File(AppFolders.stickerDir(StoryMakerActivity.this) + File.separator + folderName + folderName).listFiles();
                            try {
                                for (File file : files)
                                    stickerPaths.add(file.toString());
                                stickerAdapter = new EmojiAdapter(StoryMakerActivity.this, stickerPaths, StoryMakerActivity.this);
                                binding.rvStickerOnline.setLayoutManager(new GridLayoutManager(StoryMakerActivity.this, 6));
                                binding.rvStickerOnline.setItemAnimator(new DefaultItemAnimator());
                                binding.rvStickerOnline.setAdapter(stickerAdapter);
                                binding.rvStickerOnline.setVisibility(View.VISIBLE);
                                binding.imgDownloadSticker.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            @Override
            public final void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public final void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        // Recolors whichever sticker stickerViewText currently has selected. If no text sticker is
        // selected, the cast or call throws, the exception is logged and nothing changes.
        ColorAdapter.ColorSelectionListener onMainColorListener = new ColorAdapter.ColorSelectionListener() {
            @Override
            public final void onColorSelected(int color) {
                try {
                    TextSticker currentSticker = (TextSticker) binding.stickerViewText.getCurrentSticker();
                    // The transparent drawable is set again and resizeText runs, so the sticker's
                    // bounds follow the text before replace swaps it into the view.
                    currentSticker.setDrawable(getResources().getDrawable(R.drawable.sticker_transparent_background));

                    currentSticker.textPaint
                            .setColor(color);
                    currentSticker.resizeText();
                    binding.stickerViewText.replace(currentSticker);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        binding.rvQuoteColor.setAdapter(new ColorAdapter(colorList, onMainColorListener));
        // Only two events matter for the text view. Deleting a sticker hides the quote edit panel,
        // and a double tap unlocks the view after save has locked it.
        binding.stickerViewText.operationListener = new StickerView.OperationListener() {
            @Override
            public final void onStickerAdded() {

            }

            @Override
            public final void onStickerClicked() {

            }

            @Override
            public final void onStickerDeleted() {
                binding.quotesEditLayout.setVisibility(View.GONE);
            }

            @Override
            public final void onStickerDragFinished() {

            }

            @Override
            public final void onStickerTouchedDown() {

            }

            @Override
            public final void onStickerZoomFinished() {

            }

            @Override
            public final void onStickerDoubleTapped() {
                if (binding.stickerViewText != null)
                    binding.stickerViewText.setLocked(false);
            }
        };
        // The image sticker view reacts only to a double tap, which unlocks it.
        binding.stickerView.operationListener = new StickerView.OperationListener() {
            @Override
            public final void onStickerAdded() {

            }

            @Override
            public final void onStickerClicked() {

            }

            @Override
            public final void onStickerDeleted() {

            }

            @Override
            public final void onStickerDragFinished() {

            }

            @Override
            public final void onStickerTouchedDown() {

            }

            @Override
            public final void onStickerZoomFinished() {

            }

            @Override
            public final void onStickerDoubleTapped() {
                if (binding.stickerView != null)
                    binding.stickerView.setLocked(false);
            }
        };
        // Touching the main area hides the quote edit panel. Returning true consumes the touch, so
        // no other handler under rlMain sees it.
        binding.rlMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                binding.quotesEditLayout.setVisibility(View.GONE);
                return true;
            }
        });
    }

    /**
     * Requests a full-screen ad using the unit id in RemoteSettings.adsInterstitial. A loaded ad
     * is stored in interstitialAd, and a failed load sets it to null. The music and quote buttons
     * show the ad only while the field is non-null.
     */
    public final void initAds() {
        MobileAds.a(this, initializationStatus -> {
        });
        RequestOptions.Builder adRequestBuilder = new RequestOptions.Builder();
        RequestOptions adRequest = new RequestOptions(adRequestBuilder);
        FullScreenAd.load(this, RemoteSettings.adsInterstitial, adRequest, new FullScreenAd.LoadCallback() {
            @Override
            public final void onLoaded(Object ad) {
                FullScreenAd interstitial = (FullScreenAd) ad;
                interstitialAd = interstitial;
                // The content callback is built with this load callback instance, not with the
                // activity.
                interstitial.setContentCallback(new InterstitialCallback(this));
            }

            @Override
            public final void onLoadFailed(LoadError loadAdError) {
                interstitialAd = null;
            }
        });
    }

    /**
     * Opens UCrop on the picked or captured image with purple styling and JPEG quality 100,
     * writing to files/crop.jpg. Each crop overwrites that same file, and the result comes back in
     * onActivityResult under UCrop.REQUEST_CROP.
     */
    public final void startCrop(Uri uri) {
        Uri destinationUri = Uri.fromFile(new File(getFilesDir().getPath() + "/crop.jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setCompressionQuality(100);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.purple));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.purple));
        options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.black));
        options.setActiveControlsWidgetColor(ContextCompat.getColor(this, R.color.purple));
        options.setToolbarTitle("Crop Photo");
        options.setLogoColor(ContextCompat.getColor(this, R.color.purple));
        UCrop.of(uri, destinationUri)
                .withOptions(options)
                .start(this);
    }

    /**
     * Copies each asset under song/ into the song folder in 1 KB reads, pointing songPath at each
     * copy in turn. After the loop, songPath names the copy of the last file listed. Each call
     * makes new timestamped copies instead of reusing earlier ones.
     */
    public final void copySongAssets(Context context) {
        final String DIR_ASSETS = "song";
        AssetManager mgr = context.getResources().getAssets();
        String[] files = new String[0];
        try {
            files = mgr.list(DIR_ASSETS);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (files != null)
            for (int j = 0; j < files.length; j++) {
                String file = DIR_ASSETS + "/" + files[j];

                AssetManager assetManager = context.getAssets();
                InputStream in;
                OutputStream out;
                try {
                    in = assetManager.open(file);
                    String song = AppFolders.songDir(context) + File.separator + "tempSong_" + System.currentTimeMillis() + ".mp3";
                    songPath = song;
                    out = new FileOutputStream(song);
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    out.close();
                    in.close();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
    }

    /**
     * Decodes an image at a reduced size, fits it into a 2612x2816 box while keeping its aspect
     * ratio, and applies the EXIF rotation. The result is written as a JPEG under the app-private
     * selected folder, and the new file's path is returned. Both the background photo in onCreate
     * and every crop result pass through here.
     */
    public final String compressImage(String filePath) {
        FileOutputStream out;
        String filename;
        Bitmap scaledBitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode only reads the size. bmp stays null, and only options.outWidth and
        // outHeight are filled in.
        options.inJustDecodeBounds = true;
        Bitmap bmp = BitmapFactory.decodeFile(filePath, options);
        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;
        float imgRatio = (float) actualWidth / actualHeight;
        float actualHeightV = (float) actualHeight;
        int targetHeight;
        int targetWidth;

        // keep the image within 2612 x 2816
        if (!(actualHeightV > 2816.0f) && !(actualWidth > 2612.0f)) {
            targetHeight = actualHeight;
            targetWidth = actualWidth;
        } else if (imgRatio < 0.9275568f) {
            targetWidth = (int) (2816.0f / actualHeightV * actualWidth);
            targetHeight = (int) 2816.0f;
        } else {
            targetHeight = imgRatio > 0.9275568f ? (int) (2612.0f / actualWidth * actualHeightV) : (int) 2816.0f;
            targetWidth = (int) 2612.0f;
        }
        // inSampleSize is the smaller of the rounded height and width ratios. For 4000x3000 fitted
        // to 2612x1959, both ratios are 1.53, which rounds to 2.
        int inSampleSize;
        if (actualHeight <= targetHeight && actualWidth <= targetWidth) {
            inSampleSize = 1;
        } else {
            inSampleSize = Math.round(actualHeightV / targetHeight);
            int widthRatio = Math.round((float) actualWidth / targetWidth);
            if (inSampleSize >= widthRatio) {
                inSampleSize = widthRatio;
            }
        }
        // The sample size keeps growing while the decoded pixel count exceeds twice the target's.
        // For the 4000x3000 example, 12,000,000 / 2² = 3,000,000 is below 2 × 2612 × 1959 =
        // 10,233,816, so 2 stands.
        float totalPixels = actualWidth * actualHeight;
        float totalReqPixelsCap = targetWidth * targetHeight * 2;
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }
        // inPurgeable and inInputShareable are deprecated flags that recent Android versions
        // ignore. The 16 KB array is scratch space for the decoder.
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];

        try {
            bmp = BitmapFactory.decodeFile(filePath, options);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }
        try {
            scaledBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
            scaledBitmap = null;
        }
        // After a real decode, outWidth and outHeight hold the decoded size, such as 2000x1500 at
        // sample size 2. The ratios, about 1.306 on each axis here, stretch that bitmap to the
        // target.
        float ratioX = targetWidth / (float) options.outWidth;
        float ratioY = targetHeight / (float) options.outHeight;
        float middleX = targetWidth / 2.0f;
        float middleY = targetHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        // Scaling about the target's centre while drawing the bitmap centred on that same point
        // makes it fill the target exactly.
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
        // orientation stays 0 unless the EXIF tag parses as an int. Only the 90, 180 and 270
        // rotations change the matrix, and other values, including mirrored ones, keep the
        // identity. A rotation of 90 swaps the sides, so 2612x1959 comes out as 1959x2612.
        int orientation = 0;
        try {
            ExifInterface exif = new ExifInterface(filePath);
            String orientationTag = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
            if (orientationTag != null) {
                try {
                    orientation = Integer.parseInt(orientationTag);
                } catch (NumberFormatException e) {
                    // unreadable tag: keep orientation 0
                }
            }
            Log.d("EXIF", "Exif: " + orientation);
            Matrix matrix = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
                Log.d("EXIF", "Exif: " + orientation);
            }
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The output path is files/<frame_app_name>/<selected_folder>/tempCompress_<millis>.jpg,
        // and both folders are created when missing.
        File mediaStorageDir = new File(getFilesDir().getAbsolutePath() + "/" + getString(R.string.frame_app_name));
        if (!mediaStorageDir.exists())
            mediaStorageDir.mkdirs();
        File folderDir = new File(mediaStorageDir, getString(R.string.selected_folder) + File.separator);
        if (!folderDir.exists())
            folderDir.mkdirs();
        filename = folderDir.getPath() + "/tempCompress_" + System.currentTimeMillis() + ".jpg";
        try {
            out = new FileOutputStream(filename);
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return filename;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar.getId() == R.id.sbBrightness) {
            brightness = progress - 100;
            FilterChain filter = new FilterChain();
            filter.addFilter(new p9.a_2(brightness));
        }
        if (seekBar.getId() == R.id.sbContrast) {
            contrast = (float) (progress + 10) * 0.1f;
            FilterChain filter = new FilterChain();
            filter.addFilter(new p9.c_2(contrast));
        }
        if (seekBar.getId() == R.id.sbSaturation) {
            saturation = (float) progress * 0.1f;
            FilterChain filter = new FilterChain();
            filter.addFilter(new p9.d_2(saturation));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        new FilterPreviewTask().execute();
    }

    /**
     * Swaps the main button row for the secondary one, then toggles the panels. The panel passed
     * in opens if it was hidden and closes if it was showing, and all other panels close. Passing
     * a button instead of a panel, as save and a second effect or adjustment tap do, closes every
     * panel.
     */
    public final void showOnlyView(View view) {
        binding.mainButtonsScroll.setVisibility(View.GONE);
        binding.otherButtonsLayout.setVisibility(View.VISIBLE);
        for (View v : menuViews) {
            // a panel that is already open closes again
            if (v.getVisibility() == View.VISIBLE || v != view) {
                v.setVisibility(View.GONE);
            } else {
                v.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onClick(View v) {
        if (v.getId() == R.id.imgMusic) {
            try {
                // Music pauses before the picker opens. A picked song replaces the player in
                // onActivityResult, and otherwise onResume restarts the existing player.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            showOnlyView(binding.imgMusic);
            ProgressDialogHolder.showProgress(this);
            // A two-second progress dialog comes first. After startActivityForResult, the
            // interstitial is shown if one has loaded.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    ProgressDialogHolder.dialog.dismiss();
                    Intent intent = new Intent(StoryMakerActivity.this, MusicActivity.class);
                    startActivityForResult(intent, 7423);
                    if (interstitialAd != null) {
                        interstitialAd.show(StoryMakerActivity.this);
                    }
                }
            }, 2000);
        } else if (v.getId() == R.id.imgQuotes) {
            ProgressDialogHolder.showProgress(this);
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    ProgressDialogHolder.dialog.dismiss();
                    Intent intent = new Intent(StoryMakerActivity.this, QuoteActivity.class);
                    startActivityForResult(intent, 5001);
                    if (interstitialAd != null) {
                        interstitialAd.show(StoryMakerActivity.this);
                    }
                }
            }, 2000);
            // showOnlyView runs right away, before the delayed launch of QuoteActivity.
            showOnlyView(binding.imgQuotes);
        } else if (v.getId() == R.id.imgText) {
            // AddTextActivity returns an image path in StickerPathTemp under request 7418, and
            // that image becomes an image sticker.
            startActivityForResult(new Intent(getApplicationContext(), AddTextActivity.class), 7418);
            showOnlyView(binding.imgText);
        } else if (v.getId() == R.id.imgCamera) {
            // The camera writes into a private file made by createImageFile and shared through the
            // app's FileProvider authority. The intent is sent only if some camera app resolves it
            // and the file was created. capturedImagePath is read back under request 1111.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intent.resolveActivity(getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                if (photoFile != null) {
                    Uri photoURI = FileProvider.getUriForFile(this, "talvedor.audiostatusmaker.audiostorymaker.provider", photoFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(intent, 1111);
                }
            }
        } else if (v.getId() == R.id.imgGallery) {
            // The image is picked with ACTION_PICK wrapped in a chooser, and the returned Uri goes
            // to startCrop under request 3333.
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_PICK);
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), 3333);
        } else if (v.getId() == R.id.imgEffect) {
            // Background mode needs a crop, while collage mode needs a tapped photo in
            // overlayBitmap. A second tap while the panel is showing closes it, because the button
            // rather than the panel is passed to showOnlyView.
            if (isBackgroundMode) {
                if (cropBitmap == null) {
                    Toast.makeText(this, "Please select image for background!", Toast.LENGTH_LONG).show();
                    return;
                } else if (binding.effectLayout.getVisibility() == View.VISIBLE) {
                    showOnlyView(binding.imgEffect);
                    return;
                } else {
                    showOnlyView(binding.effectLayout);
                }
            } else {
                if (overlayBitmap == null) {
                    Toast.makeText(this, "Please select an image!", Toast.LENGTH_LONG).show();
                    return;
                } else if (binding.effectLayout.getVisibility() == View.VISIBLE) {
                    showOnlyView(binding.imgEffect);
                    return;
                } else {
                    showOnlyView(binding.effectLayout);
                }
            }

            // A new horizontal layout manager and the current filterAdapter are attached each time
            // the panel opens, so an adapter replaced after a new crop is picked up here.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            binding.rvEffect.setLayoutManager(linearLayoutManager);
            binding.rvEffect.setItemAnimator(new DefaultItemAnimator());
            binding.rvEffect.setAdapter(filterAdapter);
        } else if (v.getId() == R.id.imgAdjustment) {
            // The same image checks and open/close toggle as the effect panel, applied to the seek
            // bar panel.
            if (isBackgroundMode) {
                if (cropBitmap == null) {
                    Toast.makeText(this, "Please select image for background!", Toast.LENGTH_LONG).show();
                    return;
                } else if (binding.adjustmentLayout.getVisibility() == View.VISIBLE) {
                    showOnlyView(binding.imgAdjustment);
                    return;
                } else {
                    showOnlyView(binding.adjustmentLayout);
                }
            } else {
                if (overlayBitmap == null) {
                    Toast.makeText(this, "Please select an image!", Toast.LENGTH_LONG).show();
                    return;
                } else {
                    if (binding.adjustmentLayout.getVisibility() == View.VISIBLE) {
                        showOnlyView(binding.imgAdjustment);
                        return;
                    }
                    showOnlyView(binding.adjustmentLayout);
                }
            }

        } else if (v.getId() == R.id.imgBackground) {
            showOnlyView(binding.backGroundLayout);
        } else if (v.getId() == R.id.imgSticker) {
            // showOnlyView toggles first, and the loading below runs only if that left the sticker
            // panel open. Online, every sticker list hides until fetchStickers builds the tabs.
            // Offline with cached categories, the tabs come from the cache and each tab shows only
            // a pack already on disk. Offline without a cache, the no-internet prompt appears.
            showOnlyView(binding.stickerLayout);
            if (binding.stickerLayout.getVisibility() == View.VISIBLE) {
                if (ProgressDialogHolder.isNetworkAvailable(this) && ProgressDialogHolder.isInternetAvailable(this)) {
                    binding.tabStickerOffline.setVisibility(View.GONE);
                    binding.tabSticker.setVisibility(View.GONE);
                    binding.rvStickerOnline.setVisibility(View.GONE);
                    binding.rvStickerOffline.setVisibility(View.GONE);
                    fetchStickers();
                } else if (loadStickerCategories().size() != 0) {
                    binding.tabSticker.setVisibility(View.GONE);
                    binding.tabStickerOffline.setVisibility(View.VISIBLE);
                    stickerFolders.clear();
                    binding.tabStickerOffline.removeAllTabs();
                    stickerFolders.addAll(loadStickerCategories());
                    for (int i = 0; i < stickerFolders.size(); i++) {
                        binding.tabStickerOffline.addTab(binding.tabStickerOffline.newTab().setText(stickerFolders.get(i)));
                        binding.tabStickerOffline.setTabTextColors(getResources()
                                .getColor(R.color.white), getResources().getColor(R.color.purple));
                    }
                    binding.rvStickerOnline.setVisibility(View.GONE);
                    binding.rvStickerOffline.setVisibility(View.VISIBLE);
                    binding.stickerLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.tabSticker.setVisibility(View.GONE);
                    binding.tabStickerOffline.setVisibility(View.GONE);
                    ProgressDialogHolder.showNoInternet(this);
                    binding.rvStickerOnline.setVisibility(View.GONE);
                    binding.rvStickerOffline.setVisibility(View.VISIBLE);
                }
            }
        } else if (v.getId() == R.id.imgGIF) {
            // A visible GIF panel closes. Otherwise, when online, the GIF list is requested from
            // storygif.php behind a dialog that cannot be cancelled, and GifEffectCallback handles
            // the result.
            if (binding.gifLayout.getVisibility() == View.VISIBLE) {
                showOnlyView(binding.imgGIF);
            } else if (ProgressDialogHolder.isNetworkAvailable(this) && ProgressDialogHolder.isInternetAvailable(this)) {
                progressDialog = new Dialog(this);
                progressDialog.setContentView(R.layout.progressdialog);
                progressDialog.getWindow().setBackgroundDrawableResource(R.color.trans);
                progressDialog.setCancelable(false);
                progressDialog.show();
                ApiService apiService = ApiClient.getClient().getService();
                apiService.getGifs("storygif.php").enqueue(new GifEffectCallback(this));
            } else {
                ProgressDialogHolder.showNoInternet(this);
            }
        } else if (v.getId() == R.id.imgGradient) {
            Dialog gradientDialog = new Dialog(this);
            gradientDialog.setContentView(R.layout.gradient_dialog);
            gradientDialog.getWindow().setBackgroundDrawableResource(R.color.trans);
            gradientDialog.setCancelable(false);
            ImageView imgDone = gradientDialog.findViewById(R.id.imgDone);
            ImageView imgClose = gradientDialog.findViewById(R.id.imgCancel);
            ColorWheel firstColorWheel = gradientDialog.findViewById(R.id.SingleColorPiker);
            ColorWheel secondColorWheel = gradientDialog.findViewById(R.id.SecondColorPiker);
            final View colorIndicator = gradientDialog.findViewById(R.id.colorIndicator);
            final TextView txtStartColor = gradientDialog.findViewById(R.id.txtStartColor);
            final TextView txtEndColor = gradientDialog.findViewById(R.id.txtEndColor);
            // One-element arrays serve as shared mutable cells, so both color wheel listeners and
            // the indicator's drawable see each other's latest colors. The start color begins at a
            // fixed int and the end color at black, drawn top to bottom with square corners.
            final int[] gradientFirstColor = new int[]{-5136391};
            final int[] gradientSecondColor = new int[]{Color.BLACK};
            firstColorWheel.setVisibility(View.VISIBLE);
            txtStartColor.setOnClickListener(new ColorWheelSwitchClickListener(this, firstColorWheel, secondColorWheel, txtStartColor, txtEndColor));
            txtEndColor.setOnClickListener(new ColorWheelSwitchReverseClickListener(this, firstColorWheel, secondColorWheel, txtEndColor, txtStartColor));
            int[][] gradientColors = new int[][]{{gradientFirstColor[0], gradientSecondColor[0]}};
            GradientDrawable[] gradientDrawable = new GradientDrawable[]{new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors[0])};
            gradientDrawable[0].setCornerRadius(0);
            colorIndicator.setBackgroundDrawable(gradientDrawable[0]);
            firstColorWheel.setColorChangeListener(new GradientColorListener(gradientFirstColor, gradientColors, gradientSecondColor, gradientDrawable, colorIndicator));
            secondColorWheel.setColorChangeListener(new GradientColorReverseListener(gradientSecondColor, gradientColors, gradientFirstColor, gradientDrawable, colorIndicator));
            imgClose.setOnClickListener(new DismissDialogClickListener(gradientDialog));
            // Done hands the gradient drawable cell to ResetBackgroundDrawableClickListener, and
            // close only dismisses. With setCancelable(false), back or an outside tap cannot
            // dismiss the dialog.
            imgDone.setOnClickListener(new ResetBackgroundDrawableClickListener(this, gradientDrawable, gradientDialog));
            gradientDialog.show();

        } else if (v.getId() == R.id.imgBackgroundColor) {
            final Dialog colorDialog = new Dialog(this);
            colorDialog.setContentView(R.layout.single_dialog);
            colorDialog.getWindow().setBackgroundDrawableResource(R.color.trans);
            colorDialog.setCancelable(false);
            ImageView imgDone = colorDialog.findViewById(R.id.imgDone);
            ImageView imgClose = colorDialog.findViewById(R.id.imgCancel);
            ColorWheel colorWheel = colorDialog.findViewById(R.id.SingleColorPiker);
            final View colorIndicator = colorDialog.findViewById(R.id.colorIndicator);
            // The wheel reports each color to BackgroundColorCallback together with the indicator
            // view, and done goes to ResetBackgroundColorClickListener.
            colorWheel.setColorChangeListener(new BackgroundColorCallback(this, colorIndicator));
            imgClose.setOnClickListener(new DismissDialogClickListener(colorDialog));
            imgDone.setOnClickListener(new ResetBackgroundColorClickListener(this, colorDialog));
            colorDialog.show();

        }
    }

    /**
     * A tapped collage slot becomes the photo the effects and adjustments work on; they start
     * from the slot's own photo file.
     */
    @Override
    public final void onPhotoClick(PhotoItemView itemView) {
        selectedPhotoView = itemView;
        selectedPhotoPath = itemView.getPhotoItem().imagePath;
        // The decoded file is copied as mutable ARGB_8888, and the three fields below then share
        // that one bitmap object.
        sourceBitmap = BitmapFactory.decodeFile(selectedPhotoPath).copy(Bitmap.Config.ARGB_8888, true);
        backgroundBitmap = sourceBitmap;
        overlayBitmap = sourceBitmap;
    }

    /** Saves the story as the header's save button does. */
    public final void saveStory() {
        binding.header.imgSave.performClick();
    }

    /** The online sticker tabs' listener; the pack download dialogs reach the editor through it. */
    public abstract class StickerTabListener implements TabLayout.OnTabSelectedListener {
        public final StoryMakerActivity activity = StoryMakerActivity.this;
    }

    /**
     * Handles the text view's edit icon. Lifting the finger on it opens the quote edit panel,
     * while down and move do nothing.
     */
    public final class StickerTouchListener implements StickerIconEvent {
        @Override
        public final void onActionMove(StickerView stickerView, MotionEvent motionEvent) {

        }

        @Override
        public final void onActionDown(StickerView stickerView, MotionEvent motionEvent) {

        }

        @Override
        public final void onActionUp(StickerView stickerView, MotionEvent motionEvent) {
            showOnlyView(binding.quotesEditLayout);
        }
    }

    /**
     * Creates an empty .jpg in the app's files dir, named JPEG_<yyyyMMdd_HHmmss>_ plus the random
     * part File.createTempFile adds. Its absolute path is stored for the camera result. The
     * timestamp uses the default locale.
     */
    public final File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";

        File image = File.createTempFile(imageFileName, ".jpg", getFilesDir());
        this.capturedImagePath = image.getAbsolutePath();
        return image;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        binding.otherButtonsLayout.setVisibility(View.GONE);
        binding.backGroundLayout.setVisibility(View.GONE);
        binding.stickerLayout.setVisibility(View.GONE);
        binding.effectLayout.setVisibility(View.GONE);
        binding.gifLayout.setVisibility(View.GONE);
        binding.adjustmentLayout.setVisibility(View.GONE);
        binding.quotesEditLayout.setVisibility(View.GONE);
        binding.mainButtonsScroll.setVisibility(View.VISIBLE);
        Uri photoUri;
        switch (requestCode) {
            case 1111: {
                // A successful capture is announced to the media scanner and then sent to
                // cropping.
                if (resultCode == RESULT_OK) {
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    File f = new File(capturedImagePath);
                    Uri capturedUri = Uri.fromFile(f);
                    intent.setData(capturedUri);
                    sendBroadcast(intent);
                    startCrop(capturedUri);
                } else {
                    // On cancel or failure, the capture path is inserted into MediaStore and the
                    // returned row is deleted right away.
                    ContentValues values = new ContentValues(1);
                    values.put(MediaStore.Images.Media.DATA, capturedImagePath);
                    Uri baseUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    getApplicationContext().getContentResolver().delete(baseUri, null, null);
                }
                break;
            }
            case 3333: {
                // A gallery result goes to cropping whenever it carries data, whatever its
                // resultCode.
                if (data != null) {
                    photoUri = data.getData();
                    startCrop(photoUri);
                }
                break;
            }
            case UCrop.REQUEST_CROP: {
                if (resultCode == RESULT_OK && data != null) {
                    Uri resultUri = UCrop.getOutput(data);
                    // The crop file is resized by compressImage, and all background bitmaps are
                    // reset from it just as in onCreate's background mode. Earlier filters and
                    // adjustments are therefore dropped, and the filter strip is rebuilt with a
                    // new adapter.
                    String compressedPath = compressImage(resultUri.getPath());
                    cropBitmap = BitmapFactory.decodeFile(compressedPath);
                    binding.ivMainImage.setImageBitmap(cropBitmap);
                    binding.ivMainImage.setBackgroundColor(Color.BLACK);
                    cropBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    originalBitmap = cropBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    filteredBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    tempBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    filterAdapter = new FilterAdapter(this, filterItems, this);
                    binding.rvEffect.setAdapter(filterAdapter);
                    buildFilters(BitmapFactory.decodeResource(getResources(), R.drawable.filter_image));
                }
                break;
            }
            case UCrop.RESULT_ERROR: {
                // Prints UCrop's error when the intent carries one.
                Throwable throwable;
                if (data != null) {
                    throwable = UCrop.getError(data);
                } else {
                    throwable = null;
                }
                if (throwable != null) {
                    throwable.printStackTrace();
                }
                break;
            }
            case 5001: {
                if (resultCode != RESULT_OK) {
                    return;
                }
                try {
                    // The returned quote becomes a black text sticker in gilroy_medium, sized by
                    // resizeText, and the text view is unlocked right away.
                    TextSticker sticker = new TextSticker(this);
                    sticker.setDrawable(getResources().getDrawable(R.drawable.sticker_transparent_background));
                    sticker.text = data.getStringExtra("QUOTE");
                    Typeface tfNormal = Typeface.createFromAsset(getAssets(), "fonts/gilroy_medium.ttf");
                    sticker.textPaint.setTypeface(tfNormal);
                    sticker.textPaint.setColor(Color.BLACK);
                    sticker.resizeText();
                    binding.stickerViewText.addSticker(sticker);
                    if (binding.stickerViewText != null)
                        binding.stickerViewText.setLocked(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 7423: {
                if (resultCode != RESULT_OK) {
                    return;
                }
                // songPath is cleared before the checks. A result without data, or with an empty
                // trimSong, leaves it null or empty while the current player keeps running.
                songPath = null;
                if (null == data) {
                    return;
                }
                songPath = data.getStringExtra("trimSong");
                if (songPath == null || songPath.equals("")) {
                    return;
                }
                try {
                    // The old player is stopped and released before a new one is created for the
                    // trimmed song, with the same completion listener as in onCreate.
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                    }
                    mediaPlayer = MediaPlayer.create(this, Uri.parse(songPath));
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(new StoryAudioLoopListener(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 7418: {
                if (resultCode != RESULT_OK || data == null) {
                    return;
                }
                // The returned image is decoded and added as a StickerDrawable to the image
                // sticker view, not to the text view.
                String path = data.getStringExtra("StickerPathTemp");
                Bitmap stickerBitmap = BitmapFactory.decodeFile(path);
                BitmapDrawable drawable = new BitmapDrawable(getResources(), stickerBitmap);
                binding.stickerView.addSticker(new StickerDrawable(drawable));
                if (binding.stickerView != null) {
                    binding.stickerView.setLocked(false);
                }
                break;
            }
        }
    }

    /**
     * Unlocks both sticker views, undoing the lock that save applies, and resumes the player if
     * one exists. Calling start on a player that is already playing keeps it playing.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (binding.stickerView != null) {
            binding.stickerView.setLocked(false);
        }
        if (binding.stickerViewText != null) {
            binding.stickerViewText.setLocked(false);
        }
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    /**
     * Pauses playback while the screen is hidden. An exception from a player in an unusable state
     * is logged and ignored.
     */
    @Override
    public final void onPause() {
        super.onPause();
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * From the main button row, back asks whether to exit, with ClearFolderConfirmListener on YES.
     * From any other state it closes every panel and returns to the main row.
     */
    @Override
    public final void onBackPressed() {
        if (binding.mainButtonsScroll.getVisibility() == View.VISIBLE) {

            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setMessage("Do you want to exit?");
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "YES", new ClearFolderConfirmListener(this));
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "NO", new DismissDialogListener());
            alertDialog.show();
            ((TextView) alertDialog.findViewById(android.R.id.message)).setTextSize(20);
            return;
        }
        binding.otherButtonsLayout.setVisibility(View.GONE);
        binding.backGroundLayout.setVisibility(View.GONE);
        binding.stickerLayout.setVisibility(View.GONE);
        binding.effectLayout.setVisibility(View.GONE);
        binding.gifLayout.setVisibility(View.GONE);
        binding.adjustmentLayout.setVisibility(View.GONE);
        binding.quotesEditLayout.setVisibility(View.GONE);
        binding.mainButtonsScroll.setVisibility(View.VISIBLE);
    }

    /**
     * Applies the selected preset, filterEffect, on a worker thread, so filterEffect must be set
     * before execute. Background mode filters a fresh copy of originalBitmap, and a selected
     * collage slot filters a fresh copy of sourceBitmap. Because every run starts from the
     * unfiltered source, a new preset replaces the previous one instead of stacking on it.
     */
    @SuppressLint("StaticFieldLeak")
    public final class FilterApplyTask extends AsyncTask<Void, Void, Void> {
        public Bitmap bitmap;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            progressDialog = new Dialog(StoryMakerActivity.this);
            progressDialog.setContentView(R.layout.progressdialog);
            progressDialog.getWindow().setBackgroundDrawableResource(R.color.trans);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public final Void doInBackground(Void... params) {
            if (isBackgroundMode) {
                filteredBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                bitmap = filterEffect.apply(filteredBitmap);
                tempBitmap = filteredBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
            if (backgroundBitmap != null) {
                backgroundBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
                bitmap = filterEffect.apply(backgroundBitmap);
                backgroundBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Choosing a preset resets the three adjustments to neutral and moves the bars to 100,
            // 0 and 10. Any onProgressChanged those moves trigger writes the same neutral values
            // back.
            brightness = 0;
            saturation = 1.0f;
            contrast = 1.0f;
            binding.sbBrightness.setProgress(100);
            binding.sbContrast.setProgress(0);
            binding.sbSaturation.setProgress(10);
            if (isBackgroundMode) {
                binding.ivMainImage.setImageBitmap(this.bitmap);
            }
            progressDialog.dismiss();
            // The collage slot drops its old bitmap, then is reset and redrawn before the filtered
            // bitmap is set for the same photo path.
            if (backgroundBitmap != null) {
                selectedPhotoView.photoBitmap = null;
                selectedPhotoView.reset();
                selectedPhotoView.invalidate();
                selectedPhotoView.setImage(selectedPhotoPath, bitmap);
            }
        }
    }

    /**
     * Applies the current brightness, contrast and saturation together, again starting from an
     * unfiltered copy of originalBitmap or sourceBitmap, so each preview reflects only the current
     * bar positions. Background mode also stores the chain's result in tempBitmap. Both branches
     * hand the working copy to the view.
     */
    public final class FilterPreviewTask extends AsyncTask<Void, Void, Void> {
        public Bitmap bitmap;

        @Override
        public final void onPreExecute() {
            progressDialog = new Dialog(StoryMakerActivity.this);
            progressDialog.setContentView(R.layout.progressdialog);
            progressDialog.getWindow().setBackgroundDrawableResource(R.color.trans);
            progressDialog.setCancelable(false);
            progressDialog.show();
            // The dialog is shown before calling super here, the reverse of FilterApplyTask. That
            // order makes no difference, since AsyncTask's own onPreExecute does nothing.
            super.onPreExecute();
        }

        @Override
        public final Void doInBackground(Void... params) {
            if (isBackgroundMode) {
                bitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                FilterChain effect = new FilterChain();
                effect.addFilter(new p9.a_2(brightness));
                effect.addFilter(new p9.c_2(contrast));
                effect.addFilter(new p9.d_2(saturation));
                tempBitmap = effect.apply(bitmap);
            }
            if (backgroundBitmap != null) {
                bitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
                FilterChain effect = new FilterChain();
                effect.addFilter(new p9.a_2(brightness));
                effect.addFilter(new p9.c_2(contrast));
                effect.addFilter(new p9.d_2(saturation));
                effect.apply(bitmap);
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (isBackgroundMode) {
                binding.ivMainImage.setImageBitmap(this.bitmap);
            }
            if (backgroundBitmap != null) {
                selectedPhotoView.photoBitmap = null;
                selectedPhotoView.reset();
                selectedPhotoView.invalidate();
                selectedPhotoView.setImage(selectedPhotoPath, this.bitmap);
            }
            progressDialog.dismiss();
        }
    }

    @Override
    @SuppressLint("NewApi")
    public final void onFontSelected(Typeface typeface) {
        try {
            TextSticker sticker = (TextSticker) binding.stickerViewText.getCurrentSticker();
            sticker.setDrawable(getResources().getDrawable(R.drawable.sticker_transparent_background));
            sticker.textPaint.setTypeface(typeface);
            int textColor = sticker.textPaint.getColor();
            sticker.textPaint.setColor(textColor);

            sticker.resizeText();
            binding.stickerViewText.replace(sticker);
            if (binding.stickerViewText != null) {
                binding.stickerViewText.setLocked(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onQuoteSelected(String quoteText) {
        try {
            TextSticker sticker = new TextSticker(this);
            sticker.setDrawable(getResources().getDrawable(R.drawable.sticker_transparent_background));
            sticker.text = quoteText;
            Typeface tfNormal = Typeface.createFromAsset(getAssets(), "fonts/gilroy_medium.ttf");
            sticker.textPaint.setTypeface(tfNormal);
            sticker.textPaint.setColor(Color.BLACK);
            sticker.resizeText();
            binding.stickerViewText.addSticker(sticker);
            if (binding.stickerViewText != null) {
                binding.stickerViewText.setLocked(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares canonical paths, which resolve ".." segments and symbolic links, against the base
     * path with a trailing separator. For base /x/stickers, /x/stickers/lovelove/a.png passes,
     * while /x/stickers/../a.png and /x/stickers2/a.png are rejected. A prefix test without the
     * separator would wrongly accept the last one.
     */
    private static boolean isInsideFolder(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return target.getCanonicalPath().startsWith(basePath);
    }

    /**
     * Extracts the downloaded sticker zip into the sticker folder, deletes the archive, and shows
     * the extracted folder's files in the online grid. An entry's path is unzipLocation plus the
     * entry name with no separator between them. So stickerFolderName "love" with entry "love/"
     * gives <sticker dir>/lovelove/, the folder the tabs look for. StickerDownloadTask starts this
     * task once its download is complete.
     */
    @SuppressLint("StaticFieldLeak")
    public final class UnzipStickerTask extends AsyncTask<Void, Void, Void> {
        @Override
        public final void onPreExecute() {

        }

        @Override
        public final Void doInBackground(Void... voids) {
            File folder = new File(
                    getFilesDir().getAbsolutePath(),
                    "AudioPhotoStatusMaker/Zip");
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File zipFile = new File(folder + File.separator + stickerZipName);
            String baseLocation = AppFolders.stickerDir(StoryMakerActivity.this) + File.separator;
            String unzipLocation = baseLocation + stickerFolderName;
            File baseFolder = new File(baseLocation);
            // Reset before reading, so a failed or folderless extraction lists nothing instead of
            // the previous pack.
            unzipFolder = null;
            try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)))) {
                ZipEntry ze;
                byte[] buffer = new byte[1024];
                while ((ze = zin.getNextEntry()) != null) {
                    String path = unzipLocation + ze.getName();
                    // Any entry whose resolved path falls outside the sticker base folder is
                    // skipped and never written.
                    if (!isInsideFolder(baseFolder, new File(path))) {
                        continue;
                    }
                    if (ze.isDirectory()) {
                        File entryFolder = new File(path);
                        unzipFolder = new File(entryFolder.getAbsolutePath());
                        if (new File(entryFolder.getAbsolutePath()).exists()) {
                            // an already existing folder ends the extraction
                            break;
                        }
                        entryFolder.mkdirs();
                    } else {
                        // The entry's folder must already exist, so the archive has to list its
                        // directory entry before its files. Otherwise FileOutputStream throws and
                        // the task ends in the catch below.
                        try (FileOutputStream fout = new FileOutputStream(path)) {
                            int len;
                            while ((len = zin.read(buffer)) != -1) {
                                fout.write(buffer, 0, len);
                            }
                        }
                        zin.closeEntry();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("", "mUnpackZipFile: ", e);
                return null;
            }
            // The zip is deleted once extraction is over, and only after a successful delete is a
            // media scan of the external storage root requested.
            if (zipFile.exists()) {
                if (zipFile.delete()) {
                    Log.e("-->", "file Deleted :" + zipFile);
                    MediaScannerConnection.scanFile(StoryMakerActivity.this, new String[]{Environment.getExternalStorageDirectory().toString()}, null, new ScanCompletedListener());
                } else {
                    Log.e("-->", "file not Deleted :" + zipFile);
                }
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // This closes the dialog shown when the download started, both after a successful
            // unzip and after an IOException. An archive with no folder entry lists no stickers.
            progressDialog.dismiss();
            stickerPaths = new ArrayList<>();
            File[] files = unzipFolder != null ? unzipFolder.listFiles() : null;
            if (files != null) {
                for (File file : files)
                    stickerPaths.add(file.toString());
            }
            stickerAdapter = new EmojiAdapter(StoryMakerActivity.this, stickerPaths, StoryMakerActivity.this);
            binding.rvStickerOnline.setLayoutManager(new GridLayoutManager(StoryMakerActivity.this, 7));
            binding.rvStickerOnline.setItemAnimator(new DefaultItemAnimator());
            binding.rvStickerOnline.setAdapter(stickerAdapter);
            binding.rvStickerOnline.setVisibility(View.VISIBLE);
            binding.imgDownloadSticker.setVisibility(View.GONE);
        }
    }

    @SuppressLint("StaticFieldLeak")
    public final class StickerDownloadTask extends AsyncTask<ResponseBody, Pair<Integer, Long>, String> {
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        public final void updateProgress(Pair<Integer, Long> progress) {
            publishProgress(progress);
        }

        @Override
        public final String doInBackground(ResponseBody... urls) {
            String fileName = stickerZipName;
            ResponseBody body = urls[0];
            File folder = new File(
                    getFilesDir().getAbsolutePath(),
                    "AudioPhotoStatusMaker/Zip");
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File destinationFile = new File(folder + File.separator +
                    fileName);
            try (InputStream is = body.byteStream();
                 OutputStream os = new FileOutputStream(destinationFile)) {
                byte[] data = new byte[4096];
                // contentLength is -1 when the server sends no length. The value is only logged
                // and passed along with the progress.
                long totalBytesToRead = body.contentLength();
                Log.d("file size", "File Size=" + totalBytesToRead);
                int read = 0;
                int temp;
                while ((temp = is.read(data)) != -1) {
                    os.write(data, 0, temp);
                    read = read + temp;
                    stickerProgressListener.updateProgress(new Pair<>(read, totalBytesToRead));
                }
                os.flush();
                Log.d("", destinationFile.getParent());
                // After the copy loop, this sentinel (100 with no total) tells onProgressUpdate
                // that the zip is complete on disk.
                stickerProgressListener.updateProgress(new Pair<>(100, null));
            } catch (IOException e) {
                e.printStackTrace();
                stickerProgressListener.updateProgress(new Pair<>(-1, -1L));
                Log.d("", "Failed to save the file!");
                return null;
            }
            return null;
        }

        @Override
        public final void onPostExecute(String destinationFile) {
        }

        @Override
        @SafeVarargs
        public final void onProgressUpdate(Pair<Integer, Long>... progress) {
            // A chunk count that happens to equal 100 bytes still carries a non-null total, so
            // only the sentinel passes the first test.
            Integer updateProgress = progress[0].first;

            // 100 with no total marks a finished download, -1 a failed one
            if (updateProgress == 100 && progress[0].second == null) {
                Toast.makeText(getApplicationContext(), "Sticker Downloaded Successfully",
                        Toast.LENGTH_SHORT).show();
                new UnzipStickerTask().execute();
            }
            if (updateProgress == -1) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Sticker Download Failed",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    public final class GifDownloadTask extends AsyncTask<ResponseBody, Pair<Integer, Long>, String> {
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        public final void updateProgress(Pair<Integer, Long> progress) {
            publishProgress(progress);
        }

        @Override
        public final String doInBackground(ResponseBody... urls) {
            String fileName = gifFileName;
            ResponseBody body = urls[0];
            File file = new File(
                    AppFolders.effectDir(StoryMakerActivity.this) + File.separator + fileName);
            try (InputStream is = body.byteStream();
                 OutputStream os = new FileOutputStream(file)) {
                byte[] data = new byte[4096];
                long totalBytesToRead = body.contentLength();
                int read = 0;
                int temp;
                while ((temp = is.read(data)) != -1) {
                    os.write(data, 0, temp);
                    read = read + temp;
                    gifProgressListener.updateProgress(new Pair<>(read, totalBytesToRead));
                }
                os.flush();
                Log.d("", file.getParent());
                gifProgressListener.updateProgress(new Pair<>(100, null));
                gifOverlayFile = file;
            } catch (IOException e) {
                e.printStackTrace();
                gifProgressListener.updateProgress(new Pair<>(-1, -1L));
                Log.d("", "Failed to save the file!");
                return null;
            }
            return null;
        }

        @Override
        public final void onPostExecute(String destinationFile) {
        }

        @Override
        @SafeVarargs
        public final void onProgressUpdate(Pair<Integer, Long>... progress) {
            Integer updateProgress = progress[0].first;

            // 100 with no total marks a finished download, -1 a failed one
            if (updateProgress == 100 && progress[0].second == null) {
                // On completion the GIF list is refreshed if its adapter exists, and the dialog
                // shown by the GIF fetch closes. On failure only the dialog closes, and a toast
                // reports it.
                if (gifAdapter != null) {
                    gifAdapter.notifyDataSetChanged();
                }
                Toast.makeText(getApplicationContext(), "GIF Downloaded Successfully", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
            if (updateProgress == -1) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "GIF Download Failed", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
