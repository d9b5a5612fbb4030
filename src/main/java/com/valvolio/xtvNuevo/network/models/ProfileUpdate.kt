/*
 * Carries only the adult-lock flag as an immutable value.
 */
package com.valvolio.xtvNuevo.network.models

data class ProfileUpdate (
    val lockAdult: Boolean
)
