/*
 * Stand-in for Firebase (a Google service that can't be had here): only the members the app calls.
 */
package com.google.firebase.ktx

/** Entry point that the Firebase extensions hang off, as `Firebase.messaging`. */
object Firebase
