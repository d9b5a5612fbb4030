/*
 * Produces a login Result without contacting any service, using a fresh random UUID as the user id
 * on every call.
 */
package com.valvolio.xtvNuevo.data

import com.valvolio.xtvNuevo.data.model.LoggedInUser
import java.io.IOException
import java.util.UUID

class LoginDataSource {

    fun login(username: String, password: String): Result<LoggedInUser> {
        return try {
            // No real authentication: every login yields a placeholder user
            val fakeUser = LoggedInUser(UUID.randomUUID().toString(), "Jane Doe")
            return Result.Success(fakeUser)
        } catch (e: Throwable) {
            // Any throwable becomes a Result.Error that wraps it in an IOException.
            Result.Error(IOException("Error logging in", e))
        }
    }

    fun logout() {
    }
}
