package com.ixravia.appbase.base;

/**
 * Base class of every action posted on the bus. An action asks a manager to do some work; the
 * manager answers with an {@link EventBase} that carries the action back.
 */
public abstract class ActionBase {

    public ActionBase() {
    }
}
