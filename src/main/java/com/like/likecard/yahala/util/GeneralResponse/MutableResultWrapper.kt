/*
 * Wraps LiveData of ResultWrapper so callers can publish loading, success or error states with one
 * call each. postValue lets them post from any thread; observers receive the value on the main
 * thread.
 */
package com.like.likecard.yahala.util.GeneralResponse

import androidx.lifecycle.MutableLiveData

class MutableResultWrapper<T> : MutableLiveData<ResultWrapper<T>>() {
    fun postError(error: GenericError?) {
        postValue(ResultWrapper<T>().error(error))
    }

    fun postSuccess(data: T) {
        postValue(ResultWrapper<T>().success(data))
    }

    fun postLoading() {
        postValue(ResultWrapper<T>().loading())
    }
}
