/*
 * Callback invoked with the SubmitNpsModel of the clicked item.
 */
package com.lorveza.bot.ViewHolders;

import com.lorveza.bot.Models.SubmitNpsModel;

public interface OnItemActionListener {
    void onItemClicked(SubmitNpsModel model);
}
