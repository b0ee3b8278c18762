/*
 * A callback that receives an event as two strings, with no further meaning given to them.
 */
package util.events;

public interface EventListener {
    void onEvent(String first, String second);
}
