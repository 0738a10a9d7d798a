package com.like.likecard.yahala.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The eSIM store's bottom sheets: the sub-class inflates its binding and sets its views up in initView. */
abstract class BaseBottomSheetFragment<B : ViewBinding>(
    @LayoutRes val layoutId: Int,
    private val expanded: Boolean,
) : BottomSheetDialogFragment() {

    abstract val binding: B

    abstract fun initView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (expanded) (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        initView()
    }
}
