/*
 * Holds a nested RecyclerView. setAdapter installs the given layout manager before the adapter, so
 * the list already has a manager to lay out items when the adapter starts supplying them.
 */
package com.lorveza.bot.ViewHolders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.Adapters.GridRecyclerAdapter;
import com.lorveza.bot.R;

public class GeneraListViewHolder extends RecyclerView.ViewHolder {


    public RecyclerView recyclerView;

    public GeneraListViewHolder(@NonNull View itemView) {
        super(itemView);
        recyclerView = itemView.findViewById(R.ViewIds.general_Recyclerview);
    }

    public void setAdapter(GridRecyclerAdapter gridRecyclerAdapter, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(gridRecyclerAdapter);

    }
}
