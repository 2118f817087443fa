/*
 * Exposes the fragment's overlay-busy check as a Boolean supplier bound to that instance.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

fun participatedThreeTimesBusyCheck(fra: CashWheelSprint2Fra): () -> Boolean =
    fra::areSprintOverlayContainersBusyForParticipatedPag
