/*
 * Implements LayerView.ItemCallback and adds no behaviour of its own.
 */
package app.photo;

import layers.LayerView;

public final class ItemActionHandler implements LayerView.ItemCallback {
}
