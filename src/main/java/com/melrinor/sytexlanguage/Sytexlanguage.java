/*
 * Translates incoming chat and non-overlay game messages into the client's language on background
 * threads and, when the result differs, posts a grey "[LANG] (translation)" line through the
 * client thread. A tick callback also watches for Ctrl+G while a class_408 screen is open and
 * replaces the text of its first class_342 child with an English translation. The wasGPressed flag
 * is read and written only in that callback.
 */
package com.melrinor.sytexlanguage;

import com.mojang.authlib.GameProfile;

import java.time.Instant;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.minecraft.class_2556;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_364;
import net.minecraft.class_408;
import net.minecraft.class_437;
import net.minecraft.class_7471;

import org.lwjgl.glfw.GLFW;

public class Sytexlanguage implements ClientModInitializer {

    /**
     * True while Ctrl and G were both held on the last tick that saw a class_408 screen, so a held
     * chord fires only once.
     */
    private boolean wasGPressed = false;

    @Override
    public void onInitializeClient() {
        // Hook chat
        ClientReceiveMessageEvents.CHAT.register((class_2561 message, class_7471 signedMessage, GameProfile sender, class_2556.class_7602 params, Instant receptionTimestamp) -> {
            translateAndDisplay(message.getString());
        });

        // Hook system messages
        ClientReceiveMessageEvents.GAME.register((class_2561 message, boolean overlay) -> {
            // Overlay messages are never translated.
            if (!overlay) {
                translateAndDisplay(message.getString());
            }
        });

        // Hook input for Ctrl+G in chat screen
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            class_437 currentScreen = client.field_1755;
            if (currentScreen instanceof class_408 chatScreen) {
                // Detect Ctrl+G
                long window = client.method_22683().method_4490();
                boolean isCtrl = GLFW.glfwGetKey(window, GLFW.GLFW_KEY_LEFT_CONTROL) == GLFW.GLFW_PRESS
                        || GLFW.glfwGetKey(window, GLFW.GLFW_KEY_RIGHT_CONTROL) == GLFW.GLFW_PRESS;
                boolean isG = GLFW.glfwGetKey(window, GLFW.GLFW_KEY_G) == GLFW.GLFW_PRESS;

                if (isCtrl && isG) {
                    if (!wasGPressed) { // trigger only on key-down edge
                        wasGPressed = true;

                        // Find the chat text field safely
                        for (class_364 child : chatScreen.method_25396()) {
                            if (child instanceof class_342 chatField) {
                                String selectedText = chatField.method_1866();

                                // Only translate if text is not empty
                                if (selectedText != null && !selectedText.isEmpty()) {
                                    // Translation runs on a new thread so the tick is not blocked;
                                    // the field is then set through client.execute on the client
                                    // thread, and overlapping presses may finish in any order.
                                    new Thread(() -> {
                                        String translated = TranslationService.translate(selectedText, "en");
                                        client.execute(() -> chatField.method_1867(translated)); // replace with English
                                    }).start();
                                }
                                // Stops at the first class_342 child even when its text is empty.
                                break; // only first found field
                            }
                        }
                    }
                } else {
                    // Releasing either key rearms the trigger, but only on a tick with the
                    // class_408 screen open.
                    wasGPressed = false;
                }
            }
        });
    }

    private void translateAndDisplay(String originalText) {
        // Lines written below start with "§7[", so text containing that prefix is never translated
        // again.
        if (originalText.isEmpty() || originalText.contains("§7[")) return;

        new Thread(() -> {
            // Client language code
            String languageCode = class_310.method_1551().field_1690.field_1883;
            // Keeps the part before the first underscore, e.g. "de_de" gives "de" and the header
            // "[DE]"; a code without an underscore is used whole.
            String clientLang = languageCode.split("_")[0];

            String translated = TranslationService.translate(originalText, clientLang);

            // A result equal to the original ignoring case adds no line.
            if (!translated.equalsIgnoreCase(originalText)) {
                class_310.method_1551().execute(() -> {
                    class_310.method_1551().field_1705.method_1743().method_1812(
                            class_2561.method_43470("§7[" + clientLang.toUpperCase() + "] (" + translated + ")")
                    );
                });
            }
        }).start();
    }
}
