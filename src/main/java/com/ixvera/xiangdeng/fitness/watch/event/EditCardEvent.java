/*
 * An empty class with no fields, so only its type can signal anything.
 */
package com.ixvera.xiangdeng.fitness.watch.event;

public class EditCardEvent {
}
