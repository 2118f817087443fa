/*
 * Carries an integer action code plus an optional payload object; the companion holds assignable
 * codes for file types and closing a notification.
 */
package com.galtalin.baselibrary.entity

class ActionEvent {
    var action = 0

    var `object`: Any? = null


    constructor(action: Int) {
        this.action = action
    }

    constructor(`object`: Any?, action: Int) {
        this.`object` = `object`
        this.action = action
    }

    companion object {
        var FILE_TYPE_PDF = 1001
        var FILE_TYPE_OTHER = 1002
        var CLOSE_NOTIFY = 1004
    }
}
