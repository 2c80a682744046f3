/*
 * Stand-in for Firebase Cloud Messaging's message (a Google push service that can't be had here):
 * a push message with its optional notification part.
 */
package com.google.firebase.messaging

class RemoteMessage(val notification: Notification?) {

    /** The notification part of a push message: its title and body. */
    class Notification(val title: String?, val body: String?)
}
