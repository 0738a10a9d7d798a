/*
 * Callback invoked with the int position of the clicked item.
 */
package com.lorveza.bot.ViewHolders;

public interface OnPositionActionListener {
    void onItemClicked(int pos);
}
