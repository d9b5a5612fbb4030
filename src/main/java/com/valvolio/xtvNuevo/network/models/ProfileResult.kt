/*
 * Holds a user's profile, plan and adult-content settings as one immutable value.
 */
package com.valvolio.xtvNuevo.network.models

/**
 * Every field is non-null, and equality compares all of them.
 */
data class ProfileResult (
    val sid: String,
    val isAdult: Boolean,
    val name: String,
    val endPlan:String,
    val startPlan:String,
    val minutesLeft:Int,
    val nipAdult:String,

    val codigo:Int,
    val lockAdult:Boolean,
    val planName:String,
    val dateLeft:String,
)
