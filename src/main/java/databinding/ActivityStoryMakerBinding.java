/*
 * Inflates the story editor screen and finds every view it uses in one constructor. The header is
 * bound through StoryHeaderBinding, and topBar is taken from it. The other fields cover the
 * editing canvas with its image, effect and sticker layers, the bottom panels, and the row of main
 * tool buttons.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import talvedor.audiostatusmaker.audiostorymaker.R;
import talvedor.audiostatusmaker.audiostorymaker.Sticker.StickerView;

/**
 * View binding for activity_story_maker (the story editor); topBar is the included header's root.
 */
public final class ActivityStoryMakerBinding {
    public final RelativeLayout root;
    public final StoryHeaderBinding header;
    /**
     * Same view as header.getRoot(), kept as a field so callers need not go through header.
     */
    public final View topBar;
    public final RelativeLayout rlMain;
    /**
     * The canvas views follow: the main image, the effect layer and the two sticker layers.
     */
    public final FrameLayout fmMain;
    public final ImageView ivMainImage;
    public final RelativeLayout containerLayout;
    public final FrameLayout effectContainer;
    public final ImageView effectImage;
    /**
     * Two separate StickerView instances, so stickers and text go on different layers.
     */
    public final StickerView stickerView;
    public final StickerView stickerViewText;
    public final View progressLayout;
    /**
     * The bottom area holds the panels below, each a group of controls under its own layout.
     */
    public final LinearLayout bottomLayout;
    public final FrameLayout otherButtonsLayout;
    public final LinearLayout backGroundLayout;
    public final ImageView imgCamera;
    public final ImageView imgGallery;
    public final ImageView imgBackgroundColor;
    public final ImageView imgGradient;
    public final LinearLayout stickerLayout;
    public final TabLayout tabSticker;
    public final TabLayout tabStickerOffline;
    public final ImageView imgDownloadSticker;
    /**
     * Online and offline stickers use separate lists and tabs.
     */
    public final RecyclerView rvStickerOnline;
    public final RecyclerView rvStickerOffline;
    public final FrameLayout effectLayout;
    public final RecyclerView rvEffect;
    public final LinearLayout quotesEditLayout;
    public final RecyclerView rvTextFont;
    public final RecyclerView rvQuoteColor;
    public final LinearLayout adjustmentLayout;
    /**
     * The three adjustment sliders start from whatever progress the layout gives them.
     */
    public final SeekBar sbBrightness;
    public final SeekBar sbContrast;
    public final SeekBar sbSaturation;
    public final FrameLayout gifLayout;
    public final RecyclerView gifRecycler;
    /**
     * The scroll row holds the main tool buttons listed below it.
     */
    public final HorizontalScrollView mainButtonsScroll;
    public final ImageView imgMusic;
    public final ImageView imgBackground;
    public final ImageView imgSticker;
    public final ImageView imgText;
    public final ImageView imgEffect;
    public final ImageView imgAdjustment;
    public final ImageView imgGIF;
    public final ImageView imgQuotes;

    private ActivityStoryMakerBinding(RelativeLayout root) {
        this.root = root;
        // The header must be bound first, because topBar on the next line reads its root.
        header = new StoryHeaderBinding(root.findViewById(R.id.header));
        topBar = header.getRoot();
        // Each lookup searches the whole inflated tree, header included, and gives null for an id
        // the layout lacks.
        rlMain = root.findViewById(R.id.rlMain);
        fmMain = root.findViewById(R.id.fmMain);
        ivMainImage = root.findViewById(R.id.ivMainImage);
        containerLayout = root.findViewById(R.id.containerLayout);
        effectContainer = root.findViewById(R.id.effectContainer);
        effectImage = root.findViewById(R.id.effectImage);
        stickerView = root.findViewById(R.id.stickerView);
        stickerViewText = root.findViewById(R.id.stickerViewText);
        progressLayout = root.findViewById(R.id.progressLayout);
        bottomLayout = root.findViewById(R.id.bottomLayout);
        otherButtonsLayout = root.findViewById(R.id.otherButtonsLayout);
        backGroundLayout = root.findViewById(R.id.backGroundLayout);
        imgCamera = root.findViewById(R.id.imgCamera);
        imgGallery = root.findViewById(R.id.imgGallery);
        imgBackgroundColor = root.findViewById(R.id.imgBackgroundColor);
        imgGradient = root.findViewById(R.id.imgGradient);
        stickerLayout = root.findViewById(R.id.stickerLayout);
        tabSticker = root.findViewById(R.id.tabSticker);
        tabStickerOffline = root.findViewById(R.id.tabStickerOffline);
        imgDownloadSticker = root.findViewById(R.id.imgDownloadSticker);
        rvStickerOnline = root.findViewById(R.id.rvStickerOnline);
        rvStickerOffline = root.findViewById(R.id.rvStickerOffline);
        effectLayout = root.findViewById(R.id.effectLayout);
        rvEffect = root.findViewById(R.id.rvEffect);
        quotesEditLayout = root.findViewById(R.id.quotesEditLayout);
        rvTextFont = root.findViewById(R.id.rvTextFont);
        rvQuoteColor = root.findViewById(R.id.rvQuoteColor);
        adjustmentLayout = root.findViewById(R.id.adjustmentLayout);
        sbBrightness = root.findViewById(R.id.sbBrightness);
        sbContrast = root.findViewById(R.id.sbContrast);
        sbSaturation = root.findViewById(R.id.sbSaturation);
        gifLayout = root.findViewById(R.id.gifLayout);
        gifRecycler = root.findViewById(R.id.gifRecycler);
        mainButtonsScroll = root.findViewById(R.id.mainButtonsScroll);
        imgMusic = root.findViewById(R.id.imgMusic);
        imgBackground = root.findViewById(R.id.imgBackground);
        imgSticker = root.findViewById(R.id.imgSticker);
        imgText = root.findViewById(R.id.imgText);
        imgEffect = root.findViewById(R.id.imgEffect);
        imgAdjustment = root.findViewById(R.id.imgAdjustment);
        imgGIF = root.findViewById(R.id.imgGIF);
        imgQuotes = root.findViewById(R.id.imgQuotes);
    }

    public static ActivityStoryMakerBinding inflate(LayoutInflater inflater) {
        // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
        return new ActivityStoryMakerBinding((RelativeLayout) inflater.inflate(R.layout.activity_story_maker, null, false));
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
