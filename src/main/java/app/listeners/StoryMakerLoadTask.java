/*
 * Builds the story editor's photo collage in three phases. onPreExecute shows a non-cancelable
 * progress dialog. doInBackground fills a CollageTemplate from the activity's frame model, pairing
 * each sub-frame's mask and offset with the compressed image at the same index. onPostExecute, on
 * the UI thread, decodes the frame bitmap and fits it to the container. It then creates the
 * PhotoCollageView with one view per masked photo, stacks the frame and background layers, places
 * the collage and overlay, sets up filters and closes the dialog. The template in state is the
 * only data passed from the background phase to the UI phase.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.list.adapters.FilterAdapter;
import collage.CollageTemplate;
import talvedor.audiostatusmaker.audiostorymaker.Activity.StoryMakerActivity;
import talvedor.audiostatusmaker.audiostorymaker.R;
import app.frame.FrameModel;
import gestures.MultiTouchHandler;
import layers.LayerView;
import overlay.OverlayView;
import app.photo.ItemActionHandler;
import app.photo.PhotoCollageView;
import app.photo.PhotoItem;
import app.photo.PhotoItemView;
import utils.ImageUtils;

import java.util.ArrayList;

public final class StoryMakerLoadTask extends AsyncTask {
    public final StoryMakerActivity activity;
    /**
     * Each task owns one template. It is filled on the worker thread and read afterwards in
     * onPostExecute.
     */
    public CollageTemplate state = new CollageTemplate();

    public StoryMakerLoadTask(StoryMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        CollageTemplate template = state;
        FrameModel frameInfo = activity.frameObject;
        template.coverPath = frameInfo.frameThumbPath;
        template.framePath = frameInfo.frameImagePath;
        template.id = frameInfo.frameId;
        // activity.imagePaths needs at least as many entries as there are sub-frames, because
        // image i always goes into mask i.
        for (int i = 0; i < activity.frameObject.subFrameImages.size(); i++) {
            PhotoItem photoItem = new PhotoItem();
            photoItem.maskPath = activity.frameObject.subFrameImages.get(i).subFramePath;
            // compressImage runs here on the worker thread, once for each sub-frame.
            photoItem.imagePath = activity.compressImage(activity.imagePaths.get(i));
            photoItem.x = activity.frameObject.subFrameImages.get(i).offsetX;
            photoItem.y = activity.frameObject.subFrameImages.get(i).offsetY;
            state.items.add(photoItem);
        }
        return null;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // Created on the UI thread before the background work starts and stored on the activity.
        // The same field is dismissed elsewhere, for example by the gif effect callback.
        activity.progressDialog = new Dialog(activity);
        activity.progressDialog.setContentView(R.layout.progressdialog);
        activity.progressDialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        // The dialog cannot be cancelled, so it stays until onPostExecute dismisses it.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    @Override
    public final void onPostExecute(Object result) {
        super.onPostExecute(result);
        StoryMakerActivity storyMaker = activity;
        CollageTemplate template = state;
        storyMaker.overlayView = new OverlayView(storyMaker.getApplicationContext());
        // minSideRatio is the container's shorter side divided by 640. A 1080x1920 container gives
        // 1.6875, so scaleFactor is 1. A 480x800 container gives 0.75, so scaleFactor is about
        // 1.333. A container that is not laid out gives 0, so scaleFactor falls back to 1.
        float minSideRatio = Math.min(storyMaker.binding.containerLayout.getWidth(),
                storyMaker.binding.containerLayout.getHeight()) / 640.0F;
        storyMaker.scaleFactor = minSideRatio < 1.0F && minSideRatio > 0.0F ? 1.0F / minSideRatio : 1.0F;
        Bitmap bitmap = ImageUtils.decodeBitmap(storyMaker, template.framePath);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // fit the frame bitmap inside the container, keeping its aspect ratio
        int[] size = new int[2];
        float bitmapWidth = width;
        // The larger of the width and height ratios decides the fit. For example, a 1080x1920
        // frame in a 720x1000 container gives ratios 1.5 and 1.92. The height wins, so the size is
        // 562x1000. A zero-width container gives an infinite widthRatio, so the size is 0x0.
        float widthRatio = bitmapWidth / storyMaker.binding.containerLayout.getWidth();
        float bitmapHeight = height;
        float maxRatio = Math.max(widthRatio, bitmapHeight / storyMaker.binding.containerLayout.getHeight());
        // Exact float comparison works here because maxRatio is always one of the two compared
        // values.
        if (maxRatio == widthRatio) {
            size[0] = storyMaker.binding.containerLayout.getWidth();
            size[1] = (int) (bitmapHeight / maxRatio);
        } else {
            size[0] = (int) (bitmapWidth / maxRatio);
            size[1] = storyMaker.binding.containerLayout.getHeight();
        }
        (storyMaker.collageView = new PhotoCollageView(storyMaker, template.items, bitmap)).setQuickActionClickListener(storyMaker);
        PhotoCollageView collageView = storyMaker.collageView;
        int viewWidth = size[0];
        int viewHeight = size[1];
        float scaleFactor = storyMaker.scaleFactor;
        // A 0x0 fit, for example from a container that is not yet laid out, skips all item, frame
        // and background views. The empty collage is still added to the container below.
        if (viewWidth >= 1 && viewHeight >= 1) {
            collageView.itemScale = scaleFactor;
            collageView.itemViews.clear();
            // ratio converts the collage's bitmap coordinates to on-screen pixels, using the
            // tighter of the two axes so both fit within the target size.
            collageView.ratio = 1.0F / Math.max((float) collageView.bitmapWidth / viewWidth,
                    (float) collageView.bitmapHeight / viewHeight);
            for (PhotoItem photoItem : collageView.photoItems) {
                ArrayList itemViews = collageView.itemViews;
                float ratio = collageView.ratio;
                float itemScale = collageView.itemScale;
                PhotoItemView itemView;
                // Items with no mask add null to itemViews, which keeps itemViews index-aligned
                // with photoItems.
                if (photoItem != null && photoItem.maskPath != null) {
                    itemView = new PhotoItemView(collageView.getContext(), photoItem);
                    // Each item view is its mask's size times ratio. A 400x600 mask at ratio 0.5
                    // gives a 200x300 view.
                    float itemWidth = itemView.getMaskImage().getWidth() * ratio;
                    float itemHeight = itemView.getMaskImage().getHeight() * ratio;
                    itemView.viewWidth = itemWidth;
                    itemView.viewHeight = itemHeight;
                    itemView.viewScale = itemScale;
                    Bitmap photoBitmap = itemView.photoBitmap;
                    if (photoBitmap != null) {
                        // createMatrix builds each matrix pair twice: once from the view size, and
                        // once from the view size times itemScale.
                        itemView.photoMatrix.set(ImageUtils.createMatrix(itemWidth, itemHeight,
                                photoBitmap.getWidth(), itemView.photoBitmap.getHeight()));
                        itemView.scaledPhotoMatrix.set(ImageUtils.createMatrix(itemScale * itemWidth,
                                itemScale * itemHeight, itemView.photoBitmap.getWidth(),
                                itemView.photoBitmap.getHeight()));
                    }
                    Bitmap maskBitmap = itemView.maskBitmap;
                    if (maskBitmap != null) {
                        itemView.maskMatrix.set(ImageUtils.createMatrix(itemWidth, itemHeight,
                                maskBitmap.getWidth(), itemView.maskBitmap.getHeight()));
                        itemView.scaledMaskMatrix.set(ImageUtils.createMatrix(itemWidth * itemScale,
                                itemHeight * itemScale, itemView.maskBitmap.getWidth(),
                                itemView.maskBitmap.getHeight()));
                    }
                    (itemView.touchHandler = new MultiTouchHandler()).setMatrices(itemView.photoMatrix,
                            itemView.scaledPhotoMatrix);
                    MultiTouchHandler touchHandler = itemView.touchHandler;
                    touchHandler.scale = itemScale;
                    touchHandler.enabled = true;
                    itemView.invalidate();
                    itemView.setOnImageClickListener(collageView);
                    // Drag handling is attached only when the collage has two or more items.
                    if (collageView.photoItems.size() > 1) {
                        itemView.setOnDragListener(collageView.dragListener);
                    }
                    RelativeLayout.LayoutParams itemParams =
                            new RelativeLayout.LayoutParams((int) itemWidth, (int) itemHeight);
                    // Sub-frame offsets are in frame-bitmap pixels and are scaled by the same
                    // ratio. An x of 200 at ratio 0.5 gives a 100px left margin.
                    itemParams.leftMargin = (int) (photoItem.x * ratio);
                    itemParams.topMargin = (int) (ratio * photoItem.y);
                    itemView.setOriginalLayoutParams(itemParams);
                    collageView.addView(itemView, itemParams);
                } else {
                    itemView = null;
                }
                itemViews.add(itemView);
            }
            // The frame image is added after every item view, so it draws above the photos in this
            // RelativeLayout.
            View frameView = new ImageView(collageView.getContext());
            frameView.setBackground(new BitmapDrawable(collageView.getResources(), collageView.bitmap));
            collageView.addView(frameView, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            collageView.backgroundView = new LayerView(collageView.getContext());
            RelativeLayout.LayoutParams backgroundParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // The background layer is inserted at index 0, below both the photos and the frame.
            collageView.addView(collageView.backgroundView, 0, backgroundParams);
            collageView.backgroundView.setOnImageClickListener(new ItemActionHandler());
        }
        // The collage and the overlay share these centered params at the fitted size, so they
        // overlap exactly.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size[0], size[1]);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Removing all views first drops any earlier collage. The overlay is added after the
        // collage, so it draws on top.
        storyMaker.binding.containerLayout.removeAllViews();
        storyMaker.binding.containerLayout.addView(storyMaker.collageView, params);
        storyMaker.binding.containerLayout.removeView(storyMaker.overlayView);
        storyMaker.binding.containerLayout.addView(storyMaker.overlayView, params);
        // The effect layers are sized to the collage later on the UI thread, after the collage has
        // been added.
        storyMaker.collageView.post(new StoryMakerLayoutRunnable(storyMaker));
        storyMaker.collageView.setClickListener(storyMaker);
        FilterAdapter filterAdapter = storyMaker.filterAdapter =
                new FilterAdapter(storyMaker, storyMaker.filterItems, storyMaker);
        storyMaker.binding.rvEffect.setAdapter(filterAdapter);
        // buildFilters gets a bundled sample drawable rather than the user's photos.
        storyMaker.buildFilters(BitmapFactory.decodeResource(storyMaker.getResources(), R.drawable.filter_image));
        // The dialog from onPreExecute closes only after the collage, overlay and filters are in
        // place.
        activity.progressDialog.dismiss();
    }
}
