/*
 * Models an outcome as either Success carrying data or Error carrying an exception.
 */
package com.valvolio.xtvNuevo.data

/**
 * A generic class that holds either a successful value or an error.
 */
sealed class Result<out T : Any> {

    data class Success<out T : Any>(val data: T) : Result<T>()
    /**
     * Because T is covariant, Error typed as Result<Nothing> fits any Result<T>.
     */
    data class Error(val exception: Exception) : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
