/*
 * Body for login, logout and the device list; force defaults to false when omitted.
 */
package com.valvolio.xtvNuevo.network.models

data class LoginRequest(
    val name: String,

    val password: String,

    val dname: String,

    val sid: String,

    val force: Boolean = false
)
