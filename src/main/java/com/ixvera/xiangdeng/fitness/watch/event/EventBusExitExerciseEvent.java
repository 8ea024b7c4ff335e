/*
 * Wraps a byte array in a public field, storing the given reference without copying it.
 */
package com.ixvera.xiangdeng.fitness.watch.event;

public class EventBusExitExerciseEvent {
    public byte[] data;

    public EventBusExitExerciseEvent(byte[] data) {
        this.data = data;
    }
}
