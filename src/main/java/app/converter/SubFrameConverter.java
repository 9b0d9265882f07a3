package app.converter;

/**
 * The frame store's converter for a frame's slot list; the list is turned to and from JSON inline
 * by FrameDao_Impl and FrameInsertionAdapter.
 */
public final class SubFrameConverter {
}
