/*
 * Pairs a result of type T with a status, an optional message and an API time, so loading, success
 * and error states can be reported.
 */
package com.dravirix.taskidriver.data

/**
 * With the constructor private, the companion factories are the only way to build one.
 */
class Resource<out T> private constructor(
        val statusCodes: StatusCodes,
        val data: T?,
        val message: String?,
        val apiTime: Long?

) {

    companion object {

        /**
         * Only success passes apiTime through, and it may be null; error and loading always store
         * 0.
         */
        fun <T> success(data: T?, apiTime: Long?): Resource<T> {
            return Resource (
                    StatusCodes.SUCCESS,
                    data,
                    null,
                    apiTime
            )
        }

        fun <T> error(msg: String, data: T?): Resource<T> {
            return Resource (StatusCodes.ERROR,
            data,
           msg,
                    0
            )
        }

        fun <T> error(msg: String): Resource<T> {
            return Resource (StatusCodes.ERROR,
                    null,
                    msg,
                    0
            )
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource (
                    StatusCodes.LOADING,
                    data,
                    null,
                    0
            )
        }
    }

}
