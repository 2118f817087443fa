/*
 * Callbacks that report, as booleans, when a drag starts or ends and when the delete state
 * changes.
 */
package com.dorrivik.sysxuser.base.pictureselector.listener;

public interface DragListener {
    void deleteState(boolean isDelete);

    void dragState(boolean isStart);
}
