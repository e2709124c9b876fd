package com.lib.filters;

/**
 * Callback for a tap on an item of the filter strip.
 */
public interface OnItemLockedListener {

	/**
	 * position is the tapped item's index in the strip, which is also its effect's index.
	 */
	void onItemLocked(int position);

}
