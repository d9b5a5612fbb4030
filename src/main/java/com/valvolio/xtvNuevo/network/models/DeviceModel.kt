/*
 * Mutable device entry whose name and sid both default to null.
 */
package com.valvolio.xtvNuevo.network.models

class DeviceModel (
    var name: String? = null,

    var sid: String? = null
)
