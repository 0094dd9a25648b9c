// Stand-in for Minecraft's client; its main plays the host that Fabric loads the mod into.
package net.minecraft;

import static net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents.END_CLIENT_TICK;
import static net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents.*;

import com.melrinor.sytexlanguage.Sytexlanguage;
import java.util.Scanner;
import java.util.concurrent.ConcurrentLinkedQueue;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    private final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    public class_437 field_1755;
    public final Options field_1690 = new Options();
    public final Hud field_1705 = new Hud();

    public static class_310 method_1551() { return INSTANCE; }
    public Window method_22683() { return new Window(); }
    /**
     * Always queues, and the task runs only when main drains the queue, unlike Minecraft's client,
     * which can run it at once when called on its own thread.
     */
    public void execute(Runnable task) { tasks.add(task); }

    public static class Options { public String field_1883; }
    public static class Hud { public ChatHud method_1743() { return new ChatHud(); } }
    /**
     * Prints to standard output instead of adding the line to the chat display.
     */
    public static class ChatHud { public void method_1812(class_2561 line) { System.out.println(line.getString()); } }
    public static class Window { public long method_4490() { return 0; } }

    // Each "chat: TEXT", "game: TEXT" or "overlay: TEXT" line, then three seconds of ticks.
    public static void main(String[] args) throws Exception {
        INSTANCE.field_1690.field_1883 = args[0];
        new Sytexlanguage().onInitializeClient();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String[] kindAndText = input.nextLine().split(": ", 2);
            class_2561 message = class_2561.method_43470(kindAndText[kindAndText.length - 1]);
            switch (kindAndText[0]) {
                case "chat" -> CHAT.forEach(chat -> chat.onReceiveChatMessage(message, null, null, null, null));
                case "game", "overlay" -> GAME.forEach(game -> game.onReceiveGameMessage(message, kindAndText[0].equals("overlay")));
            }
            for (int tick = 0; tick < 60; tick++) {
                Thread.sleep(50);
                while (!INSTANCE.tasks.isEmpty()) {
                    INSTANCE.tasks.poll().run();
                }
                END_CLIENT_TICK.forEach(endTick -> endTick.onEndTick(INSTANCE));
            }
        }
    }
}
