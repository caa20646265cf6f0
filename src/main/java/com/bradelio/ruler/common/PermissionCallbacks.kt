package com.bradelio.ruler.common

/** Callbacks handed to permission requests. */
object PermissionCallbacks {
    /** Nothing more to do on a grant: the screen checks the permission again when it resumes. */
    val success: () -> Unit = {}
}
