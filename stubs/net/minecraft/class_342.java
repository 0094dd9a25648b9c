// Stand-in for Minecraft's TextFieldWidget; all its text counts as selected.
package net.minecraft;

public class class_342 implements class_364 {
    private String text = "";

    public String method_1866() { return text; }

    public void method_1867(String replacement) { text = replacement; }
}
