/*
 * Wraps LoginDataSource and caches the user from a successful login; isLoggedIn only checks that
 * cache, and logout clears it.
 */
package com.valvolio.xtvNuevo.data

import com.valvolio.xtvNuevo.data.model.LoggedInUser

/**
 * Class that requests authentication from the data source and
 * maintains an in-memory cache of the logged-in user.
 */
class LoginRepository(val dataSource: LoginDataSource) {

    // in-memory cache of the loggedInUser object
    var user: LoggedInUser? = null
        /**
         * Only a successful login or logout changes the cache.
         */
        private set

    val isLoggedIn: Boolean
        get() = user != null

    fun logout() {
        user = null
        dataSource.logout()
    }

    fun login(username: String, password: String): Result<LoggedInUser> {
        // handle login
        val result = dataSource.login(username, password)

        // An Error result leaves any previously cached user in place and is returned unchanged.
        if (result is Result.Success) {
            setLoggedInUser(result.data)
        }

        return result
    }

    private fun setLoggedInUser(loggedInUser: LoggedInUser) {
        this.user = loggedInUser
    }
}
