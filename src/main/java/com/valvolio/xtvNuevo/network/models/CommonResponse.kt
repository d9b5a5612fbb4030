/*
 * Generic server reply with an optional ok flag, message and id.
 */
package com.valvolio.xtvNuevo.network.models

data class CommonResponse(
    val ok: Boolean?,

    val message: String?,

    val id: String?
)
