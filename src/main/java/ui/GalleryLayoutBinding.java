package ui;

/**
 * View binding of the gallery layout included in the 4-view holder built by PgsSubtitleDecoder;
 * nothing reads its views.
 */
public final class GalleryLayoutBinding {
}
