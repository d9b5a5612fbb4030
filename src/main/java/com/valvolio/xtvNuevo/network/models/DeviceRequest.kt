/*
 * Request body for user/profile that pairs a uuid with a device value.
 */
package com.valvolio.xtvNuevo.network.models

data class DeviceRequest(
    val uuid: String,

    val device: String
)
