/*
 * Holds the single image URL field returned by the background endpoint.
 */
package com.valvolio.xtvNuevo.data

data class BackgroundResponse(
    val imageUrl: String
)
