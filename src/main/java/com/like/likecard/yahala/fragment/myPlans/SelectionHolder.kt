package com.like.likecard.yahala.fragment.myPlans

/** How a plan's details were opened: from the order history the archive action is not offered. */
class SelectionHolder(private val fromOrder: Boolean) {
    fun isArchiveHidden() = fromOrder
}
