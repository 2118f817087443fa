/*
 * The three states a Resource can hold: succeeded, failed, in progress.
 */
package com.galtalin.baselibrary.net;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
