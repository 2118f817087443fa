/*
 * Empty marker interface that declares no methods for its implementers.
 */
package com.galtalin.baselibrary.listener;

public interface IEventBus {
}
