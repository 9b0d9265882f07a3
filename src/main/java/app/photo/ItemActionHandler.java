package app.photo;

import collage.CollageHost;

/**
 * This class has no members and adds nothing beyond the interface.
 */
public final class ItemActionHandler implements CollageHost.ItemCallback {
}
