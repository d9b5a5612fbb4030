/*
 * Holds one channel record as a mutable bag of optional fields, with only the two ordering fields
 * and the flags given concrete defaults.
 */
package com.valvolio.xtvNuevo.contentTv.models

/**
 * Every parameter has a default, so a Channel can be built with no arguments and filled in later.
 * Equality and hashing cover all seventeen fields. The ordering fields start at -1 rather than
 * null. The nullable flags start at false but may later be set to null.
 */
data class Channel(
	var _id              : String? = null,
	var name             : String? = null,
	var description      : String? = null,
	var icono            : String? = null,
	var categoria        : String? = null,
	var orden            : Int = -1,
	var orderCategory    : Int = -1,
	var drm_license_uri  : String? = null,
	var headers          : String? = null,
	var userAgent        : String? = null,
	var drm_scheme       : String? = null,
	var uri              : String? = null,
	var tipo             : String? = null,
	var isEncrypt        : Boolean? = false,
	var isHeaded         : Boolean? = false,
	var isMovie          : Boolean? = false,
	var isExtra : Boolean = false
)
