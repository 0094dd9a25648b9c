/*
 * Translates text by one HTTP GET to a translate endpoint, with the source language left for the
 * service to detect, and joins the translated segments of its JSON reply.
 */
package com.melrinor.sytexlanguage;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;

import static java.nio.charset.StandardCharsets.UTF_8;

public class TranslationService {

    public static String translate(String text, String targetLang) {
        // The sytexlanguage.url system property replaces the base address; text is URL-encoded,
        // but targetLang is appended as given.
        String url = System.getProperty("sytexlanguage.url", "https://translate.googleapis.com")
                + "/translate_a/single?client=gtx&sl=auto&dt=t&tl=" + targetLang + "&q=" + URLEncoder.encode(text, UTF_8);
        try (InputStreamReader reader = new InputStreamReader(new URL(url).openStream(), UTF_8)) {
            String translated = "";
            // Element 0 of the reply lists segments whose own element 0 is translated text, e.g.
            // [["Hola ",...],["mundo",...]] gives "Hola mundo".
            for (var piece : JsonParser.parseReader(reader).getAsJsonArray().get(0).getAsJsonArray()) {
                translated += piece.getAsJsonArray().get(0).getAsString();
            }
            return translated;
        } catch (Exception e) {
            return text; // unchanged on any failure
        }
    }
}
