/*
 * Holds user account fields as one immutable value, and any of them but one may be null.
 */
package com.valvolio.xtvNuevo.network.models

/**
 * Only exceeded is non-nullable, so it must always be given a value.
 */
data class UserModel(
    val id: Int?,
    val uid: String?,
    val name: String?,
    val password: String?,
    val token: String?,
    val _id: String?,
    val enabled: Int?,
    val days: Int?,
    val time: Int?,
    val superadmin: Int?,
    val exceeded: Boolean,
    val bloqueo: Boolean?,
    val codigo: String?,
)
