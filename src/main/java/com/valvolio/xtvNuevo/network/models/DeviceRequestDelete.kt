/*
 * Body for deleting a device, holding credentials, a uid and dName.
 */
package com.valvolio.xtvNuevo.network.models

data class DeviceRequestDelete(
    val name: String,

    val password: String,

    val uid: String,

    val dName: String
)
