// Stand-in for Fabric API's Event: the list of its listeners, which the host calls.
package net.fabricmc.fabric.api.event;

public class Event<T> extends java.util.ArrayList<T> {
    public void register(T listener) { add(listener); }
}
