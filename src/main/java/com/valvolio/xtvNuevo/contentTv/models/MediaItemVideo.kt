/*
 * Holds one playable video entry as a mutable data class whose fields are all optional except id
 * and isExtra.
 */
package com.valvolio.xtvNuevo.contentTv.models

/**
 * id defaults to an empty string, so it is never null. orderCategory and orden default to null,
 * unlike Channel's -1, so any sorting or comparison must handle null first. All parameters have
 * defaults, so a no-argument constructor exists.
 */
data class MediaItemVideo (var id                  : String   = "",
                      var title               : String?  = null,
                      var imagen              : String?  = null,
                      var url                 : String?  = null,
                      var userAgent           : String?  = null,
                      var drm_license_uri     : String?  = null,
                      var headers          : String?  = null,
                      var categoria           : String?  = null,
                      var tipo                : String?  = null,
                      var orderCategory       : Int?     = null,
                      var orden               : Int?     = null,
                      var isExtra: Boolean = false
)
