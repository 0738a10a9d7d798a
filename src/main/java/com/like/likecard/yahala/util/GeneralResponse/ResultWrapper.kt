package com.like.likecard.yahala.util.GeneralResponse

class ResultWrapper<T> {
    lateinit var status: Status
    var data: T? = null
    lateinit var error: GenericError

    /**
     * Set the status to [Status.Failure] and save the error object.
     */
    fun error(error: GenericError?): ResultWrapper<T> {
        status = Status.Failure
        // A null error throws here, after status is already set to Failure.
        this.error = error!!
        data = null
        return this
    }

    /**
     * Set the status to [Status.Success] and save the success data.
     */
    fun success(data: T): ResultWrapper<T> {
        status = Status.Success
        this.data = data
        // Non-failure states still fill the lateinit error with a placeholder, so reading it never
        // throws.
        error= GenericError("",throwable= Throwable(), responseCode = 0, isToast = false)
        return this
    }

    /**
     * Set the status to [Status.Loading].
     */
    fun loading(): ResultWrapper<T> {
        status = Status.Loading
        data = null
        error= GenericError("",throwable= Throwable(), responseCode = 0, isToast = false)
        return this
    }
}
