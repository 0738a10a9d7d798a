/*
 * The three states a ResultWrapper can report to observers.
 */
package com.like.likecard.yahala.util.GeneralResponse

enum class Status {
    Loading,
    Success,
    Failure
}
